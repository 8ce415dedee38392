/*
 * Gson fills only the fields declared here and ignores other JSON keys. The thresholds arrive as
 * JSON text in str3, which callers parse themselves.
 */
package com.example.zqyears_java.model.bean;

/**
 * The photo-analysis thresholds (configuration s9): str3 is a JSON array of {bundleId, str1, str2}.
 */
public class AnalysisNumericalBean {
    public int code;
    public ResultBean result;

    public static class ResultBean {
        public String str3;
    }
}
