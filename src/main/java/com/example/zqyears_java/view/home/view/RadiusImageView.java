/*
 * Converts the corner radius from dp to pixels with the display density. On every draw it clips
 * the canvas to a rounded rectangle the size of the view, then lets ImageView draw inside that
 * clip.
 */
package com.example.zqyears_java.view.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to rounded corners, 8 dp unless setRadiusSize says
 * otherwise.
 */
public class RadiusImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3 the default 8 dp becomes 24 px corners.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    /**
     * Sets the corner radius in dp.
     */
    public void setRadiusSize(int radiusDp) {
        radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or less skips the clip, and the image draws with square corners.
        if (radius > 0) {
            path.reset();
            // The path is rebuilt from the current size on every draw, so the clip follows size
            // changes without onSizeChanged; it covers the whole view, padding included.
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
