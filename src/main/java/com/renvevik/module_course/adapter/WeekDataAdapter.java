/*
 * Builds a week view where each day column has its own DateTimeAdapter listing that day's time
 * slots. Taps on slots with status 1 either go to SingleListener when singleMode is on, or toggle
 * the slot's selected flag and move the shared selectedCount up or down, reporting the new total
 * to SelectCountListener. Child adapters are kept in dateAdapters by layout position so callers
 * can gather selected slots from every day, and setSelectedCount lets them reset the counter after
 * clearing selections.
 */
package com.renvevik.module_course.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.databinding.ItemWeekBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.model.TimetableDto;
import com.syrator.garylianglib.util.Public;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekDataAdapter extends BaseAdapter<TimetableDto> {

    public int totalWidth;
    public int selectedCount = 0; // 选中时间段计数器
    /**
     * Filled in convert; a rebind at the same position replaces the entry with the newly created
     * child adapter.
     */
    public final Map<Integer, DateTimeAdapter> dateAdapters = new HashMap<>();
    public boolean singleMode;
    /**
     * Mode 1 shows the selection tip row in each day column; any other value hides it.
     */
    public int mode;
    public SingleListener singleListener;
    public SelectCountListener selectCountListener;
    public List<String> timeLabels;
    public int lastPosition=0;

    public WeekDataAdapter(int totalWidth,List<String> timeLabels) {
        super(R.layout.item_week);
        this.totalWidth = totalWidth;
        this.timeLabels = timeLabels;
    }

    public WeekDataAdapter(int totalWidth, int mode, List<String> timeLabels,boolean singleMode) {
        super(R.layout.item_week);
        this.totalWidth = totalWidth;
        this.timeLabels = timeLabels;
        this.mode = mode;
        this.singleMode = singleMode;
    }




    @Override
    public void convert(AdapterHolder helper, TimetableDto rowsBean) {
        ItemWeekBinding itemWeekBinding = DataBindingUtil.bind(helper.itemView);
        itemWeekBinding.weekLayout.getLayoutParams().width = totalWidth/6;
        itemWeekBinding.ivNormal.getLayoutParams().width = totalWidth/6;
        // With totalWidth 1080, the cell and both images are 180 px wide, the normal image is
        // 1080/6.47 truncated to 166 px tall and the today image is 180 px tall.
        itemWeekBinding.ivNormal.getLayoutParams().height = (int)(totalWidth/6.47);
        itemWeekBinding.ivToday.getLayoutParams().width=totalWidth/6;
        itemWeekBinding.ivToday.getLayoutParams().height = totalWidth/6;
        itemWeekBinding.tvWeekName.setText(Public.getWeekData(rowsBean.getWeek()));
        itemWeekBinding.tvDate.setText(Public.getDataLast(rowsBean.getTime()));

        itemWeekBinding.tvTodayWeek.setText(Public.getWeekData(rowsBean.getWeek()));
        itemWeekBinding.tvTodayDate.setText(Public.getDataLast(rowsBean.getTime()));
        if (rowsBean.isToday()) {
            itemWeekBinding.tvTodayWeek.setText("今天");
            itemWeekBinding.ivToday.setVisibility(View.VISIBLE);
            itemWeekBinding.ivNormal.setVisibility(View.GONE);
        } else {
            itemWeekBinding.ivToday.setVisibility(View.GONE);
            itemWeekBinding.ivNormal.setVisibility(View.VISIBLE);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        itemWeekBinding.rvTimes.setLayoutManager(layoutManager);
        itemWeekBinding.llSelectTip.setVisibility(mode==1?View.VISIBLE:View.GONE);

        // 关键：为每个 item 创建独立的子适配器
        DateTimeAdapter dateAdapter = new DateTimeAdapter(totalWidth,timeLabels);
        itemWeekBinding.rvTimes.setAdapter(dateAdapter);

        // Keyed by layout position, so the map holds one child adapter for each day column that
        // has been bound.
        dateAdapters.put(helper.getLayoutPosition(), dateAdapter);
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Slots whose status is not 1 ignore taps entirely, matching the unavailable look
                // DateTimeAdapter gives them.
                if(dateAdapter.getItem(i).getStatus()==1){
                    if(singleMode){
                        if(singleListener!=null){
                            // In single mode this adapter changes no flags itself; the listener
                            // gets the child adapter and position and decides what to select.
                            singleListener.onSingleSelected(dateAdapter,i);
                        }
                    }else{
                    // The count moves by the slot's state before the flip: an unselected slot adds
                    // 1, so a count of 2 becomes 3, and a selected one subtracts 1; the listener
                    // hears the new total before the flag below is flipped.
                    selectedCount += dateAdapter.getItem(i).isSelected() ? -1 : 1;
                    if(selectCountListener!=null){
                        selectCountListener.onSelectCountChanged(selectedCount);
                    }
                    dateAdapter.getItem(i).setSelected(!dateAdapter.getItem(i).isSelected());
                }
                   // Redraws the whole child list after either branch so the tapped cell, and any
                   // cells the single listener changed, show their new state.
                   dateAdapter.notifyDataSetChanged();
                }
            }
        });

        // Days without slot rows leave the child adapter empty, so that column shows no time
        // cells.
        if (CollectionsUtils.isNotEmpty(rowsBean.getRowVos())) {
            dateAdapter.setItems(rowsBean.getRowVos());
        }
    }


    // 提供获取所有子适配器的方法
    public Map<Integer, DateTimeAdapter> getDateAdapters() {
        return dateAdapters;
    }

    /**
     * Only overwrites the counter and does not notify selectCountListener, so callers report the
     * new value themselves if needed.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }


    // 回调接口
    public interface SelectCountListener {
        void onSelectCountChanged(int count);
    }

    public void setSelectCountListener(SelectCountListener listener) {
        this.selectCountListener = listener;
    }

    // 回调接口
    public interface SingleListener {
        void onSingleSelected(DateTimeAdapter adapter,int postion);
    }

    public void setSingleListener(SingleListener listener) {
        this.singleListener = listener;
    }


}
