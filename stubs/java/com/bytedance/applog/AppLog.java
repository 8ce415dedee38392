/*
 * Stand-in for ByteDance's AppLog analytics SDK (com.bytedance.applog), which no reachable
 * registry serves. It sends nothing anywhere: events only go to the device log once init has run.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig config;
    private static String userUniqueId;

    /**
     * Ignored in this stub; the SDK uses it to encrypt and compress what it uploads.
     */
    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        userUniqueId = initConfig.getUserUniqueId();
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static void onEventV3(String event, JSONObject params) {
        if (config != null) {
            Log.d(TAG, event + " " + params + " user=" + userUniqueId);
        }
    }
}
