/*
 * Handles the activation reply by wrapping the data object in ActivateInfo, then saving its link
 * id and an activated flag in PreferenceStore before the callback sees the result.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.ActivateInfo;
import com.vallavik.core.common.PreferenceStore;

import org.json.JSONObject;

/**
 * 设备激活 (100001)：保存 link_id 并标记已激活 (ThreadUtils.isActivated)
 */
public class ActivateRequest extends BaseRequest<ActivateInfo> {

    public ActivateRequest(Context context, int protocol, ResultCallback<ActivateInfo> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected ActivateInfo parse(Object data) {
        ActivateInfo info = new ActivateInfo((JSONObject) data);
        PreferenceStore store = PreferenceStore.getInstance(context);
        store.putString("link_id", info.getLinkId());
        // Stored as the text "1"; parse runs synchronously inside send, so both writes happen on
        // the thread that called send.
        store.putString("activated", "1");
        return info;
    }
}
