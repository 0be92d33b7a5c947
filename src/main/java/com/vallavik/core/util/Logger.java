/*
 * Thin wrapper over android.util.Log that puts one fixed prefix on every tag; for example,
 * makeTag("Tracker") gives "Vallavik-Tracker".
 */
package com.vallavik.core.util;

import android.util.Log;

public class Logger {

    private static final String PREFIX = "Vallavik-";

    public static String makeTag(String name) {
        return PREFIX + name;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debugFormat(String tag, String format, Object... args) {
        // The message is formatted even when debug output is filtered out.
        Log.d(tag, String.format(format, args));
    }
}
