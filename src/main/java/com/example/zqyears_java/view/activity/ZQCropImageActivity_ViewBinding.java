/*
 * Binds ZQCropImageActivity's title bar, confirm text, crop view and five ratio options from its
 * layout. Taps on the confirm text, each ratio option and the return image go to the activity's
 * onClick. A view that is both a field and a click target is looked up once, cast to its field
 * type and kept privately. unbind clears all eight fields and seven listeners, and throws if
 * called a second time. The one-argument constructor searches the window's decor view, so the
 * layout must be inflated first.
 */
package com.example.zqyears_java.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.widget.crop.CropImageView;

public class ZQCropImageActivity_ViewBinding implements Unbinder {
  private ZQCropImageActivity target;

  /**
   * There is one private field per clicked view, each holding its view until unbind removes the
   * listener.
   */
  private View view7f0903fb;

  private View view7f0901d7;

  private View view7f0901d8;

  private View view7f0901d9;

  private View view7f0901da;

  private View view7f0901d6;

  private View view7f0902f4;

  /**
   * For activities, the whole window is the search root.
   */
  public ZQCropImageActivity_ViewBinding(ZQCropImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  public ZQCropImageActivity_ViewBinding(final ZQCropImageActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // A required view missing from the layout makes the lookup fail, and the error quotes this
    // description.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.tvConfirm, "field 'rightText'", TextView.class);
    view7f0903fb = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The crop view is a field only, so it is fetched with its type directly and gets no listener.
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.mCropImageView, "field 'mCropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.llRectCustom, "field 'llRectCustom' and method 'onClick'");
    target.llRectCustom = Utils.castView(view, R.id.llRectCustom, "field 'llRectCustom'", LinearLayout.class);
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect1_2, "field 'llRect1_2' and method 'onClick'");
    target.llRect1_2 = Utils.castView(view, R.id.llRect1_2, "field 'llRect1_2'", LinearLayout.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect3_2, "field 'llRect3_2' and method 'onClick'");
    target.llRect3_2 = Utils.castView(view, R.id.llRect3_2, "field 'llRect3_2'", LinearLayout.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect4_3, "field 'llRect4_3' and method 'onClick'");
    target.llRect4_3 = Utils.castView(view, R.id.llRect4_3, "field 'llRect4_3'", LinearLayout.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect16_9, "field 'llRect16_9' and method 'onClick'");
    target.llRect16_9 = Utils.castView(view, R.id.llRect16_9, "field 'llRect16_9'", LinearLayout.class);
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return image has no field, only a listener, so it is fetched with findRequiredView
    // alone.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onClick'");
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQCropImageActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views after unbinding.
    target.titleLayout = null;
    target.rightText = null;
    target.mCropImageView = null;
    target.llRectCustom = null;
    target.llRect1_2 = null;
    target.llRect3_2 = null;
    target.llRect4_3 = null;
    target.llRect16_9 = null;

    // Each listener is removed so the views no longer reach the activity through the anonymous
    // classes.
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
  }
}
