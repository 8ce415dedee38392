/*
 * Defines a step with type 4 whose parameter map forwards the caller's serviceChoice. It also
 * declares four named choice values from 0 to 3.
 */
package com.example.zqyears_java.network.huoshanpicutre.process.huoshan;

import com.example.zqyears_java.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 愉悦情绪
 *
 */
public class Expression extends BaseProcess {

    public static final int EXPRESSION_OPEN_MOUTH_SMILE = 0; // 露齿笑
    public static final int EXPRESSION_DUDU_MOUTH = 1; // 嘟嘟嘴
    public static final int EXPRESSION_UNHAPPY = 2;  // 不开心
    public static final int EXPRESSION_CLOSE_MOUTH_SMILE = 3; // 闭嘴笑

    public Expression() {
        type = 4;
        // subType starts at EXPRESSION_OPEN_MOUTH_SMILE (0) until something else assigns it.
        subType = EXPRESSION_OPEN_MOUTH_SMILE;
    }

    @Override
    protected Map<String, String> params(int serviceChoice) {
        Map<String,String> params = new HashMap<>();
        params.put("Action","EmoticonEdit");
        // serviceChoice is passed through unchecked as a decimal string, so EXPRESSION_UNHAPPY (2)
        // becomes "2". The subType field is not consulted here.
        params.put("service_choice",String.valueOf(serviceChoice));
        return params;
    }

    @Override
    protected String url() {
        return null;
    }
}
