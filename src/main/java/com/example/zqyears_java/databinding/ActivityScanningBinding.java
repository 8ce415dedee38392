/*
 * Collects typed references to the eight child views of the scanning screen, including a
 * CameraView, under a RelativeLayout root. Either inflate method creates the layout and hands its
 * root to bind. bind looks the views up by id and builds the object only when none is missing;
 * otherwise it throws with the name of the first missing id.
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

import com.example.zqyears_java.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityScanningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RelativeLayout flashBtn;

  @NonNull
  public final ImageView flashBtnImg;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView scanningClose;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private ActivityScanningBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull RelativeLayout flashBtn, @NonNull ImageView flashBtnImg, @NonNull ImageView preview,
      @NonNull TextView saveBtn, @NonNull TextView scanningClose, @NonNull ImageView takePhoto,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flashBtn = flashBtn;
    this.flashBtnImg = flashBtnImg;
    this.preview = preview;
    this.saveBtn = saveBtn;
    this.scanningClose = scanningClose;
    this.takePhoto = takePhoto;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it. The
   * inflater itself never attaches, so the value it returns is the layout root that bind needs
   * rather than parent.
   */
  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id is reported: with save_btn and title_bar both absent, the error names
   * save_btn, fifth in order, because the search stops there.
   */
  @NonNull
  public static ActivityScanningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A view of a different class at one of these ids fails the implicit cast at the assignment
      // with ClassCastException, not with the missing-view error.
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flash_btn;
      RelativeLayout flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.flash_btn_img;
      ImageView flashBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (flashBtnImg == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scanning_close;
      TextView scanningClose = ViewBindings.findChildViewById(rootView, id);
      if (scanningClose == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires rootView to be a
      // RelativeLayout.
      return new ActivityScanningBinding((RelativeLayout) rootView, cameraView, flashBtn,
          flashBtnImg, preview, saveBtn, scanningClose, takePhoto, titleBar);
    }
    // id still holds the id of the failed lookup, which is expanded here into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
