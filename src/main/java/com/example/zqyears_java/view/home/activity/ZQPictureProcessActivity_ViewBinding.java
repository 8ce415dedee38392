/*
 * Binds ZQPictureProcessActivity's fields to the views found under a root view, and attaches the
 * click handling for two of them. Eleven fields are filled by id lookups that throw if a view is
 * missing or has the wrong class. The process button and the continue text each get a debounced
 * click listener that forwards to the activity's OnClick. The binder keeps the target and those
 * two clicked views so that unbind can null every field and detach both listeners. A second unbind
 * call throws, because the target has already been cleared.
 */
package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

public class ZQPictureProcessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private ZQPictureProcessActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the process button.
   */
  private View processBtnView;

  /**
   * Kept only so that unbind can remove the listener set on the continue text.
   */
  private View continueTextView;

  public ZQPictureProcessActivity_ViewBinding(ZQPictureProcessActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ZQPictureProcessActivity_ViewBinding(final ZQPictureProcessActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_img, "field 'imageView'", RadiusImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_reLayout, "field 'relativeLayout'", RelativeLayout.class);
    // One lookup serves both the processBtn field and its click listener, so the same view
    // instance gets both.
    view = Utils.findRequiredView(source, R.id.activity_picture_process_btn, "field 'processBtn' and method 'OnClick'");
    target.processBtn = Utils.castView(view, R.id.activity_picture_process_btn, "field 'processBtn'", Button.class);
    processBtnView = view;
    // Both listeners call the same OnClick, so the activity must tell the two views apart by the
    // clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.processText = Utils.findRequiredViewAsType(source, R.id.picture_process_text, "field 'processText'", TextView.class);
    target.processImgBg = Utils.findRequiredViewAsType(source, R.id.process_image_bg, "field 'processImgBg'", ImageView.class);
    target.pictureProcessImgBg = Utils.findRequiredViewAsType(source, R.id.picture_process_bg_icon, "field 'pictureProcessImgBg'", ImageView.class);
    target.processView = Utils.findRequiredView(source, R.id.picture_process_view, "field 'processView'");
    target.imgBgLayout = Utils.findRequiredViewAsType(source, R.id.picture_process_img_bg_layout, "field 'imgBgLayout'", RelativeLayout.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.process_history_layout, "field 'historyLayout'", RelativeLayout.class);
    target.failLayout = Utils.findRequiredViewAsType(source, R.id.process_fail_layout, "field 'failLayout'", RelativeLayout.class);
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.picture_process_text_layout, "field 'textLayout'", LinearLayout.class);
    // This view is bound only for its click; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.picture_process_continue_text, "method 'OnClick'");
    continueTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    ZQPictureProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.relativeLayout = null;
    target.processBtn = null;
    target.processText = null;
    target.processImgBg = null;
    target.pictureProcessImgBg = null;
    target.processView = null;
    target.imgBgLayout = null;
    target.historyLayout = null;
    target.failLayout = null;
    target.textLayout = null;

    // Listeners are detached after the fields are cleared, so no stored click can call OnClick on
    // the released activity.
    processBtnView.setOnClickListener(null);
    processBtnView = null;
    continueTextView.setOnClickListener(null);
    continueTextView = null;
  }
}
