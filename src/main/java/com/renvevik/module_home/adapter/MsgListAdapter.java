/*
 * Draws the message centre's rows from MsgListBean items into item_msg: an icon resource, title,
 * content, time and an unread badge.
 */
package com.renvevik.module_home.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_home.R;
import com.renvevik.module_home.databinding.ItemMsgBinding;
import com.renvevik.module_home.model.MsgListBean;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;

/**
 * The announcement and message rows of the message centre; the badge shows only for a count above
 * zero.
 */
public class MsgListAdapter extends BaseAdapter<MsgListBean> {

    public MsgListAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    public void convert(AdapterHolder helper, MsgListBean bean) {
        ItemMsgBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.ivIcon.setImageResource(bean.getIcon());
        binding.tvTitle.setText(bean.getTitle());
        binding.tvContent.setText(bean.getContent());
        binding.tvTime.setText(bean.getTime());
        // A count of 0 or below hides the badge with GONE, so it takes no space. The text is still
        // set afterwards, so 5 shows "5" and 0 writes "0" onto the hidden view.
        binding.tvMsgNum.setVisibility(bean.getMsgCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvMsgNum.setText(String.valueOf(bean.getMsgCount()));
    }
}
