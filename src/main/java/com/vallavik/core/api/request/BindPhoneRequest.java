/*
 * Turns the bind-phone reply data into a BindResult holding the phone field and passes it to the
 * callback, changing no shared state.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.BindResult;

import org.json.JSONObject;

/**
 * 绑定手机获取验证码 (100015)
 */
public class BindPhoneRequest extends BaseRequest<BindResult> {

    public BindPhoneRequest(Context context, int protocol, ResultCallback<BindResult> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected BindResult parse(Object data) {
        return new BindResult((JSONObject) data);
    }
}
