/*
 * Shows lesson price packages as cards, giving each card a shadow colour and background that cycle
 * by position, plus its class hours, hour description, formatted price and a fixed tip text.
 */
package com.renvevik.module_course.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_course.R;
import com.renvevik.module_course.databinding.ItemLessonPageBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.model.PriceListBean;
import com.syrator.garylianglib.util.ViewUtils;
import com.syrator.garylianglib.util.data.PriceUtils;

public class LessonPageAdapter extends BaseAdapter<PriceListBean> {

    public LessonPageAdapter() {
        super(R.layout.item_lesson_page);
    }

    @Override
    public void convert(AdapterHolder helper, PriceListBean priceListBean) {
        // Three ARGB colour strings, one for each step of the repeating cycle, parsed with
        // Color.parseColor below.
        String[] strings = {"#ccfe9553","#ccfe5395","#ccc16eff"};
        ItemLessonPageBinding itemLessonPageBinding = DataBindingUtil.bind(helper.itemView);
        int shadowColor = Color.parseColor(strings[0]);
        // Position 0 gives (0+1)%3 = 1 and the first colour, position 1 gives 2 and the second,
        // position 2 gives 0 and the third, and position 3 starts over with the first; the value
        // set above stays if no case matches.
        switch ((helper.getAdapterPosition() + 1) % 3) {
            case 1 :
                shadowColor = Color.parseColor(strings[0]);
                break;
            case 2:
                shadowColor = Color.parseColor(strings[1]);
                break;
            case 0:
                shadowColor = Color.parseColor(strings[2]);
                break;
        }
        itemLessonPageBinding.cardView.setShadowColor(shadowColor);
        // The background drawable is chosen by ViewUtils.getPurchaseDrwable from the same adapter
        // position, so it follows the card's place in the list.
        itemLessonPageBinding.rootLayout.setBackground(ViewUtils.getPurchaseDrwable(helper.getAdapterPosition()));
        itemLessonPageBinding.tvClassHour.setText(priceListBean.getClassHour()+"课时");
        itemLessonPageBinding.tvClassHourStr.setText(priceListBean.getClassHourStr());
        itemLessonPageBinding.tvPrice.setText(PriceUtils.formatPrice(priceListBean.getPrice()));
        itemLessonPageBinding.tvTip.setText("30天未上课系统将自动结算课时包");
    }
}
