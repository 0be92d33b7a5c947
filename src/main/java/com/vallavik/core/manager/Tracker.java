/*
 * Routes float-window menu clicks to the bind-phone or ID-verify screens and passes reward
 * outcomes to one callback held by the singleton. Callers take the shared instance, install the
 * reward callback, and the bind and verify flows later report through the four notify methods,
 * which fold into one success path and one error path. Until setRewardCallback is called, every
 * notification is dropped without effect.
 */
package com.vallavik.core.manager;

import android.content.Context;

import com.vallavik.core.activity.BindPhoneActivity;
import com.vallavik.core.activity.VerifyIdActivity;
import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.errors.ErrorMessages;
import com.vallavik.core.util.Logger;

/**
 * 悬浮窗点击与奖励结果的分发：菜单项打开对应界面，奖励结果交给 SDK 设置的回调
 */
public class Tracker {

    private static final String TAG = Logger.makeTag("Tracker");

    /**
     * 从悬浮窗打开绑定/认证界面时的类型
     */
    private static final int TYPE_FLOAT = 1;

    /**
     * Created lazily in getInstance; that method is synchronized, so concurrent first calls still
     * end up sharing one instance.
     */
    private static Tracker instance;

    /**
     * Shared by bind and verify outcomes; a later setRewardCallback replaces it, and setting null
     * turns notifications off.
     */
    private ResultCallback<Void> rewardCallback;

    private Tracker() {
    }

    public static synchronized Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public void onFloatItemClick(Context context, int itemId) {
        Logger.d(TAG, "onFloatItemClick: " + itemId);
        // Item ids that match neither constant are ignored without any log beyond the debug line
        // above.
        if (itemId == ConfigLoader.ITEM_BIND_PHONE) {
            // Reads the phone-bound flag from global user data so the bind screen opens in the
            // matching state; a user must already be present in the global data at this point.
            boolean bound = GlobalDataManager.getInstance().getGlobalData(context).getUser().isPhoneBound();
            BindPhoneActivity.start(context, TYPE_FLOAT, false, bound);
        } else if (itemId == ConfigLoader.ITEM_VERIFY_ID) {
            VerifyIdActivity.start(context, TYPE_FLOAT, false);
        }
    }

    public void onFloatIconClick(Context context) {
        Logger.d(TAG, "onFloatIconClick");
    }

    public void setRewardCallback(ResultCallback<Void> callback) {
        this.rewardCallback = callback;
    }

    public void notifyBindRewardSuccess() {
        notifySuccess();
    }

    public void notifyVerifyRewardSuccess() {
        notifySuccess();
    }

    public void notifyBindRewardCancel(String msg) {
        notifyCancel(msg);
    }

    public void notifyVerifyRewardCancel(String msg) {
        notifyCancel(msg);
    }

    private void notifySuccess() {
        if (rewardCallback != null) {
            rewardCallback.onSuccess(null);
        }
    }

    private void notifyCancel(String msg) {
        if (rewardCallback != null) {
            // A cancel is reported as an error with the generic failure code and the caller's
            // message, so the callback cannot tell a bind cancel from a verify cancel.
            rewardCallback.onError(ErrorMessages.CODE_FAILURE, msg);
        }
    }
}
