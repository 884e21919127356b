/*
 * Renders a row of tabs and keeps one selected index. setIndex stores a new index and redraws
 * every tab. convert compares each row's position with the index to choose the text colour and
 * whether the underline shows. A tab whose width is positive also sets that width on its
 * underline.
 */
package com.syrator.garylianglib.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.data.Tabdto;

import java.util.List;

/**
 * Horizontal tabs over a pager: the tab at index is marked by its text colour and by the line
 * under it, as wide as its Tabdto says.
 */
public class TabAdapter extends BaseAdapter<Tabdto> {

    /**
     * Position of the selected tab. It is not checked against the data size; a value outside it
     * simply leaves every tab unselected.
     */
    private int index;

    public TabAdapter(int index, List<Tabdto> data) {
        super(R.layout.item_tab, data);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // Redraws all tabs, so the previously selected tab loses its marking as well as the new
        // one gaining it.
        notifyDataSetChanged();
    }

    @Override
    public void convert(AdapterHolder holder, Tabdto item) {
        View line = holder.itemView.findViewById(R.id.view_tab_line);
        ViewGroup.LayoutParams params = line.getLayoutParams();
        // A width of zero or less leaves the line's layout width as it is.
        if (item.getWidth() > 0) {
            params.width = item.getWidth();
            line.setLayoutParams(params);
        }
        boolean selected = holder.getLayoutPosition() == index;
        TextView tvTab = holder.itemView.findViewById(R.id.tv_tab);
        tvTab.setText(item.getName());
        tvTab.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.lib_common_tab_select : R.color.lib_common_tab_normal));
        // INVISIBLE keeps the line's space in the layout, so a tab takes the same room whether it
        // is selected or not.
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
