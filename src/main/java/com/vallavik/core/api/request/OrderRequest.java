/*
 * Serves both the pay and query protocols: both replies are read into the same OrderResult with
 * order number and state, and the protocol passed in selects which call is made.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.OrderResult;

import org.json.JSONObject;

/**
 * 订单支付 (300004) / 订单查询 (300006)
 */
public class OrderRequest extends BaseRequest<OrderResult> {

    public OrderRequest(Context context, int protocol, ResultCallback<OrderResult> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected OrderResult parse(Object data) {
        return new OrderResult((JSONObject) data);
    }
}
