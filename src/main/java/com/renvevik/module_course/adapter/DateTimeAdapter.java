/*
 * Renders one day's time slots as text cells and collects the ones marked as selected. Each row's
 * status decides whether it is drawn as unavailable or selectable, and its selected flag picks
 * between the two selectable looks. getSelectedTimes and getSelectedRows walk the current data in
 * order and return the flagged rows, while clearSelection unsets one flag and redraws that cell.
 */
package com.renvevik.module_course.adapter;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_course.R;
import com.renvevik.module_course.databinding.ItemDateTimeBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.model.AppointTimeBean;
import com.syrator.garylianglib.model.TimetableDto;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class DateTimeAdapter extends BaseAdapter<TimetableDto.RowVosBean> {

    public int weekIndex;
    public int lastSelected =-1;
    public List<String> timeLabels;

    public DateTimeAdapter(int weekIndex,List<String> timeLabels) {
        super(R.layout.item_date_time);
        this.weekIndex = weekIndex;
        this.timeLabels = timeLabels;
    }

    @Override
    public void convert(AdapterHolder helper, TimetableDto.RowVosBean rowVosBean) {
        ItemDateTimeBinding itemDateTimeBinding = DataBindingUtil.bind(helper.itemView);
        // Any status other than 1 gets the unavailable text colour on a plain white background,
        // whatever the selected flag holds.
        if (rowVosBean.getStatus() != 1) {
            itemDateTimeBinding.tvDate.setTextColor(ResUtil.getColor(R.color.color_FF806F));
            itemDateTimeBinding.tvDate.setBackgroundColor(ResUtil.getColor(R.color.white));
        } else {
            if (rowVosBean.isSelected()) {
                itemDateTimeBinding.tvDate.setTextColor(ResUtil.getColor(R.color.white));
                itemDateTimeBinding.tvDate.setBackground(ResUtil.getDrawable(R.drawable.shape_green_c30));
            } else {
                itemDateTimeBinding.tvDate.setTextColor(ResUtil.getColor(R.color.color_3FD48C));
                itemDateTimeBinding.tvDate.setBackground(ResUtil.getDrawable(R.drawable.shape_dddd_stroke_bg));
            }
        }
        // timeLocation is used as an index into timeLabels, so it must lie between 0 and
        // timeLabels.size() - 1 or get throws IndexOutOfBoundsException.
        itemDateTimeBinding.tvDate.setText(timeLabels.get(rowVosBean.getTimeLocation()));
    }

    /**
     * Builds a new AppointTimeBean from the time, timeLocation and year of each selected row, in
     * adapter order; returns an empty list when nothing is selected.
     */
    public List<AppointTimeBean> getSelectedTimes() {
        List<AppointTimeBean>  selectData = new ArrayList<>();
        for (TimetableDto.RowVosBean rowVosBean : getData()) {
            if(rowVosBean.isSelected()){
                selectData.add(new AppointTimeBean(rowVosBean.getTime(),rowVosBean.getTimeLocation(),rowVosBean.getYear()));
            }
        }
        return selectData;
    }

    /**
     * Returns the selected row objects themselves rather than new beans, so changes made to them
     * are changes to the adapter's data.
     */
    public List<TimetableDto.RowVosBean> getSelectedRows() {
        List<TimetableDto.RowVosBean> selectData = new ArrayList<>();
        for (TimetableDto.RowVosBean rowVosBean : getData()) {
            if(rowVosBean.isSelected()){
                selectData.add(rowVosBean);
            }
        }
        return selectData;
    }

    /**
     * Stops at the first selected row it finds, so one call unsets and redraws at most one cell.
     */
    public void clearSelection(boolean isClearSelected) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                getData().get(i).setSelected(false);
                notifyItemChanged(i);
                break;
            }
        }
    }
}
