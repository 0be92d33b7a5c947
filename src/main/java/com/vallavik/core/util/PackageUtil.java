/*
 * Reports the app's declared target SDK level and whether the running OS is Android 10 (API 29) or
 * later.
 */
package com.vallavik.core.util;

import android.content.Context;
import android.os.Build;

public class PackageUtil {

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static boolean isAndroidQOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
