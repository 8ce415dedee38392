/*
 * Gson target shared by several user endpoints. Every result field arrives as a string, including
 * vip, deadTime and purchaseTime.
 */
package com.example.zqyears_java.model.bean;

/**
 * The user reply of login, user info and purchase confirmation.
 */
public class LoginBean {
    public int code;
    /**
     * result is null when the reply has no result object.
     */
    public ResultBean result;

    public static class ResultBean {
        public String token;
        public String vip;
        public String cuId;
        public String deadTime;
        public String purchaseTime;
        /** "0" for a user the login has just created. */
        public String isUser;
    }
}
