/*
 * Scales the whole layout, children included, to 95% while pressed and back to full size on
 * release, each change over 100 ms.
 */
package com.example.zqyears_java.view.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that shrinks a little while pressed and springs back when released, so a tap
 * on a plan tile shows.
 */
public class AnimRelativeLayout extends RelativeLayout {

    public AnimRelativeLayout(Context context) {
        this(context, null);
    }

    public AnimRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? 0.95f : 1f;
        // A new animation on the same properties replaces the running one, so a quick press and
        // release still ends at scale 1.
        animate().scaleX(scale).scaleY(scale).setDuration(100).start();
    }
}
