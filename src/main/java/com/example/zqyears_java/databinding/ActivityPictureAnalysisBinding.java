/*
 * Holds typed references to the picture analysis screen: a process image, recognition and
 * sharpness texts, close, intelligent repair and manual repair text views, and a dialog area with
 * its container and image. inflate builds R.layout.activity_picture_analysis and passes it to
 * bind. bind resolves nine ids in order and constructs the binding only when every one is found.
 * The root is kept only as the FrameLayout returned by getRoot, and the first absent view ends
 * binding with a NullPointerException naming its id.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ActivityPictureAnalysisBinding implements ViewBinding {
  /**
   * Returned by getRoot and otherwise unused; unlike the main screen binding, no public field
   * aliases it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so the layout may use TextView or any subclass for this and the two
   * repair ids.
   */
  @NonNull
  public final TextView analysisCloseBtn;

  @NonNull
  public final TextView analysisRecognitionText;

  @NonNull
  public final TextView analysisSharpnessText;

  /**
   * Both this and rlDialogView are separate RelativeLayouts found by id; neither is the root.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView intelligentRepairBtn;

  @NonNull
  public final TextView manualRepairBtn;

  @NonNull
  public final ImageView processImg;

  @NonNull
  public final RelativeLayout rlDialogView;

  private ActivityPictureAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull TextView analysisCloseBtn, @NonNull TextView analysisRecognitionText,
      @NonNull TextView analysisSharpnessText, @NonNull RelativeLayout dialogContainer,
      @NonNull ImageView dialogImg, @NonNull TextView intelligentRepairBtn,
      @NonNull TextView manualRepairBtn, @NonNull ImageView processImg,
      @NonNull RelativeLayout rlDialogView) {
    this.rootView = rootView;
    this.analysisCloseBtn = analysisCloseBtn;
    this.analysisRecognitionText = analysisRecognitionText;
    this.analysisSharpnessText = analysisSharpnessText;
    this.dialogContainer = dialogContainer;
    this.dialogImg = dialogImg;
    this.intelligentRepairBtn = intelligentRepairBtn;
    this.manualRepairBtn = manualRepairBtn;
    this.processImg = processImg;
    this.rlDialogView = rlDialogView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true then adds the root and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureAnalysisBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing only the earliest, starting with
      // the close text view, is reported.
      id = R.id.analysis_close_btn;
      TextView analysisCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (analysisCloseBtn == null) {
        break missingId;
      }

      id = R.id.analysis_recognition_text;
      TextView analysisRecognitionText = ViewBindings.findChildViewById(rootView, id);
      if (analysisRecognitionText == null) {
        break missingId;
      }

      id = R.id.analysis_sharpness_text;
      TextView analysisSharpnessText = ViewBindings.findChildViewById(rootView, id);
      if (analysisSharpnessText == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.intelligent_repair_btn;
      TextView intelligentRepairBtn = ViewBindings.findChildViewById(rootView, id);
      if (intelligentRepairBtn == null) {
        break missingId;
      }

      id = R.id.manual_repair_btn;
      TextView manualRepairBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualRepairBtn == null) {
        break missingId;
      }

      id = R.id.process_img;
      ImageView processImg = ViewBindings.findChildViewById(rootView, id);
      if (processImg == null) {
        break missingId;
      }

      // Last lookup: once rlDialogView is found, all nine children exist and construction cannot
      // hit a missing view.
      id = R.id.rlDialogView;
      RelativeLayout rlDialogView = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and is the only place the root's type is checked; any
      // other root type throws ClassCastException here after all lookups have succeeded.
      return new ActivityPictureAnalysisBinding((FrameLayout) rootView, analysisCloseBtn,
          analysisRecognitionText, analysisSharpnessText, dialogContainer, dialogImg,
          intelligentRepairBtn, manualRepairBtn, processImg, rlDialogView);
    }
    // Example: if dialog_img is missing, the four lookups before it succeed, id holds
    // R.id.dialog_img, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
