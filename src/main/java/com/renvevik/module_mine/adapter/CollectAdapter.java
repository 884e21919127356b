/*
 * Binds saved teacher entries into item_collect rows: round avatar, name, school, a sex icon, a
 * grade icon, star views and up to three channel tags. Containers that are filled per item are
 * cleared before refilling, so a reused row shows only the current teacher's stars and tags.
 */
package com.renvevik.module_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.databinding.ItemCollectBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.garylianglib.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends BaseAdapter<TeacherDto> {

    public CollectAdapter() {
        super(R.layout.item_collect);
    }

    @Override
    public void convert(AdapterHolder holder, TeacherDto dto) {
        ItemCollectBinding binding = DataBindingUtil.bind(holder.itemView);
        // Clicks on the card, the frame around the collect icon and the icon are registered on every bind.
        holder.addOnClickListener(R.id.cl_parent, R.id.ll_parent, R.id.iv_collect);
        GlideUtil.setImageCircle(mContext, dto.getAvatar(), binding.ivAvatar, R.drawable.icon_avatar3);
        binding.tvName.setText(dto.getNickname());
        binding.tvSchool.setText(dto.getSchoolName());

        // Sex 2 picks the woman icon, and every other value, including 0 or unknown ones, picks
        // the man icon.
        binding.ivSex.setImageResource(dto.getSex() == 2 ? R.drawable.icon_woman : R.drawable.icon_man);

        // Grades 1 to 6 map to their own icons; any other grade sets no image, so the view keeps
        // whatever it already had.
        switch (dto.getGrade()){
            case 1 :  binding.ivGrade.setImageResource(R.drawable.icon_lv1);break;
            case 2 :  binding.ivGrade.setImageResource(R.drawable.icon_lv2);break;
            case 3 :  binding.ivGrade.setImageResource(R.drawable.icon_lv3);break;
            case 4 :  binding.ivGrade.setImageResource(R.drawable.icon_lv4);break;
            case 5 : binding.ivGrade.setImageResource(R.drawable.icon_lv5);break;
            case 6 : binding.ivGrade.setImageResource(R.drawable.icon_lv6);break;
        }

        List<View> views = new ArrayList<>();
        // Cleared on every bind; ViewUtils.addStartView then adds views for grade and diamond only
        // when either is positive, so a teacher with both at zero gets an empty row.
        binding.llStar.removeAllViews();
        if(dto.getGrade() > 0 || dto.getDiamond() > 0){
            ViewUtils.addStartView(mContext, binding.llStar, dto.getGrade(), dto.getDiamond());
        }
        // Tags are rebuilt from scratch, and an empty or missing channel list leaves no tags.
        binding.llTags.removeAllViews();
        if(CollectionsUtils.isNotEmpty(dto.getChannels())){
            // at most three channel tags are shown
            if(dto.getChannels().size() < 4){
                // Lists of one to three channels are shown whole, so two channels give two tags.
                for (int i = 0;i<dto.getChannels().size();i++){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag, null);
                    TextView tvText = view.findViewById(R.id.text);
                    tvText.setText(dto.getChannels().get(i).getChannelStr());
                    binding.llTags.addView(view);
                }
            } else {
                // With four or more channels only the first three are shown, so five channels give
                // three tags.
                for (int i = 0;i<3;i++){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag, null);
                    TextView tvText = view.findViewById(R.id.text);
                    tvText.setText(dto.getChannels().get(i).getChannelStr());
                    binding.llTags.addView(view);
                }
            }

        }
    }
}
