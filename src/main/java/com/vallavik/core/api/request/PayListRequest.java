/*
 * Converts the pay-list reply data into a PayListData, whose constructor collects the "paytypes"
 * array into a list of integer ids; nothing is stored.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.PayListData;

import org.json.JSONObject;

/**
 * 支付方式列表 (400009)
 */
public class PayListRequest extends BaseRequest<PayListData> {

    public PayListRequest(Context context, int protocol, ResultCallback<PayListData> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected PayListData parse(Object data) {
        return new PayListData((JSONObject) data);
    }
}
