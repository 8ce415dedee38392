/*
 * Holds app-wide values computed once, when the class is first loaded: the display size and
 * density from the system resources, the two scan folders under the app's private files directory,
 * and two lookups keyed by process type. The paths call MyApp.getContext() during class loading,
 * so the app context must exist before any field here is touched.
 */
package com.example.zqyears_java.constans;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.example.zqyears_java.apps.MyApp;

/**
 * Screen size, scan folders and the process types' names and server codes.
 */
public class Constant {
    /**
     * Resources.getSystem() gives the whole display's metrics, read once, so SCREEN_WIDTH and
     * SCREEN_HEIGHT keep their first values if the device later rotates. DP1 rounds the density to
     * a whole pixel count; a density of 2.75 gives 3.
     */
    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();
    public static final int SCREEN_WIDTH = METRICS.widthPixels;
    public static final int SCREEN_HEIGHT = METRICS.heightPixels;
    /** Pixels in one dp. */
    public static final int DP1 = Math.round(METRICS.density);

    /** Camera shots of the scan screen, deleted once the scan list is saved. */
    public static final String SCAN_IMAGE_TEMP_PATH = MyApp.getContext().getFilesDir().getAbsolutePath() + "/scan_image/temp";
    /** Cropped scans, kept for the scan list. */
    public static final String SCAN_IMAGE_FINAL_PATH = MyApp.getContext().getFilesDir().getAbsolutePath() + "/scan_image/final";

    /**
     * The server's quota code for a process type: each type has its own daily count, under its
     * own number.
     */
    public static int getCodeByType(int type) {
        // The type is returned unchanged, so type 13 asks the server for quota code 13.
        return type;
    }

    /**
     * The name of a process type, as the home screen shows it; "" for a type it has none for.
     */
    public static String getProcessTypeString(Context context, int type) {
        // Numbers missing from the switch, such as 1, 14 to 16, 18 and 19, fall through to the
        // default.
        switch (type) {
            case 0:
                return "照片扫描";
            case 2:
                return "智能美肤";
            case 3:
                return "去脏去杂";
            case 4:
                return "表情编辑";
            case 5:
                return "一键睁眼";
            case 6:
                return "动画转换";
            case 7:
                return "图像增强";
            case 8:
                return "图片拉伸修复";
            case 9:
                return "人像矫正";
            case 10:
                return "智能背景移除";
            case 11:
                return "希区柯克之眼";
            case 12:
                return "照片流动";
            case 13:
                return "老照片修复";
            case 17:
                return "黑白照上色";
            case 20:
                return "超高清";
            case 21:
                return "夜景修复";
            case 22:
                return "动态修复";
            case 23:
                return "照片动起来";
            case 24:
                return "皮克斯动画";
            case 25:
                return "3D卡通";
            case 26:
                return "天使光环";
            case 27:
                return "妖王附体";
            default:
                return "";
        }
    }
}
