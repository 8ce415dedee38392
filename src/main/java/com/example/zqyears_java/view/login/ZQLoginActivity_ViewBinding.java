/*
 * Connects the activity's annotated fields to views in the layout by id, and routes clicks from
 * three views to ZQLoginActivity.OnClick through debouncing listeners. The view references are
 * kept so unbind can remove the listeners and clear the activity's fields.
 */
package com.example.zqyears_java.view.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQLoginActivity_ViewBinding implements Unbinder {
  private ZQLoginActivity target;

  private View view7f0a009d;

  private View view7f0a0388;

  private View view7f0a00b5;

  public ZQLoginActivity_ViewBinding(ZQLoginActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ZQLoginActivity_ViewBinding(final ZQLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_login_bottom_select_img, "field 'selectImg' and method 'OnClick'");
    target.selectImg = Utils.castView(view, R.id.activity_login_bottom_select_img, "field 'selectImg'", ImageView.class);
    // The view is stored so unbind can later detach its click listener.
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.activity_login_bottom_text, "field 'bottomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wechat_login, "method 'OnClick'");
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZQLoginActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.selectImg = null;
    target.bottomText = null;

    // Removing the listeners drops their references to the activity held by the views.
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
  }
}
