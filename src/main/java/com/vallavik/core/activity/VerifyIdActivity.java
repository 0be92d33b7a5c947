/*
 * Real-name verification screen: the user enters a name and an ID number, both trimmed and
 * required, and SdkApi.verifyRealName checks them. On success it marks the shared user as
 * verified, stores the birthday from the result, refreshes the floating window through
 * BindPhoneActivity.refreshFloat and closes. When started with reward, success resubmits the
 * pending verify reward and closing, by button or back, cancels it. Request errors only show a tip
 * and keep the screen open.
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
import com.vallavik.core.bean.RealNameResult;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.data.ResourceIds.LayoutIds;
import com.vallavik.core.data.ResourceIds.StringIds;
import com.vallavik.core.data.ResourceIds.ViewIds;
import com.vallavik.core.manager.RewardManager;
import com.vallavik.core.util.ResourceUtils;

/**
 * 实名认证：真实姓名 + 身份证号（400010）
 */
public class VerifyIdActivity extends Activity {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_REWARD = "reward";

    private boolean reward;

    private EditText nameEt;
    private EditText idEt;
    private TextView tipTv;

    /**
     * Adds a new-task flag when the context is not an activity, which Android needs to start an
     * activity from such a context.
     */
    public static void start(Context context, int type, boolean reward) {
        Intent intent = new Intent(context, VerifyIdActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_REWARD, reward);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so a screen started without the extra never calls RewardManager.
        reward = getIntent().getBooleanExtra(EXTRA_REWARD, false);

        View root = ResourceUtils.inflateLayout(this, LayoutIds.activityVerifyId, null);
        setContentView(root);

        nameEt = (EditText) ResourceUtils.findViewByName(root, ViewIds.nameEt);
        idEt = (EditText) ResourceUtils.findViewByName(root, ViewIds.idEt);
        tipTv = (TextView) ResourceUtils.findViewByName(root, ViewIds.tipTv);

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

    private void submit() {
        String name = nameEt.getText().toString().trim();
        String id = idEt.getText().toString().trim();
        // The name is checked before the ID, so with both empty only the name tip shows.
        if (TextUtils.isEmpty(name)) {
            showTip(ResourceUtils.getString(this, StringIds.inputErrorNameEmpty));
            return;
        }
        if (TextUtils.isEmpty(id)) {
            showTip(ResourceUtils.getString(this, StringIds.inputErrorIdEmpty));
            return;
        }
        SdkApi.verifyRealName(this, name, id, new ResultCallback<RealNameResult>() {
            @Override
            public void onSuccess(final RealNameResult result) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UserData user = GlobalDataManager.getInstance().getGlobalData(VerifyIdActivity.this).getUser();
                        // Both fields are set on the shared user before the refresh and finish, so
                        // anything reading it afterwards sees the new state.
                        user.setAuth(true);
                        // The birthday comes from the server's result, not from the typed ID.
                        user.setBirthday(result.getBirthday());
                        BindPhoneActivity.refreshFloat(VerifyIdActivity.this);
                        finish();
                        // Runs after finish, and only for a reward start.
                        if (reward) {
                            RewardManager.getInstance().resubmitVerify();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // Errors keep the screen open for another try.
                showTip(msg);
            }
        });
    }

    private void close() {
        finish();
        // Leaving without verifying cancels the pending reward request instead of resubmitting it.
        if (reward) {
            RewardManager.getInstance().cancelVerifyRequest();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the close button.
        close();
    }

    /**
     * Posted to the UI thread so the request callbacks can use it; each tip replaces the last.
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
}
