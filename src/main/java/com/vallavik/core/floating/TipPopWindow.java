/*
 * Shows a tip inside the floating button's own container rather than in a separate window.
 * FloatView creates it with the button's side; showAt inserts and animates the tip, and
 * hideWithCallback fades it out, removes it, asks FloatView.refresh to re-add the button window
 * and then runs the callback.
 */
package com.vallavik.core.floating;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallavik.core.common.AnimationFactory;
import com.vallavik.core.manager.ConfigLoader;
import com.vallavik.core.util.Logger;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.open.SimpleCallback;

public class TipPopWindow {

    private static final String TAG = Logger.makeTag("TipPopWindow");

    private LinearLayout tipView;
    private LinearLayout parentView;
    private Activity activity;
    /**
     * 是否靠左展示
     */
    private boolean leftSide;
    private FloatView floatView;

    TipPopWindow(Activity activity, FloatView floatView, boolean isOnLeftSide) {
        this.activity = activity;
        leftSide = isOnLeftSide;
        this.floatView = floatView;
        initView();
    }

    private void initView() {
        tipView = (LinearLayout) ResourceUtils.inflateLayout(this.activity, "my_float_tip_pop", null);
        TextView tv = (TextView) ResourceUtils.findViewByName(tipView, "my_tip_tv");
        // The background drawable is chosen by the side given at construction.
        tv.setBackgroundResource(ResourceUtils.getDrawableId(this.activity, leftSide ? "my_float_tip_bg_left" : "my_float_tip_bg_right"));
    }

    void showAt(View parent, WindowManager.LayoutParams layoutParams) {
        Logger.w(TAG, "show: " + this.activity);

        // The parent must be a LinearLayout. On the left the tip is appended after the icon, and
        // on the right it is inserted at index 0 before it, so it always sits toward the screen
        // centre.
        parentView = (LinearLayout) parent;

        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (leftSide) {
            tipParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            parentView.addView(tipView, tipParams);
        } else {
            tipParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            parentView.addView(tipView, 0, tipParams);
        }

        tipView.startAnimation(AnimationFactory.createFadeAnimation(500, 0, 1, null));

        // Records through ConfigLoader that the tip has been shown.
        ConfigLoader.markTipShown(true);
    }

    void hideWithCallback(SimpleCallback<Void> listener) {
        fadeOut(listener);
    }

    /**
     * 提示淡出动画，结束后移除提示并刷新浮窗
     */
    private void fadeOut(final SimpleCallback<Void> listener) {
        try {
            tipView.startAnimation(AnimationFactory.createFadeAnimation(500, 1, 0, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removal and refresh happen only when the fade ends; if starting the
                    // animation throws, the exception is printed and the callback is never run.
                    parentView.removeView(tipView);
                    floatView.refresh();

                    // The callback runs after refresh; FloatView uses it to clear tipShowing.
                    if (listener != null) {
                        listener.callback(null);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
