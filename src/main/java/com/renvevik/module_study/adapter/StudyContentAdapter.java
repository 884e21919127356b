/*
 * Fills one row of the study-record list from a StudyRecordDto: labelled course time,
 * grade/subject and course type, then the avatar and nickname, then the status title and action
 * buttons. convert first hides every action button and the operation bar. The status switch then
 * reveals only those that fit the record, and type and auditBy refine some statuses. Clicks on the
 * buttons, avatar and name are registered on the holder rather than handled here. bindLabelValue
 * draws each label-value pair as two styled pieces.
 */
package com.renvevik.module_study.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_study.R;
import com.renvevik.module_study.databinding.ItemStudyContentBinding;
import com.renvevik.module_study.model.StudyRecordDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;

public class StudyContentAdapter extends BaseAdapter<StudyRecordDto> {
    public int contentType;

    public StudyContentAdapter(int contentType) {
        super(R.layout.item_study_content);
        this.contentType = contentType;
    }

    @Override
    public void convert(AdapterHolder holder, StudyRecordDto data) {
        // Binds to the already inflated item view instead of inflating; the cast relies on
        // item_study_content being the layout given to super.
        ItemStudyContentBinding binding = (ItemStudyContentBinding) DataBindingUtil.bind(holder.itemView);
        bindLabelValue(binding.tvCourseTime, "上课时间：",
                DateUtils.getMDHMWeek(data.getBespeakTime()));
        bindLabelValue(binding.tvGradeSubject, "年级科目：", data.getChannelStr());
        // Types 0, 1 and 2 are trial, formal and compensation courses; any other type gives
        // tvCourseType no new value in this bind.
        if (data.getType() == 0) {
            bindLabelValue(binding.tvCourseType, "课程类型：", "试听课");
        } else if (data.getType() == 1) {
            bindLabelValue(binding.tvCourseType, "课程类型：", "正式课");
        } else if (data.getType() == 2) {
            bindLabelValue(binding.tvCourseType, "课程类型：", "补偿课");
        }
        // All nine clickable ids are registered on every bind, whether or not the view ends up
        // visible.
        holder.addOnClickListener(R.id.tv_apply_adjust, R.id.tv_agree, R.id.tv_unagree,
                R.id.tv_cancel, R.id.tv_join_course, R.id.tv_cancel_apply, R.id.iv_avatar,
                R.id.tv_name, R.id.tv_to_evaluate);
        GlideUtil.setImageCircle(mContext, data.getAvatar(), binding.ivAvatar, R.drawable.icon_avatar3);
        binding.tvName.setText(data.getNickname());
        // Every action view and the operation bar start hidden, so a status shows only what its
        // case turns on and nothing stays visible from an earlier record bound to the same view.
        binding.tvToEvaluate.setVisibility(View.GONE);//去评价
        binding.tvCancelApply.setVisibility(View.GONE);
        binding.tvUnagree.setVisibility(View.GONE);
        binding.tvAgree.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);//取消
        binding.tvApplyAdjust.setVisibility(View.GONE);//申请调课
        binding.tvJoinCourse.setVisibility(View.GONE);//加入课程
        binding.llOperation.setVisibility(View.GONE);
        // Stays empty for a status outside 0 to 6, so the status text is cleared and no actions
        // show.
        String title = "";
        switch (data.getStatus()) {
            case 0:
                title = ResUtil.getString(R.string.study_title_1);
                // When isCanApply is false, the row shows only its title and the operation bar
                // stays hidden.
                if (data.isCanApply()) {
                    binding.llOperation.setVisibility(View.VISIBLE);
                    //申请调课和取消显示
                    binding.tvCancelApply.setVisibility(View.VISIBLE);
                    binding.tvApplyAdjust.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                title = ResUtil.getString(R.string.study_title_2);
                binding.llOperation.setVisibility(View.VISIBLE);
                binding.tvJoinCourse.setVisibility(View.VISIBLE);
                break;
            case 2:
                title = ResUtil.getString(R.string.study_title_3);
                // The evaluate label follows isAppraise (study_title_11 when true, study_title_10
                // when false) and is set even when the button is then hidden.
                binding.tvToEvaluate.setText(ResUtil.getString(
                        data.isAppraise() ? R.string.study_title_11 : R.string.study_title_10));
                //补偿课不显示评价
                if (data.getType() == 2) {
                    binding.tvToEvaluate.setVisibility(View.GONE);
                    binding.llOperation.setVisibility(View.GONE);
                } else {
                    binding.tvToEvaluate.setVisibility(View.VISIBLE);
                    binding.llOperation.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                binding.llOperation.setVisibility(View.VISIBLE);
                // When auditBy is 0, the row shows agree and disagree. Any other value shows only
                // the revoke button.
                if (data.getAuditBy() == 0) {
                    title = ResUtil.getString(R.string.study_title_8);
                    binding.tvUnagree.setVisibility(View.VISIBLE);
                    binding.tvAgree.setVisibility(View.VISIBLE);
                } else {
                    title = ResUtil.getString(R.string.study_title_7);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                title = ResUtil.getString(R.string.study_title_4);
                // Already hidden above; set again so that status 4 shows only its title with no
                // actions.
                binding.llOperation.setVisibility(View.GONE);
                break;
            case 5:
                title = ResUtil.getString(R.string.study_title_9);
                // Handled the same way as status 2; only the title differs.
                binding.tvToEvaluate.setText(ResUtil.getString(
                        data.isAppraise() ? R.string.study_title_11 : R.string.study_title_10));
                //补偿课不显示评价
                if (data.getType() == 2) {
                    binding.tvToEvaluate.setVisibility(View.GONE);
                    binding.llOperation.setVisibility(View.GONE);
                } else {
                    binding.tvToEvaluate.setVisibility(View.VISIBLE);
                    binding.llOperation.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                binding.llOperation.setVisibility(View.VISIBLE);
                // Same split on auditBy as status 3, with study_title_6 and study_title_5 as the
                // titles.
                if (data.getAuditBy() == 0) {
                    title = ResUtil.getString(R.string.study_title_6);
                    binding.tvUnagree.setVisibility(View.VISIBLE);
                    binding.tvAgree.setVisibility(View.VISIBLE);
                } else {
                    title = ResUtil.getString(R.string.study_title_5);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                break;
        }
        binding.tvStatus.setText(title);
    }

    /**
     * <p>绑定标签内容样式</p>
     *
     * @param text  操作视图
     * @param label 标签内容
     * @param value 显示内容
     */
    public final void bindLabelValue(BabushkaText text, String label, String value) {
        // Clearing old pieces first stops repeated binds from appending to the text already shown.
        text.reset();
        // The label is grey #666666 and the value black #000000, both sized at 15 converted
        // through dpToSp; display is called only after both pieces are added.
        text.addPiece(new BabushkaText.Piece.Builder(label)
                .textColor(Color.parseColor("#666666"))
                .textSize(DensityUtil.dpToSp(15))
                .build());
        text.addPiece(new BabushkaText.Piece.Builder(value)
                .textColor(Color.parseColor("#000000"))
                .textSize(DensityUtil.dpToSp(15)).build());
        text.display();
    }
}
