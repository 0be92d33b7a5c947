/*
 * Holds the logged-in user, either empty or read from a JSON login answer. A user id of 0 marks
 * that no one is logged in, which is the value SDKManager tests for login state. Phone binding,
 * auth and birthday have setters, so later steps such as the verify step can overwrite what the
 * login answer gave.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 登录用户信息；空构造表示未登录 (userid 0)
 */
public class UserData {

    private long userId;
    private String sessionId = "";
    private String username = "";
    private String openId = "";
    private String areaId = "";
    private boolean phoneBound;
    private boolean auth;
    private String birthday = "";

    public UserData() {
    }

    /**
     * Keys missing from the answer fall back to the opt defaults: 0 for userid, false for the two
     * flags and an empty string for each text field.
     */
    public UserData(JSONObject json) {
        userId = json.optLong("userid");
        sessionId = json.optString("sessionid");
        username = json.optString("username");
        openId = json.optString("openid");
        areaId = json.optString("areaid");
        phoneBound = json.optBoolean("bindphone");
        auth = json.optBoolean("auth");
        birthday = json.optString("birthday");
    }

    public long getUserId() {
        return userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUsername() {
        return username;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAreaId() {
        return areaId;
    }

    public boolean isPhoneBound() {
        return phoneBound;
    }

    public void setPhoneBound(boolean phoneBound) {
        this.phoneBound = phoneBound;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
