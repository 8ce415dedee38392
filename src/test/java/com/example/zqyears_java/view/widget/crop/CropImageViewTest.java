/*
 * The test lays a CropImageView out at 1000x1000 with a 200x100 picture and drives it with touch
 * events. Because every source pixel carries its own coordinates, the crop's colours tell back
 * exactly which source pixels were framed. mdpi makes one dp one pixel, and the plain Application
 * keeps the app's own start-up code out of the test. The assertions read cropped right after crop
 * returns, so they depend on the callback having already run by then.
 */
package com.example.zqyears_java.view.widget.crop;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The crop screen's frame: resizing keeps the chosen ratio, moving stops at the picture's edge,
 * and the crop holds exactly the framed pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "mdpi")
public class CropImageViewTest {

    /**
     * A field, because the crop callback lambda cannot assign a local variable.
     */
    private Bitmap cropped;

    @Test
    public void resizeKeepsRatioAndCropTakesFramedPixels() {
        // Each pixel's red and green values are its own x and y.
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // Color.rgb takes 0 to 255, which fits x up to 199 and y up to 99.
                source.setPixel(x, y, Color.rgb(x, y, 0));
            }
        }
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CropImageView view = new CropImageView(parent.getContext());
        parent.addView(view);
        // The view is measured and laid out at its 1000x1000 size before the picture is set, which
        // the traced coordinates below assume.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        view.setImageBitmap(source);
        view.setRatio(1.5f);

        // The picture fits at 4.84x, 16 px in from the sides: the 3:2 frame spans x 137-863,
        // y 258-742. Drag its bottom right corner left, then drag the frame down and right.
        drag(view, 863, 742, 663, 742);
        drag(view, 400, 400, 500, 500);
        view.crop(bitmap -> cropped = bitmap, false);

        // The tolerance allows for the whole-pixel width and height of the crop.
        assertEquals(1.5f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
        int left = Color.red(cropped.getPixel(0, 0));
        int top = Color.green(cropped.getPixel(0, 0));
        // The frame's left edge, scaled back by 4.84, may round to the neighbouring column.
        assertEquals(46, left, 1);
        // The move stopped at the picture's bottom edge.
        assertEquals(100, top + cropped.getHeight());
        // The last pixel of row 0 has red left + width - 1, so the columns are contiguous and
        // unscaled.
        assertEquals(left + cropped.getWidth() - 1, Color.red(cropped.getPixel(cropped.getWidth() - 1, 0)));
        // The bottom row has green 99, the picture's last row.
        assertEquals(99, Color.green(cropped.getPixel(0, cropped.getHeight() - 1)));
    }

    /**
     * The down, one move straight to the target, and the up all share one timestamp, so the view
     * sees an instant drag with no steps in between.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
