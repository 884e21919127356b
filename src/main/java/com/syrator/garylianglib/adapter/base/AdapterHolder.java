/*
 * View holder used by BaseAdapter, adding nothing to BaseViewHolder.
 */
package com.syrator.garylianglib.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterHolder extends BaseViewHolder {
    public AdapterHolder(View view) {
        super(view);
    }
}
