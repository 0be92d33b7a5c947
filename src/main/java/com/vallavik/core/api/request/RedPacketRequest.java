/*
 * Reads the player's red-packet points from the reply data into a RedPacketData; missing points
 * default to 0 through optInt.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.RedPacketData;

import org.json.JSONObject;

/**
 * 红包信息 (900001)
 */
public class RedPacketRequest extends BaseRequest<RedPacketData> {

    public RedPacketRequest(Context context, int protocol, ResultCallback<RedPacketData> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected RedPacketData parse(Object data) {
        return new RedPacketData((JSONObject) data);
    }
}
