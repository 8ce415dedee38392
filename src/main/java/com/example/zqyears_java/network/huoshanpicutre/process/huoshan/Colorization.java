package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 黑白照上色
 */
public class Colorization extends BaseProcess {
    public Colorization() {
        type = 17;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        Map<String,String> params = new HashMap<>();
        // ColorizePhoto takes no extra parameter; serviceChoice is not used, and url() returns
        // null.
        params.put("Action","ColorizePhoto");
        return params;
    }
}
