/*
 * Holds typed references to the views of the picture-process screen layout so callers can read
 * fields instead of looking views up. A caller either inflates the layout with one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up eighteen child views by id in a fixed order and only then calls the private constructor. A
 * missing view stops the lookup at once and throws, so any instance that exists has every field
 * set. The root must be a RelativeLayout because bind casts it before returning.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

public final class ActivityPictureProcessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field below refers to a view
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityPictureProcessBtn;

  @NonNull
  public final RadiusImageView activityPictureProcessImg;

  @NonNull
  public final RelativeLayout activityPictureProcessImgLayout;

  @NonNull
  public final RelativeLayout activityPictureProcessReLayout;

  @NonNull
  public final Button activityProcessFailBtn;

  @NonNull
  public final TextView failContentTitle;

  @NonNull
  public final TextView historyContentTitle;

  @NonNull
  public final ImageView pictureProcessBgIcon;

  @NonNull
  public final TextView pictureProcessContinueText;

  @NonNull
  public final TextView pictureProcessFailText;

  @NonNull
  public final RelativeLayout pictureProcessImgBgLayout;

  @NonNull
  public final TextView pictureProcessText;

  @NonNull
  public final LinearLayout pictureProcessTextLayout;

  @NonNull
  public final View pictureProcessView;

  @NonNull
  public final RelativeLayout processFailLayout;

  @NonNull
  public final RelativeLayout processHistoryLayout;

  @NonNull
  public final ImageView processImageBg;

  @NonNull
  public final ProgressBar processProgressBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null; the constructor itself only stores them.
   */
  private ActivityPictureProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityPictureProcessBtn, @NonNull RadiusImageView activityPictureProcessImg,
      @NonNull RelativeLayout activityPictureProcessImgLayout,
      @NonNull RelativeLayout activityPictureProcessReLayout, @NonNull Button activityProcessFailBtn,
      @NonNull TextView failContentTitle, @NonNull TextView historyContentTitle,
      @NonNull ImageView pictureProcessBgIcon, @NonNull TextView pictureProcessContinueText,
      @NonNull TextView pictureProcessFailText, @NonNull RelativeLayout pictureProcessImgBgLayout,
      @NonNull TextView pictureProcessText, @NonNull LinearLayout pictureProcessTextLayout,
      @NonNull View pictureProcessView, @NonNull RelativeLayout processFailLayout,
      @NonNull RelativeLayout processHistoryLayout, @NonNull ImageView processImageBg,
      @NonNull ProgressBar processProgressBar) {
    this.rootView = rootView;
    this.activityPictureProcessBtn = activityPictureProcessBtn;
    this.activityPictureProcessImg = activityPictureProcessImg;
    this.activityPictureProcessImgLayout = activityPictureProcessImgLayout;
    this.activityPictureProcessReLayout = activityPictureProcessReLayout;
    this.activityProcessFailBtn = activityProcessFailBtn;
    this.failContentTitle = failContentTitle;
    this.historyContentTitle = historyContentTitle;
    this.pictureProcessBgIcon = pictureProcessBgIcon;
    this.pictureProcessContinueText = pictureProcessContinueText;
    this.pictureProcessFailText = pictureProcessFailText;
    this.pictureProcessImgBgLayout = pictureProcessImgBgLayout;
    this.pictureProcessText = pictureProcessText;
    this.pictureProcessTextLayout = pictureProcessTextLayout;
    this.pictureProcessView = pictureProcessView;
    this.processFailLayout = processFailLayout;
    this.processHistoryLayout = processHistoryLayout;
    this.processImageBg = processImageBg;
    this.processProgressBar = processProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to resolve against, so the root
   * is built without parent layout parameters.
   */
  @NonNull
  public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true because addView is called on it; when
   * attachToParent is false, parent may be null and serves only to supply layout parameters.
   */
  @NonNull
  public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set it returns the parent instead
    // of the new layout root, and bind needs the layout root; when attaching is asked for, it is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_picture_process, parent, false);
    if (attachToParent) {
      // addView runs before bind, so a missing view throws after the layout has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and stores the current id in id before each lookup
   * so the exit path can name it. The lookup result takes the type of the local it is assigned to,
   * so a view of another class at one of these ids raises ClassCastException at that assignment
   * rather than the missing-view exception.
   */
  @NonNull
  public static ActivityPictureProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only after a break.
    missingId: {
      // Checks run in field order; for example, if fail_content_title and picture_process_text
      // were both absent, the exception names fail_content_title, the sixth id checked, and the
      // twelfth is never reached.
      id = R.id.activity_picture_process_btn;
      Button activityPictureProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessBtn == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_img;
      RadiusImageView activityPictureProcessImg = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessImg == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_imgLayout;
      RelativeLayout activityPictureProcessImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessImgLayout == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_reLayout;
      RelativeLayout activityPictureProcessReLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessReLayout == null) {
        break missingId;
      }

      id = R.id.activity_process_fail_btn;
      Button activityProcessFailBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityProcessFailBtn == null) {
        break missingId;
      }

      id = R.id.fail_content_title;
      TextView failContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (failContentTitle == null) {
        break missingId;
      }

      id = R.id.history_content_title;
      TextView historyContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyContentTitle == null) {
        break missingId;
      }

      id = R.id.picture_process_bg_icon;
      ImageView pictureProcessBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessBgIcon == null) {
        break missingId;
      }

      id = R.id.picture_process_continue_text;
      TextView pictureProcessContinueText = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessContinueText == null) {
        break missingId;
      }

      id = R.id.picture_process_fail_text;
      TextView pictureProcessFailText = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessFailText == null) {
        break missingId;
      }

      id = R.id.picture_process_img_bg_layout;
      RelativeLayout pictureProcessImgBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessImgBgLayout == null) {
        break missingId;
      }

      id = R.id.picture_process_text;
      TextView pictureProcessText = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessText == null) {
        break missingId;
      }

      id = R.id.picture_process_text_layout;
      LinearLayout pictureProcessTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessTextLayout == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class at this id is accepted.
      id = R.id.picture_process_view;
      View pictureProcessView = ViewBindings.findChildViewById(rootView, id);
      if (pictureProcessView == null) {
        break missingId;
      }

      id = R.id.process_fail_layout;
      RelativeLayout processFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (processFailLayout == null) {
        break missingId;
      }

      id = R.id.process_history_layout;
      RelativeLayout processHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (processHistoryLayout == null) {
        break missingId;
      }

      id = R.id.process_image_bg;
      ImageView processImageBg = ViewBindings.findChildViewById(rootView, id);
      if (processImageBg == null) {
        break missingId;
      }

      id = R.id.process_progressBar;
      ProgressBar processProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (processProgressBar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityPictureProcessBinding((RelativeLayout) rootView, activityPictureProcessBtn,
          activityPictureProcessImg, activityPictureProcessImgLayout, activityPictureProcessReLayout,
          activityProcessFailBtn, failContentTitle, historyContentTitle, pictureProcessBgIcon,
          pictureProcessContinueText, pictureProcessFailText, pictureProcessImgBgLayout,
          pictureProcessText, pictureProcessTextLayout, pictureProcessView, processFailLayout,
          processHistoryLayout, processImageBg, processProgressBar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
