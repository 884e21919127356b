/*
 * Draws one child level as a bordered text cell, switching check icon, text colour and background
 * between two looks according to the item's own selected flag. It also holds a selectedId that
 * GradeSelectAdapter fills with the parent group's id.
 */
package com.renvevik.module_course.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_course.R;
import com.renvevik.module_course.databinding.ItemGradeSubTextBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.model.LevelListDto;
import com.syrator.garylianglib.util.data.ResUtil;

public class GradeSubTextAdapter extends BaseAdapter<LevelListDto> {

    public long selectedId;

    public GradeSubTextAdapter() {
       super(R.layout.item_grade_sub_text);
    }

    @Override
    public void convert(AdapterHolder helper, LevelListDto levelListDto) {
        ItemGradeSubTextBinding itemGradeSubTextBinding = DataBindingUtil.bind(helper.itemView);
        itemGradeSubTextBinding.tvContent.setText(levelListDto.getName());
      // The look comes only from isSelected on the item, so selecting a cell means setting that
      // flag and then notifying the adapter.
      if(levelListDto.isSelected()){
          itemGradeSubTextBinding.ivSelect.setVisibility(View.VISIBLE);
          itemGradeSubTextBinding.tvContent.setTextColor(ResUtil.getColor(R.color.color_home));
          itemGradeSubTextBinding.rootLayout.setBackground(ResUtil.getDrawable(R.drawable.shape_stroke_linear));
       }else {
          itemGradeSubTextBinding.ivSelect.setVisibility(View.GONE);
          itemGradeSubTextBinding.tvContent.setTextColor(ResUtil.getColor(R.color.color_999999));
          itemGradeSubTextBinding.rootLayout.setBackground(ResUtil.getDrawable(R.drawable.shape_dddd_stroke_bg));
      }


    }

    /**
     * Returns the id last passed to setSelectedId, or 0 if it was never set.
     */
    public long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }
}
