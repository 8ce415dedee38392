/*
 * Binding happens in the constructor. unbind undoes it and may be called only once.
 */
package com.example.zqyears_java.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

/**
 * Fills videoView from the layout and clears it again in unbind.
 */
public class GuideOneFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private GuideOneFragment target;

  @UiThread
  public GuideOneFragment_ViewBinding(GuideOneFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or belongs to a view of another type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.fragment_guide_one_video, "field 'videoView'", IVideoView.class);
  }

  @Override
  public void unbind() {
    GuideOneFragment target = this.target;
    // A second unbind is an error rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so the binding drops its hold on the fragment.
    this.target = null;

    target.videoView = null;
  }
}
