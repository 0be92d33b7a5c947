/*
 * Reads the auth flag and birthday once at construction; optBoolean gives false and optString
 * gives an empty string when a field is absent.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 实名认证信息 (400004)
 */
public class CertData {

    private final boolean auth;
    private final String birthday;

    public CertData(JSONObject json) {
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
