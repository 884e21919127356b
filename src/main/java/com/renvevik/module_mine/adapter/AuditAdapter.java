/*
 * Binds each auditor entry of a list into an item_audit row: a round avatar scaled to the screen
 * width, the nickname, and two parts whose visibility follows the entry's status. Only the tv_todo
 * click is registered here, and handling it is left to whoever listens on the adapter.
 */
package com.renvevik.module_mine.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.databinding.ItemAuditBinding;
import com.renvevik.module_mine.model.AuditorDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;

public class AuditAdapter extends BaseAdapter<AuditorDto.PersonInfo> {
    /**
     * Screen width in pixels, given at construction and used only to size the avatar.
     */
    public int screenWidth;
    public AuditAdapter(int screenWidth){
        super(R.layout.item_audit);
        this.screenWidth = screenWidth;
    }

    @Override
    public void convert(AdapterHolder adapterHolder, AuditorDto.PersonInfo info) {
        ItemAuditBinding binding = DataBindingUtil.bind(adapterHolder.itemView);

        // For a 1080 px screen, 1080 / 8.9 = 121.35, which the cast cuts down to a 121 px square.
        binding.iconImage.getLayoutParams().width = (int)(screenWidth / 8.9);
        binding.iconImage.getLayoutParams().height = (int)(screenWidth / 8.9);
        GlideUtil.setImageCircle(mContext, info.getAvatar(), binding.iconImage, R.drawable.icon_avatar3);

        binding.labelText.setText(info.getNickname());

        // Status 0 hides the shadow container and shows valueText, status 1 does the opposite, and
        // any other status shows both.
        binding.shadowContainer.setVisibility(info.getStatus() == 0 ? View.GONE : View.VISIBLE);
        binding.valueText.setVisibility(info.getStatus() == 1 ? View.GONE : View.VISIBLE);

        adapterHolder.addOnClickListener(R.id.tv_todo);
    }
}
