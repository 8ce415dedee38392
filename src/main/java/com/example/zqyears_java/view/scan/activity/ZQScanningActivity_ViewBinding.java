/*
 * Connects ZQScanningActivity's @BindView fields and its onClick handler to views in a layout, and
 * removes that connection in unbind. The one-argument constructor searches the window's decor
 * view. The two-argument one looks up each required id under the given source, assigns the typed
 * view to the matching activity field, and gives the four clickable views a debouncing listener
 * that forwards to onClick. Those clickable views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.example.zqyears_java.view.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.otaliastudios.cameraview.CameraView;

public class ZQScanningActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private ZQScanningActivity target;

  private View scanningCloseView;
  private View flashBtnView;
  private View takePhotoView;
  private View saveBtnView;

  public ZQScanningActivity_ViewBinding(ZQScanningActivity target) {
    // The decor view is the root of the activity's window, so any id in the inflated layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ZQScanningActivity_ViewBinding(final ZQScanningActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any bound view fails at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.scanning_close, "field 'scanningClose' and method 'onClick'");
    target.scanningClose = Utils.castView(view, R.id.scanning_close, "field 'scanningClose'", TextView.class);
    scanningCloseView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap on take
    // photo or save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are found and cast in a single call.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.flash_btn, "field 'flashBtn' and method 'onClick'");
    target.flashBtn = Utils.castView(view, R.id.flash_btn, "field 'flashBtn'", RelativeLayout.class);
    flashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flashBtnImg = Utils.findRequiredViewAsType(source, R.id.flash_btn_img, "field 'flashBtnImg'", ImageView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onClick'");
    target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so it can be cleared before the views are released; any
    // later call then fails the null check.
    ZQScanningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanningClose = null;
    target.titleBar = null;
    target.cameraView = null;
    target.flashBtn = null;
    target.flashBtnImg = null;
    target.preview = null;
    target.takePhoto = null;
    target.saveBtn = null;

    // Detaching each listener removes its reference to the activity through onClick.
    scanningCloseView.setOnClickListener(null);
    scanningCloseView = null;
    flashBtnView.setOnClickListener(null);
    flashBtnView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
