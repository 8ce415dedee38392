/*
 * Connects ScanImageGridFragment's @BindView fields and its onClick handler to views under the
 * given source, and clears them in unbind. Each required id is looked up and cast. The title GIF
 * and the scan button get debouncing listeners that forward to onClick, and those two views are
 * kept so that unbind can remove their listeners.
 */
package com.example.zqyears_java.view.scan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

public class ScanImageGridFragment_ViewBinding implements Unbinder {
  private ScanImageGridFragment target;

  private View titleGifView;
  private View llScanBtnView;

  public ScanImageGridFragment_ViewBinding(final ScanImageGridFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the fragment layout.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleGif, "field 'titleGif' and method 'onClick'");
    target.titleGif = Utils.castView(view, R.id.titleGif, "field 'titleGif'", GifImageView.class);
    titleGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeleteHint = Utils.findRequiredViewAsType(source, R.id.tvDeleteHint, "field 'tvDeleteHint'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The fragment has no field for the scan button, so only its click is bound here.
    view = Utils.findRequiredView(source, R.id.llScanBtn, "method 'onClick'");
    llScanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanImageGridFragment target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.titleGif = null;
    target.tvDeleteHint = null;
    target.title_layout = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the fragment.
    titleGifView.setOnClickListener(null);
    titleGifView = null;
    llScanBtnView.setOnClickListener(null);
    llScanBtnView = null;
  }
}
