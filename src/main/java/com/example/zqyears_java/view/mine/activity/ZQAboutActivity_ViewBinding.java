/*
 * Connects ZQAboutActivity's annotated fields to views looked up by id under a root view. It
 * routes taps on the cancellation text and the return image to the activity's OnClick. The
 * constructor does all lookups and listener setup at once. unbind reverses this and may run only
 * once.
 */
package com.example.zqyears_java.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQAboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private ZQAboutActivity target;

  /**
   * Holds the cancellation text so unbind can remove its listener.
   */
  private View view7f0a00fa;

  /**
   * Holds the return image so unbind can remove its listener.
   */
  private View view7f0a0388;

  public ZQAboutActivity_ViewBinding(ZQAboutActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ZQAboutActivity_ViewBinding(final ZQAboutActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.about_version_number, "field 'versionNumber'", TextView.class);
    // The cancellation text is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.cancellation_text, "field 'cancellationText' and method 'OnClick'");
    target.cancellationText = Utils.castView(view, R.id.cancellation_text, "field 'cancellationText'", TextView.class);
    view7f0a00fa = view;
    // The debouncing listener drops taps that arrive in quick succession before forwarding to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.activity_about_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.aboutImg = Utils.findRequiredViewAsType(source, R.id.about_img, "field 'aboutImg'", ImageView.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.activity_about_token_text, "field 'aboutText'", TextView.class);
    target.stidText = Utils.findRequiredViewAsType(source, R.id.activity_about_stid_text, "field 'stidText'", TextView.class);
    target.oaidText = Utils.findRequiredViewAsType(source, R.id.activity_about_oaid_text, "field 'oaidText'", TextView.class);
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
  public void unbind() {
    ZQAboutActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.versionNumber = null;
    target.cancellationText = null;
    target.maxLayout = null;
    target.aboutImg = null;
    target.aboutText = null;
    target.stidText = null;
    target.oaidText = null;

    // Removing the listeners drops their references to the activity.
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
  }
}
