/*
 * Makes random identifiers: a UUID's 36 characters minus its four dashes leave 32 hex digits.
 */
package com.example.zqyears_java.utils;

import java.util.UUID;

public class NumberUtils {

    /**
     * A random UUID without dashes, used to tell one processing job from another.
     */
    public static String getUUIDRandom() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
