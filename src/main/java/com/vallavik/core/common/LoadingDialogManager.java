/*
 * Shows and hides a single non-cancelable loading dialog through a lazily created singleton. Both
 * show and hide post their work through ThreadUtils.runOnUiThread, so the dialog field is only
 * read and written on the main thread. show does nothing while a dialog is already showing, so
 * repeated calls still leave one dialog on screen, and hide dismisses it and drops the reference.
 */
package com.vallavik.core.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.vallavik.core.data.ResourceIds;
import com.vallavik.core.util.ResourceUtils;

/**
 * 加载中弹窗，show/hide 可在任意线程调用（都转到主线程执行）
 */
public class LoadingDialogManager {

    private static LoadingDialogManager instance;

    private Dialog dialog;

    private LoadingDialogManager() {
    }

    /**
     * Synchronized, so concurrent first calls still share one manager and one dialog field.
     */
    public static synchronized LoadingDialogManager getInstance() {
        if (instance == null) {
            instance = new LoadingDialogManager();
        }
        return instance;
    }

    public void show(final Activity activity) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or finishing activity, or a dialog already on screen, makes the call a
                // no-op rather than an error.
                if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
                    return;
                }
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The back key cannot close it; only hide removes it.
                dialog.setCancelable(false);
                dialog.setContentView(ResourceUtils.inflateLayout(activity, ResourceIds.LayoutIds.loadingDialog, null));
                if (dialog.getWindow() != null) {
                    // A transparent window background leaves only the inflated loading layout
                    // visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
            }
        });
    }

    public void hide() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        // 所属 Activity 已销毁
                    }
                }
                // Cleared even when nothing was showing, so the next show builds a fresh dialog
                // for its own activity.
                dialog = null;
            }
        });
    }
}
