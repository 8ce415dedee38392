/*
 * Forwards error and debug logs to android.util.Log and prints a null message as the text "null".
 */
package com.example.zqyears_java.utils;

import android.util.Log;

/**
 * Log wrapper that takes a null message (e.g. throwable.getMessage()), which android.util.Log
 * rejects.
 */
public class Loger {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
