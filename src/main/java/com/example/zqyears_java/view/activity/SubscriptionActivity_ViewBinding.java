/*
 * Connects SubscriptionActivity's annotated fields and its OnClick handler to views in the
 * activity's layout, and detaches them again on unbind. The constructor looks up each required
 * view and casts it to the field's type. For the four clickable views it installs a debouncing
 * listener that forwards to target.OnClick. Those views are kept in fields so unbind can remove
 * the listeners.
 */
package com.example.zqyears_java.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.AutoPollRecyclerView;
import com.example.zqyears_java.view.home.view.RadiusImageView;

/**
 * 订阅
 */
public class SubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SubscriptionActivity target;

  private View view7f0a00b3;

  private View view7f0a00af;

  private View view7f0a038a;

  private View view7f0a040f;

  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing. A
    // layout change that drops one of these views therefore fails at bind time, not later.
    view = Utils.findRequiredView(source, R.id.activity_subscription_content_year, "field 'yearsLayout' and method 'OnClick'");
    target.yearsLayout = Utils.castView(view, R.id.activity_subscription_content_year, "field 'yearsLayout'", RelativeLayout.class);
    view7f0a00b3 = view;
    // DebouncingOnClickListener blocks further clicks until its posted reset runs, so a burst of
    // taps reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_subscription_content_month, "field 'monthLayout' and method 'OnClick'");
    target.monthLayout = Utils.castView(view, R.id.activity_subscription_content_month, "field 'monthLayout'", RelativeLayout.class);
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These four views are only fields, not click targets, so no view reference is kept for them.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.reLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.subscription_top_img, "field 'topImg'", RadiusImageView.class);
    target.yearTopText = Utils.findRequiredViewAsType(source, R.id.activity_subscription_content_text1_year_top_text, "field 'yearTopText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_subscription_recycler, "field 'recyclerView'", AutoPollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_subscription_img, "method 'OnClick'");
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription_bottom_btn, "method 'OnClick'");
    view7f0a040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearsLayout = null;
    target.monthLayout = null;
    target.relativeLayout = null;
    target.topImg = null;
    target.yearTopText = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity.
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
    view7f0a040f.setOnClickListener(null);
    view7f0a040f = null;
  }
}
