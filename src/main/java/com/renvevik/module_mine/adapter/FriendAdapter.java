/*
 * Binds invite entries into item_friend rows: a round avatar sized from the screen width, the
 * nickname, and the creation time formatted as a date.
 */
package com.renvevik.module_mine.adapter;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.databinding.ItemFriendBinding;
import com.renvevik.module_mine.model.InviteListDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DateUtils;

public class FriendAdapter extends BaseAdapter<InviteListDto> {
    public int screenWidth;
    public FriendAdapter(int screenWidth){
        super(R.layout.item_friend);
        this.screenWidth = screenWidth;
    }


    @Override
    public void convert(AdapterHolder adapterHolder, InviteListDto inviteListDto) {
        ItemFriendBinding binding = DataBindingUtil.bind(adapterHolder.itemView);

        // The avatar is a square of screenWidth / 8.9, so a 1080 px screen gives 121 px after the
        // cast cuts off 121.35.
        binding.userIv.getLayoutParams().width = (int) (screenWidth / 8.9);
        binding.userIv.getLayoutParams().height = (int) (screenWidth / 8.9);
        GlideUtil.setImageCircle(mContext, inviteListDto.getAvatar(), binding.userIv, R.drawable.icon_avatar3);

        binding.tvName.setText(inviteListDto.getNickname());

        // The pattern keeps only the year, month and day, dot separated, so entries from the same
        // day show the same text.
        String createTime = DateUtils.longToDate(inviteListDto.getCreateTime(), "yyyy.MM.dd");
        binding.tvTime.setText(createTime);

    }
}
