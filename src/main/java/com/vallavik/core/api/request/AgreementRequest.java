/*
 * Takes the agreement text from the "content" field of the reply data and hands that string to the
 * callback.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户协议内容 (700002)
 */
public class AgreementRequest extends BaseRequest<String> {

    public AgreementRequest(Context context, int protocol, ResultCallback<String> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected String parse(Object data) throws JSONException {
        // getString throws JSONException when the key is absent, and send reports that as a parse
        // error.
        return ((JSONObject) data).getString("content");
    }
}
