/*
 * Adapts the game-facing API to the core SDKManager. Each call copies the open-package parameters
 * into core arguments or beans, and wraps the game's listener in an SDKManager.Listener that maps
 * success, failure and cancel onto the game's callbacks. init has to succeed first, since only
 * then is the SdkConfig switch turned on. login stores its listener, and switchAccount later
 * reports through that same one. onStart, onResume, onPause, onStop and onDestroy forward the
 * activity lifecycle to the core.
 */
package cn.mibetia.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.bean.SdkConfig;

import com.vallavik.core.bean.PayOrder;
import com.vallavik.core.bean.RoleData;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.manager.SDKManager;

import org.json.JSONObject;

/**
 * 游戏调用的 SDK 入口：把 open 包的参数和回调转换给核心 SDKManager
 */
public class SuperPlatform {

    /**
     * Created lazily in getInstance, so all callers share one adapter and one stored login
     * listener.
     */
    private static SuperPlatform instance;

    /**
     * Fetched once, when the adapter is built.
     */
    private final SDKManager core = SDKManager.getInstance();
    /** switchAccount reports to the listener of the last login */
    private SuperLoginListener loginListener;

    private SuperPlatform() {
    }

    /**
     * synchronized makes the null check and the creation one step, so two threads cannot build two
     * instances.
     */
    public static synchronized SuperPlatform getInstance() {
        if (instance == null) {
            instance = new SuperPlatform();
        }
        return instance;
    }

    public void onCreate(Activity activity) {
        core.onCreate(activity);
    }

    public void init(final Activity activity, InitInfo info, final SuperInitListener listener) {
        // The core receives app id, sign key, packet id and debug mode in that order.
        core.init(activity, info.getAppId(), info.getSignKey(), info.getPacketId(), info.getDebugMode(),
                new SDKManager.Listener<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // The switch is set before the game hears of success, so code run inside
                        // onSuccess already sees it enabled.
                        SdkConfig.getInstance(activity).setEnabled(true);
                        listener.onSuccess();
                    }

                    @Override
                    public void onFail(String msg) {
                        listener.onFail(msg);
                    }

                    // A cancel during init reaches the game by no callback.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void login(Activity activity, final SuperLoginListener listener) {
        // Saved so that a later switchAccount reports to the same game listener.
        loginListener = listener;
        core.login(activity, new SDKManager.Listener<UserData>() {
            @Override
            public void onSuccess(UserData user) {
                listener.onLoginSuccess(toSuperLogin(user));
            }

            @Override
            public void onFail(String msg) {
                listener.onLoginFail(msg);
            }

            @Override
            public void onCancel() {
                listener.onLoginCancel();
            }
        });
    }

    /**
     * Closing the login screen here tells the game to show its own login entry.
     */
    public void switchAccount(Activity activity) {
        // Read into a local once, so these callbacks use the listener that was current at this
        // call even if login runs again meanwhile.
        final SuperLoginListener listener = loginListener;
        core.switchAccount(activity, new SDKManager.Listener<UserData>() {
            @Override
            public void onSuccess(UserData user) {
                listener.onSwitchAccountSuccess(toSuperLogin(user));
            }

            @Override
            public void onFail(String msg) {
                // Switch failures share the login failure callback.
                listener.onLoginFail(msg);
            }

            @Override
            public void onCancel() {
                // Unlike login, a cancel here is not reported as onLoginCancel.
                listener.onNoticeGameToSwitchAccount();
            }
        });
    }

    /**
     * Shared by login and switchAccount so both build the game's result the same way.
     */
    private static SuperLogin toSuperLogin(UserData user) {
        return new SuperLogin(user.getOpenId(), user.getAreaId(), user.isAuth(), user.getBirthday());
    }

    public void pay(Activity activity, PayInfo info, final SuperPayListener listener) {
        PayOrder order = new PayOrder();
        order.setServerId(info.getServerId());
        // int plus String concatenates: product number 60 and name "Gems" give the subject
        // "60Gems".
        order.setSubject(info.getProductNumber() + info.getProductName());
        // The yuan price fills both the pay amount and the game amount, e.g. 6 and 6.
        order.setPayAmount(info.getPrice());
        order.setGameAmount(info.getPrice());
        order.setCustomInfo(info.getCustomInfo());
        core.pay(activity, order, new SDKManager.Listener<Void>() {
            @Override
            public void onSuccess(Void result) {
                listener.onComplete();
            }

            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    /**
     * The fields the role protocol has no place for travel as JSON in extend.
     */
    public void collectData(Activity activity, CollectInfo info) {
        // Carries role id, server name, desc and the custom map, which becomes a nested object
        // under custominfos.
        JSONObject extend = new JSONObject();
        try {
            extend.put("roleid", info.getRoleId());
            extend.put("servername", info.getServerName());
            extend.put("desc", info.getDesc());
            extend.put("custominfos", new JSONObject(info.getCustomInfos()));
        } catch (Exception e) {
            // 字段名固定，不会出错
        }
        RoleData roleData = new RoleData();
        // Type and level are ints in CollectInfo but strings in RoleData, so type 1 and level 30
        // go as "1" and "30".
        roleData.setType(String.valueOf(info.getType()));
        roleData.setServerId(info.getServerId());
        roleData.setRoleName(info.getRoleName());
        roleData.setRoleLevel(String.valueOf(info.getLevel()));
        // Serialised after all puts; if one put throws, the keys already added are still sent.
        roleData.setExtend(extend.toString());
        core.collectData(activity, roleData);
    }

    public void checkBindReward(Activity activity, String roleId, String serverId, SuperRewardListener listener) {
        // Both reward checks share one listener adapter, which captures the role and server ids to
        // hand back to the game on completion.
        core.checkBindReward(activity, roleId, serverId, toRewardListener(roleId, serverId, listener));
    }

    public void checkAuthReward(Activity activity, String roleId, String serverId, SuperRewardListener listener) {
        core.checkAuthReward(activity, roleId, serverId, toRewardListener(roleId, serverId, listener));
    }

    private static SDKManager.Listener<Void> toRewardListener(final String roleId, final String serverId,
                                                              final SuperRewardListener listener) {
        return new SDKManager.Listener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Server id goes first and role id second, matching extra and key in
                // SuperRewardListener.
                listener.onCompleted(serverId, roleId);
            }

            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
            }

            // A cancelled reward check reaches the game by no callback.
            @Override
            public void onCancel() {
            }
        };
    }

    public void showBonusPoints(Activity activity, BonusConfig config) {
        // The core takes server id, server name, role id and role name first, with the open id
        // last.
        core.showBonusPoints(activity, config.getServerId(), config.getServerName(), config.getRoleId(),
                config.getRoleName(), config.getOpenId());
    }

    public void enterPlatform(Activity activity) {
        core.enterPlatform(activity);
    }

    public String getAppId(Context context) {
        return core.getAppId(context);
    }

    public String getTpUid() {
        return core.getTpUid();
    }

    public String getSdkUUID() {
        return core.getSdkUUID();
    }

    public String getOAID(Context context) {
        return core.getOAID(context);
    }

    /**
     * This SDK has no exit dialog of its own, so the game shows its one.
     */
    public void logout(Activity activity, SuperLogoutListener listener) {
        // The core is not called here; only exit forwards to core.exit.
        listener.onGamePopExitDialog();
    }

    public void exit(Activity activity) {
        core.exit(activity);
    }

    public void onStart(Activity activity) {
        core.onStart(activity);
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
        core.onResume(activity);
    }

    public void onPause(Activity activity) {
        core.onPause(activity);
    }

    public void onStop(Activity activity) {
        core.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        core.onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
