/*
 * Toasts, sizes and the status-bar offset, all taken from MyApp's context, so none of them needs
 * an Activity.
 */
package com.example.zqyears_java.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.zqyears_java.apps.MyApp;

/**
 * Static view helpers on the application context that MyApp keeps.
 */
public class UIUtils {

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg, int duration) {
        // Uses the application context, so the toast is not tied to any screen.
        Toast.makeText(MyApp.getContext(), msg, duration).show();
    }

    public static String getPackageName() {
        return MyApp.getContext().getPackageName();
    }

    public static int dip2Px(int dip) {
        // Rounds to the nearest pixel through Utils.dp2px.
        return Utils.dp2px(MyApp.getContext(), dip);
    }

    /**
     * Pushes a view below the status bar, which the screens draw under, by adding the status bar's
     * height to its top margin.
     */
    public static void addTopMargin(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin params are changed, and views with plain LayoutParams are left alone. The
        // height is added rather than set, so a second call on the same view doubles the offset.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(context);
            // Setting the params again makes the view lay out with the new margin.
            view.setLayoutParams(params);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and that gives a height
        // of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
