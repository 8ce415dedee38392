/*
 * Configures a processing step with type 2. Its url() returns a fixed endpoint, and params()
 * returns three strength settings.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.ai;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 美颜
 */
public class SkinBeautifying extends BaseProcess {
    public SkinBeautifying() {
        type = 2;
    }

    @Override
    protected String url() {
        return "https://cv-api.bytedance.com/api/image-process/v1/face_beauty";
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // Builds a new map on each call with whitening, dermabrasion and sharpening all set to the
        // string "0.5". serviceChoice is ignored.
        Map<String,String> params = new HashMap<>();
        params.put("whitening","0.5");
        params.put("dermabrasion","0.5");
        params.put("sharpening","0.5");
        return params;
    }

}
