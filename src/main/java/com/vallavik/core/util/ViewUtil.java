/*
 * Tells whether the on-screen rectangles of two views overlap, using each view's screen position
 * plus its current width and height.
 */
package com.vallavik.core.util;

import android.graphics.Rect;
import android.view.View;

public class ViewUtil {

    /**
     * 两个 View 在屏幕上的区域是否相交
     */
    public static boolean isOverlapping(View first, View second) {
        if (first == null || second == null) {
            // A null view counts as not overlapping.
            return false;
        }
        // Rect.intersects needs a shared area of non-zero size, so rectangles that only touch at
        // an edge do not count.
        return Rect.intersects(screenRect(first), screenRect(second));
    }

    private static Rect screenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
