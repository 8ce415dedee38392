/*
 * Declares a step with type 12, a null url(), and a one-entry parameter map naming ImageFlow.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 照片流动
 */
public class PhotoFlow extends BaseProcess{
    public PhotoFlow() {
        type = 12;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // A fresh map is returned on each call, and serviceChoice is ignored.
        Map<String,String> params = new HashMap<>();
        params.put("Action","ImageFlow");
        return params;
    }
}
