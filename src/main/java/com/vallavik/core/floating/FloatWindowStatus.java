/*
 * Carries the flags FloatView reads to draw the button: the marked icon, whether a tap opens the
 * menu, a one-shot tip, and the ids of menu items to mark.
 */
package com.vallavik.core.floating;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮窗口的视觉状态，即视觉效果由此类来控制
 */
public class FloatWindowStatus {

    /**
     * 拦截悬浮图标的点击事件，为true时点击图标不显示悬浮菜单
     */
    private boolean interceptIconClick;

    /**
     * 是否显示标记状态的图标
     */
    private boolean marked;

    /**
     * 显示悬浮窗时是否弹出提示
     */
    private boolean showTip;

    /**
     * Ids of the menu items FloatView gives a red point; null and empty both mean none. The setter
     * stores the given list itself, so later changes to that list show up here.
     */
    private ArrayList<Integer> markedItemIds;

    /**
     * 悬浮窗是否拦截点击事件
     */
    public boolean isInterceptIconClick() {
        return interceptIconClick;
    }

    public void setInterceptIconClick(boolean interceptIconClick) {
        this.interceptIconClick = interceptIconClick;
    }

    /**
     * 是否显示标记状态的图标
     */
    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean mark) {
        this.marked = mark;
    }

    /**
     * 是否弹出提示
     */
    public boolean isShowTip() {
        return showTip;
    }

    /**
     * FloatView.show sets this back to false after displaying the tip.
     */
    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public List<Integer> getMarkedItemIds() {
        return markedItemIds;
    }

    public void setMarkedItemIds(ArrayList<Integer> markedItemIds) {
        this.markedItemIds = markedItemIds;
    }

    @Override
    public String toString() {
        return "FloatWindowStatus{" +
                "interceptMainClick=" + interceptIconClick +
                ", mark=" + marked +
                ", showTip=" + showTip +
                ", markedItemIds=" + markedItemIds +
                '}';
    }
}
