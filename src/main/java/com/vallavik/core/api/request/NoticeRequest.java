/*
 * Wraps the notice reply data in a NoticeData with title and content, using empty strings for
 * missing fields, and returns it unchanged.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.NoticeData;

import org.json.JSONObject;

/**
 * 公告 (500002)
 */
public class NoticeRequest extends BaseRequest<NoticeData> {

    public NoticeRequest(Context context, int protocol, ResultCallback<NoticeData> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected NoticeData parse(Object data) {
        return new NoticeData((JSONObject) data);
    }
}
