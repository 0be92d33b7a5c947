/*
 * Holds what a floating window is built from: icons, status and items, each null until set.
 * FloatManager fills it while loading and counts it incomplete while any part is null or items are
 * empty.
 */
package com.vallavik.core.floating;

import java.util.List;

public class FloatState {

    private FloatIcons icons;
    private FloatWindowStatus status;
    private List<FloatItem> items;

    public FloatIcons getIcons() {
        return icons;
    }

    public void setIcons(FloatIcons icons) {
        this.icons = icons;
    }

    public FloatWindowStatus getStatus() {
        return status;
    }

    public void setStatus(FloatWindowStatus status) {
        this.status = status;
    }

    public List<FloatItem> getItems() {
        return items;
    }

    public void setItems(List<FloatItem> items) {
        this.items = items;
    }
}
