/*
 * Connects the guide's bottom button to GuideActivity.OnClick through a DebouncingOnClickListener
 * and removes that link in unbind. The button is looked up under the given source view, which the
 * one-argument constructor takes from the window's decor view.
 */
package com.example.zqyears_java.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View bottomBtnView;

    public GuideActivity_ViewBinding(GuideActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        view  = Utils.findRequiredView(source, R.id.activity_guide_bottom_btn_layout, "method 'OnClick'");
        bottomBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        // unbind may run only once; a second call throws because target is already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.bottomBtnView.setOnClickListener(null);
        this.bottomBtnView = null;
    }
}
