/*
 * Binds each TeacherDto to a row inflated from item_height_tea, reaching its views through data
 * binding. Each bind fills school, avatar, name, gender icon, audition marker and formatted price,
 * adds grade and diamond views when either is positive, and shows the channels twice: every
 * channel in a flow layout and at most three as text tags. Clicks on tv_todo are registered on the
 * holder so the list's child-click listener receives them.
 */
package com.syrator.garylianglib.adapter.project;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.databinding.ItemHeightTeaBinding;
import com.syrator.garylianglib.model.ChannelsBean;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.garylianglib.util.ViewUtils;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class HeighQuiteTeaAdapter extends BaseAdapter<TeacherDto>{

    public HeighQuiteTeaAdapter() {
        super(R.layout.item_height_tea);
    }

    @Override
    public void convert(AdapterHolder helper, TeacherDto data) {
        // For a recycled row, DataBindingUtil.bind returns the binding already attached to the
        // view.
        ItemHeightTeaBinding binding = DataBindingUtil.bind(helper.itemView);
        helper.addOnClickListener(R.id.tv_todo);
        binding.tvSchoolName.setText(data.getSchoolName());//设置毕业院校
        GlideUtil.setImageCircle(mContext, data.getAvatar(), binding.ivAvatar, R.drawable.icon_avatar3);
        binding.tvUserName.setText(data.getNickname());
        // Only sex 2 gives the woman icon; any other value, including 0, shows the man icon.
        binding.ivGender.setImageResource(data.getSex()==2?R.drawable.icon_woman:R.drawable.icon_man);
        binding.ivAudition.setVisibility(data.isTest()?View.VISIBLE:View.GONE);

        binding.tvPrice.setText(PriceUtils.formatPrice(data.getPrice()));
        if (data.getGrade() > 0 || data.getDiamond() > 0) {
            ViewUtils.addStartView(mContext, binding.tflLevelRoot, data.getGrade(), data.getDiamond());
        }
        if (CollectionsUtils.isNotEmpty(data.getChannels())) {
            //课程
            setCourseFlowLayout(binding.tflCourseRoot, data.getChannels());
        } else {
            // Emptied when there are no channels so a reused row does not keep the previous
            // teacher's course tags.
            binding.tflCourseRoot.removeAllViews();
        }
        // Cleared on every bind because rows are reused and addView would otherwise stack tags
        // from earlier items.
        binding.llTag.removeAllViews();
        if (CollectionsUtils.isNotEmpty(data.getChannels())) {
            // Caps the tags at three: 2 channels show 2, 3 show 3, 5 show 3.
            int showCount = (data.getChannels().size() < 4) ? data.getChannels().size() : 3;
            for (int i = 0; i < showCount; i++) {
                // Inflated with a null parent, so the root layout params of layout_tag are dropped
                // and llTag applies its defaults.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_tag, null);
                TextView textView = itemView.findViewById(R.id.text);
                textView.setText(data.getChannels().get(i).getChannelStr());
                binding.llTag.addView(itemView);
            }
        }
    }


    /**
     * A new TagAdapter is set on each bind; the flow layout calls getView once per channel and
     * shows its channelStr.
     */
    private void setCourseFlowLayout(TagFlowLayout tflCourseRoot, List<ChannelsBean> channels) {
        tflCourseRoot.setAdapter(new TagAdapter<ChannelsBean>(channels) {
            @Override
            public View getView(FlowLayout parent, int position, ChannelsBean channelsBean) {
                TextView mText = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_course_text, null);
                mText.setText(channelsBean.getChannelStr());
                return mText;
            }
        });
    }
    private void setLevelFlowLayout(TagFlowLayout tflLevelRoot, List<String> flowData) {
        tflLevelRoot.setAdapter(new TagAdapter<String>(flowData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_level_star, null);
                return view;
            }
        });
    }

}
