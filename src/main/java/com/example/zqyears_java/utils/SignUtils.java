/*
 * Builds request signatures. getRequestSign and WeChatField.getSign share getSign and differ only
 * in the key appended at the end.
 */
package com.example.zqyears_java.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * Request sign for the app's server: MD5 (upper-case hex) of "k1=v1&k2=v2&...&key=APP_SECRET"
 * over the map's keys in sorted order. Null and empty values are left out, since the JSON body
 * drops null fields; "sign" itself is never part of the input.
 */
public class SignUtils {
    /**
     * Appended as "key=" at the end of every request sign.
     */
    public static final String APP_SECRET = "YOUR_APP_SECRET";

    public static String getRequestSign(SortedMap<String, String> params) {
        return getSign(params, APP_SECRET);
    }

    /** The same scheme under another key; WeChat Pay signs with its merchant key. */
    static String getSign(SortedMap<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            // Example: {a=1, b="", c=3, sign=X} under key K hashes "a=1&c=3&key=K".
            if (value != null && value.length() > 0 && !"sign".equals(entry.getKey())) {
                sb.append(entry.getKey()).append('=').append(value).append('&');
            }
        }
        // An empty map signs "key=" followed by the key alone.
        sb.append("key=").append(key);
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            // Hashing the UTF-8 bytes makes non-ASCII values sign the same on every device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns a negative byte into 0-255 and %02X pads it to two digits: byte -1
                // gives "FF", byte 5 gives "05".
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }
}
