package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 夜景修复
 */
public class NightScene extends BaseProcess {
    public NightScene() {
        type = 21;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        Map<String,String> params = new HashMap<>();
        // NightSceneRecovery takes no extra parameter; serviceChoice is not used, and url() returns
        // null.
        params.put("Action","NightSceneRecovery");
        return params;
    }
}
