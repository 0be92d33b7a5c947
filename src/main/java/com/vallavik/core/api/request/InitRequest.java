/*
 * Parses the init reply into InitData and stores it as the SDK config in the shared global data
 * before the callback runs, so later code can read the server settings from there.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.InitData;
import com.vallavik.core.data.GlobalDataManager;

import org.json.JSONObject;

/**
 * 初始化 (400008)：应答保存到 GlobalData
 */
public class InitRequest extends BaseRequest<InitData> {

    public InitRequest(Context context, int protocol, ResultCallback<InitData> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected InitData parse(Object data) {
        InitData initData = new InitData((JSONObject) data);
        GlobalDataManager.getInstance().getGlobalData(context).setSdkConfig(initData);
        return initData;
    }
}
