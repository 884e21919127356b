/*
 * Draws each offering teacher from a TeacherDto into the library's item_list_tea layout: a round
 * avatar, nickname, school, gender icon and formatted price. R here is the library's, so every
 * layout, id and drawable named must exist in that module.
 */
package com.renvevik.module_home.adapter;

import androidx.databinding.DataBindingUtil;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.databinding.ItemListTeaBinding;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.garylianglib.util.data.PriceUtils;

/**
 * The teachers that offered on a demand. A tap on the row (ll_parent) or on its remove button
 * (ll_del) goes to the item-child listener.
 */
public class TeachListAdapter extends BaseAdapter<TeacherDto> {

    public TeachListAdapter() {
        super(R.layout.item_list_tea);
    }

    @Override
    public void convert(AdapterHolder helper, TeacherDto data) {
        ItemListTeaBinding binding = DataBindingUtil.bind(helper.itemView);
        GlideUtil.setImageCircle(mContext, data.getAvatar(), binding.ivAvatar, R.drawable.icon_avatar3);
        binding.tvUserName.setText(data.getNickname());
        binding.tvSchoolName.setText(data.getSchoolName());
        // Only sex 2 picks the woman icon. 1, 0 or any other value shows the man icon.
        binding.ivGender.setImageResource(data.getSex() == 2 ? R.drawable.icon_woman : R.drawable.icon_man);
        binding.tvPrice.setText(PriceUtils.formatPrice(data.getPrice()));
        // Both child ids are registered again on every bind, so taps on the whole row and on the
        // remove button reach the item-child listener for whichever data the row now shows.
        helper.addOnClickListener(R.id.ll_parent);
        helper.addOnClickListener(R.id.ll_del);
    }
}
