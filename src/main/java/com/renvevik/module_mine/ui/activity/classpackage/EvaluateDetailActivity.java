/*
 * Shows a submitted evaluation in read-only form. initView reads orderNo and `from` from the
 * intent and requests the detail when the network check passes. The detail event delivers an
 * EvaluateDetailDto to showEvaluateDetail, which rebuilds the star row, and picks either the stars
 * or a satisfaction icon by `from`. It also fills the level text and content, and lists the labels
 * as tags.
 */
package com.renvevik.module_mine.ui.activity.classpackage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityEvaluateDetailBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.EvaluateDetailDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

@Route(path = "/module_mine/ui/activity/classpackage/EvaluateDetailActivity")
public class EvaluateDetailActivity extends DatabingBaseActivity<MineAction, ActivityEvaluateDetailBinding> {
    public String orderNo;
    public int from;

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_EVALUATE_DETAIL",
                null, Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                // A payload that is not an EvaluateDetailDto fails the cast and goes to loadJson.
                // Any exception thrown while rendering the detail is caught here as well.
                try {
                    EvaluateDetailDto evaluateDetailDto = (EvaluateDetailDto) object;
                    showEvaluateDetail(evaluateDetailDto);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(object);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_class_package_16));
        orderNo = getIntent().getStringExtra("orderNo");
        from = getIntent().getIntExtra("from", 0);

        // Without a network no request is made, so the screen stays without data.
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.loadEvaluateDetail(orderNo, from);
        }
    }


    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }


    /**
     * 加载评价详情
     *
     * @param evaluateDetailDto
     */
    public final void showEvaluateDetail(EvaluateDetailDto evaluateDetailDto) {
        // Old stars are removed first, so that a second delivery of the event does not add a
        // second row.
        binding.llStar.removeAllViews();

        //设置星级评分
        for (int i = 0; i < evaluateDetailDto.getStarLevel(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_level_star, null);
            ImageView iv_start = itemView.findViewById(R.id.iv_start);
            // Each star is forced to 60×60 pixels. The cast below requires the star's parent in
            // the item layout to be a LinearLayout.
            iv_start.getLayoutParams().width = 60;
            iv_start.getLayoutParams().height = 60;

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_start.getLayoutParams();

            // Every star except the last gets a dp_4 right margin. For a starLevel of 3, stars 0
            // and 1 get the gap and star 2 does not.
            if (i < evaluateDetailDto.getStarLevel() - 1) {
                params.setMargins(0, 0, ResUtil.getDimen(R.dimen.dp_4), 0);
                iv_start.setLayoutParams(params);
            }

            iv_start.setScaleType(ImageView.ScaleType.FIT_XY);

            iv_start.setImageResource(R.drawable.icon_star);

            binding.llStar.addView(itemView);
        }

        //from 为 0 时显示星级，否则显示满意度图标
        binding.llStar.setVisibility(from == 0 ? View.VISIBLE : View.GONE);
        // The stars are still built when from is not 0; they are only hidden.
        binding.ivExpress.setVisibility(from == 0 ? View.GONE : View.VISIBLE);

        //设置满意程度图标
        switch (evaluateDetailDto.getMold()) {
            case 1:
                binding.ivExpress.setImageResource(R.drawable.icon_express_satisfied_sel);
                break;
            case 2:
                binding.ivExpress.setImageResource(R.drawable.icon_express_commonly_sel);
                break;
            case 3:
                binding.ivExpress.setImageResource(R.drawable.icon_express_dissatisfied_sel);
                break;
        }

        // The level text comes straight from the server when from is 0. Otherwise it is derived
        // from mold, and a mold outside 1–3 gives an empty text.
        if (from == 0) {
            //设置评分等级
            binding.tvLevel.setText(evaluateDetailDto.getLevel());
        } else {
            //设置满意度
            String s = "";
            switch (evaluateDetailDto.getMold()){
                case 1:
                    s = "满意";
                    break;
                case 2:
                    s = "一般";
                    break;
                case 3:
                    s = "不满意";
                    break;
            }
            binding.tvLevel.setText(s);
        }

        //设置评价详情
        binding.tvContent.setText(evaluateDetailDto.getContent());
        //加载标签
        bindLabelTags(binding.flowLabel, evaluateDetailDto.getLabelList());
    }

    public final void bindLabelTags(TagFlowLayout tagLayout, List<String> labelList) {
        tagLayout.setAdapter(new TagAdapter<String>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, String labelTxt) {
                // Each label is inflated from the shared course tag layout and then restyled with
                // its own stroke background and text colour.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_course_text, null);
                tv.setBackgroundResource(R.drawable.shape_fe8153_stroke_c5);
                tv.setTextColor(ResUtil.getColor(R.color.color_fe8153));
                tv.setText(labelTxt);
                return tv;
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_evaluate_detail;
    }
}
