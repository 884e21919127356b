/*
 * Binds withdrawal records into item_withdraw_record rows: the amount with a currency sign, a
 * status label, the creation time to the minute, and the payout route with the account nickname.
 */
package com.renvevik.module_mine.adapter;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.databinding.ItemWithdrawRecordBinding;
import com.renvevik.module_mine.model.WithdrawRecordDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.PriceUtils;

public class WithdrawRecordAdapter extends BaseAdapter<WithdrawRecordDto> {
    public WithdrawRecordAdapter(){
        super(R.layout.item_withdraw_record);
    }

    @Override
    public void convert(AdapterHolder holder, WithdrawRecordDto dto) {
        ItemWithdrawRecordBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvPrice.setText("¥" + PriceUtils.formatPrice(dto.getCashPrice()));

        // Statuses 1 to 4 each map to a fixed label, and any other status leaves the text empty.
        String status = "";
        switch (dto.getStatus()){
            case 1:{
                status = "待审核";
            }
            break;
            case 2:{
                status = "待转账";
            }
            break;
            case 3:{
                status = "已转账";
            }
            break;
            case 4:{
               status = "审核不通过";
            }
            break;
        }
        binding.tvStatus.setText(status);
        binding.tvTime.setText(DateUtils.longToDate(dto.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Enchashment 3 selects one route prefix and every other value selects the other, and the
        // nickname follows inside the parenthesis opened by the prefix.
        binding.tvWay.setText((dto.getEnchashment() == 3 ? "微信(" : "银行卡(") + dto.getNickName() + ")");
    }
}
