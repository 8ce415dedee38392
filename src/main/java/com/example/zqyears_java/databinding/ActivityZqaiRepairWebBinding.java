/*
 * Binds a layout holding a WebView and an included title layout, which it wraps in its own
 * TitleLayoutBinding. bind finds both by id and throws with the name of the first missing one;
 * otherwise it returns an instance with both fields set.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ActivityZqaiRepairWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView aiWebView;

  /**
   * Nested binding for the included title layout, built by TitleLayoutBinding.bind from the view
   * found at title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityZqaiRepairWebBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView aiWebView, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.aiWebView = aiWebView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqaiRepairWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqaiRepairWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_zqai_repair_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqaiRepairWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aiWebView;
      WebView aiWebView = ViewBindings.findChildViewById(rootView, id);
      if (aiWebView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only its existence is checked here; the nested bind call
      // below handles its contents.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing title layout is reported by this method;
      // anything TitleLayoutBinding.bind throws propagates out of this call unchanged.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityZqaiRepairWebBinding((RelativeLayout) rootView, aiWebView,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
