/*
 * Reuses list item views. The first call for an item inflates the named layout and stores a holder
 * in the view's tag, and later calls with that recycled view get the same holder back. Each child
 * view is looked up by id name and then served from a per-holder map.
 */
package com.vallavik.core.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 列表项的 View 缓存，按 id 名称查找子 View
 */
public class ViewHolder {

    private final View convertView;
    private final Map<String, View> views = new HashMap<>();

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        // Storing the holder as the tag is what lets get recover it from a recycled convertView.
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, String layoutName) {
        if (convertView == null) {
            int layoutId = context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
            // attachToRoot false keeps the item out of parent, so the adapter can return the view
            // itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }
        // convertView must come from an earlier get call, because only those views carry a
        // ViewHolder tag.
        return (ViewHolder) convertView.getTag();
    }

    public View findView(String idName) {
        View view = views.get(idName);
        if (view == null) {
            view = ResourceUtils.findViewByName(convertView, idName);
            // A lookup that finds nothing is stored as null, and map.get cannot tell that apart
            // from a missing entry, so the lookup runs again on the next call.
            views.put(idName, view);
        }
        return view;
    }

    public View getConvertView() {
        return convertView;
    }
}
