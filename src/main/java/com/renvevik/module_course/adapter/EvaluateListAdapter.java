/*
 * Binds review entries into the item_evaluate_list layout, showing avatar, nickname, creation time
 * and content for every row. Entries of type 1 show a face icon and a short label chosen from
 * their mold value, while all other types show a level text and a row of stars instead.
 */
package com.renvevik.module_course.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_course.R;
import com.renvevik.module_course.databinding.ItemEvaluateListBinding;
import com.renvevik.module_course.modle.EvaluateListDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.ViewUtils;
import com.syrator.garylianglib.util.data.DateUtils;

public class EvaluateListAdapter extends BaseAdapter<EvaluateListDto.AppraisePageBean.ResultBean> {

    public EvaluateListAdapter() {
        super(R.layout.item_evaluate_list);
    }

    @Override
    public void convert(AdapterHolder helper, EvaluateListDto.AppraisePageBean.ResultBean resultBean) {
        ItemEvaluateListBinding itemEvaluateListBinding = DataBindingUtil.bind(helper.itemView);
        // All three optional groups are hidden first so a recycled view never keeps groups a
        // previous entry turned on; the branches below reveal only what this entry needs.
        itemEvaluateListBinding.llExpression.setVisibility(View.GONE);
        itemEvaluateListBinding.tvLevel.setVisibility(View.GONE);
        itemEvaluateListBinding.starLayout.setVisibility(View.GONE);
        // Loads the avatar as a circular image, passing icon_avatar3 as the fallback drawable to
        // GlideUtil.
        GlideUtil.setImageCircle(mContext, resultBean.getAvatar(), itemEvaluateListBinding.ivAvatar, R.drawable.icon_avatar3);
        // createTime is formatted through DateUtils.longToDate, so it is read as a long timestamp.
        itemEvaluateListBinding.tvTime.setText(DateUtils.longToDate(resultBean.getCreateTime()));
        itemEvaluateListBinding.tvNickname.setText(resultBean.getNickname());
        itemEvaluateListBinding.tvContent.setText(resultBean.getContent());
        if (resultBean.getType() == 1) {
            // A null mold leaves the expression group hidden, so a type 1 entry without a mold
            // shows only the text fields.
            if (resultBean.getMold() != null) {
                itemEvaluateListBinding.llExpression.setVisibility(View.VISIBLE);
                // Mold 1, 2 and 3 each set a matching small face drawable and its label; the
                // switch unboxes the Integer, and the null check above is what keeps that unboxing
                // from throwing NullPointerException.
                switch (resultBean.getMold()) {
                    case 1:
                        itemEvaluateListBinding.ivExpression.setImageResource(R.drawable.icon_expression_satisfy_small);
                        itemEvaluateListBinding.tvExpressionText.setText("满意");
                        break;
                    case 2:
                        itemEvaluateListBinding.ivExpression.setImageResource(R.drawable.icon_expression_commonly_small);
                        itemEvaluateListBinding.tvExpressionText.setText("一般");
                        break;
                    case 3:
                        itemEvaluateListBinding.ivExpression.setImageResource(R.drawable.icon_expression_disatisfy_small);
                        itemEvaluateListBinding.tvExpressionText.setText("不满意");
                        break;
                }
            }
        } else {
            itemEvaluateListBinding.tvLevel.setVisibility(View.VISIBLE);
            itemEvaluateListBinding.starLayout.setVisibility(View.VISIBLE);
            itemEvaluateListBinding.tvLevel.setText(resultBean.getLevel());
            // The star level goes to ViewUtils.addStartView together with the starLayout container
            // to build the star row.
            ViewUtils.addStartView(mContext, itemEvaluateListBinding.starLayout, resultBean.getStarLevel(), 0);
        }
    }
}
