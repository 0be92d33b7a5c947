/*
 * Returns the "count" field of the reply data as the unread total; getInt turns a missing or
 * non-numeric count into a parse error rather than 0.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未读消息数 (400007)
 */
public class UnreadCountRequest extends BaseRequest<Integer> {

    public UnreadCountRequest(Context context, int protocol, ResultCallback<Integer> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected Integer parse(Object data) throws JSONException {
        return ((JSONObject) data).getInt("count");
    }
}
