/*
 * Submits a game role's reward claim after phone binding or identity verification and shows the
 * result in a dialog. startBind and startVerify store the activity and role details on the
 * singleton. If the user is already bound or verified they submit at once; otherwise they open the
 * matching screen. resubmitBind and resubmitVerify later submit using the stored details. Each
 * submission shows a loading dialog and calls SdkApi.reportRoleInfo with type 1 for bind or 2 for
 * verify. It then hides the loading dialog and posts a success or failure dialog to the UI thread,
 * and Tracker learns when the user confirms a success or cancels after a failure.
 */
package com.vallavik.core.manager;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.vallavik.core.activity.BindPhoneActivity;
import com.vallavik.core.activity.VerifyIdActivity;
import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.api.SdkApi;
import com.vallavik.core.common.LoadingDialogManager;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.util.Logger;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.core.view.CustomDialog;

/**
 * 绑定手机、实名认证后的奖励提交管理类
 */
public class RewardManager {

    private static final String TAG = Logger.makeTag("RewardManager");

    /**
     * Created lazily on the first getInstance call; the bind and verify flows share its fields.
     */
    private static RewardManager instance = null;

    /**
     * Role details stored by the last start call and reused by every submit and retry until the
     * next start call overwrites them.
     */
    private String said;
    private String roleId;
    private String serverId;

    /**
     * Activity that hosts the loading and result dialogs; bind and verify share it, so a start
     * call for one flow replaces the activity that a pending callback of the other flow will use.
     */
    private Activity activity;

    /**
     * Passed as the type argument of SdkApi.reportRoleInfo to tell the bind claim from the verify
     * claim.
     */
    private static final int TYPE_BIND = 1;
    private static final int TYPE_VERIFY = 2;

    private RewardManager() {}

    public static RewardManager getInstance() {
        if (instance == null) {
            instance = new RewardManager();
        }
        return instance;
    }

    /**
     * resubmitBind relies on the activity and role details stored here, so this must have run
     * before it.
     */
    public void startBind(Activity activity, String said, String roleId, String serverId) {
        this.activity = activity;
        this.said = said;
        this.roleId = roleId;
        this.serverId = serverId;
        final boolean hasBound = GlobalDataManager.getInstance().getGlobalData(activity).getUser().isPhoneBound();
        // A phone that is already bound is submitted at once and gets the "already bound"
        // subtitle; otherwise the bind screen opens and no request is sent from here.
        if (hasBound) {
            submitBind(false);
        } else {
            BindPhoneActivity.start(activity, 4, true, false);
        }
    }

    /**
     * With hideAlready false the success dialog shows the "already bound" subtitle, and with true
     * it leaves it out; the value is carried unchanged into every retry.
     */
    private void submitBind(final boolean hideAlready) {
        LoadingDialogManager.getInstance().show(activity);
        // The request uses the context from ThreadUtils, while the dialogs are built on the stored
        // activity.
        SdkApi.reportRoleInfo(ThreadUtils.getContext(), said, roleId, serverId, TYPE_BIND,
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // The loading dialog is hidden in both callbacks before the result dialog
                        // is posted.
                        LoadingDialogManager.getInstance().hide();
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Single-button success dialog; only its positive button acts,
                                // dismissing the dialog and then notifying Tracker.
                                CustomDialog.create(activity)
                                        .setTitle(ResourceUtils.getString(activity, "my_reward_bind_success"))
                                        .setIcon(ResourceUtils.getDrawableId(activity, "my_pay_finish_iv"))
                                        .setSubTitle(hideAlready ? null : ResourceUtils.getString(activity, "my_reward_bind_already"))
                                        .setMessage(ResourceUtils.getString(activity, "my_reward_fetch"))
                                        .setButtonText(ResourceUtils.getString(activity, "my_got_it"))
                                        .setShowCancel(false)
                                        .setListener(new CustomDialog.DialogCallback() {
                                            @Override
                                            public void onPositive(Dialog dialog) {
                                                dialog.dismiss();
                                                // Tracker is told of the bind reward when the user
                                                // presses the button, not when the server answers.
                                                Tracker.getInstance().notifyBindRewardSuccess();
                                            }

                                            @Override
                                            public void onNegative(Dialog dialog) {

                                            }

                                            @Override
                                            public void onNeutral(Dialog dialog) {

                                            }
                                        }).showDialog();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, final String message) {
                        LoadingDialogManager.getInstance().hide();
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty or null server message is replaced by a generic failure
                                // text. The confirm button retries and the cancel button reports a
                                // cancellation.
                                CustomDialog.create(activity)
                                        .setTitle(ResourceUtils.getString(activity, "my_submit_fail"))
                                        .setMessage(TextUtils.isEmpty(message) ? ResourceUtils.getString(activity, "my_submit_fail_msg") : message)
                                        .setButtonText(ResourceUtils.getString(activity, "my_submit"))
                                        .setShowCancel(true)
                                        .setListener(new CustomDialog.DialogCallback() {
                                            @Override
                                            public void onPositive(Dialog dialog) {
                                                dialog.dismiss();
                                                // Retries with the same hideAlready and stored
                                                // details; there is no retry limit, and each retry
                                                // shows the loading dialog again.
                                                submitBind(hideAlready);
                                            }

                                            @Override
                                            public void onNegative(Dialog dialog) {
                                                dialog.dismiss();
                                                cancelBindRequest();
                                            }

                                            @Override
                                            public void onNeutral(Dialog dialog) {

                                            }
                                        }).showDialog();
                            }
                        });
                    }
                });
    }

    /**
     * Submits without the "already bound" subtitle, using the details from the last startBind.
     */
    public void resubmitBind() {
        submitBind(true);
    }

    /**
     * Sends Tracker the localized cancel-request text; no request goes to the server.
     */
    public void cancelBindRequest() {
        Tracker.getInstance().notifyBindRewardCancel(ResourceUtils.getString(ThreadUtils.getContext(), "my_cancel_request"));
    }

    /**
     * Same flow as startBind, but it checks the user's verified state and opens VerifyIdActivity
     * when the user is not yet verified.
     */
    public void startVerify(Activity activity, String said, String roleId, String serverId) {
        this.activity = activity;
        this.said = said;
        this.roleId = roleId;
        this.serverId = serverId;
        final boolean auth = GlobalDataManager.getInstance().getGlobalData(activity).getUser().isAuth();
        if (auth) {
            submitVerify(false);
        } else {
            VerifyIdActivity.start(activity, 4, true);
        }
    }

    /**
     * Mirrors submitBind with type 2 and the verify texts; hideAlready controls the "already
     * verified" subtitle, and a failed submit can be retried from its dialog with the same value.
     */
    private void submitVerify(final boolean hideAlready) {
        LoadingDialogManager.getInstance().show(activity);
        SdkApi.reportRoleInfo(ThreadUtils.getContext(), said, roleId, serverId, TYPE_VERIFY,
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        LoadingDialogManager.getInstance().hide();
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CustomDialog.create(activity)
                                        .setTitle(ResourceUtils.getString(activity, "my_reward_verify_success"))
                                        .setIcon(ResourceUtils.getDrawableId(activity, "my_pay_finish_iv"))
                                        .setSubTitle(hideAlready ? null : ResourceUtils.getString(activity, "my_reward_verify_already"))
                                        .setMessage(ResourceUtils.getString(activity, "my_reward_fetch"))
                                        .setButtonText(ResourceUtils.getString(activity, "my_got_it"))
                                        .setShowCancel(false)
                                        .setListener(new CustomDialog.DialogCallback() {
                                            @Override
                                            public void onPositive(Dialog dialog) {
                                                dialog.dismiss();
                                                // Reached only from the success dialog's button, so
                                                // Tracker hears of the verify reward when the user
                                                // confirms.
                                                Tracker.getInstance().notifyVerifyRewardSuccess();
                                            }

                                            @Override
                                            public void onNegative(Dialog dialog) {

                                            }

                                            @Override
                                            public void onNeutral(Dialog dialog) {

                                            }
                                        }).showDialog();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, final String message) {
                        LoadingDialogManager.getInstance().hide();
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CustomDialog.create(activity)
                                        .setTitle(ResourceUtils.getString(activity, "my_submit_fail"))
                                        .setMessage(TextUtils.isEmpty(message) ? ResourceUtils.getString(activity, "my_submit_fail_msg") : message)
                                        .setButtonText(ResourceUtils.getString(activity, "my_submit"))
                                        .setShowCancel(true)
                                        .setListener(new CustomDialog.DialogCallback() {
                                            @Override
                                            public void onPositive(Dialog dialog) {
                                                dialog.dismiss();
                                                submitVerify(hideAlready);
                                            }

                                            @Override
                                            public void onNegative(Dialog dialog) {
                                                dialog.dismiss();
                                                cancelVerifyRequest();
                                            }

                                            @Override
                                            public void onNeutral(Dialog dialog) {

                                            }
                                        }).showDialog();
                            }
                        });
                    }
                });
    }

    /**
     * Submits without the "already verified" subtitle, using the details from the last
     * startVerify.
     */
    public void resubmitVerify() {
        submitVerify(true);
    }

    /**
     * Sends Tracker the localized cancel-request text; nothing is submitted.
     */
    public void cancelVerifyRequest() {
        Tracker.getInstance().notifyVerifyRewardCancel(ResourceUtils.getString(ThreadUtils.getContext(), "my_cancel_request"));
    }

}
