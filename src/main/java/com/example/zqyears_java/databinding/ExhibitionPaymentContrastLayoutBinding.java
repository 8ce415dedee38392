/*
 * Gives typed access to the views of one inflated layout: inflate creates the view tree, bind
 * looks up each required child by id, and the private constructor stores the results in final
 * fields. A caller inflates or binds once, then reads the public fields and getRoot(); nothing
 * changes after construction. If any required child is absent, bind throws rather than returning a
 * partial binding.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

/**
 * Holds the result screen's before/after overlay: the two pictures and their divider handle, the
 * blurred background, the video view, the unlock button and the close button.
 */
public final class ExhibitionPaymentContrastLayoutBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it is given to RelativeLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contrastBottomDrag;

  @NonNull
  public final Button contrastBottomBtn;

  @NonNull
  public final TextView contrastClose;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final ImageView contrastPath;

  @NonNull
  public final LinearLayout contrastPathLayout;

  @NonNull
  public final ImageView contrastResultPath;

  @NonNull
  public final RelativeLayout contrastResultPathLayout;

  @NonNull
  public final VideoView contrastVideoView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  /**
   * Private, so every instance comes from bind, after each of the twelve lookups has returned a
   * view.
   */
  private ExhibitionPaymentContrastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contrastBottomDrag, @NonNull Button contrastBottomBtn,
      @NonNull TextView contrastClose, @NonNull ImageView contrastGaussianBlur,
      @NonNull RelativeLayout contrastMaxLayout, @NonNull ImageView contrastPath,
      @NonNull LinearLayout contrastPathLayout, @NonNull ImageView contrastResultPath,
      @NonNull RelativeLayout contrastResultPathLayout, @NonNull VideoView contrastVideoView,
      @NonNull RelativeLayout contrastVisibilityLayout,
      @NonNull RelativeLayout videoVisibilityLayout) {
    this.rootView = rootView;
    this.contrastBottomDrag = contrastBottomDrag;
    this.contrastBottomBtn = contrastBottomBtn;
    this.contrastClose = contrastClose;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.contrastPath = contrastPath;
    this.contrastPathLayout = contrastPathLayout;
    this.contrastResultPath = contrastResultPath;
    this.contrastResultPathLayout = contrastResultPathLayout;
    this.contrastVideoView = contrastVideoView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, which a caller can set as content or add to a parent.
    return rootView;
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without any parent's layout params, so its own
    // layout_width and layout_height attributes are not applied until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params of the parent's kind, but always with
    // attach false; attaching is done by addView below only when asked, so the binding's root is
    // the inflated view and never the parent.
    View root = inflater.inflate(R.layout.exhibition_payment_contrast_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed; the checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.contrast_bottomDrag;
      // findChildViewById searches below rootView, so an id carried by the root itself is not
      // found.
      ImageView contrastBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (contrastBottomDrag == null) {
        break missingId;
      }

      id = R.id.contrast_bottom_btn;
      Button contrastBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (contrastBottomBtn == null) {
        break missingId;
      }

      id = R.id.contrast_close;
      TextView contrastClose = ViewBindings.findChildViewById(rootView, id);
      if (contrastClose == null) {
        break missingId;
      }

      id = R.id.contrast_gaussian_blur;
      ImageView contrastGaussianBlur = ViewBindings.findChildViewById(rootView, id);
      if (contrastGaussianBlur == null) {
        break missingId;
      }

      id = R.id.contrast_max_layout;
      RelativeLayout contrastMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastMaxLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path;
      ImageView contrastPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastPath == null) {
        break missingId;
      }

      id = R.id.contrast_pathLayout;
      LinearLayout contrastPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_resultPath;
      ImageView contrastResultPath = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPath == null) {
        break missingId;
      }

      id = R.id.contrast_resultPathLayout;
      RelativeLayout contrastResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastResultPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_video_view;
      VideoView contrastVideoView = ViewBindings.findChildViewById(rootView, id);
      if (contrastVideoView == null) {
        break missingId;
      }

      id = R.id.contrast_visibility_layout;
      RelativeLayout contrastVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ExhibitionPaymentContrastLayoutBinding((RelativeLayout) rootView,
          contrastBottomDrag, contrastBottomBtn, contrastClose, contrastGaussianBlur,
          contrastMaxLayout, contrastPath, contrastPathLayout, contrastResultPath,
          contrastResultPathLayout, contrastVideoView, contrastVisibilityLayout,
          videoVisibilityLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
