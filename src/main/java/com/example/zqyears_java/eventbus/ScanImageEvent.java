/*
 * Carries one integer code, fixed at construction, that subscribers compare against.
 */
package com.example.zqyears_java.eventbus;

/**
 * Posted when the scan list changes; code 1001 means new scans were saved.
 */
public class ScanImageEvent {
    private final int code;

    public ScanImageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
