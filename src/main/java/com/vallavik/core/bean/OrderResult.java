/*
 * Holds the immutable order number and state from the reply; a missing state reads as 0, which is
 * not the paid value 1.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 订单支付/查询结果 (300004, 300006)；state 1 为已支付
 */
public class OrderResult {

    private final String orderNum;
    private final int state;

    public OrderResult(JSONObject json) {
        orderNum = json.optString("ordernum");
        state = json.optInt("state");
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getState() {
        return state;
    }
}
