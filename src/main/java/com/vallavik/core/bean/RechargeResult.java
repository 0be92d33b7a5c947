/*
 * Holds the recharge order number; an absent "ordernum" field becomes an empty string.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 充值订单 (320005)
 */
public class RechargeResult {

    private final String orderNum;

    public RechargeResult(JSONObject json) {
        orderNum = json.optString("ordernum");
    }

    public String getOrderNum() {
        return orderNum;
    }
}
