/*
 * Draws one row per AnnounceDto into item_notice_list. The fromType given at construction picks
 * both the text field shown and the rule that decides the unread dot.
 */
package com.renvevik.module_home.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_home.R;
import com.renvevik.module_home.databinding.ItemNoticeListBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.model.AnnounceDto;

/**
 * Announcements (fromType 0) show their digest and a dot until read; messages show their content
 * and a dot while unread (status 2).
 */
public class NoticeListAdapter extends BaseAdapter<AnnounceDto> {

    /**
     * Public and mutable, and convert reads it on every bind, so a change only reaches rows as
     * they are rebound.
     */
    public int fromType;

    public NoticeListAdapter(int fromType) {
        super(R.layout.item_notice_list);
        this.fromType = fromType;
    }

    @Override
    public void convert(AdapterHolder helper, AnnounceDto data) {
        ItemNoticeListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvTitle.setText(data.getTitle());
        binding.tvContent.setText(fromType == 0 ? data.getDigest() : data.getContent());
        binding.tvTime.setText(data.getCreateTime());
        // Any fromType other than 0 takes the message rule. With fromType 1, status 2 shows the
        // dot and status 1 hides it. With fromType 0, read 0 shows it and read 1 hides it.
        boolean unread = fromType == 0 ? data.getRead() == 0 : data.getStatus() == 2;
        binding.viewDot.setVisibility(unread ? View.VISIBLE : View.GONE);
    }
}
