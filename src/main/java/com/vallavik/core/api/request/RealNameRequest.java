/*
 * Parses the real-name submission reply into a RealNameResult, which reads the same auth and
 * birthday fields as CertData; no state is saved.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.RealNameResult;

import org.json.JSONObject;

/**
 * 实名认证 (400010)
 */
public class RealNameRequest extends BaseRequest<RealNameResult> {

    public RealNameRequest(Context context, int protocol, ResultCallback<RealNameResult> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected RealNameResult parse(Object data) {
        return new RealNameResult((JSONObject) data);
    }
}
