/*
 * Holds two paths in static fields shared by the whole process.
 */
package com.example.zqyears_java.view.home.activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the path of the picture being processed and of its result in memory, weakly, beside the
 * copies in preferences.
 */
public class WeakDataHolder {

    /**
     * A weak reference lets the string be collected once nothing else holds it, after which get
     * returns null.
     */
    private static WeakReference<String> path;
    private static WeakReference<String> resultPath;

    public static void setPath(String value) {
        path = new WeakReference<>(value);
    }

    public static void setResultPath(String value) {
        resultPath = new WeakReference<>(value);
    }
}
