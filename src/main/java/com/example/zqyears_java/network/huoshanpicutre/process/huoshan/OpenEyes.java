/*
 * Declares a step with type 5, a null url(), and parameters consisting only of the EyeClose2Open
 * action.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 闭眼变睁眼
 */
public class OpenEyes extends BaseProcess{

    public OpenEyes() {
        type = 5;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // A new one-entry map is built per call, and serviceChoice is not used.
        Map<String,String> params = new HashMap<>();
        params.put("Action","EyeClose2Open");
        return params;
    }
}
