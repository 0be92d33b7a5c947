/*
 * Holds the SDK's runtime state in one place: app identifiers set during init, the current user
 * and the init answer. GlobalDataManager owns the single instance and sets its context on every
 * access; getOrientation and getAppInfo depend on that context. The user and the init answer fall
 * back to empty objects, so getUser and getSdkConfig never return null.
 */
package com.vallavik.core.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.vallavik.core.bean.InitData;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.manager.SDKConfigs;

/**
 * SDK 运行时的全局数据：应用标识、当前用户、初始化应答
 */
public class GlobalData {

    /**
     * Application context supplied by GlobalDataManager through the package-private setter.
     */
    private Context context;

    private String appId = "";
    private String appKey = "";
    private String packetId = "";
    private String superAppId = "";
    private int channel;
    private boolean sdkMode;
    private int debugMode;

    private UserData user = new UserData();
    private InitData sdkConfig = new InitData();

    GlobalData() {
    }

    void setContext(Context context) {
        this.context = context;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getSuperAppId() {
        return superAppId;
    }

    public int getChannel() {
        return channel;
    }

    public boolean isSdkMode() {
        return sdkMode;
    }

    public int getDebugMode() {
        return debugMode;
    }

    public void setDebugMode(int debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * 初始化应答里的防沉迷开关
     */
    public boolean isFcm() {
        // Reads whichever InitData is current; before init this is the empty one.
        return sdkConfig.isFcm();
    }

    /**
     * SDKConfigs 的屏幕方向，2 为竖屏；未配置或无法解析时为 0
     */
    public int getOrientation() {
        // SDKConfigs is read again on every call; for example " 2 " trims to 2, while "landscape"
        // fails to parse and gives 0.
        String orientation = SDKConfigs.load(context).getOrientation();
        try {
            return orientation == null ? 0 : Integer.parseInt(orientation.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public AppInfo getAppInfo() {
        // A new AppInfo is built each time, so PackageManager is queried on every call.
        return new AppInfo(context);
    }

    /**
     * 当前用户；未登录时为空的 UserData
     */
    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        // Passing null logs the user out, because the empty UserData has user id 0.
        this.user = user == null ? new UserData() : user;
    }

    /**
     * 初始化应答；初始化前为空的 InitData（上报级别 0）
     */
    public InitData getSdkConfig() {
        return sdkConfig;
    }

    public void setSdkConfig(InitData sdkConfig) {
        // Null resets to an empty InitData instead of storing null.
        this.sdkConfig = sdkConfig == null ? new InitData() : sdkConfig;
    }

    /**
     * 宿主应用的版本信息，取自 PackageManager
     */
    public static class AppInfo {

        private String versionName = "";
        private int versionCode;
        private final String hostPackageName;

        AppInfo(Context context) {
            hostPackageName = context.getPackageName();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(hostPackageName, 0);
                // A null versionName is stored as an empty string, so the getter never returns
                // null.
                versionName = info.versionName == null ? "" : info.versionName;
                versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // 保持默认值
            }
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        /**
         * Returns the same value as getVersionCode.
         */
        public int getHostVersionCode() {
            return versionCode;
        }

        /**
         * 宿主没有子版本号
         */
        public int getHostSubVersionCode() {
            return 0;
        }

        public String getHostPackageName() {
            return hostPackageName;
        }
    }
}
