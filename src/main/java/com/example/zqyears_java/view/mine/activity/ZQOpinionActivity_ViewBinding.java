/*
 * Connects ZQOpinionActivity's title, feedback box, counter and email field to views looked up by
 * id. It sends taps on the return image and the submit button to OnClick. unbind clears the fields
 * and listeners and may be called once.
 */
package com.example.zqyears_java.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQOpinionActivity_ViewBinding implements Unbinder {
  private ZQOpinionActivity target;

  /**
   * Holds the return image so unbind can remove its listener.
   */
  private View view7f0a0388;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view7f0a0338;

  public ZQOpinionActivity_ViewBinding(ZQOpinionActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public ZQOpinionActivity_ViewBinding(final ZQOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.opinionEdit = Utils.findRequiredViewAsType(source, R.id.opinion_edit, "field 'opinionEdit'", EditText.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'countTv'", TextView.class);
    target.editEmil = Utils.findRequiredViewAsType(source, R.id.edit_emil, "field 'editEmil'", EditText.class);
    // The return image and submit button are click targets only, so they are found without a type
    // cast.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion_btn, "method 'OnClick'");
    view7f0a0338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQOpinionActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.opinionEdit = null;
    target.countTv = null;
    target.editEmil = null;

    // Clearing the listeners drops their references to the activity.
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a0338.setOnClickListener(null);
    view7f0a0338 = null;
  }
}
