/*
 * Binds coupon rows into the item_coupons_list layout: a selection mark shows only when the
 * adapter was built with selectMode 1, and the coupon type decides whether the tvSyb or the
 * tvPercent marker shows beside the amount.
 */
package com.renvevik.module_course.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_course.R;
import com.renvevik.module_course.databinding.ItemCouponsListBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.model.CouponListDto;

public class CouponListAdapter extends BaseAdapter<CouponListDto> {

    public int selectMode;
    public double discountRate;

    public CouponListAdapter(int selectMode,double discountRate) {
        super(R.layout.item_coupons_list);
        this.selectMode = selectMode;
        this.discountRate = discountRate;
    }

    @Override
    public void convert(AdapterHolder helper, CouponListDto couponListDto) {
        ItemCouponsListBinding itemCouponsListBinding = DataBindingUtil.bind(helper.itemView);
        itemCouponsListBinding.ivSample.setVisibility(selectMode==1?View.VISIBLE:View.GONE);
        itemCouponsListBinding.ivSample.setSelected(couponListDto.isSelect());
        itemCouponsListBinding.tvSyb.setVisibility(couponListDto.getType()==0?View.VISIBLE:View.GONE);
        itemCouponsListBinding.tvPercent.setVisibility(couponListDto.getType()== 1 ? View.VISIBLE:View.GONE);
        // Type 1 amounts are multiplied by 100 before display, so 0.5 shows as "50.0" next to the
        // percent marker; other types show the raw amount, so 20.0 shows as "20.0", and
        // String.valueOf keeps the trailing ".0" in both cases.
        itemCouponsListBinding.tvPrice.setText(String.valueOf(couponListDto.getType() == 1 ? couponListDto.getAmount()*100.0:couponListDto.getAmount()));

    }
}
