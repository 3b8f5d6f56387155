/*
 * Keeps items of one type in an in-memory list and serves them to an AdapterView. getView passes
 * the item at the asked position to creatView when there is no recycled cell, and to updateView
 * otherwise, so subclasses only build or refill a cell.
 */
package com.aldaza.fxdiy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：新建条目视图或复用已有的
 */
public abstract class ItemListAdapter<T> extends BaseAdapter {

    protected Context context;
    private final List<T> list = new ArrayList<T>();

    public ItemListAdapter(Context context) {
        this.context = context;
    }

    public void add(T data) {
        list.add(data);
    }

    public void clear() {
        list.clear();
    }

    public T getData(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount()-1.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return getData(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, not per-item keys, so after clear() and new adds the same id can
        // name a different item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            return creatView(position, getData(position));
        }
        return updateView(position, convertView, getData(position));
    }

    protected abstract View creatView(int position, T data);

    protected abstract View updateView(int position, View convertView, T data);
}
