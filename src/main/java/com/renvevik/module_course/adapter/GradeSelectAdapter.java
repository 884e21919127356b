/*
 * Shows grade groups, each with a title and a three-column grid of child levels drawn by its own
 * GradeSubTextAdapter. A tap on a child cell is passed up through OnClassListener with the group
 * name, the child adapter and the tapped position, leaving the caller to change selection flags
 * and refresh that grid.
 */
package com.renvevik.module_course.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvevik.module_course.R;
import com.renvevik.module_course.databinding.ItemGradeSelectBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.model.LevelParentListDto;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

public class GradeSelectAdapter extends BaseAdapter<LevelParentListDto> {

    public OnClassListener listener;

    public GradeSelectAdapter() {
        super(R.layout.item_grade_select);
    }

    @Override
    public void convert(AdapterHolder helper, LevelParentListDto parent) {
        ItemGradeSelectBinding itemGradeSelectBinding = DataBindingUtil.bind(helper.itemView);
        itemGradeSelectBinding.tvTitle.setText(parent.getName());
        // Recycled rows keep their item decorations, so the 15dp spacing is added only once;
        // adding it on every bind would stack the gaps.
        if(itemGradeSelectBinding.gradeRecyview.getItemDecorationCount() == 0) {
            itemGradeSelectBinding.gradeRecyview.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(mContext, 15.0f), false));
        }
        // A fresh layout manager and child adapter are created on each bind, so state held by a
        // child adapter from an earlier bind is dropped when the row is rebound.
        itemGradeSelectBinding.gradeRecyview.setLayoutManager(new GridLayoutManager(mContext, 3));
        GradeSubTextAdapter subAdapter = new GradeSubTextAdapter();
        itemGradeSelectBinding.gradeRecyview.setAdapter(subAdapter);
        subAdapter.setItems(parent.getNext());
        // The parent group's id is stored on the child adapter as its selectedId.
        subAdapter.setSelectedId(parent.getId());

        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, taps on child cells do nothing.
                if(listener!=null) {
                    listener.onClassSelected(parent.getName(), subAdapter,position);
                }
            }
        });
    }

    public void setListener(OnClassListener listener) {
        this.listener = listener;
    }

    public interface OnClassListener {

        void onClassSelected(String parentName, GradeSubTextAdapter subAdapter,int position);
    }
}
