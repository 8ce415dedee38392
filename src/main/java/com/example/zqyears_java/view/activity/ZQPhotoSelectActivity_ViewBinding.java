/*
 * Wires ZQPhotoSelectActivity's annotated fields to views found under a root view, and sends
 * clicks on the title gif, the bottom text and the return image to the activity's OnClick. unbind
 * clears those fields and listeners.
 */
package com.example.zqyears_java.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

public class ZQPhotoSelectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ZQPhotoSelectActivity target;

  /**
   * Each clicked view is kept so that unbind can remove its listener.
   */
  private View view7f0a009a;

  private View view7f0a0388;

  private View view7f0a044a;

  @UiThread
  public ZQPhotoSelectActivity_ViewBinding(ZQPhotoSelectActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZQPhotoSelectActivity_ViewBinding(final ZQPhotoSelectActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing or the view has another type; the quoted
    // text names the field or method in that error.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.titleGif, "field 'titleGif' and method 'OnClick'");
    target.titleGif = Utils.castView(view, R.id.titleGif, "field 'titleGif'", GifImageView.class);
    view7f0a044a = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view on to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_image_processing_layout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_image_processing_bottom_text, "field 'bottomText' and method 'OnClick'");
    target.bottomText = Utils.castView(view, R.id.activity_image_processing_bottom_text, "field 'bottomText'", TextView.class);
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
    // return_img is looked up only for its click and is not stored in any field.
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
    ZQPhotoSelectActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.titleGif = null;
    target.recyclerView = null;
    target.relativeLayout = null;
    target.bottomText = null;
    target.titleText = null;

    // Removing the listeners means the views no longer reach the activity through them.
    view7f0a044a.setOnClickListener(null);
    view7f0a044a = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
  }
}
