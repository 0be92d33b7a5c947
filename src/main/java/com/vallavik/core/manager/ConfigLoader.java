/*
 * Builds the float window's menu and status from the current user and one stored preference, then
 * passes them to the callback synchronously on the calling thread. The user is read afresh on
 * every call, so the marks follow whoever is logged in at that moment. markTipShown writes the
 * preference that later loadFloatConfig calls read to decide whether to show the tip.
 */
package com.vallavik.core.manager;

import android.content.Context;

import com.vallavik.core.bean.UserData;
import com.vallavik.core.common.PreferenceStore;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.data.ResourceIds;
import com.vallavik.core.floating.FloatConfigResult;
import com.vallavik.core.floating.FloatItem;
import com.vallavik.core.floating.FloatWindowStatus;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.open.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮窗配置：菜单项为本 SDK 有界面的账号任务（绑定手机、实名认证），红点标出当前用户未完成的任务
 */
public class ConfigLoader {

    /**
     * These ids serve both as menu item ids and as entries in the marked id list.
     */
    public static final int ITEM_BIND_PHONE = 1;
    public static final int ITEM_VERIFY_ID = 2;

    private static final String KEY_TIP_SHOWN = "float_tip_shown";

    public static void loadFloatConfig(Context context, SimpleCallback<FloatConfigResult> callback) {
        UserData user = GlobalDataManager.getInstance().getGlobalData(context).getUser();

        // Example: a user with a bound phone who is not authed gives [2] and marked true; a user
        // with both tasks done gives an empty list and marked false.
        ArrayList<Integer> markedItemIds = new ArrayList<>();
        if (!user.isPhoneBound()) {
            markedItemIds.add(ITEM_BIND_PHONE);
        }
        if (!user.isAuth()) {
            markedItemIds.add(ITEM_VERIFY_ID);
        }

        List<FloatItem> items = new ArrayList<>();
        items.add(new FloatItem(ITEM_BIND_PHONE, ResourceUtils.getString(context, ResourceIds.StringIds.centerAccountBind),
                markedItemIds.contains(ITEM_BIND_PHONE), ResourceUtils.getDrawable(context, ResourceIds.DrawableIds.floatItemAccount)));
        items.add(new FloatItem(ITEM_VERIFY_ID, ResourceUtils.getString(context, ResourceIds.StringIds.centerAccountVerify),
                markedItemIds.contains(ITEM_VERIFY_ID), ResourceUtils.getDrawable(context, "my_float_item_verify")));

        FloatWindowStatus status = new FloatWindowStatus();
        status.setMarkedItemIds(markedItemIds);
        status.setMarked(!markedItemIds.isEmpty());
        // The tip keeps showing until the stored flag equals "1".
        status.setShowTip(!"1".equals(PreferenceStore.getInstance(context).getString(KEY_TIP_SHOWN, "")));
        status.setInterceptIconClick(false);

        callback.callback(new FloatConfigResult(items, status));
    }

    public static void markTipShown(boolean shown) {
        // Needs ThreadUtils.setContext to have run; passing false stores an empty string, so the
        // tip shows again.
        PreferenceStore.getInstance(ThreadUtils.getContext()).putString(KEY_TIP_SHOWN, shown ? "1" : "");
    }
}
