/*
 * setImageBitmap and onSizeChanged both run layoutImage, which fits the bitmap into imageRect and
 * then resets frame; setRatio resets frame too. imageRect and frame are both in view pixels, and
 * frame is kept inside imageRect. A touch picks a corner within touchSlop, or the inside of the
 * frame; moves then either shift the frame, clamped to the picture, or resize it around the
 * opposite corner. crop maps frame back to bitmap pixels through the displayed scale.
 */
package com.example.zqyears_java.view.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted to the view with a crop frame over it. The user drags the frame to move
 * it and drags a corner to resize it; with a fixed ratio (width / height) the frame keeps that
 * ratio. The frame always stays on the picture. crop() cuts the framed pixels out of the picture
 * at the picture's own resolution.
 */
public class CropImageView extends View {

    public interface CropCallback {
        void onCropped(Bitmap bitmap);
    }

    /**
     * NONE and MOVE are negative so they cannot clash with corner indices 0 to 3.
     */
    private static final int NONE = -2;
    private static final int MOVE = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final float density = getResources().getDisplayMetrics().density;
    private final float margin = 16 * density;
    private final float minSize = 48 * density;
    /**
     * margin, minSize and touchSlop are in pixels; a touch within touchSlop of a corner on both
     * axes grabs that corner.
     */
    private final float touchSlop = 24 * density;

    private Bitmap bitmap;
    /**
     * Used only while fixedRatio is true.
     */
    private float ratio;
    private boolean fixedRatio;
    /** MOVE, NONE or the dragged corner: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    private int mode = NONE;
    /**
     * The previous touch position, updated after every event, so a move uses the change since the
     * last event.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
    }

    public void setRatio(float ratio) {
        setRatio(ratio, true);
    }

    /**
     * Sets the frame's width / height ratio; with fixed false (or a ratio of 0) the frame is free.
     * The frame starts over: the largest one of that ratio in the middle of the picture, or the
     * whole picture when free.
     */
    public void setRatio(float ratio, boolean fixed) {
        this.ratio = ratio;
        // A ratio of 0 or below leaves the frame free even when fixed is true.
        this.fixedRatio = fixed && ratio > 0;
        resetFrame();
    }

    /**
     * Hands the framed part of the picture to the callback; with inBackground the cut runs on a
     * worker thread and the callback on the main thread. Without a picture nothing happens.
     */
    public void crop(CropCallback callback, boolean inBackground) {
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        // Captured so that a later setImageBitmap does not change the bitmap the worker thread
        // cuts from.
        Bitmap source = bitmap;
        // One scale serves both axes because imageRect keeps the bitmap's aspect ratio. A 2000 px
        // wide bitmap shown 500 px wide gives 4, so a frame 50 px in from imageRect.left starts at
        // x = 200.
        float scale = source.getWidth() / imageRect.width();
        // The clamps absorb rounding: x and y stay on a real pixel, and w and h stay at least 1
        // and end at the bitmap edge. Since x is at most width − 1, the upper bound width − x is
        // never below 1.
        int x = clamp(Math.round((frame.left - imageRect.left) * scale), 0, source.getWidth() - 1);
        int y = clamp(Math.round((frame.top - imageRect.top) * scale), 0, source.getHeight() - 1);
        int w = clamp(Math.round(frame.width() * scale), 1, source.getWidth() - x);
        int h = clamp(Math.round(frame.height() * scale), 1, source.getHeight() - y);
        if (!inBackground) {
            // Without inBackground the cut and the callback both run on the calling thread before
            // crop returns.
            callback.onCropped(Bitmap.createBitmap(source, x, y, w, h));
            return;
        }
        new Thread(() -> {
            Bitmap cropped = Bitmap.createBitmap(source, x, y, w, h);
            // post sends the result back to the main thread through the view's message queue.
            post(() -> callback.onCropped(cropped));
        }).start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change lays the picture out again and throws away the user's frame.
        layoutImage();
    }

    /** Fits the picture into the view, a margin in from each side, and resets the frame. */
    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
        } else {
            // Example: a 1080×1920 view at density 3 has a 48 px margin, leaving 984×1824; a
            // 4000×3000 bitmap gets min(0.246, 0.608) = 0.246 and is drawn 984×738, centred.
            float scale = Math.min((getWidth() - 2 * margin) / bitmap.getWidth(),
                    (getHeight() - 2 * margin) / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        }
        resetFrame();
    }

    private void resetFrame() {
        frame.set(imageRect);
        if (fixedRatio && !imageRect.isEmpty()) {
            // The frame's width is limited both by the picture's width and by its height times the
            // ratio. For a 984×738 picture with ratio 1 this gives w = 738, a centred 738×738
            // square.
            float w = Math.min(imageRect.width(), imageRect.height() * ratio);
            float h = w / ratio;
            frame.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
                    imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        // With a null source rect the whole bitmap is scaled into imageRect.
        canvas.drawBitmap(bitmap, null, imageRect, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // Four dark strips cover the picture outside the frame. The top and bottom ones run full
        // width, and the side ones only span the frame's height, so they never overlap and darken
        // twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, paint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(density);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        float handle = 4 * density;
        // Each handle is an 8 dp square centred on a corner.
        for (int corner = 0; corner < 4; corner++) {
            float cx = cornerX(corner);
            float cy = cornerY(corner);
            canvas.drawRect(cx - handle, cy - handle, cx + handle, cy + handle, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                // The loop does not stop at the first match, so when a small frame puts two
                // corners within reach, the higher index wins.
                for (int corner = 0; corner < 4; corner++) {
                    if (Math.abs(x - cornerX(corner)) < touchSlop && Math.abs(y - cornerY(corner)) < touchSlop) {
                        mode = corner;
                    }
                }
                // A touch inside the frame but away from every corner moves the frame. A touch
                // outside returns false, so the rest of the gesture goes elsewhere.
                if (mode == NONE && frame.contains(x, y)) {
                    mode = MOVE;
                }
                if (mode == NONE) {
                    return false;
                }
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    // The lower bound (≤ 0) is how far the frame can go left and the upper bound
                    // (≥ 0) how far right, so the frame stops at the picture's edge without
                    // changing size; dy works the same vertically.
                    float dx = clamp(x - lastX, imageRect.left - frame.left, imageRect.right - frame.right);
                    float dy = clamp(y - lastY, imageRect.top - frame.top, imageRect.bottom - frame.bottom);
                    frame.offset(dx, dy);
                } else if (mode != NONE) {
                    dragCorner(x, y);
                }
                invalidate();
                break;
            // Up, cancel and any other action, such as a second finger coming down, end the drag.
            default:
                mode = NONE;
                break;
        }
        // Also recorded on ACTION_DOWN, so the first move is measured from where the finger
        // landed.
        lastX = x;
        lastY = y;
        return true;
    }

    /** Moves the dragged corner towards (x, y); the opposite corner stays put. */
    private void dragCorner(float x, float y) {
        // The anchor is the opposite corner: (mode + 2) % 4 pairs 0 with 2 and 1 with 3.
        float ax = cornerX((mode + 2) % 4);
        float ay = cornerY((mode + 2) % 4);
        // sx and sy are +1 when the dragged corner lies right of or below the anchor, and −1
        // otherwise.
        int sx = mode == 1 || mode == 2 ? 1 : -1;
        int sy = mode >= 2 ? 1 : -1;
        // maxW and maxH are the room from the anchor to the picture's edge on the dragged side.
        float maxW = sx > 0 ? imageRect.right - ax : ax - imageRect.left;
        float maxH = sy > 0 ? imageRect.bottom - ay : ay - imageRect.top;
        // A finger that crosses past the anchor gives a negative distance, which is clamped up to
        // minSize, so the frame never flips over.
        float w = clamp(sx * (x - ax), minSize, maxW);
        float h = clamp(sy * (y - ay), minSize, maxH);
        if (fixedRatio) {
            // The point of the ratio's diagonal nearest to the finger.
            h = (w * ratio + h) / (ratio * ratio + 1);
            w = h * ratio;
            // Fitting the width first and then the height keeps the ratio while bringing the frame
            // back inside both limits.
            if (w > maxW) {
                w = maxW;
                h = w / ratio;
            }
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        // min and max order the edges whatever side the anchor is on, so frame.left ≤ frame.right
        // and frame.top ≤ frame.bottom.
        frame.set(Math.min(ax, ax + sx * w), Math.min(ay, ay + sy * h),
                Math.max(ax, ax + sx * w), Math.max(ay, ay + sy * h));
    }

    private float cornerX(int corner) {
        return corner == 1 || corner == 2 ? frame.right : frame.left;
    }

    private float cornerY(int corner) {
        return corner >= 2 ? frame.bottom : frame.top;
    }

    /**
     * When max is below min, the result is min.
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
