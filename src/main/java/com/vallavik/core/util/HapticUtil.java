/*
 * Gives a 30 ms vibration as tap feedback, and does nothing when there is no vibrator service or
 * the vibrate permission is missing.
 */
package com.vallavik.core.util;

import android.content.Context;
import android.os.Vibrator;

public class HapticUtil {

    /**
     * 短震动
     */
    public static void feedback(Context context) {
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(30);
            }
        } catch (SecurityException e) {
            // 没有震动权限时不反馈
        }
    }
}
