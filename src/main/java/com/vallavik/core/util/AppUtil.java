/*
 * Small helpers for the app's display label and for whether this process is currently in the
 * foreground.
 */
package com.vallavik.core.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppUtil {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 本进程不在前台时为 true
     */
    public static boolean isInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // When no process list is available, the app is treated as backgrounded.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == android.os.Process.myPid()) {
                // Only IMPORTANCE_FOREGROUND counts as foreground; visible or service importance
                // levels are reported as background.
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // If this process's pid is not in the list, it also counts as background.
        return true;
    }
}
