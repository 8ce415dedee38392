/*
 * Stand-in for ByteDance AppLog's start-up settings (see AppLog). Only the user id is kept.
 */
package com.bytedance.applog;

public class InitConfig {
    private String userUniqueId;

    public InitConfig(String appId, String channel) {
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
    }

    public void setLogEnable(boolean logEnable) {
    }
}
