/*
 * Sets up a step with type 23 whose url() is null and whose params() carry only the ImageAnimation
 * action.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 照片动起来
 */
public class PhotoMoves extends BaseProcess{
    public PhotoMoves(){
        type = 23;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // Builds a new single-entry map on each call, and serviceChoice has no effect.
        Map<String,String> params = new HashMap<>();
        params.put("Action","ImageAnimation");

        return params;
    }
}
