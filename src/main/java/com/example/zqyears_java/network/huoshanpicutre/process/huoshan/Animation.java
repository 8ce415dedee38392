/*
 * Describes a step with type 6 whose url() is null and whose params() name the JPCartoon action
 * and the cartoon style to request.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 动漫化
 */
public class Animation extends BaseProcess{
    public Animation() {
        type = 6;
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        // A fresh two-entry map is built on every call, and serviceChoice is not read.
        Map<String,String> params = new HashMap<>();
        params.put("Action","JPCartoon");
        params.put("cartoon_type","jpcartoon");// 日漫风格
        return params;
    }
}
