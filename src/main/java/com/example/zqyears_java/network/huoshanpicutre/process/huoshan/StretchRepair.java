/*
 * Sets up a step with type 8 whose url() is null and whose params() carry only the StretchRecovery
 * action.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 拉伸修复
 */
public class StretchRepair extends BaseProcess {

    public StretchRepair() {
        type = 8;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // Each call returns a new one-entry map, and serviceChoice is ignored.
        Map<String,String> params = new HashMap<>();
        params.put("Action","StretchRecovery");
        return params;
    }
}
