/*
 * Declares a step with type 9, a null url(), and parameters holding only the DistortionFree
 * action.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 人像矫正
 */
public class PortraitCorrection extends BaseProcess{

    public PortraitCorrection() {
        type = 9;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // A fresh single-entry map is built per call, and serviceChoice is not used.
        Map<String,String> params = new HashMap<>();
        params.put("Action","DistortionFree");
        return params;
    }
}
