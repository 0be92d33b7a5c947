/*
 * Pairs the order number read from the reply with custom info supplied by the caller rather than
 * parsed; a missing order number becomes an empty string.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 创建订单的应答 (500001)，带上下单时的透传信息
 */
public class PayResult {

    private final String orderNum;
    private final String customInfo;

    public PayResult(JSONObject json, String customInfo) {
        orderNum = json.optString("ordernum");
        this.customInfo = customInfo;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
