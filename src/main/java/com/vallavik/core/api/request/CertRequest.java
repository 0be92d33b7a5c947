/*
 * Wraps the certification reply data in a CertData, carrying the auth flag and birthday, and
 * returns it to the callback without storing it.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.CertData;

import org.json.JSONObject;

/**
 * 实名认证信息 (400004)
 */
public class CertRequest extends BaseRequest<CertData> {

    public CertRequest(Context context, int protocol, ResultCallback<CertData> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected CertData parse(Object data) {
        return new CertData((JSONObject) data);
    }
}
