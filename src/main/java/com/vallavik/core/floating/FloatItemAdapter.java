/*
 * Binds a list of FloatItem objects to list rows, each row showing a name, an icon and an optional
 * mark. getView gets a row from ViewHolder.get with the named layout, finds its three views by
 * resource name, fills them and returns the holder's view. The list is kept by reference, so
 * setItems must be followed by notifyDataSetChanged before the list view shows the change.
 */
package com.vallavik.core.floating;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallavik.core.util.ViewHolder;

import java.util.List;

public class FloatItemAdapter extends BaseAdapter {

    private List<FloatItem> items;
    private Context context;

    public FloatItemAdapter(Context context, List<FloatItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list throws here, because the constructor stores whatever it is given.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(context, convertView, parent, "my_host_layout_float_item");

        //名字
        TextView tv = (TextView) viewHolder.findView("my_host_item_tv");
        //图标
        ImageView iv = (ImageView) viewHolder.findView("my_host_item_iv");
        //标识
        View mark = viewHolder.findView("my_host_item_mark_iv");

        FloatItem item = items.get(position);

        tv.setText(item.getName());
        iv.setImageDrawable(item.getLogo());
        // Both states are set on every bind, so a reused row never keeps a stale mark. GONE also
        // makes a hidden mark take no space.
        mark.setVisibility(item.isShowRedPoint() ? View.VISIBLE : View.GONE);
        return viewHolder.getConvertView();
    }

    public void setItems(List<FloatItem> items) {
        this.items = items;
    }
}
