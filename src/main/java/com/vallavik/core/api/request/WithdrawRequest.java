/*
 * Relies on BaseRequest's default parse, so success delivers null and only the envelope code
 * matters.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;

/**
 * 红包提现 (900003)，应答无数据
 */
public class WithdrawRequest extends BaseRequest<Void> {

    public WithdrawRequest(Context context, int protocol, ResultCallback<Void> callback) {
        super(context, protocol, callback);
    }
}
