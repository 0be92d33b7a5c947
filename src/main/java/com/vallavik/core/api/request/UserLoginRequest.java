/*
 * Extends the login parse: the parent first makes the user current, and only when submitLogin is
 * true is the username then written to preferences.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.common.PreferenceStore;

/**
 * 用户名/用户 ID/手机号登录 (100003, 100005, 420002, 420003, 420004)：成功后成为当前用户；
 * submitLogin 为 true 时另记下用户名为上次登录的账号 ("last_account")
 */
public class UserLoginRequest extends LoginRequest {

    /**
     * Fixed for each request; false leaves the stored last account untouched.
     */
    private final boolean submitLogin;

    public UserLoginRequest(Context context, int protocol, boolean submitLogin, ResultCallback<UserData> callback) {
        super(context, protocol, callback);
        this.submitLogin = submitLogin;
    }

    @Override
    protected UserData parse(Object data) {
        // Must run first: it builds and installs the user whose username is saved below.
        UserData user = super.parse(data);
        if (submitLogin) {
            PreferenceStore.getInstance(context).putString("last_account", user.getUsername());
        }
        return user;
    }
}
