/*
 * Gson target for a configuration reply. The meaning of str1 to str3 depends on the code
 * requested.
 */
package com.example.zqyears_java.model.bean;

/**
 * A configuration value by code (s10, s13).
 */
public class CurrencyBean {
    public int code;
    public ResultBean result;

    public static class ResultBean {
        public String str1;
        public String str2;
        public String str3;
    }
}
