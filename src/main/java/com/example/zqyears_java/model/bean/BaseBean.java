/*
 * Gson fills code from the reply and drops every other key.
 */
package com.example.zqyears_java.model.bean;

/**
 * The server's reply where only the code is read.
 */
public class BaseBean {
    public int code;
}
