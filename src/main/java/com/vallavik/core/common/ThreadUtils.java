/*
 * Holds the SDK's application context and moves work onto the main thread, creating the
 * main-looper Handler on the first call made off that thread. Two helpers read the device id and
 * the activation flag from PreferenceStore.
 */
package com.vallavik.core.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /**
     * Volatile, so a context set on one thread is seen by readers on any other.
     */
    private static volatile Context context;
    private static Handler mainHandler;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context ctx) {
        // Only the application context is kept, so no activity is held statically; null clears the
        // stored context.
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    /**
     * 已在主线程时直接执行，否则投递到主线程
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (ThreadUtils.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    /**
     * 设备给出的 OAID，没有时为空串
     */
    public static String getOAID(Context context) {
        return PreferenceStore.getInstance(context).getString("oaid", "");
    }

    public static boolean isActivated(Context context) {
        // Only the exact string "1" counts as activated; a missing key reads as empty and gives
        // false.
        return "1".equals(PreferenceStore.getInstance(context).getString("activated", ""));
    }
}
