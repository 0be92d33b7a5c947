package com.vallavik.core.floating;

import android.app.Activity;
import android.content.Context;

import com.vallavik.core.manager.ConfigLoader;
import com.vallavik.core.manager.Tracker;
import com.vallavik.core.common.ExecutorHolder;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.util.Logger;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.open.SimpleCallback;

import java.util.ArrayList;

/**
 * Singleton that loads float config off the UI thread, then builds and shows one FloatView bound
 * to a single activity.
 */
public class FloatManager {

    private static final String TAG = Logger.makeTag("FloatManager");

    private static FloatManager instance;

    private boolean hidden;
    private FloatView floatWindow;
    /**
     * Volatile because it is written on the executor or callback thread and read from UI-side
     * calls.
     */
    private volatile boolean ready;

    private FloatState state;

    private FloatManager() {
    }

    public static FloatManager getInstance() {
        if (instance == null) {
            synchronized (FloatManager.class) {
                if (instance == null) {
                    instance = new FloatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loading runs on a background executor; the window itself is created later through the UI
     * thread.
     */
    private void initFloatAsync(final Context context) {
        Logger.d(TAG, "initFloat() called");
        ExecutorHolder.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                loadFloatConfig(context);
            }
        });
    }

    /**
     * Resets state before loading, so a concurrent show sees ready false and bails out instead of
     * using half-built state. Synchronized like show and hide, so a second load cannot replace the
     * state while the first one fills it.
     */
    private synchronized void loadFloatConfig(final Context ctx) {
        ready = false;

        state = new FloatState();
        state.setIcons(buildIcons(ctx));
        state.setItems(new ArrayList<FloatItem>());

        ConfigLoader.loadFloatConfig(ctx.getApplicationContext(), new SimpleCallback<FloatConfigResult>() {
            @Override
            public void callback(FloatConfigResult result) {
                state.setStatus(result.getStatus());
                // Items whose id is already present are skipped, so reloading does not duplicate
                // menu entries.
                for (FloatItem item : result.getItems()) {
                    if (!hasItem(item.getItemId())) {
                        state.getItems().add(item);
                    }
                }

                ready = true;

                // Only an Activity can host the window; an application context loads config
                // without showing anything. A config without items or status shows nothing, rather
                // than loading again from here.
                if (ctx instanceof Activity && !needsInit()) {
                    createFloatWindow((Activity) ctx);
                }
            }
        });
    }

    private FloatIcons buildIcons(Context context) {
        FloatIcons icons = new FloatIcons();

        icons.setIdleIcon(ResourceUtils.getDrawable(context, "my_float_main_normal"));
        icons.setMarkedIcon(ResourceUtils.getDrawable(context, "my_float_main_mark"));
        icons.setLeftIdleIcon(
                ResourceUtils.getDrawable(context, "my_float_small_left_normal"));
        icons.setRightIdleIcon(
                ResourceUtils.getDrawable(context, "my_float_small_right_normal"));
        icons.setLeftMarkedIcon(
                ResourceUtils.getDrawable(context, "my_float_small_left_mark"));
        icons.setRightMarkedIcon(
                ResourceUtils.getDrawable(context, "my_float_small_right_mark"));

        return icons;
    }

    private boolean hasItem(int id) {
        if (this.state == null
                || this.state.getItems() == null
                || this.state.getItems().isEmpty()) {
            return false;
        }
        for (FloatItem item : this.state.getItems()) {
            if (item.getItemId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Triggers a load when state is incomplete; the load callback then creates the window once the
     * state is full.
     */
    private void createAndShow(final Activity ctx) {
        Logger.d(TAG, "createAndShow: ctx: " + ctx);
        if (needsInit()) {
            initFloatAsync(ctx);
            return;
        }

        if (!ready) {
            Logger.e(TAG, "createAndShow: Not Ready!");
            return;
        }

        createFloatWindow(ctx);
    }

    /**
     * An empty item list counts as not initialized, so a config with no items triggers another
     * load on each show.
     */
    private boolean needsInit() {
        return state == null ||
                state.getIcons() == null ||
                state.getStatus() == null ||
                state.getItems() == null ||
                state.getItems().isEmpty();
    }

    private void createFloatWindow(final Activity ctx) {
        Logger.d(TAG, "createAndShowFinal: ctx: " + ctx);

        // View creation must happen on the UI thread even when called from the loader callback.
        // The full state is taken now, before a later load can replace it.
        final FloatState current = state;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A second load for the same activity keeps the window the first one made, so no
                // window is left on screen without the field that destroys it.
                if (floatWindow != null && ctx.equals(floatWindow.getActivity())) {
                    return;
                }
                floatWindow = new FloatView(ctx,
                        current.getIcons(),
                        current.getStatus(),
                        current.getItems(), hidden, new FloatView.FloatViewListener() {
                    @Override
                    public void onIconTapped() {
                        Tracker.getInstance().onFloatIconClick(ctx.getApplicationContext());
                    }

                    @Override
                    public void onItemSelected(int index) {
                        Tracker.getInstance().onFloatItemClick(ctx.getApplicationContext(), index);
                    }
                });
                floatWindow.show();
            }
        });
    }

    /**
     * Does nothing until a window exists; the status is then stored and pushed to the live view.
     */
    public void updateStatus(final FloatWindowStatus status) {
        if (floatWindow == null) {
            return;
        }

        state.setStatus(status);
        floatWindow.updateStatus(state.getStatus());
    }

    public synchronized void showFloat(final Activity act, FloatWindowStatus status) {
        Logger.d(TAG, "show() called with: act = [" + act + "], status = [" + status + "]");

        // Status is stored even when act is null, so the next window created uses it.
        if (state != null && status != null) {
            state.setStatus(status);
        }

        if (act == null) {
            return;
        }

        if (floatWindow == null) {
            //还没有创建
            Logger.w(TAG, "mFloat is null");
            createAndShow(act);
        } else if (!act.equals(this.floatWindow.getActivity())) {
            Logger.e(TAG, "show: Activity Changed!");
            floatWindow.destroy();
            createAndShow(act);
        } else {
            if (!ready) {
                Logger.e(TAG, "show: Not Ready");
                return;
            }
            floatWindow.show();
        }
    }

    public synchronized void hide() {
        Logger.d(TAG, "hide() called");
        if (floatWindow == null) {
            return;
        }

        floatWindow.hide();
    }


    public synchronized void destroy() {
        if (floatWindow == null) {
            return;
        }

        floatWindow.destroy();
        floatWindow = null;
        // hidden is reset only when a window existed; a destroy with no window keeps the flag.
        hidden = false;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

}
