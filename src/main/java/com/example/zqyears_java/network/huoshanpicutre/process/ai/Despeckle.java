/*
 * Defines a processing step that sets type to 3, returns a fixed endpoint from url(), and supplies
 * no parameter map.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.ai;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.Map;

/**
 * 祛斑
 */
public class Despeckle extends BaseProcess{
    public Despeckle() {
        type = 3;
    }

    @Override
    protected String url() {
        return "https://cv-api.bytedance.com/api/image-process/v1/acne_removal";
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // Returns null for every serviceChoice rather than an empty map.
        return null;
    }
}
