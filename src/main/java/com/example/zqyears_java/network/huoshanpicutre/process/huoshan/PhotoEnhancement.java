/*
 * Defines a step with type 7 whose url() returns null and whose params() name only the
 * EnhancePhoto action.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 照片增强
 */
public class PhotoEnhancement extends BaseProcess{
    public PhotoEnhancement() {
        type = 7;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // Each call builds a separate single-entry map, and serviceChoice is not read.
        Map<String,String> params = new HashMap<>();
        params.put("Action","EnhancePhoto");
        return params;
    }
}
