/*
 * Account and password login screen that returns its result through a listener kept in a static
 * field by start, since the listener cannot travel in the intent. Submit checks both fields, shows
 * the loading dialog and calls SdkApi.login; every reply, and the back or close button, goes
 * through finishWith, which hides the dialog, closes the screen and reports to the listener. The
 * account of the last successful login is stored and prefilled next time.
 */
package com.vallavik.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.api.SdkApi;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.common.LoadingDialogManager;
import com.vallavik.core.common.PreferenceStore;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.ResourceIds;
import com.vallavik.core.manager.SDKManager;
import com.vallavik.core.util.ResourceUtils;

/**
 * 账号密码登录界面：上次登录的账号预先填好
 */
public class LoginActivity extends Activity {

    /**
     * Preference key for the prefilled account; written only after a successful login.
     */
    private static final String KEY_LAST_ACCOUNT = "last_account";

    /**
     * Holds one caller at a time: a second start before the first ends replaces it, and the first
     * caller then gets no result.
     */
    private static SDKManager.Listener<UserData> pendingListener;

    private EditText accountEt;
    private EditText passwordEt;
    private TextView tipTv;

    public static void start(Activity activity, SDKManager.Listener<UserData> listener) {
        // Set before the screen starts so finishWith has a listener to report to.
        pendingListener = listener;
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = ResourceUtils.inflateLayout(this, ResourceIds.LayoutIds.activityLogin, null);
        setContentView(root);
        accountEt = (EditText) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.accountEt);
        passwordEt = (EditText) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.passwordEt);
        tipTv = (TextView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.tipTv);
        // Empty string when nothing is stored yet, so the field starts blank.
        accountEt.setText(PreferenceStore.getInstance(this).getString(KEY_LAST_ACCOUNT, ""));
        ResourceUtils.findViewByName(root, ResourceIds.ViewIds.submitBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ResourceUtils.findViewByName(root, ResourceIds.ViewIds.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close goes through back handling, so both end as a cancel.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWith(null, null);
    }

    private void submit() {
        // The account is trimmed but the password is not, so spaces in a password are kept.
        final String account = accountEt.getText().toString().trim();
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showError(ResourceIds.StringIds.inputErrorAccountEmpty);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showError(ResourceIds.StringIds.inputErrorPasswordEmpty);
            return;
        }
        // Shown only after validation passes; each reply path hides it in finishWith.
        LoadingDialogManager.getInstance().show(this);
        SdkApi.login(getApplicationContext(), account, password, new ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData user) {
                // The trimmed account is saved before the listener is told.
                PreferenceStore.getInstance(getApplicationContext()).putString(KEY_LAST_ACCOUNT, account);
                finishWith(user, null);
            }

            @Override
            public void onError(int code, String msg) {
                // A server error closes the screen and reports onFail rather than showing a tip,
                // unlike empty input.
                finishWith(null, msg);
            }
        });
    }

    private void showError(String name) {
        tipTv.setText(ResourceUtils.getString(this, name));
        tipTv.setVisibility(View.VISIBLE);
    }

    /**
     * A user means success, a message failure, neither that the user closed the screen. Only the
     * first outcome reaches the listener.
     */
    private void finishWith(final UserData user, final String msg) {
        LoadingDialogManager.getInstance().hide();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
                SDKManager.Listener<UserData> listener = pendingListener;
                // Taking and clearing the listener on the UI thread means a late reply after a
                // back press finds null and returns.
                pendingListener = null;
                if (listener == null) {
                    return;
                }
                if (user != null) {
                    listener.onSuccess(user);
                } else if (msg != null) {
                    listener.onFail(msg);
                } else {
                    listener.onCancel();
                }
            }
        });
    }
}
