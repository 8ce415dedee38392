/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, libmsaoaidsec.so), which is not served by a
 * package registry. This machine has no OAID service, so InitSdk answers that the device is not
 * supported and never calls the listener.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return InfoCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }

    public static String getMessage(int code) {
        switch (code) {
            case InfoCode.INIT_INFO_RESULT_OK:
                return "success";
            case InfoCode.INIT_ERROR_RESULT_DELAY:
                return "result delayed to the listener";
            case InfoCode.INIT_ERROR_DEVICE_NOSUPPORT:
                return "device not supported: no OAID service";
            default:
                return "unknown code " + code;
        }
    }
}
