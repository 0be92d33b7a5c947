/*
 * Holds the link id read from the "linkid" field; an absent field gives an empty string.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 激活接口 (100001) 的应答
 */
public class ActivateInfo {

    private final String linkId;

    public ActivateInfo(JSONObject json) {
        linkId = json.optString("linkid");
    }

    public String getLinkId() {
        return linkId;
    }
}
