/*
 * Looks up the activity's views under a root view, stores them in the activity's fields and sends
 * clicks on the four navigation views to its OnClick method. unbind later reverses both steps. The
 * constructor must run before the activity uses those fields, and unbind may be called only once
 * per binding. The four views that get listeners are also kept in private fields, because unbind
 * clears the activity's own references first and still has to detach the listeners afterwards.
 */
package com.example.zqyears_java;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MainActivity target;

    private View navHomeView;
    private View navScanView;
    private View navHistoryView;
    private View navMeView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set on its window when this runs.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.maxLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'maxLayout'", FrameLayout.class);
        View view;
        // Required lookup: if the view is missing, this fails with an error naming the field and
        // method from the description string, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.navHome, "field 'navHome' and method 'OnClick'");
        target.navHome = Utils.castView(view, R.id.navHome, "field 'navHome'", LinearLayout.class);
        navHomeView = view;
        // The debouncing wrapper drops clicks fired in quick succession, so a rapid double tap
        // reaches OnClick once. All four navigation views share the one OnClick, which tells them
        // apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.navScan, "field 'navScan' and method 'OnClick'");
        target.navScan = Utils.castView(view, R.id.navScan, "field 'navScan'", RelativeLayout.class);
        navScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Bound without a cast or a listener, so it stays a plain View.
        target.navScanRed = Utils.findRequiredView(source, R.id.navScanRed, "field 'navScanRed'");
        view = Utils.findRequiredView(source, R.id.navHistory, "field 'navHistory' and method 'OnClick'");
        target.navHistory = Utils.castView(view, R.id.navHistory, "field 'navHistory'", LinearLayout.class);
        navHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.navMe, "field 'navMe' and method 'OnClick'");
        target.navMe = Utils.castView(view, R.id.navMe, "field 'navMe'", LinearLayout.class);
        navMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.navHomeIcon = Utils.findRequiredViewAsType(source, R.id.navHomeIcon, "field 'navHomeIcon'", ImageView.class);
        target.navScanIcon = Utils.findRequiredViewAsType(source, R.id.navScanIcon, "field 'navScanIcon'", ImageView.class);
        target.navHistoryIcon = Utils.findRequiredViewAsType(source, R.id.navHistoryIcon, "field 'navHistoryIcon'", ImageView.class);
        target.navMeIcon = Utils.findRequiredViewAsType(source, R.id.navMeIcon, "field 'navMeIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.maxLayout = null;
        target.navHome = null;
        target.navScan = null;
        target.navScanRed = null;
        target.navHistory = null;
        target.navMe = null;
        target.navHomeIcon = null;
        target.navScanIcon = null;
        target.navHistoryIcon = null;
        target.navMeIcon = null;

        // Listeners are removed through the saved views, because the activity's own fields were
        // nulled just above.
        navHomeView.setOnClickListener(null);
        navHomeView = null;
        navScanView.setOnClickListener(null);
        navScanView = null;
        navHistoryView.setOnClickListener(null);
        navHistoryView = null;
        navMeView.setOnClickListener(null);
        navMeView = null;
    }
}
