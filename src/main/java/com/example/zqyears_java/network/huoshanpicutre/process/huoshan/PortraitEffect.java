/*
 * Builds a stylization step whose params() send the PotraitEffect action plus a style string
 * picked from the inherited type field. Its constructor assigns no type, so the style sent depends
 * on whatever set type beforehand.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 人像风格化
 *
 */
public class PortraitEffect extends BaseProcess {

    public PortraitEffect(){

    }

    /**
     * These constants run from 0 to 4, while getType() matches type values 24 to 28.
     */
    public static final int PORTRAIT_EFFECT_PIXAR = 0; // 皮克斯风格化
    public static final int PORTRAIT_EFFECT_3D_CARTOON = 1; // 3D 卡通风格
    public static final int PORTRAIT_EFFECT_ANGEL = 2; // 天使风格化
    public static final int PORTRAIT_EFFECT_DEMON = 3; // 恶魔风格化
    public static final int PORTRAIT_EFFECT_AM_CARTOON = 4; // 美漫风格

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        Map<String,String> params = new HashMap<>();
        params.put("Action","PotraitEffect");
        params.put("type",getType());
        return params;
    }

    // Maps the process type to the style name expected by the service
    private String getType() {
        // Only exact matches count: type 26 gives "angel". Any value outside 24 to 28 yields an
        // empty string, which params() still puts in the map.
        switch (type) {
            case 24:
                return "pixar";
            case 25:
                return "3d_cartoon";
            case 26:
                return "angel";
            case 27:
                return "demon";
            case 28:
                return "amcartoon";
            default:
                return "";
        }
    }
}
