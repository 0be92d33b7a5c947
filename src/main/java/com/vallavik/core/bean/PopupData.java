/*
 * Holds the immutable popup position and url; optInt and optString turn absent fields into 0 and
 * an empty string.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 弹窗配置 (510001)
 */
public class PopupData {

    private final int position;
    private final String url;

    public PopupData(JSONObject json) {
        position = json.optInt("position");
        url = json.optString("url");
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }
}
