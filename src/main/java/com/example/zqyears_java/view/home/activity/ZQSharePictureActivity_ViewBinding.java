/*
 * Binds the share screen's views when constructed and releases them in unbind. The constructor
 * looks up each view by id under source, stores it in the activity's field, and gives the
 * clickable ones a listener that forwards the tap to target.OnClick. Each clickable view is also
 * kept in one of the view fields, so unbind can detach its listener. Construct it on the main
 * thread once the activity's content is set, and call unbind at most once.
 */
package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

/**
 * Butter Knife binder for ZQSharePictureActivity: the result image and video, the title, the next
 * button and the save and share actions. Every click goes to OnClick.
 */
public class ZQSharePictureActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ZQSharePictureActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View view7f0a00a9;

  private View view7f0a00aa;

  private View view7f0a00ac;

  private View view7f0a00ad;

  private View view7f0a0388;

  @UiThread
  public ZQSharePictureActivity_ViewBinding(ZQSharePictureActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZQSharePictureActivity_ViewBinding(final ZQSharePictureActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks these ids or they have other view types.
    target.img = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_img, "field 'img'", ImageView.class);
    // The raw view is kept for the listener, and the checked cast to Button goes into the activity
    // field.
    view = Utils.findRequiredView(source, R.id.activity_share_picture_next_btn, "field 'nextBtn' and method 'OnClick'");
    target.nextBtn = Utils.castView(view, R.id.activity_share_picture_next_btn, "field 'nextBtn'", Button.class);
    view7f0a00a9 = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_video, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.activity_share_picture_save, "field 'saveLayout' and method 'OnClick'");
    target.saveLayout = Utils.castView(view, R.id.activity_share_picture_save, "field 'saveLayout'", LinearLayout.class);
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_share_picture_wechat, "field 'wechatLayout' and method 'OnClick'");
    target.wechatLayout = Utils.castView(view, R.id.activity_share_picture_wechat, "field 'wechatLayout'", LinearLayout.class);
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_share_picture_wechat2, "field 'wechat2Layout' and method 'OnClick'");
    target.wechat2Layout = Utils.castView(view, R.id.activity_share_picture_wechat2, "field 'wechat2Layout'", LinearLayout.class);
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // return_img is bound only for its click, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZQSharePictureActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nextBtn = null;
    target.title = null;
    target.videoView = null;
    target.saveLayout = null;
    target.wechatLayout = null;
    target.wechat2Layout = null;

    // Removing the listeners stops the views from reaching the activity after unbind.
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
  }
}
