/*
 * Owns the one GlobalData, created eagerly together with the manager. Each getGlobalData call
 * overwrites that object's context with the caller's application context, so a null context throws
 * NullPointerException before anything is returned.
 */
package com.vallavik.core.data;

import android.content.Context;

import com.vallavik.core.bean.InitData;

public class GlobalDataManager {

    private static final GlobalDataManager INSTANCE = new GlobalDataManager();

    private final GlobalData globalData = new GlobalData();

    private GlobalDataManager() {
    }

    public static GlobalDataManager getInstance() {
        return INSTANCE;
    }

    public GlobalData getGlobalData(Context context) {
        globalData.setContext(context.getApplicationContext());
        return globalData;
    }

    /**
     * 初始化应答，与 getGlobalData(context).getSdkConfig() 是同一个对象
     */
    public InitData getInitInfo(Context context) {
        return getGlobalData(context).getSdkConfig();
    }
}
