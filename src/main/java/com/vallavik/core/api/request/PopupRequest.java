/*
 * Wraps the popup reply data in a PopupData holding position and url, defaulting to 0 and an empty
 * string when those fields are absent.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.PopupData;

import org.json.JSONObject;

/**
 * 弹窗配置 (510001)
 */
public class PopupRequest extends BaseRequest<PopupData> {

    public PopupRequest(Context context, int protocol, ResultCallback<PopupData> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected PopupData parse(Object data) {
        return new PopupData((JSONObject) data);
    }
}
