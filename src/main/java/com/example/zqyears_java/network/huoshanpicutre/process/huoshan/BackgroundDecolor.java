/*
 * Sets up a step with type 10, a null url(), and params that name the HumanSegment action and ask
 * for the foreground image back.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 抠人像 返回图像类型抠图
 */
public class BackgroundDecolor extends BaseProcess{

    public BackgroundDecolor() {
        type = 10;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        Map<String,String> params = new HashMap<>();
        // The flag is sent as the string "1". serviceChoice plays no part in the map.
        params.put("Action","HumanSegment");
        params.put("return_foreground_image","1");
        return params;
    }
}
