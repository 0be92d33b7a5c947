/*
 * Reads the points balance returned after receiving a red packet into a RedPacketResult and passes
 * it to the callback without storing it.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.RedPacketResult;

import org.json.JSONObject;

/**
 * 领取红包 (900002)
 */
public class ReceiveRedPacketRequest extends BaseRequest<RedPacketResult> {

    public ReceiveRedPacketRequest(Context context, int protocol, ResultCallback<RedPacketResult> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected RedPacketResult parse(Object data) {
        return new RedPacketResult((JSONObject) data);
    }
}
