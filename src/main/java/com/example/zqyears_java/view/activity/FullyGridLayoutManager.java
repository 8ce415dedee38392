/*
 * A GridLayoutManager that only forwards its constructor arguments: span count, orientation and
 * whether the layout is reversed.
 */
package com.example.zqyears_java.view.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The photo grid's layout manager.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
