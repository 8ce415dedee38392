/*
 * Gson target whose result is a list of name and picture-URL pairs. result is null when the reply
 * omits it.
 */
package com.example.zqyears_java.model.bean;

import java.util.List;

/**
 * The navigation list shown under a scanned image.
 */
public class ScanNavigationBean {
    public int code;
    public List<Result> result;

    public static class Result {
        public String name;
        public String picUrl;
    }
}
