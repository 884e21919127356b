/*
 * Base for list adapters of item type T, pairing BaseQuickAdapter with AdapterHolder and adding
 * small helpers over its data list.
 */
package com.syrator.garylianglib.adapter.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, AdapterHolder> {

    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);

    }

    public BaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void addItems(List<T> itemsBeans) {
        // A null list is ignored here instead of reaching addData.
        if (itemsBeans == null) {
           return;
        }
        addData(itemsBeans);
    }

    public void clear() {
        // Replaces the data with a fresh empty list rather than emptying the current one.
        setItems(new ArrayList<>());
    }

    public List<T> getItems() {
        // Returns the adapter's own list, not a copy, so edits to it show only after a notify
        // call.
        return mData;
    }

    public void setItems(List<T> itemsBeans) {
        setNewData(itemsBeans);
    }
}
