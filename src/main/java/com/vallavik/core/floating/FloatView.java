/*
 * Shows a draggable floating button in an application-level window over an activity, docks it to
 * the left or right screen edge, and opens a FloatMenu beside it on a tap. The constructor only
 * stores its inputs and posts setupView to the UI thread, so until that runs show and hide find no
 * window manager or container. Dragging moves the window through the shared layoutParams, which
 * docking, saving and re-adding all read. Three CountDownTimers collapse the icon, close the menu
 * and remove the tip. HideFloatAssistant reports drops into its hiding area and restores, and
 * TipPopWindow calls refresh once its tip has faded.
 */
package com.vallavik.core.floating;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vallavik.core.common.PreferenceStore;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.GlobalData;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.manager.SDKConfigs;
import com.vallavik.core.util.Logger;
import com.vallavik.core.util.PackageUtil;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.core.util.ScreenUtil;
import com.vallavik.open.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局悬浮窗视图类，负责悬浮窗的创建、显示、隐藏以及事件处理
 */
public class FloatView implements View.OnClickListener, View.OnTouchListener, FloatMenu.FloatMenuListener, HideFloatAssistant.HideListener {
    private static final String TAG = Logger.makeTag("FloatView");

    /**
     * 在3秒内无操作则收起
     */
    private static final int IDLE_TIME = 3000;
    /**
     * 显示提示的时长
     */
    private static final int TIP_LONG_TIME = 3000;
    /**
     * 菜单自动关闭的时间
     */
    private static final int IDLE_LONG_TIME = 6000;

    private WindowManager windowManager;
    private LinearLayout container;
    private ImageView iconView;

    private int screenWidth;

    private WindowManager.LayoutParams layoutParams;
    // 悬浮图标资源
    private FloatIcons floatIcons;
    // 当前悬浮窗视觉状态
    private FloatWindowStatus status;

    // 菜单项列表
    private List<FloatItem> menuItems;
    // 悬浮窗视觉事件监听器
    private FloatViewListener listener;
    // 隐藏浮窗辅助类实例
    private HideFloatAssistant hideAssistant;
    private CountDownTimer menuTimer;
    private CountDownTimer hideTimer;
    private CountDownTimer tipTimer;
    // 浮窗菜单实例
    private FloatMenu menu;
    private Activity activity;
    // 标记是否处于空闲状态
    private boolean idle;

    private float touchOffsetX, touchOffsetY; // 触摸点相对于视图左上角的偏移
    private float downRawX, downRawY; // 按下时的原始触摸点坐标
    private float lastRawX, lastRawY; // 最后一次触摸点坐标

    private TipPopWindow tipWindow;
    // 标记提示浮层是否正显示
    private boolean tipShowing;
    // 浮窗是否处于隐藏模式
    private boolean hidden;

    /**
     * 构造函数，初始化浮窗视图
     *
     * @param activity    当前Activity
     * @param floatIcons  浮窗图标资源
     * @param status      浮窗初始状态
     * @param menuItems   菜单项列表
     * @param isHiddenNow 浮窗隐藏
     * @param listener    浮窗事件监听器
     */
    public FloatView(Activity activity, FloatIcons floatIcons, FloatWindowStatus status, List<FloatItem> menuItems, boolean isHiddenNow, FloatViewListener listener) {
        // With no activity the constructor returns before storing anything or posting setup, so
        // every field of the object stays null.
        if (activity == null) {
            return;
        }
        Logger.d(TAG,"act: " + activity);
        this.activity = activity;
        this.floatIcons = floatIcons;
        this.status = status;
        this.menuItems = menuItems;
        this.listener = listener;
        hidden = isHiddenNow;
        // Window and view setup is handed to ThreadUtils.runOnUiThread; show and hide guard
        // against it not having run yet.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupView();
            }
        });
    }

    public Activity getActivity(){
        return activity;
    }

    /**
     * 初始化视图
     */
    private void setupView() {
        // Order matters: layout params come first because the container is added with them and
        // HideFloatAssistant copies them, and the timers must exist before hideTimer.start below.
        createLayoutParams();
        createContainer();
        bindTouch();
        createTimers();
        createMenu();
        // Starts the 3-second countdown after which the icon switches to its docked edge variant.
        hideTimer.start();

        if (hidden) {
            hide();
        }
    }

    /**
     * 配置浮窗的布局参数，包括位置、大小等
     */
    private void createLayoutParams() {
        windowManager = this.activity.getWindowManager();

        screenWidth = ScreenUtil.getScreenWidth(activity);

        int screenHeight = ScreenUtil.getScreenHeight(activity);

        layoutParams = new WindowManager.LayoutParams();

        // 设置窗口类型为应用窗口
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;

        layoutParams.format = PixelFormat.TRANSLUCENT;
        // 设置窗口不可获取焦点、全屏，并布局在屏幕内
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;

        // When the SDK config enables it, hardware acceleration is requested both for this float
        // window and for the activity's own window.
        if(SDKConfigs.load(activity).isEnableFloatHwAcceleration()){
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        // 设置对齐方式为左上角
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        // 设置视图的初始宽高为自适应
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        String px = PreferenceStore.getInstance(activity).getString("float_place_x", "");
        String py = PreferenceStore.getInstance(activity).getString("float_place_y", "");

        if (!TextUtils.isEmpty(px) && !TextUtils.isEmpty(py)) {
            try {
                int x = Integer.parseInt(px);
                int y = Integer.parseInt(py);

                // A saved position is snapped to an edge by the half its x lies in: with a
                // 1080-pixel width a saved x of 400 gives 0 and 700 gives 1080, while y is reused
                // as is.
                layoutParams.x = isLeftHalf(x) ? 0 : screenWidth;
                layoutParams.y = y;

            } catch (Exception e) {
                // An unparsable saved value falls back to the left edge at mid-height.
                layoutParams.x = 0;
                layoutParams.y = screenHeight / 2;
            }

        } else {
            // With nothing saved the button starts on the left, at mid-height in portrait and 100
            // pixels from the top otherwise.
            layoutParams.x = 0;
            layoutParams.y = isPortrait() ? screenHeight / 2 : 100;
        }
    }


    /**
     * Returns true only when the global orientation value equals 2 or no global data exists for
     * the activity; any other value returns false.
     */
    private boolean isPortrait(){
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(this.getActivity());
        if(globalData == null){
            return true;
        }
        if(globalData.getOrientation() != 2){
            return false;
        }

        return true;
    }

    /**
     * 创建悬浮窗容器视图
     */
    private void createContainer() {
        container = (LinearLayout) ResourceUtils.inflateLayout(this.activity, "my_host_layout_float_main", null);

        // 找到图标图像视图并设置初始图标
        iconView = (ImageView) ResourceUtils.findViewByName(container, "my_host_float_main_iv");

        // 设置初始状态图标
        idle = true;
        // Because idle was just set, this first image is the docked edge variant for the side
        // layoutParams.x points at.
        updateIcon();

        // The button stays invisible until show() runs, even though it is added to the window
        // below.
        container.setVisibility(View.GONE);

        // 初始化隐藏浮窗辅助类
        hideAssistant = new HideFloatAssistant(activity, windowManager, layoutParams, container, hidden, this);

        // HideFloatAssistant has already added its hiding area, so the button window is added
        // later and sits above it.
        addToWindow();

        updateGestureExclusion();
    }

    /**
     * 绑定容器视图的触摸事件
     */
    private void bindTouch() {
        iconView.setOnTouchListener(this);
        iconView.setOnClickListener(this);
    }

    /**
     * 触摸事件回调方法，根据触摸动作分发处理
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for every event consumes the whole gesture, so the view's own click
        // handling does not run; taps are detected in onTouchUp instead.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A touch the system takes over ends like a release, but never counts as a tap.
                lastRawX = Float.NaN;
                // NaN never equals downRawX, so onTouchUp takes the drag branch and restarts the
                // idle countdown.
                onTouchUp();
                break;
        }
        return true;
    }

    /**
     * 点击事件回调方法
     */
    @Override
    public void onClick(View v) {
        if (v.equals(iconView)) {
            onIconClicked();
        }
    }

    private void onIconClicked() {
        // The listener hears about every tap, including those the status intercepts.
        if (listener != null) {
            listener.onIconTapped();
        }

        if (status.isInterceptIconClick()) {
            // No menu opens whose closing would restart the idle countdown stopped at touch-down.
            hideTimer.start();
            return;
        }

        showMenu();
    }

    /**
     * 在触摸按下时的逻辑处理
     */
    private void onTouchDown(MotionEvent event) {
        // Position of the finger inside the icon, subtracted during a drag so the grabbed point
        // stays under the finger.
        touchOffsetX = event.getX();
        touchOffsetY = event.getY();

        // 记录按下时的初始位置
        downRawX = event.getRawX();
        downRawY = event.getRawY();

        // last equals down until the finger leaves the slop zone; onTouchUp treats that equality
        // as a tap.
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();

        // The full-size icon shows and the collapse countdown stops for as long as the finger is
        // down.
        idle = false;
        updateIcon();

        hideTimer.cancel();
        // 更新手势排除区域以避免误触
        updateGestureExclusion();

        hideTip();
    }

    /**
     * 在用户按住时拖动悬浮窗
     */
    private void onTouchMove(MotionEvent event) {
        // Dragging starts only once the finger is 10 or more pixels from the down point on either
        // axis: from (500, 800), a move to (505, 806) is ignored while (511, 800) drags. Jitter
        // inside that zone never changes lastRaw, so a wobbly tap stays a tap.
        if (Math.abs(downRawX - event.getRawX()) >= 10 || Math.abs(downRawY - event.getRawY()) >= 10) {
            lastRawX = event.getRawX();
            lastRawY = event.getRawY();

            // Window position is the finger position minus the grab offset: raw x 511 with offset
            // 30 puts the window at x 481.
            layoutParams.x = (int) (lastRawX - touchOffsetX);
            layoutParams.y = (int) (lastRawY - touchOffsetY);
            updateLayout();

            // While the tip is on screen, dragging does not bring up the hiding area.
            if (!tipShowing) {
                hideAssistant.onFloatMove();
            }
        }
    }

    /**
     * 在触摸抬起时的逻辑处理
     */
    private void onTouchUp() {
        // HideFloatAssistant may call onHidden synchronously from here; if the button is now
        // hidden it is left where it was dropped instead of docking.
        if (!tipShowing) {
            hideAssistant.onFloatUp();
            if (hidden) {
                return;
            }
        }

        // Docks to the edge of the half it was released in, then refreshes layout and gesture
        // exclusion for the new spot.
        layoutParams.x = isOnLeftSide() ? 0 : screenWidth;
        updateLayout();
        updateGestureExclusion();

        // Exact equality holds only when no move passed the 10-pixel slop; otherwise the drag
        // ended and the collapse countdown restarts.
        if (lastRawX == downRawX && lastRawY == downRawY) {
            onIconClicked();
        } else {
            hideTimer.start();
        }
    }

    /**
     * 创建闲置收起、菜单关闭和提示隐藏的定时器
     */
    private void createTimers() {
        // Each timer uses its full length as the tick interval, so only onFinish does work:
        // hideTimer turns the icon into its edge variant after 3 s without touch, menuTimer
        // dismisses an open menu after 6 s, and tipTimer removes the tip after 3 s.
        hideTimer = new CountDownTimer(IDLE_TIME, IDLE_TIME) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                idle = true;
                updateIcon();
            }
        };

        menuTimer = new CountDownTimer(IDLE_LONG_TIME, IDLE_LONG_TIME) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (getMenu() != null) {
                    getMenu().dismiss();
                }
            }
        };
        tipTimer = new CountDownTimer(TIP_LONG_TIME, TIP_LONG_TIME) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                hideTip();
            }
        };
    }

    private void updateLayout() {
        windowManager.updateViewLayout(container, layoutParams);
    }

    /**
     * 创建菜单实例并设置监听器
     */
    private void createMenu() {
        menu = new FloatMenu(activity, menuItems, this);
    }

    /**
     * 获取菜单实例，确保不为空
     */
    private FloatMenu getMenu() {
        // Recreates the menu if it is missing, so callers can use it without a null check.
        if (menu == null) {
            createMenu();
        }
        return menu;
    }

    /**
     * 刷新菜单项
     */
    private void refreshMenuItems() {
        // Sets a red point on each item whose id is in the marked list: marked ids [2, 5] with
        // items 1, 2 and 3 mark only item 2, and a null or empty list clears every point.
        boolean hasMarkedItems = !(status.getMarkedItemIds() == null || status.getMarkedItemIds().isEmpty());

        for (FloatItem item : menuItems) {
            item.setShowRedPoint(hasMarkedItems && status.getMarkedItemIds().contains(item.getItemId()));
        }

        getMenu().updateItems(menuItems);
    }

    /**
     * 显示菜单
     */
    private void showMenu() {
        // The icon slides off toward its own edge while the menu opens on that same side; the menu
        // auto-closes after 6 s and the icon does not collapse while it is open.
        boolean isOnLeftSide = isOnLeftSide();

        animateSlideOut(isOnLeftSide);
        getMenu().showAt(isOnLeftSide);

        menuTimer.start();
        hideTimer.cancel();
    }

    /**
     * 处理菜单项选中或关闭事件
     */
    private void onMenuClosed(boolean dismiss) {
        // dismiss is true when an item was chosen and the menu must be closed here, and false when
        // the menu reported its own closing through onClose.
        if (dismiss) {
            getMenu().dismiss();
        }

        // The icon comes back full-size, slides in from its edge, and the 3-second collapse
        // countdown starts again.
        idle = false;
        updateIcon();

        boolean isOnLeftSide = isOnLeftSide();
        animateSlideIn(isOnLeftSide);

        menuTimer.cancel();
        hideTimer.start();
    }

    /**
     * 菜单弹出时浮窗图标的滑出动画
     */
    private void animateSlideOut(boolean isOnLeftSide) {
        // Alpha drops to 0 at once, while the translation runs 300 ms by the container's width,
        // negative on the left so the icon moves toward that edge.
        container.setAlpha(0f);

        ObjectAnimator slideOut = ObjectAnimator.ofFloat(container, "translationX", 0f, isOnLeftSide ? -container.getWidth() : container.getWidth());
        slideOut.setDuration(300);
        slideOut.setInterpolator(new AccelerateDecelerateInterpolator());
        slideOut.start();
    }

    /**
     * 菜单收回时浮窗图标的滑入动画
     */
    private void animateSlideIn(boolean isOnLeftSide) {
        // Reverses animateSlideOut, sliding back from one width beyond the edge while alpha rises
        // from 0 to 1 over 300 ms.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(container, "translationX", isOnLeftSide ? -container.getWidth() : container.getWidth(), 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(slideIn, fadeIn);
        set.setDuration(300);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    /**
     * 移除视图
     */
    private void removeView(View v) {
        // Exceptions, such as the view not being attached, are printed and swallowed, which lets
        // addToWindow and the other callers remove the view unconditionally.
        try{
            windowManager.removeViewImmediate(v);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private boolean isOnLeftSide() {
        return isLeftHalf(layoutParams.x);
    }

    /**
     * The midpoint counts as left: with a width of 1080, x 540 is left and 541 is right.
     */
    private boolean isLeftHalf(int x) {
        return x <= screenWidth / 2;
    }

    /**
     * 更新悬浮窗图标
     */
    private void updateIcon() {
        // When idle, the docked variant follows the side, otherwise the centred icon is used;
        // marked selects the marked variant in both cases.
        boolean marked = status.isMarked();
        if (idle) {
            if (isOnLeftSide()) {
                iconView.setImageDrawable(
                        marked ? floatIcons.getLeftMarkedIcon() : floatIcons.getLeftIdleIcon()
                );
            } else {
                iconView.setImageDrawable(
                        marked ? floatIcons.getRightMarkedIcon() : floatIcons.getRightIdleIcon()
                );
            }
        } else {
            iconView.setImageDrawable(
                    marked ? floatIcons.getMarkedIcon() : floatIcons.getIdleIcon()
            );
        }
    }

    /**
     * 更新浮窗状态并刷新图标和菜单项
     */
    public void updateStatus(FloatWindowStatus status) {
        Logger.d(TAG, "updateFloatStatus() called with: status = [" + status + "]");
        // status is replaced at once on the calling thread, while the icon and menu redraw is
        // posted to the UI thread.
        this.status = status;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateIcon();
                refreshMenuItems();
            }
        });
    }

    /**
     * 显示浮窗
     */
    public void show() {
        // Returns while setup has not run or while the button is hidden; onRestored clears hidden
        // before calling here.
        if (windowManager == null || container == null) {
            Logger.w(TAG, "show: wm == null || container == null");
            return;
        }

        if (hidden) {
            Logger.w(TAG, "show: isHidden = true");
            return;
        }

        idle = false;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getMenu().dismissPopup();
                idle = true;
                hideAssistant.show();
                updateIcon();
                container.setVisibility(View.VISIBLE);
                // Removing and re-adding puts the button window back on top, docked to the edge of
                // its current half.
                removeView(container);
                layoutParams.x = isOnLeftSide() ? 0 : screenWidth;
                addToWindow();
                updateGestureExclusion();

                menuTimer.cancel();
                hideTimer.start();

                // Clearing showTip on the stored status keeps later show calls from repeating the
                // tip.
                if (status.isShowTip()) {
                    showTip();
                    status.setShowTip(false);
                }
            }
        });
    }

    /**
     * 隐藏浮窗
     */
    public void hide() {
        if (windowManager == null || container == null) {
            Logger.w(TAG, "hide: wm == null || container == null");
            return;
        }

        if (hidden) {
            Logger.w(TAG, "hide: isHidden = true");
            return;
        }

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getMenu().dismissPopup();

                // The window stays attached with the container GONE, while the hiding area is
                // removed from the window entirely.
                container.setVisibility(View.GONE);
                hideAssistant.hideArea(false);

                updateGestureExclusion();

                hideTimer.cancel();
                menuTimer.cancel();

                hideTip();
            }
        });
    }

    /**
     * 销毁视图，释放资源
     */
    public void destroy() {
        menuTimer.cancel();
        hideTimer.cancel();
        // The position is saved before the window goes away so createLayoutParams can restore it
        // next time.
        saveFloatPosition();

        hideTip();
        hideAssistant.destroy();

        if (windowManager != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An open menu is dismissed too, so it does not outlive the activity.
                    getMenu().dismissPopup();
                    removeView(container);
                    windowManager = null;
                }
            });
        }
        Logger.d(TAG, "release");
    }

    void refresh() {
        // A tip that finishes fading after destroy() finds no window to re-add the float to.
        if (windowManager == null) {
            return;
        }
        // The hiding area is re-added first if it was removed, so the button, added after it,
        // stays above it.
        hideAssistant.show();

        removeView(container);

        layoutParams.x = isOnLeftSide() ? 0 : screenWidth;
        addToWindow();
    }

    /**
     * 保存当前浮窗位置以便下次恢复
     */
    private void saveFloatPosition() {
        // The saved x is always 0 or the screen width, so a restored float starts docked.
        layoutParams.x = isOnLeftSide() ? 0 : screenWidth;
        PreferenceStore.getInstance(activity).putString("float_place_x", String.valueOf(layoutParams.x));
        PreferenceStore.getInstance(activity).putString("float_place_y", String.valueOf(layoutParams.y));
    }

    @Override
    public void onItemSelected(FloatItem item) {
        // The menu closes and the icon is restored before the listener learns the chosen item id.
        onMenuClosed(true);
        if (listener != null) {
            listener.onItemSelected(item.getItemId());
        }
    }

    @Override
    public void onClose() {
        onMenuClosed(false);
    }

    @Override
    public void onHidden() {
        // hide() must run while hidden is still false, since it returns early once hidden is set;
        // the flag is set and reported to FloatManager afterwards.
        removeView(container);
        hide();

        hidden = true;
        FloatManager.getInstance().setHidden(hidden);
    }

    @Override
    public void onRestored() {
        // hidden is cleared first for the same reason: show() refuses to run while it is set.
        hidden = false;
        FloatManager.getInstance().setHidden(hidden);
        removeView(container);
        addToWindow();
        show();
    }

    /**
     * 将浮窗视图移到window最顶层
     */
    private void addToWindow() {
        // Removing first keeps addView from meeting a view that is already attached, and the
        // re-added window lands on top.
        removeView(container);
        windowManager.addView(container, layoutParams);
    }

    private void updateGestureExclusion() {
        // System gesture exclusion exists from Android Q; the button's visible rect is excluded so
        // edge swipes over the docked button go to it rather than to the system.
        if (!PackageUtil.isAndroidQOrAbove()) {
            return;
        }

        ArrayList<Rect> exclusionRects = new ArrayList<>();
        Rect exclusionRect = new Rect();

        container.getLocalVisibleRect(exclusionRect);

        exclusionRects.add(exclusionRect);

        container.setSystemGestureExclusionRects(exclusionRects);
    }

    private void showTip() {
        // tipShowing is set before the tip appears, so drags stop showing the hiding area right
        // away; the tip is shown from the container's message queue, and tipTimer starts only
        // then.
        tipShowing = true;
        tipWindow = new TipPopWindow(activity, this, isOnLeftSide());
        container.post(new Runnable() {
            @Override
            public void run() {
                tipWindow.showAt(container, layoutParams);
                tipTimer.start();
            }
        });
    }

    private void hideTip() {
        // tipShowing is cleared only when the fade-out finishes, not here.
        tipTimer.cancel();

        if (tipWindow != null) {
            tipWindow.hideWithCallback(new SimpleCallback<Void>() {

                @Override
                public void callback(Void data) {
                    tipShowing = false;
                }

            });
        }
    }

    /**
     * 浮窗事件监听接口
     */
    public interface FloatViewListener {
        /**
         * onItemSelected receives the chosen item's id; onIconTapped fires on every tap, before
         * the menu decision.
         */
        void onItemSelected(int itemId);

        void onIconTapped();
    }
}
