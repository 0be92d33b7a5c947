/*
 * Reads manifest meta-data for the app's own package, turning each value into a string; the
 * boolean and int readers parse that string and fall back to a default.
 */
package com.vallavik.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取应用 manifest 的 meta-data，每次都从 PackageManager 读取
 */
public class ConfigReader {

    /**
     * 不存在时返回 null；数字、布尔值以字符串返回
     */
    public static String getString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Any stored type goes through String.valueOf, so an int 5 becomes "5" and a boolean
            // true becomes "true".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        String value = getString(context, key);
        // Boolean.parseBoolean treats anything other than a case-insensitive "true" as false, so a
        // value that is present but malformed gives false rather than def.
        return value == null ? def : Boolean.parseBoolean(value.trim());
    }

    public static int getInt(Context context, String key, int def) {
        String value = getString(context, key);
        try {
            // A non-numeric value such as "abc" throws, and the catch below returns def instead.
            return value == null ? def : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
