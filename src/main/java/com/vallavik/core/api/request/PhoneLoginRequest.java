/*
 * Reads the phone and login token from the phone-login reply into a PhoneLoginResult; unlike
 * LoginRequest, it does not set the current user.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.PhoneLoginResult;

import org.json.JSONObject;

/**
 * 手机号+验证码取登录令牌 (420001)
 */
public class PhoneLoginRequest extends BaseRequest<PhoneLoginResult> {

    public PhoneLoginRequest(Context context, int protocol, ResultCallback<PhoneLoginResult> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected PhoneLoginResult parse(Object data) {
        return new PhoneLoginResult((JSONObject) data);
    }
}
