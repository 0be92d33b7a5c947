/*
 * Wraps one private SharedPreferences file that holds SDK string values. getInstance makes a new
 * wrapper on each call, but every wrapper opens the same file through the application context, and
 * putString saves with apply, which writes to disk in the background.
 */
package com.vallavik.core.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK 的键值存储（SharedPreferences "vallavik_sdk"）
 */
public class PreferenceStore {

    private static final String NAME = "vallavik_sdk";

    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
