/*
 * Binds account detail entries into item_wallet rows with a title, a signed amount, remarks and
 * the deal time.
 */
package com.renvevik.module_mine.adapter;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.databinding.ItemWalletBinding;
import com.renvevik.module_mine.model.AccountDetailDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.PriceUtils;

public class WalletAdapter extends BaseAdapter<AccountDetailDto> {
    public WalletAdapter(){
        super(R.layout.item_wallet);
    }

    @Override
    public void convert(AdapterHolder holder, AccountDetailDto dto) {
        ItemWalletBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvRemark.setText(dto.getTitle());
        // The sign string from the DTO is placed before the formatted amount, so the shown sign
        // comes from getSymbol rather than from the amount value.
        binding.tvAmount.setText(dto.getSymbol() + PriceUtils.formatPrice(dto.getAmount()));
        binding.tvTitle.setText(dto.getRemarks());
        // The pattern drops seconds, so deals within the same minute show the same time.
        binding.tvTime.setText(DateUtils.longToDate(dto.getDealTime(), "yyyy-MM-dd HH:mm"));
    }
}
