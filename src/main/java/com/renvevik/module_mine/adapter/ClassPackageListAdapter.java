/*
 * Binds class-package entries into item_class_package_list rows: the teacher's avatar and name, a
 * class-type label, a used-of-total progress bar, a status label with the action buttons that
 * status allows, key/value detail rows and the actual price. Every optional control is hidden
 * first and then switched on by the status switch and the later overrides, so the order of those
 * steps decides what is shown. Detail rows are collected as BaseKeyValDto objects and drawn into
 * llKeyVal by fillKeyValues. Button clicks are only registered here, and their handling belongs to
 * the adapter's listener.
 */
package com.renvevik.module_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.databinding.ItemClassPackageListBinding;
import com.renvevik.module_mine.model.ClassPackageDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.data.BaseKeyValDto;
import com.syrator.garylianglib.databinding.ItemKeyValBinding;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课时包列表
 */
public class ClassPackageListAdapter extends BaseAdapter<ClassPackageDto> {
    /**
     * Screen width in pixels from the constructor, used only to size the teacher avatar.
     */
    public int screenWidth;
    public ClassPackageListAdapter(int screenWidth){
        super(R.layout.item_class_package_list);
        this.screenWidth = screenWidth;
    }

    /**
     * Rebuilds the layout as one inflated item_key_val row per entry, in list order; an empty list
     * just leaves the layout cleared.
     */
    public final void fillKeyValues(LinearLayout ll, List<BaseKeyValDto> keyValDtos){

        // Clearing first stops rows from an earlier bind of a reused row view from piling up under
        // the new ones.
        ll.removeAllViews();
        for (int i = 0; i < keyValDtos.size(); i++){
            BaseKeyValDto keyValDto = keyValDtos.get(i);
            // Inflated without a parent, so the LinearLayout gives the row default layout params
            // when it is added.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_key_val, null);

            ItemKeyValBinding binding = DataBindingUtil.bind(view);

            // Bottom padding of dp_5 spaces the stacked rows apart.
            view.setPadding(0,0,0, ResUtil.getDimen(R.dimen.dp_5));

            binding.tvKey.setText(keyValDto.getKey());
            binding.tvValue.setText(keyValDto.getValue());
            // Highlighted values such as prices and refunds are coloured, and the others keep the
            // layout colour because each row is newly inflated.
            if (keyValDto.isHighLight()){
                binding.tvValue.setTextColor(ResUtil.getColor(R.color.color_FC4359));
            }

            ll.addView(view);
        }
    }

    @Override
    public void convert(AdapterHolder adapterHolder, ClassPackageDto classPackageDto) {
        ItemClassPackageListBinding binding = DataBindingUtil.bind(adapterHolder.itemView);
        // Every optional control is reset to GONE before the status switch turns some on, so a
        // reused row view does not keep buttons from the item it showed before.
        binding.llPrice.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvRefund.setVisibility(View.GONE);
        binding.tvSuspension.setVisibility(View.GONE);
        binding.tvEvaluate.setVisibility(View.GONE);
        binding.tvBuy.setVisibility(View.GONE);
        binding.tvBuyAgain.setVisibility(View.GONE);
        binding.tvAppoint.setVisibility(View.GONE);
        binding.llProgress.setVisibility(View.GONE);
        binding.tvAgree.setVisibility(View.GONE);
        binding.tvAgreeTip.setVisibility(View.GONE);
        binding.tvRevoke.setVisibility(View.GONE);

        // The avatar is a square sized from the screen width: on a 1080 px screen, 1080 / 9.37 =
        // 115.26, cut down to 115 px.
        binding.ivHead.getLayoutParams().width = (int) (screenWidth / 9.37);
        binding.ivHead.getLayoutParams().height = (int) (screenWidth / 9.37);
        GlideUtil.setImageCircle(mContext, classPackageDto.getTeacherAvatar(), binding.ivHead, R.drawable.icon_avatar3);

        binding.tvName.setText(classPackageDto.getTeacherName());
        // The bar's maximum is the package total and its progress is getFreezeNum, so with total
        // 10 and freezeNum 3 the bar is three tenths full and tvProgress reads 3/10.
        binding.progressBar.setMax(classPackageDto.getTotal());
        binding.progressBar.setProgress(classPackageDto.getFreezeNum());

        // Types 0, 1 and 2 each get a fixed label, and any other type sets no text here.
        if(classPackageDto.getClassHoursType() == 0){
            binding.tvClassType.setText("试听课");
        }else if(classPackageDto.getClassHoursType() == 1){
            binding.tvClassType.setText("正式课");
        }else if(classPackageDto.getClassHoursType() == 2){
            binding.tvClassType.setText("补偿课");
        }
        binding.tvProgress.setText(classPackageDto.getFreezeNum() + "/" + classPackageDto.getTotal());

        // Status label text filled by the switch; a status outside 0 to 9 leaves it empty and
        // keeps every optional control hidden.
        String txt = "";
        switch (classPackageDto.getStatus()){
            case 0:{
                txt = ResUtil.getString(R.string.mine_class_package_17);
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvBuy.setVisibility(View.VISIBLE);
            }
            break;
            case 1:{
                txt = ResUtil.getString(R.string.mine_class_package_18);
                // Status 1 shows refund, appoint and progress; type 1 also gets suspension, and
                // type 2 has refund hidden again.
                binding.tvRefund.setVisibility(View.VISIBLE);
                if(classPackageDto.getClassHoursType() == 1){
                    binding.tvSuspension.setVisibility(View.VISIBLE);
                }
                if(classPackageDto.getClassHoursType() == 2){
                    binding.tvRefund.setVisibility(View.GONE);
                }
                // Appoint is hidden once freezeNum equals total, as in 10 of 10, and shown while
                // any class remains, as in 7 of 10.
                binding.tvAppoint.setVisibility(classPackageDto.getFreezeNum() == classPackageDto.getTotal() ? View.GONE : View.VISIBLE);
                binding.llProgress.setVisibility(View.VISIBLE);
            }
            break;
            case 2:{
                txt = ResUtil.getString(R.string.mine_class_package_39);
                binding.tvBuyAgain.setVisibility(View.VISIBLE);
            }
            break;
            case 3:{
                txt = ResUtil.getString(R.string.mine_class_package_25);
                // Evaluate appears only when at least one class was used, but its text is set from
                // isAppraise either way.
                if(classPackageDto.getFreezeNum() > 0){
                    binding.tvEvaluate.setVisibility(View.VISIBLE);
                }
                binding.tvEvaluate.setText(ResUtil.getString(classPackageDto.isAppraise() ? R.string.mine_class_package_27 : R.string.mine_class_package_2));
                binding.tvBuyAgain.setVisibility(View.VISIBLE);
                binding.llProgress.setVisibility(View.VISIBLE);
            }
            break;
            case 4:{
                txt = ResUtil.getString(R.string.mine_class_package_21);
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvBuyAgain.setVisibility(View.VISIBLE);
            }
            break;
            case 5:{
                // Status 5 shows the same controls as status 3, with its own label.
                txt = ResUtil.getString(R.string.mine_class_package_22);
                if(classPackageDto.getFreezeNum() > 0){
                    binding.tvEvaluate.setVisibility(View.VISIBLE);
                }
                binding.tvEvaluate.setText(ResUtil.getString(classPackageDto.isAppraise() ? R.string.mine_class_package_27 : R.string.mine_class_package_2));
                binding.tvBuyAgain.setVisibility(View.VISIBLE);
                binding.llProgress.setVisibility(View.VISIBLE);
            }
            break;
            case 6:{
                txt = ResUtil.getString(R.string.mine_class_package_26);
                // Statuses 6 and 9 both offer revoke together with the progress bar.
                binding.tvRevoke.setVisibility(View.VISIBLE);
                binding.llProgress.setVisibility(View.VISIBLE);
            }
            break;
            case 7:{
                txt = ResUtil.getString(R.string.mine_class_package_43);
                binding.tvAgree.setVisibility(View.VISIBLE);
                binding.tvAgreeTip.setVisibility(View.VISIBLE);
                binding.llProgress.setVisibility(View.VISIBLE);
            }
            break;
            case 8: {
                txt = ResUtil.getString(R.string.mine_class_package_40);
                // Status 8 shows evaluate and buy again except for type 2, which hides both a few
                // lines below.
                binding.tvEvaluate.setVisibility(View.VISIBLE);
                binding.tvEvaluate.setText(ResUtil.getString(classPackageDto.isAppraise() ? R.string.mine_class_package_27 : R.string.mine_class_package_2));
                binding.tvBuyAgain.setVisibility(View.VISIBLE);
                binding.llProgress.setVisibility(View.VISIBLE);
                if(classPackageDto.getClassHoursType() == 2){
                    binding.tvEvaluate.setVisibility(View.GONE);
                    binding.tvBuyAgain.setVisibility(View.GONE);
                }
            }
            break;
            case 9:{
                txt = ResUtil.getString(R.string.mine_class_package_42);
                binding.tvRevoke.setVisibility(View.VISIBLE);
                binding.llProgress.setVisibility(View.VISIBLE);
            }
            break;
        }

        binding.tvStatus.setText(txt);

        // Detail rows depend on status: 0 and 4 get package facts and prices, 1, 2, 3, 5 and 6 get
        // the class duration, and 7, 8 and 9 get none, which leaves llKeyVal empty.
        List<BaseKeyValDto> keyValDtos = new ArrayList<>();

        if(classPackageDto.getStatus() == 0 || classPackageDto.getStatus() == 4){

            // Types other than 1 and 2, including unknown ones, fall back to the same label as
            // type 0.
            String classHoursType = "试听课";
            if(classPackageDto.getClassHoursType() == 1){
                classHoursType = "正式课";
            } else if(classPackageDto.getClassHoursType() == 2){
                classHoursType = "补偿课";
            } else {
                classHoursType = "试听课";
            }
            keyValDtos.add(new BaseKeyValDto("课时包类型", classHoursType));

            String totalStr = String.valueOf(classPackageDto.getTotal());
            keyValDtos.add(new BaseKeyValDto("课时包课数", totalStr));

            String priceStr = "￥" + PriceUtils.formatPrice(classPackageDto.getPrice());
            // The price row is passed true, so fillKeyValues highlights it.
            keyValDtos.add(new BaseKeyValDto("课时包价格", priceStr, true));

            // A coupon row is added only for a positive coupon id and shows the coupon price with
            // a minus sign before the currency symbol.
            if(classPackageDto.getCouponId() > 0){
                String couponStr = "-￥" + PriceUtils.formatPrice(classPackageDto.getCouponPrice());
                keyValDtos.add(new BaseKeyValDto("优惠券", couponStr,true));
            }

        }

        if(classPackageDto.getStatus() == 1 || classPackageDto.getStatus() == 2 || classPackageDto.getStatus() == 3 || classPackageDto.getStatus() == 5 || classPackageDto.getStatus() == 6){
            // The duration value is joined to a unit label as it stands, with no conversion.
            String classDuration = classPackageDto.getDuration() + "分钟";
            keyValDtos.add(new BaseKeyValDto("单节课时长", classDuration));

            // Statuses 3 and 6 also list the refund amount, highlighted.
            if(classPackageDto.getStatus() == 3 || classPackageDto.getStatus() == 6){
                String refundPriceStr = "￥" + PriceUtils.formatPrice(classPackageDto.getRefundPrice());
                keyValDtos.add(new BaseKeyValDto("退款金额", refundPriceStr, true));
            }
        }

        binding.tvSuspension.setVisibility(View.GONE);
        fillKeyValues(binding.llKeyVal, keyValDtos);

        // The actual price is shown formatted, with no currency symbol added here.
        String actualPriceStr = PriceUtils.formatPrice(classPackageDto.getActualPrice());
        binding.tvActualPrice.setText(actualPriceStr);

        // This runs after the switch and overrides it: a package with price 0 or of type 0 never
        // shows refund, even in status 1.
        if(classPackageDto.getPrice() == 0 || classPackageDto.getClassHoursType() == 0){
            binding.tvRefund.setVisibility(View.GONE);
        }

        // Clicks on all the buttons plus the avatar and name are registered on every bind, whether
        // or not those views are visible.
        adapterHolder.addOnClickListener(R.id.tv_cancel, R.id.tv_refund,
                R.id.tv_evaluate, R.id.tv_buy, R.id.tv_buy_again, R.id.tv_appoint,
                R.id.iv_head, R.id.tv_name, R.id.tv_suspension, R.id.tv_agree, R.id.tv_revoke);
    }
}
