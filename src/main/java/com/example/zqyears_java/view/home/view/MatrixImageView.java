/*
 * The two-argument constructor, which the one-argument one also calls, switches the scale type to
 * MATRIX, so the image is drawn through setImageMatrix's matrix as given instead of a fit the
 * ImageView computes.
 */
package com.example.zqyears_java.view.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn through its image matrix, so the matrix that SubscriptionActivity sets (the
 * skewed light on the buy button) takes effect.
 */
public class MatrixImageView extends AppCompatImageView {

    public MatrixImageView(Context context) {
        this(context, null);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }
}
