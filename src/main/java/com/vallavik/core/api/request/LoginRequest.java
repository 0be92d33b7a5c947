/*
 * Parses the login reply into UserData, records it as the current user in the shared global data,
 * then returns it; UserLoginRequest builds on this parse.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.data.GlobalDataManager;

import org.json.JSONObject;

/**
 * 用户名密码登录 (100002)：成功后成为当前用户
 */
public class LoginRequest extends BaseRequest<UserData> {

    public LoginRequest(Context context, int protocol, ResultCallback<UserData> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected UserData parse(Object data) {
        UserData user = new UserData((JSONObject) data);
        // Set before onSuccess, so the callback already sees the new user.
        GlobalDataManager.getInstance().getGlobalData(context).setUser(user);
        return user;
    }
}
