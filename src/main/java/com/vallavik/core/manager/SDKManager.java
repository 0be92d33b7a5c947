/*
 * Drives the SDK's public flows through a lazily created singleton. init stores the app
 * identifiers in GlobalData, requests the init answer and, unless the device is already marked
 * activated, an activation, then sets the flag that login checks. Login runs as a chain of
 * callbacks: the login screen, the certificate lookup, the unread-message check, then loginDone,
 * which reports, loads the float config and shows the float. Being logged in always means a
 * non-zero user id in GlobalData, which exit can clear. Listener calls go through success, fail
 * and cancel.
 */
package com.vallavik.core.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.vallavik.core.activity.LoginActivity;
import com.vallavik.core.activity.PayActivity;
import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.api.SdkApi;
import com.vallavik.core.bean.ActivateInfo;
import com.vallavik.core.bean.CertData;
import com.vallavik.core.bean.InitData;
import com.vallavik.core.bean.PayOrder;
import com.vallavik.core.bean.PayType;
import com.vallavik.core.bean.RedPacketData;
import com.vallavik.core.bean.RoleData;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.common.LoadingDialogManager;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.GlobalData;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.data.ResourceIds;
import com.vallavik.core.floating.FloatConfigResult;
import com.vallavik.core.floating.FloatManager;
import com.vallavik.core.util.DeviceInfo;
import com.vallavik.core.util.Logger;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.core.view.CustomDialog;
import com.vallavik.open.SimpleCallback;

/**
 * SDK 核心入口：初始化、登录、切换账号、支付、角色上报、奖励、积分、悬浮窗与生命周期。
 * 结果一律在 UI 线程回调。
 */
public class SDKManager {

    private static final String TAG = Logger.makeTag("SDKManager");

    /**
     * Created on the first getInstance call under the class lock, so concurrent first calls still
     * share one manager.
     */
    private static SDKManager instance;

    /**
     * Set in initDone, which runs inside SdkApi callbacks, and read by login on the caller's
     * thread; volatile makes that write visible there. Nothing in this class sets it back to
     * false.
     */
    private volatile boolean initialized;

    private SDKManager() {
    }

    public static synchronized SDKManager getInstance() {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    /**
     * 流程结果回调
     */
    public interface Listener<T> {
        void onSuccess(T result);

        void onFail(String msg);

        /** 用户关闭了界面 */
        void onCancel();
    }

    public void onCreate(Activity activity) {
        // Loads SDKConfigs ahead of init, which reads SDKConfigs.getInstance for the
        // loading-dialog option; the returned object is not kept here.
        SDKConfigs.load(activity);
    }

    /**
     * An empty app id fails at once without any request.
     */
    public void init(final Activity activity, String appId, String appKey, String packetId, int debugMode,
                     final Listener<Void> listener) {
        // Requests, reports and strings use the application context; only the loading dialog uses
        // the activity itself.
        final Context ctx = activity.getApplicationContext();
        // Null also counts as empty; in that case nothing is stored in GlobalData and no init
        // report is sent.
        if (TextUtils.isEmpty(appId)) {
            fail(listener, ResourceUtils.getString(ctx, "my_error_app_id_empty"));
            return;
        }
        // The identifiers are stored before the request, and a failed init leaves them in place.
        GlobalData globalData = getGlobalData(ctx);
        globalData.setAppId(appId);
        globalData.setAppKey(appKey);
        globalData.setPacketId(packetId);
        globalData.setDebugMode(debugMode);

        ReportManager.reportInitStart(ctx);
        // hide is called on both outcomes, in initDone and in onError, and it only dismisses a
        // dialog that is showing, so it is harmless when none was shown.
        if (SDKConfigs.getInstance().isShowInitLoading()) {
            LoadingDialogManager.getInstance().show(activity);
        }
        SdkApi.init(ctx, new ResultCallback<InitData>() {
            @Override
            public void onSuccess(InitData result) {
                // True only when the stored activation flag is "1"; activation is then skipped and
                // init finishes at once.
                if (ThreadUtils.isActivated(ctx)) {
                    initDone(ctx, listener);
                    return;
                }
                // A failed activation does not fail init; the next init tries again.
                SdkApi.activate(ctx, new ResultCallback<ActivateInfo>() {
                    @Override
                    public void onSuccess(ActivateInfo result) {
                        initDone(ctx, listener);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        initDone(ctx, listener);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // initialized stays false, so later login calls fail with the not-init message
                // until an init succeeds.
                LoadingDialogManager.getInstance().hide();
                ReportManager.reportError(ctx, false);
                fail(listener, msg);
            }
        });
    }

    private void initDone(Context ctx, Listener<Void> listener) {
        // The flag is set first and the listener is posted last, so a login started from the init
        // success callback passes its initialized check.
        initialized = true;
        LoadingDialogManager.getInstance().hide();
        ReportManager.reportInitEnd(ctx, 1);
        ReportManager.initReport(ctx);
        ReportManager.uploadErrorFiles(ctx);
        success(listener, null);
    }

    public void login(Activity activity, Listener<UserData> listener) {
        if (!initialized) {
            fail(listener, ResourceUtils.getString(activity, ResourceIds.StringIds.errorNotInit));
            return;
        }
        startLogin(activity, listener);
    }

    /**
     * The login screen, then the verify step (auth and birthday), then the message step, then the
     * float; the listener hears of success only after all of them.
     */
    private void startLogin(final Activity activity, final Listener<UserData> listener) {
        final Context ctx = activity.getApplicationContext();
        ReportManager.reportLoginStart(ctx);
        // Login success moves on to verify; failure and cancel send their report and end the flow
        // through the caller's listener.
        LoginActivity.start(activity, new Listener<UserData>() {
            @Override
            public void onSuccess(UserData user) {
                verify(activity, user, listener);
            }

            @Override
            public void onFail(String msg) {
                ReportManager.reportLoginFailed(ctx);
                fail(listener, msg);
            }

            @Override
            public void onCancel() {
                ReportManager.reportLoginCanceled(ctx);
                cancel(listener);
            }
        });
    }

    private void verify(final Activity activity, final UserData user, final Listener<UserData> listener) {
        final Context ctx = activity.getApplicationContext();
        ReportManager.reportVerifyStart(ctx);
        // Both answers report the verify end and continue to checkMessages, so the chain never
        // stops at this step.
        SdkApi.getCertInfo(ctx, new ResultCallback<CertData>() {
            @Override
            public void onSuccess(CertData cert) {
                // These setters change the same UserData instance that later reaches loginDone and
                // the caller's listener.
                user.setAuth(cert.isAuth());
                user.setBirthday(cert.getBirthday());
                ReportManager.reportVerifyEnd(ctx);
                checkMessages(activity, user, listener);
            }

            @Override
            public void onError(int code, String msg) {
                // The login answer's own auth and birthday stand.
                ReportManager.reportVerifyEnd(ctx);
                checkMessages(activity, user, listener);
            }
        });
    }

    private void checkMessages(final Activity activity, final UserData user, final Listener<UserData> listener) {
        final Context ctx = activity.getApplicationContext();
        // Read once per login. With async on, loginDone runs right after the request is sent, and
        // done only sends the end report, which can arrive after login_success and so be dropped;
        // with async off, loginDone waits for either answer.
        final boolean async = SDKConfigs.getInstance().isCheckMsgAsync();
        ReportManager.reportCheckMsgStart(ctx);
        SdkApi.getUnreadCount(ctx, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // The unread count itself is not used; success and error lead to the same step.
                done();
            }

            @Override
            public void onError(int code, String msg) {
                done();
            }

            private void done() {
                ReportManager.reportCheckMsgEnd(ctx);
                if (!async) {
                    loginDone(activity, user, listener);
                }
            }
        });
        if (async) {
            loginDone(activity, user, listener);
        }
    }

    /**
     * login_success closes the login report: ReportManager drops verify and message events after it.
     */
    private void loginDone(final Activity activity, UserData user, Listener<UserData> listener) {
        // login_success is recorded before the pending reports are sent and flushed.
        ReportManager.reportLoginSuccess(activity);
        ReportManager.sendPendingReports(activity);
        ReportManager.flushReports(activity);
        // A fresh status, so the float's marks follow this user rather than an earlier one.
        ConfigLoader.loadFloatConfig(activity, new SimpleCallback<FloatConfigResult>() {
            @Override
            public void callback(FloatConfigResult result) {
                // ConfigLoader calls back synchronously, so the float is shown before the
                // listener's success is posted.
                FloatManager.getInstance().showFloat(activity, result.getStatus());
            }
        });
        success(listener, user);
    }

    /**
     * The old session is logged out before the login screen opens again, so its answer cannot
     * clear the new user.
     */
    public void switchAccount(final Activity activity, final Listener<UserData> listener) {
        // The float is torn down first. The logout answer is ignored, since both outcomes go to
        // next. This method checks neither init nor login state.
        FloatManager.getInstance().destroy();
        SdkApi.logout(activity.getApplicationContext(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                next();
            }

            @Override
            public void onError(int code, String msg) {
                next();
            }

            private void next() {
                // LoginActivity.start is then reached from the UI thread, whichever thread
                // delivered the logout answer.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startLogin(activity, listener);
                    }
                });
            }
        });
    }

    /**
     * Pays from the platform wallet with the pay password typed on the pay screen.
     */
    public void pay(Activity activity, PayOrder order, Listener<Void> listener) {
        // A user id of 0 fails at once. Otherwise the order's pay type and cids are overwritten
        // whatever the caller set, and PayActivity reports to the listener.
        if (!isLoggedIn(activity)) {
            fail(listener, ResourceUtils.getString(activity, ResourceIds.StringIds.errorNotLogin));
            return;
        }
        order.setPayType(PayType.WALLET);
        order.setCids("");
        PayActivity.start(activity, order, listener);
    }

    public void collectData(Context context, RoleData roleData) {
        // No callback is passed, so the caller hears nothing of the result, and no login check is
        // made.
        SdkApi.submitRoleData(context.getApplicationContext(), roleData, null);
    }

    public void checkBindReward(Activity activity, String roleId, String serverId, Listener<Void> listener) {
        if (prepareReward(activity, listener)) {
            // The current user's openId names the account; roleId and serverId are passed through
            // unchanged.
            RewardManager.getInstance().startBind(activity, getUser(activity).getOpenId(), roleId, serverId);
        }
    }

    public void checkAuthReward(Activity activity, String roleId, String serverId, Listener<Void> listener) {
        if (prepareReward(activity, listener)) {
            RewardManager.getInstance().startVerify(activity, getUser(activity).getOpenId(), roleId, serverId);
        }
    }

    /**
     * Hands the listener to Tracker, which hears how the running reward ends.
     */
    private boolean prepareReward(Activity activity, final Listener<Void> listener) {
        // Returns false after failing the listener, and the caller then starts nothing. On true,
        // the Tracker callback forwards success and failure to the listener on the UI thread; the
        // error code is dropped and only the message reaches onFail.
        if (!isLoggedIn(activity)) {
            fail(listener, ResourceUtils.getString(activity, ResourceIds.StringIds.errorNotLogin));
            return false;
        }
        Tracker.getInstance().setRewardCallback(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                success(listener, null);
            }

            @Override
            public void onError(int code, String msg) {
                fail(listener, msg);
            }
        });
        return true;
    }

    public void showBonusPoints(final Activity activity, String serverId, String serverName, String roleId,
                                String roleName, String openId) {
        // No login check is made here, and openId comes from the caller rather than from the
        // current user.
        SdkApi.getRedPacketInfo(activity.getApplicationContext(), serverId, serverName, roleId, roleName, openId,
                new ResultCallback<RedPacketData>() {
                    @Override
                    public void onSuccess(final RedPacketData data) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The points value fills the resource format string; the dialog
                                // has one button, and only a positive press dismisses it.
                                CustomDialog.create(activity)
                                        .setTitle(ResourceUtils.getString(activity, "my_bonus_points_title"))
                                        .setMessage(String.format(ResourceUtils.getString(activity,
                                                "my_bonus_points_msg"), data.getPoints()))
                                        .setButtonText(ResourceUtils.getString(activity, "my_got_it"))
                                        .setListener(new CustomDialog.DialogCallback() {
                                            @Override
                                            public void onPositive(Dialog dialog) {
                                                dialog.dismiss();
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
                    public void onError(int code, String msg) {
                        // An error only shows a toast with the returned message; the caller gets
                        // nothing back.
                        toast(activity, msg);
                    }
                });
    }

    public void enterPlatform(Activity activity) {
        if (isLoggedIn(activity)) {
            // A null status is passed, unlike loginDone, which passes a freshly built one.
            FloatManager.getInstance().showFloat(activity, null);
        } else {
            toast(activity, ResourceUtils.getString(activity, ResourceIds.StringIds.errorNotLogin));
        }
    }

    public String getAppId(Context context) {
        return getGlobalData(context).getAppId();
    }

    /**
     * 当前用户 id，未登录时为空
     */
    public String getTpUid() {
        // Uses the context saved by ThreadUtils.setContext, which must already have run, because
        // getGlobalData calls getApplicationContext on it. Example: id 0 gives "", id 12345 gives
        // "12345".
        long userId = getUser(ThreadUtils.getContext()).getUserId();
        return userId == 0 ? "" : String.valueOf(userId);
    }

    public String getSdkUUID() {
        // Also depends on the context saved by ThreadUtils.setContext.
        return DeviceInfo.getDeviceCode(ThreadUtils.getContext());
    }

    public String getOAID(Context context) {
        return ThreadUtils.getOAID(context);
    }

    public void onStart(Activity activity) {
        ReportManager.reportStart(activity, true);
    }

    public void onResume(Activity activity) {
        ReportManager.reportResume(activity, true);
        // The float comes back on resume, and hides on pause, only for a logged-in user.
        if (isLoggedIn(activity)) {
            FloatManager.getInstance().showFloat(activity, null);
        }
    }

    public void onPause(Activity activity) {
        ReportManager.reportPause(activity, true);
        if (isLoggedIn(activity)) {
            FloatManager.getInstance().hide();
        }
    }

    public void onStop(Activity activity) {
        ReportManager.reportStop(activity, true);
    }

    public void onDestroy(Activity activity) {
        // Destroys the float whether or not a user is logged in.
        FloatManager.getInstance().destroy();
    }

    public void exit(Activity activity) {
        Context ctx = activity.getApplicationContext();
        ReportManager.reportExit(ctx, true);
        FloatManager.getInstance().destroy();
        // Both conditions must hold, a non-zero user id and the clear-on-exit option; otherwise
        // the user stays logged in after exit.
        if (isLoggedIn(ctx) && SDKConfigs.getInstance().isClearWhenExit()) {
            // The request already holds the session, so it can be cleared at once.
            SdkApi.logout(ctx, null);
            // Null is replaced by an empty UserData, so isLoggedIn returns false for later calls.
            getGlobalData(ctx).setUser(null);
        }
    }

    private static GlobalData getGlobalData(Context context) {
        return GlobalDataManager.getInstance().getGlobalData(context);
    }

    private static UserData getUser(Context context) {
        return getGlobalData(context).getUser();
    }

    private static boolean isLoggedIn(Context context) {
        // 0 is the id of an empty UserData, which GlobalData holds when no one is logged in.
        return getUser(context).getUserId() != 0;
    }

    private static void toast(final Context context, final String msg) {
        // Posted to the UI thread, so callers on callback threads can still show a toast.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static <T> void success(final Listener<T> listener, final T result) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
    }

    private static void fail(final Listener<?> listener, final String msg) {
        // The warning is logged on the calling thread before the listener call is posted.
        Logger.w(TAG, "fail: " + msg);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onFail(msg);
            }
        });
    }

    private static void cancel(final Listener<?> listener) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }
}
