/*
 * Builds the order result from the reply data and attaches the custom info the caller supplied at
 * construction, which is never read from the reply.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.PayResult;

import org.json.JSONObject;

/**
 * 创建订单 (500001)：结果带上下单时的透传信息
 */
public class PayRequest extends BaseRequest<PayResult> {

    /**
     * Kept only to be copied into the PayResult.
     */
    private final String customInfo;

    public PayRequest(Context context, int protocol, String customInfo, ResultCallback<PayResult> callback) {
        super(context, protocol, callback);
        this.customInfo = customInfo;
    }

    @Override
    protected PayResult parse(Object data) {
        return new PayResult((JSONObject) data, customInfo);
    }
}
