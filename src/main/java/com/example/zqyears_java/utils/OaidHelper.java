/*
 * Starts the OAID lookup and sends every outcome to one callback. getDeviceIds records the SDK's
 * init code and message on MyApp. It then either reports null at once or leaves the answer to
 * onSupport, which the SDK calls with this object as its listener.
 */
package com.example.zqyears_java.utils;

import android.content.Context;

import com.bun.miitmdid.core.InfoCode;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.example.zqyears_java.apps.MyApp;

/**
 * Asks the MSA OAID SDK for the device's OAID. The SDK's result code and message go to
 * MyApp.oaidCode and MyApp.oaidMessage; the callback gets the OAID, or null when the SDK gives
 * none.
 */
public class OaidHelper implements IIdentifierListener {
    private static final String TAG = "OaidHelper";

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    /**
     * Receives the OAID or null. It is set once, in the constructor.
     */
    private final AppIdsUpdater callback;

    public OaidHelper(AppIdsUpdater callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, false, this);
        MyApp.oaidCode = code;
        MyApp.oaidMessage = MdidSdkHelper.getMessage(code);
        Loger.e(TAG, "InitSdk code = " + code + ", message = " + MyApp.oaidMessage);
        // On success (now or later) the SDK answers through onSupport; otherwise it never does.
        if (code != InfoCode.INIT_INFO_RESULT_OK && code != InfoCode.INIT_ERROR_RESULT_DELAY) {
            // Init failed for good, so null is reported now and the caller is not left waiting.
            callback.onIdsValid(null);
        }
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        // A null supplier, or one that reports no support, gives null rather than whatever getOAID
        // holds.
        String oaid = supplier != null && supplier.isSupported() ? supplier.getOAID() : null;
        callback.onIdsValid(oaid);
    }
}
