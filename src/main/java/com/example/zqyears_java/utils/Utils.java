/*
 * Converts between dp and px at the display density, rounding to the nearest whole value.
 */
package com.example.zqyears_java.utils;

import android.content.Context;

/**
 * dp and px conversions at the screen's density.
 */
public class Utils {

    public static int dp2px(Context context, float dp) {
        // Example at density 2.75: 16 dp is 44.0 + 0.5, which truncates to 44 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
