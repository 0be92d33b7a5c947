/*
 * Collects device identifiers and display facts as strings, turning null values into empty
 * strings. The device code is the only value the class creates itself: a random UUID stored in
 * PreferenceStore on the first request and read back on later requests. The Wi-Fi and telephony
 * lookups each catch any exception, so a missing permission or service gives "" instead of a
 * crash.
 */
package com.vallavik.core.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.vallavik.core.common.PreferenceStore;

import java.util.Locale;
import java.util.UUID;

/**
 * 设备信息；设备拒绝提供的值返回空串
 */
public class DeviceInfo {

    /**
     * Preference key under which the generated device code is stored.
     */
    private static final String KEY_DEVICE_CODE = "device_code";

    /**
     * 首次生成 UUID 并保存，之后一直返回同一个值
     */
    public static synchronized String getDeviceCode(Context context) {
        PreferenceStore store = PreferenceStore.getInstance(context);
        String code = store.getString(KEY_DEVICE_CODE, "");
        // An empty stored value counts as unset, so a new code is generated and saved; the
        // synchronized method keeps two threads from saving different UUIDs.
        if (code.isEmpty()) {
            code = UUID.randomUUID().toString();
            store.putString(KEY_DEVICE_CODE, code);
        }
        return code;
    }

    public static String getModel() {
        return nonNull(Build.MODEL);
    }

    public static String getMac(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // A missing Wi-Fi service or a failing getConnectionInfo call throws, and either case
            // ends in the catch, which returns an empty string.
            return nonNull(wifi.getConnectionInfo().getMacAddress());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIMEI(Context context) {
        try {
            return nonNull(telephony(context).getDeviceId());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIMSI(Context context) {
        try {
            return nonNull(telephony(context).getSubscriberId());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPhoneNumber(Context context) {
        try {
            return nonNull(telephony(context).getLine1Number());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getLanguage() {
        // Returns only the language part of the default locale, for example "zh" for a Chinese
        // locale.
        return Locale.getDefault().getLanguage();
    }

    public static String getPlatform() {
        return "android";
    }

    /**
     * 宽x高，单位像素
     */
    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For a display 1080 pixels wide and 2340 high, this gives "1080x2340".
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    public static String getSystemVersion() {
        return nonNull(Build.VERSION.RELEASE);
    }

    public static String getManufacturer() {
        return nonNull(Build.MANUFACTURER);
    }

    private static TelephonyManager telephony(Context context) {
        // Can return null when the service is absent; the callers' catch blocks then turn the
        // failed call into "".
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String nonNull(String value) {
        // Turns null into "", so the Build and telephony getters never pass null on to callers.
        return value == null ? "" : value;
    }
}
