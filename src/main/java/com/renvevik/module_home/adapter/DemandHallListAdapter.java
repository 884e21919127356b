/*
 * Fills each row of the demand hall list from a DemandHallDto. The base class is given
 * item_demand_hall as the row layout, and convert writes the row's texts into it through its data
 * binding.
 */
package com.renvevik.module_home.adapter;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_home.R;
import com.renvevik.module_home.databinding.ItemDemandHallBinding;
import com.renvevik.module_home.model.DemandHallDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;

/**
 * One row per demand: subject, text, publish time and how many teachers offered.
 */
public class DemandHallListAdapter extends BaseAdapter<DemandHallDto> {

    public DemandHallListAdapter() {
        super(R.layout.item_demand_hall);
    }

    @Override
    public void convert(AdapterHolder helper, DemandHallDto data) {
        ItemDemandHallBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvChannel.setText(data.getChannel());
        binding.tvDemand.setText(data.getDemand());
        binding.tvCreateTime.setText(data.getCreateTime());
        // The teacher count is placed before a fixed suffix, so 3 offers show as "3位导师应征". A count
        // of 0 still shows, as "0位导师应征".
        binding.tvTeacherNum.setText(data.getTeacherNum() + "位导师应征");
    }
}
