/*
 * Binds each choice row of the bottom list: the item's text goes into the row, and the divider is
 * hidden on the last row only.
 */
package com.syrator.garylianglib.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.data.ListBottomTypeValue;
import com.syrator.garylianglib.databinding.ItemListBottomBinding;

/**
 * Rows of ListBottomDialog: the text of each choice, a line between rows.
 */
public class ListBottomAdapter extends BaseAdapter<ListBottomTypeValue> {

    public ListBottomAdapter() {
        super(R.layout.item_list_bottom);
    }

    @Override
    public void convert(AdapterHolder holder, ListBottomTypeValue item) {
        // Binds the existing row view. DataBindingUtil.bind returns the binding already attached
        // to the view if there is one.
        ItemListBottomBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvItem.setText(item.getItem());
        // Compares the position with the data size, so with 3 items the row at position 2 hides
        // its line. Visibility is set both ways because recycled rows can arrive with either
        // state.
        binding.line.setVisibility(holder.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
    }
}
