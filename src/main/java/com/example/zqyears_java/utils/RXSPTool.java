/*
 * Reads and writes single values in one private preferences file named by NAME. Each call looks
 * the file up anew. Each put commits with apply, which updates memory at once and writes to disk
 * in the background, so a get right after a put sees the new value.
 */
package com.example.zqyears_java.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences. A key that is missing, or was put as null, reads as "" for a
 * String, 0 for a number and false for a boolean, so callers can use the value unchecked.
 */
public class RXSPTool {
    private static final String NAME = "zqyears_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // putString with null removes the key
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * "" is both the default and a stored empty string, so callers cannot tell the two apart.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * A stored 0 and a missing key read the same.
     */
    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }
}
