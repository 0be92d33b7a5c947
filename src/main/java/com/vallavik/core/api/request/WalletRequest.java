/*
 * Handles both wallet protocols with one parser: the reply data becomes a WalletData for the
 * callback, and nothing is stored locally.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.WalletData;

import org.json.JSONObject;

/**
 * 钱包信息 (320003, 320006)
 */
public class WalletRequest extends BaseRequest<WalletData> {

    public WalletRequest(Context context, int protocol, ResultCallback<WalletData> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected WalletData parse(Object data) {
        return new WalletData((JSONObject) data);
    }
}
