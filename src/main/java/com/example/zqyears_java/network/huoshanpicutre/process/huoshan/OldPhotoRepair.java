/*
 * Sets up a step with type 13 whose url() is null and whose params() carry only the ConvertPhoto
 * action.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 老照片修复
 */
public class OldPhotoRepair extends BaseProcess{
    public OldPhotoRepair() {
        type = 13;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // Each call returns a fresh single-entry map, and serviceChoice has no effect.
        Map<String,String> params = new HashMap<>();
        params.put("Action","ConvertPhoto");
        return params;
    }
}
