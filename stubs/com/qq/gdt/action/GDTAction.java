/*
 * Stand-in for the GDT ad-conversion tracker (com.qq.gdt.action.GDTAction, Tencent's ad
 * service SDK; not served on Maven Central). It sends nothing: init keeps the ids, logAction
 * logs and records the action only after init.
 */
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GDTAction {

    private static final String TAG = "GDTAction";

    private static String appId;
    private static String appKey;
    private static final List<String> loggedActions = Collections.synchronizedList(new ArrayList<String>());

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
        Log.i(TAG, "init appId=" + id);
    }

    public static void logAction(String action) {
        if (appId == null || appKey == null) {
            Log.w(TAG, "logAction before init: " + action);
            return;
        }
        Log.i(TAG, "logAction " + action);
        loggedActions.add(action);
    }

    /** Stand-in hook for tests: the actions logged since the last reset. */
    public static List<String> getLoggedActions() {
        return new ArrayList<>(loggedActions);
    }

    /** Stand-in hook for tests: back to "not initialised, nothing logged". */
    public static void reset() {
        appId = null;
        appKey = null;
        loggedActions.clear();
    }
}
