/*
 * Keeps one process-wide enabled switch that SuperPlatform.init turns on; the field is volatile so
 * a write is seen on other threads, and getInstance returns the same object for any context.
 */
package cn.mibetia.supersdk.bean;

import android.content.Context;

/**
 * 超级 SDK 的开关：SuperPlatform.init 成功后为启用
 */
public class SdkConfig {

    private static final SdkConfig INSTANCE = new SdkConfig();

    private volatile boolean enabled;

    private SdkConfig() {
    }

    public static SdkConfig getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
