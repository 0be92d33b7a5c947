/*
 * Holds the phone and token, each read once from the reply; an absent "logintoken" yields an empty
 * string, not null.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 手机号登录的应答 (420001)：之后用令牌登录 (420004)
 */
public class PhoneLoginResult {

    private final String phone;
    private final String loginToken;

    public PhoneLoginResult(JSONObject json) {
        phone = json.optString("phone");
        loginToken = json.optString("logintoken");
    }

    public String getPhone() {
        return phone;
    }

    public String getLoginToken() {
        return loginToken;
    }
}
