/*
 * Binds the guide screen's RelativeLayout root and four named children to fields. The inflate
 * methods build the tree from R.layout.activity_guide and pass it to bind, which looks up each
 * child by ID and returns a binding only if all four exist.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.zqyears_java.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityGuideBottomBtnLayout;

  @NonNull
  public final ImageView activityGuideBottomImg;

  @NonNull
  public final TextView activityGuideBottomText;

  /**
   * The binding only holds this ViewPager reference; it attaches no adapter or listener.
   */
  @NonNull
  public final ViewPager activityGuideViewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGuideBottomBtnLayout,
      @NonNull ImageView activityGuideBottomImg, @NonNull TextView activityGuideBottomText,
      @NonNull ViewPager activityGuideViewpager) {
    this.rootView = rootView;
    this.activityGuideBottomBtnLayout = activityGuideBottomBtnLayout;
    this.activityGuideBottomImg = activityGuideBottomImg;
    this.activityGuideBottomText = activityGuideBottomText;
    this.activityGuideViewpager = activityGuideViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent serves only to create layout params; attachment, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Lookups run in a fixed order and the first missing one wins. For example, if both the image
    // and the pager are absent, the image's ID is the one reported.
    missingId: {
      id = R.id.activity_guide_bottom_btn_layout;
      RelativeLayout activityGuideBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.activity_guide_bottom_img;
      ImageView activityGuideBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideBottomImg == null) {
        break missingId;
      }

      id = R.id.activity_guide_bottom_text;
      TextView activityGuideBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideBottomText == null) {
        break missingId;
      }

      id = R.id.activity_guide_viewpager;
      ViewPager activityGuideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideViewpager == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups have run; a root that is not a
      // RelativeLayout passes every check and then throws ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, activityGuideBottomBtnLayout,
          activityGuideBottomImg, activityGuideBottomText, activityGuideViewpager);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
