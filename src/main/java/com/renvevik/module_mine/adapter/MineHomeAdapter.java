/*
 * Binds each MineMainEnum value into an item_mine_home row, taking its icon drawable and title
 * from the enum and setting them through holder view lookups instead of data binding.
 */
package com.renvevik.module_mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.enums.MineMainEnum;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;

public class MineHomeAdapter extends BaseAdapter<MineMainEnum> {

    public MineHomeAdapter() {
        super(R.layout.item_mine_home);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, MineMainEnum mme) {
        ImageView img = adapterHolder.getView(R.id.iv_img);
        img.setImageDrawable(mme.getmLogo());
        TextView content = adapterHolder.getView(R.id.tv_content);
        content.setText(mme.getTitle());
    }
}
