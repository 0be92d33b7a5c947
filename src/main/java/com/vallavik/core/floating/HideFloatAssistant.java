/*
 * Lets the user hide the floating button by dropping it on a centred hiding area, and brings it
 * back when the device is turned face down and then face up again. FloatView drives it:
 * onFloatMove shows the area and tracks overlap, and onFloatUp hides the area and, on a drop
 * inside, sets hidden, starts listening to the accelerometer and calls onHidden. onSensorChanged
 * watches the sign of the z reading and calls onRestored after a confirmed down-then-up flip. The
 * drag and window methods return at once when no accelerometer exists.
 */
package com.vallavik.core.floating;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.util.AppUtil;
import com.vallavik.core.util.HapticUtil;
import com.vallavik.core.util.Logger;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.core.util.ViewUtil;

/**
 * 辅助类，浮窗被拖入隐藏区域后隐藏，手机翻面再翻回后恢复
 */
public class HideFloatAssistant implements SensorEventListener {
    private static final String TAG = Logger.makeTag("HideFloatAssistant");

    /**
     * Number of readings in a row whose z sign is opposite to the reference before a face change
     * is accepted; a same-sign reading in between starts the count over.
     */
    private static final int FLIP_THRESHOLD = 10;

    private View hidingArea;
    /**
     * 浮窗是否处于隐藏区域内
     */
    private boolean inArea;

    private HideListener listener;
    /**
     * 浮窗是否已隐藏，隐藏后将手机翻面再翻回可恢复浮窗
     */
    private boolean hidden;

    private WindowManager windowManager;
    private WindowManager.LayoutParams areaParams;
    private SensorManager sensorManager;
    /**
     * 标记区域是否在显示中
     */
    private boolean areaShown;

    // 悬浮视图
    private View container;

    /**
     * Reference z reading; 0 means none yet, and the next reading becomes the reference.
     */
    private float lastZ = 0;

    /**
     * 标记手机是否已翻面朝下
     */
    private boolean facingDown;

    /**
     * Opposite-sign readings seen since the reference last changed.
     */
    private int flipCount = 0;

    private Activity activity;

    HideFloatAssistant(Activity activity, WindowManager windowManager, WindowManager.LayoutParams floatLayoutParams, View container, boolean hidden, HideListener listener) {
        this.windowManager = windowManager;
        this.facingDown = false;
        this.hidden = hidden;

        areaParams = new WindowManager.LayoutParams();
        // The area window copies the float's type, format and flags but is centred on screen at
        // wrap-content size.
        areaParams.copyFrom(floatLayoutParams);
        areaParams.gravity = Gravity.CENTER;
        areaParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        areaParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        areaParams.x = 0;
        areaParams.y = 0;

        this.activity = activity;
        this.listener = listener;

        // init uses activity and windowManager, so it runs after both are assigned; container is
        // used only once dragging starts.
        init();

        this.container = container;
    }

    /**
     * 初始化
     */
    private void init() {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        hidingArea = ResourceUtils.inflateLayout(this.activity, "my_float_hiding_area", null);

        show();

        // When starting out hidden, the flip listener must already run so that a flip can restore
        // the button.
        if (hidden && sensorManager != null) {
            try {
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
            } catch (Exception e) {
            }
        }
    }

    void show() {
        // With no sensor service or no accelerometer the whole hide feature is off: no area is
        // shown and there are no callbacks.
        if (!hasSensor()) {
            return;
        }

        // The area is attached once in GONE state and made visible only during a drag; the parent
        // check lets later show calls re-add it after hideArea(false) removed it.
        hidingArea.setVisibility(View.GONE);

        if (hidingArea.getParent() == null) {
            windowManager.addView(hidingArea, areaParams);
        }
    }

    private boolean hasSensor() {
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    /**
     * 拖动浮窗时显示隐藏区域，并判断浮窗是否被拖动到隐藏区域
     */
    void onFloatMove() {
        if (!hasSensor()) {
            return;
        }

        if (hidden) {
            return;
        }

        // The first move of each drag reveals the area.
        if (!areaShown) {
            Logger.d(TAG, "handleFloatEventMove: showArea");
            areaShown = true;
            hidingArea.setVisibility(View.VISIBLE);
        }

        updateAreaState();
    }

    /**
     * 更新浮窗是否处于隐藏区域内，首次进入时给出反馈
     */
    private void updateAreaState() {
        if (ViewUtil.isOverlapping(container, hidingArea)) {
            // Haptic feedback fires only on entering the area, not on each move inside it.
            if (!inArea) {
                HapticUtil.feedback(activity);
            }
            inArea = true;

        } else {
            inArea = false;
        }
    }

    /**
     * 拖拽抬起
     */
    void onFloatUp() {
        if (!hasSensor()) {
            return;
        }

        Logger.d(TAG, "handleFloatEventUp: isAreaDisplaying = " + areaShown + ", isInArea = " + inArea + ", isHidden = " + hidden);

        if (hidden) {
            return;
        }

        // On every drop, inside or outside, the area is made invisible but left in the window.
        hideArea(true);

        // inArea stays true after hiding until a restore clears it.
        if (inArea) {
            hidden = true;

            if (sensorManager != null) {
                try {
                    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                } catch (Exception e) {
                }
            }

            if (listener != null) {
                listener.onHidden();
            }
        }
    }

    /**
     * 隐藏区域
     *
     * @param keepInWindow 为true时仅将区域设为不可见，否则将区域从窗口移除
     */
    void hideArea(boolean keepInWindow) {
        if (!hasSensor()) {
            return;
        }

        Logger.d(TAG, "hide area: " + keepInWindow);
        areaShown = false;

        if (keepInWindow) {
            hidingArea.setVisibility(View.GONE);
        } else {
            try {
                windowManager.removeViewImmediate(hidingArea);
            } catch (Exception e) {
            }
        }
    }

    void destroy() {
        if (!hasSensor()) {
            return;
        }

        Logger.d(TAG, "destroy");

        try {
            windowManager.removeViewImmediate(hidingArea);
        } catch (Exception e) {
        }

        if (sensorManager != null) {
            try {
                sensorManager.unregisterListener(this);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(!hidden){
            return;
        }

        // Readings are ignored while the app is in the background.
        if(AppUtil.isInBackground(ThreadUtils.getContext())){
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float z = event.values[2];

            // A reading counts when its sign differs from the reference, so the product is below
            // 0. On the tenth such reading the reference takes the new sign: from a reference of
            // 9.8, ten readings near -9.7 set facingDown, then ten near +9.8 restore the button.
            if(lastZ == 0){
                this.lastZ = z;
            }else if(lastZ * z < 0){
                flipCount = flipCount + 1;
                if (flipCount == FLIP_THRESHOLD) {
                    this.lastZ = z;
                    flipCount = 0;

                    if (z > 0) {
                        Logger.d(TAG, "onSensorChanged: FacingUp: isFacingDown = " + facingDown);
                        // A face-up change restores only after face-down was seen, so a face-up
                        // reading alone does nothing.
                        if (facingDown) {
                            hidden = false;
                            inArea = false;

                            // Listening stops on restore; onFloatUp registers again at the next
                            // hide.
                            if (sensorManager != null) {
                                try {
                                    sensorManager.unregisterListener(this);
                                } catch (Exception e) {
                                }
                            }

                            if (listener != null) {
                                listener.onRestored();
                            }

                            facingDown = false;
                        }
                    } else if (z < 0) {
                        Logger.d(TAG, "onSensorChanged: FacingDown");
                        facingDown = true;
                    }
                }
            } else if(flipCount > 0){
                // A same-sign reading resets the count and becomes the reference; a reading of
                // exactly 0 also lands here and clears the reference, so the reading after it
                // starts over.
                this.lastZ = z;
                flipCount = 0;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    interface HideListener {
        void onHidden();

        void onRestored();
    }
}
