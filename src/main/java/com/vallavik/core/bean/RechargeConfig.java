/*
 * Holds the integer rate from the reply; absent or non-numeric values read as 0.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 充值配置 (320004)：兑换比例
 */
public class RechargeConfig {

    private final int rate;

    public RechargeConfig(JSONObject json) {
        rate = json.optInt("rate");
    }

    public int getRate() {
        return rate;
    }
}
