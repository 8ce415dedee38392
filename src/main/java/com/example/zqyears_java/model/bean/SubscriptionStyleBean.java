/*
 * Gson target holding one string, homeStyle, under result.
 */
package com.example.zqyears_java.model.bean;

/**
 * Which product popup the result screen shows.
 */
public class SubscriptionStyleBean {
    public int code;
    public ResultBean result;

    public static class ResultBean {
        public String homeStyle;
    }
}
