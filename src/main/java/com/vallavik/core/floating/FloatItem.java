/*
 * Describes one entry of the floating menu: an integer id, a display name, a flag for the
 * red-point marker and an icon drawable, all mutable through setters.
 */
package com.vallavik.core.floating;

import android.graphics.drawable.Drawable;

public class FloatItem {

    /**
     * FloatManager compares this id when merging loaded config, so an item whose id is already
     * present is not added a second time.
     */
    private int itemId;
    private String name;
    /**
     * When true, FloatItemAdapter makes the row's mark view VISIBLE; when false, it makes it GONE.
     */
    private boolean showRedPoint;
    // 图标
    private Drawable logo;

    public FloatItem(int itemId, String name, boolean showRedPoint, Drawable logo) {
        this.itemId = itemId;
        this.name = name;
        this.showRedPoint = showRedPoint;
        this.logo = logo;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public Drawable getLogo() {
        return logo;
    }

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        // The logo appears through the Drawable's own toString, not as image data.
        return "FloatItem{" +
                "itemId=" + itemId +
                ", name='" + name + '\'' +
                ", showRedPoint=" + showRedPoint +
                ", logo=" + logo +
                '}';
    }
}
