/*
 * Holds the phone number from the reply; an absent "phone" field becomes an empty string.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 绑定手机获取验证码的应答 (100015)
 */
public class BindResult {

    private final String phone;

    public BindResult(JSONObject json) {
        phone = json.optString("phone");
    }

    public String getPhone() {
        return phone;
    }
}
