/*
 * Holds the drawables the floating button can display, set through plain setters and read back by
 * FloatView.updateIcon. That method picks one of six of them: while the button is idle, the left
 * or right edge variant for the side it is docked on; otherwise the centred idle or marked icon.
 * In each case the marked variant is used when the current FloatWindowStatus reports marked. Each
 * getter returns whatever was last set, so an icon never set comes back null and the button then
 * shows no image in that state.
 */
package com.vallavik.core.floating;

import android.graphics.drawable.Drawable;

public class FloatIcons {
    /**
     * 未收起时的图标
     */
    private Drawable idleIcon;

    /**
     * 未收起时的标记状态图标
     */
    private Drawable markedIcon;

    /**
     * 左侧吸附闲置图标
     */
    private Drawable leftIdleIcon;

    /**
     * 右侧吸附闲置图标
     */
    private Drawable rightIdleIcon;


    /**
     * 左侧吸附标记状态图标
     */
    private Drawable leftMarkedIcon;

    /**
     * 右侧吸附标记状态图标
     */
    private Drawable rightMarkedIcon;

    private Drawable pressedIcon;

    private Drawable pressedMarkedIcon;

    private Drawable disabledIcon;

    public Drawable getIdleIcon() {
        return idleIcon;
    }

    public void setIdleIcon(Drawable idleIcon) {
        this.idleIcon = idleIcon;
    }

    public Drawable getMarkedIcon() {
        return markedIcon;
    }

    public void setMarkedIcon(Drawable markedIcon) {
        this.markedIcon = markedIcon;
    }

    /**
     * Shown once FloatView's 3-second idle countdown has finished while the button sits on the
     * left half of the screen.
     */
    public Drawable getLeftIdleIcon() {
        return leftIdleIcon;
    }

    public void setLeftIdleIcon(Drawable leftIdleIcon) {
        this.leftIdleIcon = leftIdleIcon;
    }

    public Drawable getRightIdleIcon() {
        return rightIdleIcon;
    }

    public void setRightIdleIcon(Drawable rightIdleIcon) {
        this.rightIdleIcon = rightIdleIcon;
    }

    public Drawable getLeftMarkedIcon() {
        return leftMarkedIcon;
    }

    public void setLeftMarkedIcon(Drawable leftMarkedIcon) {
        this.leftMarkedIcon = leftMarkedIcon;
    }

    public Drawable getRightMarkedIcon() {
        return rightMarkedIcon;
    }

    public void setRightMarkedIcon(Drawable rightMarkedIcon) {
        this.rightMarkedIcon = rightMarkedIcon;
    }

    public Drawable getPressedIcon() {
        return pressedIcon;
    }

    public void setPressedIcon(Drawable pressedIcon) {
        this.pressedIcon = pressedIcon;
    }

    public Drawable getPressedMarkedIcon() {
        return pressedMarkedIcon;
    }

    public void setPressedMarkedIcon(Drawable pressedMarkedIcon) {
        this.pressedMarkedIcon = pressedMarkedIcon;
    }

    public Drawable getDisabledIcon() {
        return disabledIcon;
    }

    public void setDisabledIcon(Drawable disabledIcon) {
        this.disabledIcon = disabledIcon;
    }
}
