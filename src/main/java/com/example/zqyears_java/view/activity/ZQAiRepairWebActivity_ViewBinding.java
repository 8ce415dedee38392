/*
 * Connects ZQAiRepairWebActivity's WebView and title TextView fields to views in its layout, and
 * sends taps on the return image to the activity's OnClick. unbind reverses all of this. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Each binding may be unbound only once.
 */
package com.example.zqyears_java.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQAiRepairWebActivity_ViewBinding implements Unbinder {
  private ZQAiRepairWebActivity target;

  /**
   * Keeps the return image so unbind can remove the listener set on it.
   */
  private View view7f0902f4;

  public ZQAiRepairWebActivity_ViewBinding(ZQAiRepairWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQAiRepairWebActivity_ViewBinding(final ZQAiRepairWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.aiWebView, "field 'webView'", WebView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQAiRepairWebActivity target = this.target;
    // A second unbind finds target already nulled and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.textView = null;

    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
  }
}
