/*
 * Reads the recharge rate from the reply data into a RechargeConfig; a missing or non-numeric
 * "rate" field yields 0 rather than an error.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.RechargeConfig;

import org.json.JSONObject;

/**
 * 充值配置 (320004)
 */
public class RechargeConfigRequest extends BaseRequest<RechargeConfig> {

    public RechargeConfigRequest(Context context, int protocol, ResultCallback<RechargeConfig> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected RechargeConfig parse(Object data) {
        return new RechargeConfig((JSONObject) data);
    }
}
