/*
 * Connects ZQPhotoAnalysisActivity's bound fields to views found under a root view, and routes
 * clicks on the close button and both repair buttons to its OnClick method. The constructor does
 * all the binding; unbind undoes it once and clears every reference it set.
 */
package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQPhotoAnalysisActivity_ViewBinding implements Unbinder {

  private ZQPhotoAnalysisActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131361981;
  private View view2131362409;
  private View view2131362502;

  public ZQPhotoAnalysisActivity_ViewBinding(ZQPhotoAnalysisActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ZQPhotoAnalysisActivity_ViewBinding(final ZQPhotoAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when a required view is missing
    // from the layout.
    target.rlDialogView = Utils.findRequiredViewAsType(source, R.id.rlDialogView, "field 'rlDialogView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.analysis_close_btn, "field 'closeBtn' and method 'OnClick'");
    target.closeBtn = Utils.castView(view, R.id.analysis_close_btn, "field 'closeBtn'", TextView.class);
    view2131361981 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.processImg = Utils.findRequiredViewAsType(source, R.id.process_img, "field 'processImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.manual_repair_btn, "field 'manualRepairBtn' and method 'OnClick'");
    target.manualRepairBtn = Utils.castView(view, R.id.manual_repair_btn, "field 'manualRepairBtn'", TextView.class);
    view2131362409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intelligent_repair_btn, "field 'intelligentRepairBtn' and method 'OnClick'");
    target.intelligentRepairBtn = Utils.castView(view, R.id.intelligent_repair_btn, "field 'intelligentRepairBtn'", TextView.class);
    view2131362502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQPhotoAnalysisActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDialogView = null;
    target.closeBtn = null;
    target.processImg = null;
    target.manualRepairBtn = null;
    target.intelligentRepairBtn = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131361981.setOnClickListener(null);
    view2131361981 = null;
    view2131362409.setOnClickListener(null);
    view2131362409 = null;
    view2131362502.setOnClickListener(null);
    view2131362502 = null;
  }
}
