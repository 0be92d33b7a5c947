/*
 * Screen for binding or changing the phone number of the logged-in user: one button requests a
 * code for the typed number, another submits number and code for verification. The int type from
 * the starting intent goes unchanged into both requests. On success it marks the shared user as
 * phone-bound, refreshes the floating window status and closes. When started with reward, success
 * resubmits the pending bind reward and closing cancels it; the change flag only picks the title.
 */
package com.vallavik.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.api.SdkApi;
import com.vallavik.core.bean.BindResult;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.data.ResourceIds.LayoutIds;
import com.vallavik.core.data.ResourceIds.StringIds;
import com.vallavik.core.data.ResourceIds.ViewIds;
import com.vallavik.core.floating.FloatConfigResult;
import com.vallavik.core.floating.FloatManager;
import com.vallavik.core.manager.ConfigLoader;
import com.vallavik.core.manager.RewardManager;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.open.SimpleCallback;

/**
 * 绑定/更换手机：手机号取验证码（100015），验证码完成绑定（100016）
 */
public class BindPhoneActivity extends Activity {

    /**
     * Intent extra keys shared by start and onCreate; if only one side were renamed, onCreate
     * would read the defaults.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_REWARD = "reward";
    private static final String EXTRA_CHANGE = "change";

    /**
     * Read from the intent, 0 when the extra is absent.
     */
    private int type;
    /**
     * True when the screen was opened for a bind reward, so RewardManager has to learn of its
     * outcome either way.
     */
    private boolean reward;

    private EditText phoneEt;
    private EditText codeEt;
    private TextView tipTv;

    public static void start(Context context, int type, boolean reward, boolean change) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_REWARD, reward);
        intent.putExtra(EXTRA_CHANGE, change);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task; an Activity context keeps the screen in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        reward = getIntent().getBooleanExtra(EXTRA_REWARD, false);

        View root = ResourceUtils.inflateLayout(this, LayoutIds.activityBindPhone, null);
        setContentView(root);

        TextView titleTv = (TextView) ResourceUtils.findViewByName(root, ViewIds.titleTv);
        // Change mode shows the change-binding title, otherwise the bind title.
        titleTv.setText(ResourceUtils.getString(this, getIntent().getBooleanExtra(EXTRA_CHANGE, false)
                ? StringIds.centerAccountChangeBind : StringIds.bindTitle));
        phoneEt = (EditText) ResourceUtils.findViewByName(root, ViewIds.phoneEt);
        codeEt = (EditText) ResourceUtils.findViewByName(root, ViewIds.codeEt);
        tipTv = (TextView) ResourceUtils.findViewByName(root, ViewIds.tipTv);

        ResourceUtils.findViewByName(root, ViewIds.codeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        ResourceUtils.findViewByName(root, ViewIds.submitBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ResourceUtils.findViewByName(root, ViewIds.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    private void getCode() {
        String phone = phoneEt.getText().toString().trim();
        // The number is trimmed, so one made only of spaces counts as empty and no request is
        // made.
        if (TextUtils.isEmpty(phone)) {
            showTip(ResourceUtils.getString(this, StringIds.inputErrorPhoneEmpty));
            return;
        }
        // Needs a logged-in user in global data; its id, session id and username go with the phone
        // into the code request.
        UserData user = GlobalDataManager.getInstance().getGlobalData(this).getUser();
        SdkApi.bindPhone(this, user.getUserId(), user.getSessionId(), user.getUsername(), phone, type,
                new ResultCallback<BindResult>() {
                    @Override
                    public void onSuccess(BindResult result) {
                        // Success only shows a tip; the phone is not bound until submit verifies
                        // the code.
                        showTip(ResourceUtils.getString(BindPhoneActivity.this, StringIds.getCodeSuccess));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors only show a tip and keep the screen open.
                        showTip(msg);
                    }
                });
    }

    /**
     * The phone is checked before the code, so with both empty only the phone tip shows.
     */
    private void submit() {
        String phone = phoneEt.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTip(ResourceUtils.getString(this, StringIds.inputErrorPhoneEmpty));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showTip(ResourceUtils.getString(this, StringIds.inputErrorCodeEmpty));
            return;
        }
        SdkApi.verifyPhoneCode(this, phone, code, type, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the shared user bound before closing, so later reads of the global
                        // user see the phone as bound.
                        GlobalDataManager.getInstance().getGlobalData(BindPhoneActivity.this).getUser().setPhoneBound(true);
                        refreshFloat(BindPhoneActivity.this);
                        finish();
                        // Runs after finish, and only when the screen was opened for a reward.
                        if (reward) {
                            RewardManager.getInstance().resubmitBind();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                showTip(msg);
            }
        });
    }

    private void close() {
        // Leaving without binding cancels the pending reward request instead of resubmitting it.
        finish();
        if (reward) {
            RewardManager.getInstance().cancelBindRequest();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the close button, including the reward cancel.
        close();
    }

    /**
     * Goes through ThreadUtils so the request callbacks can call it too; each tip replaces the
     * last and the view stays visible.
     */
    private void showTip(final String msg) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tipTv.setText(msg);
                tipTv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 任务完成后刷新悬浮窗的红点
     */
    static void refreshFloat(Context context) {
        // Uses the application context, so the refresh can complete after this activity is gone;
        // VerifyIdActivity calls it as well.
        ConfigLoader.loadFloatConfig(context.getApplicationContext(), new SimpleCallback<FloatConfigResult>() {
            @Override
            public void callback(FloatConfigResult result) {
                // Only the status from the loaded float config is applied.
                FloatManager.getInstance().updateStatus(result.getStatus());
            }
        });
    }
}
