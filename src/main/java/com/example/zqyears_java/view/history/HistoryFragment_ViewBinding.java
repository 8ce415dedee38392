/*
 * Binds the history fragment's view fields. The constructor finds each view by id in the given
 * root and assigns it to the matching field of the target, and unbind clears those fields again.
 * findRequiredViewAsType fails at once if a view is missing or has the wrong type, instead of
 * leaving the field null.
 */
package com.example.zqyears_java.view.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.history_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_history_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noList = Utils.findRequiredViewAsType(source, R.id.history_no_list, "field 'noList'", ImageView.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.fragment_history_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.fragment_history_tips_text, "field 'tipsText'", TextView.class);
    target.noText = Utils.findRequiredViewAsType(source, R.id.history_no_list_text, "field 'noText'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // The stored target is cleared before the fields, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.noList = null;
    target.maxLayout = null;
    target.tipsText = null;
    target.noText = null;
  }
}
