/*
 * Declares a step with type 11, a null url(), and a one-entry parameter map naming the DollyZoom
 * action.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 希区柯克
 */
public class Hitchcock extends BaseProcess {
    public Hitchcock() {
        type = 11;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // A new map is built on each call, and serviceChoice is ignored.
        Map<String,String> params = new HashMap<>();
        params.put("Action","DollyZoom");
        return params;
    }
}
