/*
 * Lays out a strip of day headers, sizing each cell to a sixth of the width passed in so six cells
 * span it. Each cell holds a normal and a today version of the header, and the row's isToday flag
 * picks which one is visible.
 */
package com.renvevik.module_course.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_course.R;
import com.renvevik.module_course.databinding.ItemWeekBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.model.TimetableDto;
import com.syrator.garylianglib.util.Public;

public class WeekAdapter extends BaseAdapter<TimetableDto> {

        public int totalWidth;
        public int selectedIndex = 0;

        public WeekAdapter(int totalWidth) {
            super(R.layout.item_week);
            this.totalWidth = totalWidth;

        }

        @Override
        public void convert(AdapterHolder helper, TimetableDto rowsBean) {
            ItemWeekBinding itemWeekBinding = DataBindingUtil.bind(helper.itemView);
            // Integer division sets the widths: with totalWidth 1080 every cell and image is 180
            // px wide, while the heights use other divisors, 1080/5.8 truncated to 186 for the
            // today image and 1080/6.27 truncated to 172 for the normal one.
            itemWeekBinding.weekLayout.getLayoutParams().width = totalWidth/6;
            itemWeekBinding.ivNormal.getLayoutParams().width = totalWidth/6;
            itemWeekBinding.ivToday.getLayoutParams().width = totalWidth/6;
            itemWeekBinding.ivToday.getLayoutParams().height = (int)(totalWidth/5.8);
            itemWeekBinding.ivNormal.getLayoutParams().height = (int)(totalWidth/6.27);
            itemWeekBinding.tvWeekName.setText(Public.getWeekData(rowsBean.getWeek()));
            itemWeekBinding.tvDate.setText(Public.getDataLast(rowsBean.getTime()));

            // Both the normal and today labels are filled on every bind, so a recycled cell that
            // switches between the two states never shows stale text.
            itemWeekBinding.tvTodayWeek.setText(Public.getWeekData(rowsBean.getWeek()));
            itemWeekBinding.tvTodayDate.setText(Public.getDataLast(rowsBean.getTime()));
            if (rowsBean.isToday()) {
                // Today's cell replaces its weekday name with a fixed label.
                itemWeekBinding.tvTodayWeek.setText("今天");
                itemWeekBinding.ivToday.setVisibility(View.VISIBLE);
                itemWeekBinding.ivNormal.setVisibility(View.GONE);
            } else {
                itemWeekBinding.ivToday.setVisibility(View.GONE);
                itemWeekBinding.ivNormal.setVisibility(View.VISIBLE);
            }
        }


    }
