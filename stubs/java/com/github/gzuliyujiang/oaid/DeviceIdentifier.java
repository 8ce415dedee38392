/*
 * Stand-in for Android_CN_OAID's DeviceIdentifier (com.github.gzuliyujiang.oaid), which is only
 * on JitPack. getAndroidID reads Settings.Secure.ANDROID_ID.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdentifier {
    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
