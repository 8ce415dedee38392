/*
 * Binds ZQBigPictureImageActivity's five view fields from its layout, and sends taps on the layout
 * button and the return image to its OnClick. The layout button is both a field and a click
 * target, so it is looked up once, cast to RelativeLayout and also kept privately. unbind nulls
 * every field, removes both listeners, and throws if called twice. The one-argument constructor
 * searches the window's decor view, so the layout must be set before binding.
 */
package com.example.zqyears_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQBigPictureImageActivity_ViewBinding implements Unbinder {
  private ZQBigPictureImageActivity target;

  /**
   * Each clicked view is held here until unbind detaches its listener.
   */
  private View view7f0900a7;

  private View view7f0902f4;

  public ZQBigPictureImageActivity_ViewBinding(ZQBigPictureImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQBigPictureImageActivity_ViewBinding(final ZQBigPictureImageActivity target,
      View source) {
    this.target = target;

    View view;
    target.bigImg = Utils.findRequiredViewAsType(source, R.id.big_picture_img, "field 'bigImg'", ImageView.class);
    // Fetched untyped first because the same view gets both the field cast and a click listener.
    view = Utils.findRequiredView(source, R.id.big_picture_layoutbtn, "field 'bigLayoutBtn' and method 'OnClick'");
    target.bigLayoutBtn = Utils.castView(view, R.id.big_picture_layoutbtn, "field 'bigLayoutBtn'", RelativeLayout.class);
    view7f0900a7 = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_big_picture_layout, "field 'linearLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cuttingImage = Utils.findRequiredViewAsType(source, R.id.image_cutting, "field 'cuttingImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQBigPictureImageActivity target = this.target;
    // Guards against double unbinding, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigImg = null;
    target.bigLayoutBtn = null;
    target.linearLayout = null;
    target.titleTv = null;
    target.cuttingImage = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
  }
}
