/*
 * greenDAO entity: the DAO uses the full constructor when it reads a row, the empty one lets code
 * build a request through setters, and each field maps to one column of its table. The id is a
 * boxed Long so a new, unsaved request can have none and take the row id on insert.
 */
package com.example.zqyears_java.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A purchase confirmation that did not reach the server, kept to be sent again at the next start.
 * userId is the history row bought for (-1 for none).
 */
@Entity
public class BuyRequest {
    /**
     * Null before insert; the database assigns the next id and the DAO copies it back into this
     * field.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Boxed, so null and -1 stay distinct: a row may also store no user id at all.
     */
    private Long userId;
    /**
     * The purchase fields, timestamp included, are all text and are stored as given, without
     * parsing.
     */
    private String token;
    private String timestamp;
    private String productId;
    private String outTradeNo;
    private String openId;
    private String bundleId;
    private String appKey;

    public BuyRequest(Long id, Long userId, String token, String timestamp, String productId,
            String outTradeNo, String openId, String bundleId, String appKey) {
        this.id = id;
        this.userId = userId;
        this.token = token;
        this.timestamp = timestamp;
        this.productId = productId;
        this.outTradeNo = outTradeNo;
        this.openId = openId;
        this.bundleId = bundleId;
        this.appKey = appKey;
    }

    public BuyRequest() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOpenId() {
        return this.openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getBundleId() {
        return this.bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
