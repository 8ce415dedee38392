/*
 * Carries one integer code, fixed at construction, for subscribers to switch on.
 */
package com.example.zqyears_java.eventbus;

/**
 * An app-wide EventBus event; code 102 means the history and scan data were cleared.
 */
public class AppEvent {
    private final int code;

    public AppEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
