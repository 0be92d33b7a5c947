/*
 * Shows the floating menu as a popup docked at the left or right screen edge, with an item list
 * and a close button on the side away from that edge. The constructor inflates the layout and
 * wires the adapter and listeners once. showAt chooses the side, background and close button,
 * starts a slide-and-fade in, then shows the popup. dismiss slides out and closes the popup only
 * when the animation ends, while dismissPopup closes it at once; either way the dismiss listener
 * reports onClose. Tapping an item passes the FloatItem at that position to the listener.
 */
package com.vallavik.core.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.vallavik.core.util.ResourceUtils;

import java.util.List;

public class FloatMenu implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Activity activity;
    private FloatItemAdapter adapter;
    private PopupWindow popupWindow;
    private ViewGroup menuView;
    private FloatMenuListener listener;
    /**
     * Side used by the last showAt call; animateHide reads it so the menu slides out toward the
     * same edge it came from.
     */
    private boolean left;
    private ListView listView;
    private ImageView closeLeftButton;
    private ImageView closeRightButton;

    FloatMenu(Activity activity, List<FloatItem> items, FloatMenuListener listener) {
        this.activity = activity;
        this.listener = listener;

        adapter = new FloatItemAdapter(activity, items);
        initViews();
    }

    private void initViews() {
        menuView = (ViewGroup) ResourceUtils.inflateLayout(activity, "my_host_layout_float_menu", null);
        closeLeftButton = (ImageView) ResourceUtils
                .findViewByName(menuView, "my_host_float_close_btn_left");
        closeLeftButton.setOnClickListener(this);
        closeRightButton = (ImageView) ResourceUtils
                .findViewByName(menuView, "my_host_float_close_btn_right");
        closeRightButton.setOnClickListener(this);

        listView = (ListView) ResourceUtils.findViewByName(menuView, "my_host_float_list_view");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // The popup takes focus only on API level 18 and below. On newer levels it does not take
        // focus, so key input stays with the activity.
        popupWindow.setFocusable(Build.VERSION.SDK_INT <= 18);

        popupWindow.setContentView(menuView);

        // Runs on every close, whether animated, immediate or from an outside touch, so the
        // listener gets onClose for each one.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (FloatMenu.this.listener != null) {
                    FloatMenu.this.listener.onClose();
                }
            }
        });
    }

    private boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    void showAt(boolean left) {
        this.left = left;
        // left is stored before this check, so a call with no items still records the side but
        // shows nothing.
        if (popupWindow == null || adapter == null || adapter.getCount() == 0) {
            return;
        }

        //更新背景
        if (left) {
            menuView.setBackgroundResource(
                    ResourceUtils.getDrawableId(activity, "my_host_shape_float_bg_left"));
            // Docked left means the right close button shows, and docked right means the left one
            // shows, keeping the button away from the edge.
            closeLeftButton.setVisibility(View.GONE);
            closeRightButton.setVisibility(View.VISIBLE);
        } else {
            menuView.setBackgroundResource(
                    ResourceUtils.getDrawableId(activity, "my_host_shape_float_bg_right"));
            closeRightButton.setVisibility(View.GONE);
            closeLeftButton.setVisibility(View.VISIBLE);
        }

        // The animation is started before showAtLocation, while isShowing is still false. If the
        // popup is already open, animateShow does nothing and the popup is only placed again.
        animateShow();
        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                (left ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL,
                0, 0);
    }

    private void animateShow() {
        if (isShowing()) {
            return;
        }
        // The menu starts one view width off its edge. For example, a 200-pixel menu docked left
        // runs translationX from -200 to 0. Before the first layout, getWidth gives 0, so only the
        // fade shows.
        float start = left ? -menuView.getWidth() : menuView.getWidth();
        ObjectAnimator slideIn =
                ObjectAnimator.ofFloat(menuView, "translationX", start, 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(menuView, "alpha", 0f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(slideIn, fadeIn);
        set.setDuration(300);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    private void animateHide() {
        if (!isShowing()) {
            return;
        }

        float end = left ? -menuView.getWidth() : menuView.getWidth();
        ObjectAnimator slideOut =
                ObjectAnimator.ofFloat(menuView, "translationX", 0f, end);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(menuView, "alpha", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(slideOut, fadeOut);
        set.setDuration(300);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // Dismissal waits for the animation to end so the slide-out stays visible. The isShowing
        // check covers a popup that another path closed in the meantime.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        set.start();
    }

    /**
     * Closed by user
     */
    void dismiss() {
        animateHide();
    }

    /**
     * Dismisses the popup at once, without animation.
     */
    void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    void updateItems(final List<FloatItem> items) {
        if (listView == null) {
            return;
        }

        // Posted to the list view's queue so the adapter changes on the UI thread whatever thread
        // calls this. The new list is kept by reference.
        listView.post(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both close buttons share this handler, so either one runs the animated dismiss.
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only reports the selection; the menu stays open unless the listener closes it.
        FloatItem item = (FloatItem) adapter.getItem(position);
        if (this.listener != null) {
            this.listener.onItemSelected(item);
        }
    }

    public interface FloatMenuListener {
        void onItemSelected(FloatItem item);

        void onClose();
    }

}
