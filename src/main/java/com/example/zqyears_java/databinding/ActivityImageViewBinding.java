/*
 * Binds a layout whose root is a LinearLayout to typed fields for a list, two images, a row
 * container, a title bar and a title text. The inflate methods build the tree from
 * R.layout.activity_image_view and pass it to bind, which finds all six children by ID or throws
 * an exception naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only this reference; it sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView activityImageViewRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llSaveShare;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityImageViewRecycler, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull LinearLayout llSaveShare,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityImageViewRecycler = activityImageViewRecycler;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llSaveShare = llSaveShare;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // IDs such as ivBack follow the same label-and-break flow as the longer ones; the first null
    // result ends the block with id still holding that lookup's ID.
    missingId: {
      id = R.id.activity_image_view_recycler;
      RecyclerView activityImageViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityImageViewRecycler == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llSaveShare;
      LinearLayout llSaveShare = ViewBindings.findChildViewById(rootView, id);
      if (llSaveShare == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six lookups succeed, so a root of another
      // type gets through every check and then fails with ClassCastException.
      return new ActivityImageViewBinding((LinearLayout) rootView, activityImageViewRecycler,
          ivBack, ivImage, llSaveShare, rlTitleBar, tvTitle);
    }
    // getResourceName yields the package, type and entry of the ID, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
