/*
 * Carries the result of a floating-window config load: the menu items and the window status. Both
 * can be replaced after construction, and neither the constructor nor the setters check for null.
 */
package com.vallavik.core.floating;

import java.util.List;

public class FloatConfigResult {

    private List<FloatItem> items;
    private FloatWindowStatus status;

    public FloatConfigResult(List<FloatItem> items, FloatWindowStatus status) {
        this.items = items;
        this.status = status;
    }

    public List<FloatItem> getItems() {
        return items;
    }

    public void setItems(List<FloatItem> items) {
        this.items = items;
    }

    public FloatWindowStatus getStatus() {
        return status;
    }

    public void setStatus(FloatWindowStatus status) {
        this.status = status;
    }
}
