/*
 * Both public methods share setTransparent and differ only in the colour of the status bar icons.
 */
package com.example.zqyears_java.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the screen draw under a transparent status bar; the views then move down by
 * UIUtils.addTopMargin.
 */
public class StatusBarUtil {

    /**
     * Transparent status bar with light icons, for dark page tops.
     */
    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity, false);
    }

    /**
     * Transparent status bar with dark icons, for white page tops.
     */
    public static void setStatusBarTransparentWhite(Activity activity) {
        setTransparent(activity, true);
    }

    private static void setTransparent(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        // With the translucent flag set, the system would draw its own scrim instead of the colour
        // set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This flag is needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These flags let content lay out under the status bar. setSystemUiVisibility replaces any
        // earlier flags rather than adding to them.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark icons need API 23, so below that white page tops keep light icons.
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
