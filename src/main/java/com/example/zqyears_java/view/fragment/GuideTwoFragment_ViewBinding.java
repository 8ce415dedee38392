/*
 * Connects GuideTwoFragment to its layout by assigning the videoView field and routing clicks on
 * both bottom texts to the fragment's OnClick through debouncing listeners. The two text views are
 * kept in fields so unbind can remove their listeners. unbind also clears the video field and the
 * target, and a second call throws IllegalStateException.
 */
package com.example.zqyears_java.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class GuideTwoFragment_ViewBinding implements Unbinder {
  private GuideTwoFragment target;

  private View bottomText2View;

  private View bottomText1View;

  @UiThread
  public GuideTwoFragment_ViewBinding(GuideTwoFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.fragment_guide_two_videoView, "field 'videoView'", IVideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_guide_two_bottom_text2, "method 'OnClick'");
    bottomText2View = view;
    // DebouncingOnClickListener ignores taps that arrive before its posted re-enable has run on
    // the main thread, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guide_two_bottom_text1, "method 'OnClick'");
    bottomText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    // Removing the listeners drops their references to the fragment they call.
    bottomText2View.setOnClickListener(null);
    bottomText2View = null;
    bottomText1View.setOnClickListener(null);
    bottomText1View = null;
  }
}
