package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 实名认证结果 (400010)
 */
public class RealNameResult {

    private final boolean auth;
    private final String birthday;

    public RealNameResult(JSONObject json) {
        auth = json.optBoolean("auth");
        birthday = json.optString("birthday");
    }

    public boolean isAuth() {
        return auth;
    }

    public String getBirthday() {
        return birthday;
    }
}
