/*
 * Turns the recharge-order reply into a RechargeResult carrying the order number, which is an
 * empty string if the server omits it, for the callback.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.RechargeResult;

import org.json.JSONObject;

/**
 * 创建充值订单 (320005)
 */
public class RechargeRequest extends BaseRequest<RechargeResult> {

    public RechargeRequest(Context context, int protocol, ResultCallback<RechargeResult> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected RechargeResult parse(Object data) {
        return new RechargeResult((JSONObject) data);
    }
}
