/*
 * Clears the current user in the shared global data once the server returns a success code; the
 * reply data is ignored and the callback receives null.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.data.GlobalDataManager;

/**
 * 退出登录 (100013)：成功后清除当前用户
 */
public class LogoutRequest extends BaseRequest<Void> {

    public LogoutRequest(Context context, int protocol, ResultCallback<Void> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected Void parse(Object data) {
        GlobalDataManager.getInstance().getGlobalData(context).setUser(null);
        return null;
    }
}
