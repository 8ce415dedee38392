package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态修复
 */
public class Unblur extends BaseProcess {
    public Unblur() {
        type = 22;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        Map<String,String> params = new HashMap<>();
        // DeblurPhoto takes no extra parameter; serviceChoice is not used, and url() returns
        // null.
        params.put("Action","DeblurPhoto");
        return params;
    }
}
