/*
 * Holds the immutable title and content of a notice, each an empty string when the reply lacks
 * that field.
 */
package com.vallavik.core.bean;

import org.json.JSONObject;

/**
 * 公告 (500002)
 */
public class NoticeData {

    private final String title;
    private final String content;

    public NoticeData(JSONObject json) {
        title = json.optString("title");
        content = json.optString("content");
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
