/*
 * Holds typed references to the login screen's views, built either by inflating
 * R.layout.activity_login through inflate or by wrapping an existing tree through bind. Both
 * inflate overloads end in bind. bind looks up each required child by id, binds the title view
 * into a nested TitleLayoutBinding, and only then calls the private constructor, so every public
 * field is set once and is non-null. The first missing child stops the lookups and raises a
 * NullPointerException that names its id.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityLoginBottomSelectImg;

  @NonNull
  public final TextView activityLoginBottomText;

  @NonNull
  public final TextView activityLoginLayoutText;

  @NonNull
  public final RelativeLayout activityWechatLogin;

  @NonNull
  public final LinearLayout loginContentLayout;

  /**
   * Nested binding for the title view, so its children are reached through this object rather than
   * as direct fields here.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityLoginBottomSelectImg, @NonNull TextView activityLoginBottomText,
      @NonNull TextView activityLoginLayoutText, @NonNull RelativeLayout activityWechatLogin,
      @NonNull LinearLayout loginContentLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityLoginBottomSelectImg = activityLoginBottomSelectImg;
    this.activityLoginBottomText = activityLoginBottomText;
    this.activityLoginLayoutText = activityLoginLayoutText;
    this.activityWechatLogin = activityWechatLogin;
    this.loginContentLayout = loginContentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params come from it; attaching is a
    // separate step, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first one,
      // starting here, is reported.
      id = R.id.activity_login_bottom_select_img;
      ImageView activityLoginBottomSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomSelectImg == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_text;
      TextView activityLoginBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomText == null) {
        break missingId;
      }

      id = R.id.activity_login_layout_text;
      TextView activityLoginLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLayoutText == null) {
        break missingId;
      }

      id = R.id.activity_wechat_login;
      RelativeLayout activityWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_content_layout;
      LinearLayout loginContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginContentLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The title view is fetched as a plain View and then given to TitleLayoutBinding.bind, so a
      // missing title view is reported here under title_layout before the nested bind runs.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityLoginBottomSelectImg,
          activityLoginBottomText, activityLoginLayoutText, activityWechatLogin, loginContentLayout,
          binding_titleLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing bottom text view gives a
    // message ending in the activity_login_bottom_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
