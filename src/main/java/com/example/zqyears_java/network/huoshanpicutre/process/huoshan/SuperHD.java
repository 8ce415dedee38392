/*
 * Declares a step with type 20, a null url(), and a one-entry parameter map naming OverResolution.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 超清化
 */
public class SuperHD extends BaseProcess {
    public SuperHD() {
        type = 20;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // A fresh map is built on each call, and serviceChoice has no influence.
        Map<String,String> params = new HashMap<>();
        params.put("Action","OverResolution");
        return params;
    }

}
