/*
 * start sets running and posts pollTask, which reposts itself every FRAME_DELAY ms while running.
 * Each run scrolls STEP pixels along the layout manager's direction, or jumps to position 0 once
 * it cannot scroll further. Detaching removes the pending task and attaching posts it again if
 * started, so scrolling pauses off screen and resumes afterwards. Nothing ever sets running back
 * to false.
 */
package com.example.zqyears_java.view.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, once started, scrolls itself along its orientation a few pixels a frame;
 * at the end of the list it jumps back to the first item and goes on.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * About one frame at 60 Hz; with STEP 2 the list moves about 2 × 1000 / 16 = 125 px per
     * second.
     */
    private static final long FRAME_DELAY = 16;
    private static final int STEP = 2;

    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            LayoutManager manager = getLayoutManager();
            // Without a layout manager the view scrolls vertically.
            boolean horizontal = manager != null && manager.canScrollHorizontally();
            if (horizontal ? canScrollHorizontally(1) : canScrollVertically(1)) {
                scrollBy(horizontal ? STEP : 0, horizontal ? 0 : STEP);
            } else {
                // An instant jump rather than a smooth scroll, so the list restarts from its first
                // item.
                scrollToPosition(0);
            }
            postDelayed(this, FRAME_DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        // Removing first keeps repeated start calls from running two loops at double speed.
        removeCallbacks(pollTask);
        postDelayed(pollTask, FRAME_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(pollTask);
            postDelayed(pollTask, FRAME_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(pollTask);
        super.onDetachedFromWindow();
    }
}
