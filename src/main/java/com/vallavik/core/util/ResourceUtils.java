/*
 * Looks up resources by name at run time through getIdentifier in the context's package, so
 * callers can refer to layouts, views, strings and drawables by name instead of by compiled R ids.
 */
package com.vallavik.core.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按名称查找资源（在 context 的包名下）
 */
public class ResourceUtils {

    private static int getId(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource with that name and type exists.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * 找不到时返回空串
     */
    public static String getString(Context context, String name) {
        int id = getId(context, name, "string");
        return id == 0 ? "" : context.getString(id);
    }

    public static Drawable getDrawable(Context context, String name) {
        int id = getDrawableId(context, name);
        // A missing drawable gives null instead of a lookup with id 0.
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static View inflateLayout(Context context, String layoutName, ViewGroup root) {
        // With a non-null root, inflate attaches the new view and returns root instead of the new
        // view.
        return LayoutInflater.from(context).inflate(getId(context, layoutName, "layout"), root);
    }

    public static View findViewByName(View parent, String idName) {
        // Searches parent and all of its descendants for the view with the named id.
        return parent.findViewById(getId(parent.getContext(), idName, "id"));
    }
}
