package com.example.zqyears_java.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.example.zqyears_java.BuildConfig;
import com.example.zqyears_java.apps.MyApp;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Device identity and the device fields that every server request carries.
 */
public class DeviceIdUtil {
    /** The channel MyApp hands to UMConfigure. */
    private static final String CHANNEL = "_default_";
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * A stable id for this install's device, made from the Android ID, brand and model.
     */
    public static String getDeviceId(Context context) {
        String seed = getAndroidId(context) + Build.BRAND + Build.MODEL;
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
    }

    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The device's IPv4 address, or null when there is no connected network.
     */
    public static String getIPAddress() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Loger.e("DeviceIdUtil", e.getMessage());
        }
        return null;
    }

    private static String getMac() {
        try {
            NetworkInterface nif = NetworkInterface.getByName("wlan0");
            byte[] mac = nif == null ? null : nif.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) sb.append(':');
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (SocketException e) {
            return "";
        }
    }

    /**
     * The device fields sent with the server requests; timestamp is the current time in ms.
     */
    public static HashMap<String, String> getDeviceInfo() {
        Context context = MyApp.getContext();
        HashMap<String, String> map = new HashMap<>();
        map.put("androidId", getAndroidId(context));
        map.put("appChannel", CHANNEL);
        map.put("appVersion", BuildConfig.VERSION_NAME);
        map.put("bundleId", context.getPackageName());
        map.put("deviceBrand", Build.BRAND);
        // Apps cannot read the IMEI since Android 10
        map.put("imei", "");
        map.put("MAC", getMac());
        map.put("modle", Build.MODEL);
        map.put("OAID", MyApp.oaid);
        map.put("phoneLanguage", Locale.getDefault().getLanguage());
        map.put("phoneSystem", Build.VERSION.RELEASE);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("UA", System.getProperty("http.agent"));
        return map;
    }

    /**
     * True for a click within a second of the last accepted one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
