/*
 * Holds launch settings read once from configuration through ConfigReader and exposes them through
 * getters. load builds the single instance on its first call, and later calls return it unchanged.
 * getInstance returns null until load has run.
 */
package com.vallavik.core.manager;

import android.content.Context;

import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.util.ConfigReader;
import com.vallavik.core.util.Logger;

/**
 * The fields have no setters and are written only inside load, so the values stay fixed for the
 * process.
 */
public class SDKConfigs {

    private static final String TAG = Logger.makeTag("SDKConfigs");

    private static SDKConfigs instance;

    // 通用
    private String orientation;
    private String mainActivityName;
    private boolean showInitLoading; // SHOW_INIT_LOADING
    private boolean checkMsgAsync; // CHECK_MSG_ASYNC
    private boolean showRwPermission; // REQUEST_RW_PERMISSION
    private boolean showReadPhoneStatePermission; // REQUEST_READ_PHONE_STATE
    /**
     * Read from EWAN_SUPERSDK_CLEAR_WHEN_EXIT with default true; it is the only flag whose passed
     * default is on.
     */
    private boolean clearWhenExit;
    /**
     * FLOAT_HW_STATUS is read as an int and compared with 1, default 1; e.g. 1 gives true, 0 or 2
     * give false.
     */
    private boolean enableFloatHwAcceleration; // FLOAT_HW_STATUS
    /**
     * Read from EW_ENABLE_AUTO_REGISTER with default false.
     */
    private boolean enableAutoRegister;

    private SDKConfigs() {
    }

    /**
     * Returns null until load has run; callers must call load first. Synchronized with load, so it
     * never returns an instance whose fields are still being read.
     */
    public static synchronized SDKConfigs getInstance() {
        return instance;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getMainActivityName() {
        return mainActivityName;
    }

    public boolean isShowInitLoading() {
        return showInitLoading;
    }

    public boolean isCheckMsgAsync() {
        return checkMsgAsync;
    }

    public boolean isShowRwPermission() {
        return showRwPermission;
    }

    public boolean isShowReadPhoneStatePermission() {
        return showReadPhoneStatePermission;
    }

    public boolean isClearWhenExit() {
        return clearWhenExit;
    }

    public boolean isEnableFloatHwAcceleration() {
        return enableFloatHwAcceleration;
    }
    public boolean isEnableAutoRegister() {
        return enableAutoRegister;
    }

    @Override
    public String toString() {
        return "SDKConfigs{" +
                "orientation='" + orientation + '\'' +
                ", mainActivityName='" + mainActivityName + '\'' +
                ", showInitLoading=" + showInitLoading +
                ", checkMsgAsync=" + checkMsgAsync +
                ", showRwPermission=" + showRwPermission +
                ", showReadPhoneStatePermission=" + showReadPhoneStatePermission +
                ", clearWhenExit=" + clearWhenExit +
                ", enableFloatHWAcceleration=" + enableFloatHwAcceleration +
                ", enableAutoRegister=" + enableAutoRegister +
                '}';
    }

    /**
     * The context argument is not read; every value comes through the context from ThreadUtils,
     * with the defaults passed to ConfigReader.
     */
    public static synchronized SDKConfigs load(Context context) {
        // Only the first call reads configuration; later calls, with any context, return the
        // values from that first read.
        if (instance == null) {
            instance = new SDKConfigs();

            // Settings are read through this application-wide context.
            Context ctx = ThreadUtils.getContext();

            // orientation
            instance.orientation = ConfigReader.getString(ctx, "EWAN_SUPERSDK_SCREENORIENTATION");
            // main activity name
            instance.mainActivityName = ConfigReader.getString(ctx, "EWAN_MAIN_ACTIVITY_NAME");
            // 退出时清除
            instance.clearWhenExit = ConfigReader.getBoolean(ctx, "EWAN_SUPERSDK_CLEAR_WHEN_EXIT", true);
            // 显示初始化进度条
            instance.showInitLoading = ConfigReader.getBoolean(ctx, "SHOW_INIT_LOADING", false);
            // 异步检测消息
            instance.checkMsgAsync = ConfigReader.getBoolean(ctx, "CHECK_MSG_ASYNC", false);
            // 读写权限
            instance.showRwPermission = ConfigReader.getBoolean(ctx, "REQUEST_RW_PERMISSION", false);
            // 读取手机状态权限
            instance.showReadPhoneStatePermission = ConfigReader.getBoolean(ctx, "REQUEST_READ_PHONE_STATE", false);
            // 悬浮窗硬件加速
            instance.enableFloatHwAcceleration = ConfigReader.getInt(ctx, "FLOAT_HW_STATUS", 1) == 1;
            // 允许自动注册
            instance.enableAutoRegister = ConfigReader.getBoolean(ctx, "EW_ENABLE_AUTO_REGISTER", false);

            // The method is synchronized, so a second first caller waits until the fields are set.
            Logger.d(TAG, "SDKConfigs: " + instance);
        }
        // Never null after the first call, since the instance is created above before any value is
        // read.
        return instance;
    }
}
