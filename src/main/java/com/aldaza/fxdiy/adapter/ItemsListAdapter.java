/*
 * Adapts a list of Items into grid cells, each an ItemsView that loads the item's image. Recycled
 * cells are rebound rather than rebuilt.
 */
package com.aldaza.fxdiy.adapter;

import android.content.Context;
import android.view.View;

import com.aldaza.fxdiy.modle.Items;
import com.aldaza.fxdiy.widget.ItemsView;

/**
 * 条目列表适配器
 * 
 */
public class ItemsListAdapter extends ItemListAdapter<Items> {

    public ItemsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View updateView(int position, View convertView, Items data) {
    	// The cast holds because every cell this adapter hands out is built by creatView.
    	ItemsView view = (ItemsView) convertView;
        view.setItems(data);
        return view;
    }

    @Override
    protected View creatView(int position, Items data) {
    	ItemsView view = new ItemsView(context);
        view.setItems(data);
        return view;
    }

}
