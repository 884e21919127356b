/*
 * Runs the confirm-order screen for a course package. initView reads the course details from the
 * launch intent, shows them and asks for the coupon list. A coupon is picked on CouponListActivity
 * (request code 100), and onActivityResult stores it in ticketId and ticketPrice; bindCouponData
 * and the submit handler both read those fields. Submitting builds a BuyCoursePost for
 * CourseAction. The confirmation arrives through an event observer, which opens the pay screen and
 * closes this one.
 */
package com.renvevik.module_course.ui.activity.order;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.databinding.ActivityConfirmOrderBinding;
import com.renvevik.module_course.modle.BuyCoursePost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.ConfirmOrderDto;
import com.syrator.garylianglib.model.CouponListDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/module_coures/ui/activity/order/ConfirmOrderActivity")
public class ConfirmOrderActivity extends DatabingBaseActivity<CourseAction, ActivityConfirmOrderBinding> {

    /**
     * Filled from intent extras in initView, defaulting to 0 or null when an extra is absent; they
     * drive both the labels and the submitted post.
     */
    public long teacherId;
    public double price;
    public int classHour;
    public int duration;
    public int effectiveTime;
    public int type;
    public String teacherName;
    public String avatarUrl;
    /**
     * The chosen coupon: both stay 0 until onActivityResult gets one, and an id of 0 or less means
     * no coupon.
     */
    public long ticketId;
    public double ticketPrice;
    /**
     * Set by bindCouponData and shown again when the user comes back from the coupon list without
     * a coupon.
     */
    public String defaultCouponText;

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initEventRespone() {
        // This key must match the one requestCouponList passes to getCouponList; the coupon list
        // screen uses a different key.
        registerObserver("EVENT_KEY_COURSE_COUPON_LIST2", null, Object.class).observe(this, data -> {
            try {
                // The cast only checks that data is a List, so a non-list payload throws and is
                // handed raw to loadJson instead.
                final List<CouponListDto> dto = (List<CouponListDto>) data;
                bindCouponData(dto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(data);
            }
        });
        registerObserver("EVENT_KEY_COURSE_PACKAGE_ORDER_CONFIRM", null, Object.class).observe(this, data -> {
            try {
                final ConfirmOrderDto dto = (ConfirmOrderDto) data;
                // A successful confirmation goes straight to the pay screen.
                gotoPayOrder(dto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(data);
            }
        });
    }

    /**
     * 跳转到支付订单页面
     */
    public final void gotoPayOrder(final ConfirmOrderDto dto) {
        // The pay screen gets the order and the teacher id; finish takes this screen off the back
        // stack, so going back from payment does not return here.
        ARouter.getInstance().build("/module_coures/ui/activity/order/PayOrderActivity").withSerializable("order", dto)
                .withLong("teacherId", teacherId).navigation();
        finish();
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("提交订单");

        teacherId = getIntent().getLongExtra("teacherId", 0);
        price = getIntent().getDoubleExtra("price", 0);
        classHour = getIntent().getIntExtra("classHour", 0);
        duration = getIntent().getIntExtra("duration", 0);
        effectiveTime = getIntent().getIntExtra("effectiveTime", 0);
        type = getIntent().getIntExtra("type", 0);
        teacherName = getIntent().getStringExtra("name");
        avatarUrl = getIntent().getStringExtra("avatar");

        String url = avatarUrl;
        GlideUtil.setImageCircle(mContext, url, binding.ivAvatar, R.drawable.icon_avatar3);

        // An empty or missing name shows the platform-wide label instead.
        binding.tvTeacherName.setText(StringUtil.isNotEmpty(teacherName) ? teacherName : "全平台");
        // 只有正式课可以选择优惠券
        binding.layoutCoupon.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored token the user is sent to phone binding and nothing is
                // submitted.
                if (StringUtil.isEmpty(MySharedPreferencesUtil.getToken(mContext))) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/LoginBindPhoneActivity").navigation();//"绑定手机号页面"
                    return;
                }
                BuyCoursePost post = new BuyCoursePost();
                post.setClassHour(classHour);
                post.setDuration(duration);
                post.setEffectiveTime(effectiveTime);
                // The pay price is the decimal difference of the two amounts. For
                // example, 199.0 - 20.0 gives "179.0", and with no coupon ticketPrice is 0, so it
                // equals price.
                post.setPayPrice(BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(ticketPrice)).toPlainString());
                // The prices are sent as double strings, for example 199.0 becomes "199.0".
                post.setPrice(String.valueOf(price));
                post.setTeacherId(teacherId);
                // Stays 0 when no coupon was picked.
                post.setTicketId(ticketId);
                post.setTicketPrice(String.valueOf(ticketPrice));
                post.setType(type);

                // With no network nothing is sent; otherwise the reply comes back through the
                // EVENT_KEY_COURSE_PACKAGE_ORDER_CONFIRM observer.
                if (CheckNetwork.checkNetwork(mContext)) {
                    baseAction.confirmPackageOrder(post);
                }
            }
        });
        binding.layoutCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the one onActivityResult checks. The current coupon id lets
                // the list pre-select it, and from=1 makes its confirm button visible.
                ARouter.getInstance().build("/module_coures/ui/activity/order/CouponListActivity")//"选择优惠券页面"
                        .withLong("couponId", ticketId).withInt("from", 1).navigation(mActivity, 100);
            }
        });
        binding.titleBar.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The course labels are filled before the coupon list is asked for, so they show without it.
        // 1 is a formal lesson and 2 is a makeup lesson. Any other value is shown as a trial
        // lesson.
        binding.tvCourseType.setText(type == 1 ? "正式课" : type == 2 ? "补偿课" : "试听课");
        binding.tvClassHour.setText(classHour + "课时");
        binding.tvDuration.setText(duration + "分钟");
        binding.tvEffectiveTime.setText(effectiveTime + "天");
        binding.tvPrice.setText("¥" + PriceUtils.formatPrice(price));
        // The reply reaches bindCouponData through the observer registered in initEventRespone.
        requestCouponList();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    /**
     * With no network nothing is requested, so the coupon text and pay price stay unset.
     */
    public final void requestCouponList() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.getCouponList("EVENT_KEY_COURSE_COUPON_LIST2");
        }
    }

    /**
     * Picks the placeholder text from whether any coupons exist. It leaves the screen alone once a
     * coupon has been applied, so a late reply cannot overwrite it.
     */
    public final void bindCouponData(final List<CouponListDto> list) {
        if (CollectionsUtils.isEmpty(list)) {
            defaultCouponText = "暂无优惠券";
        } else {
            defaultCouponText = "请选择";
        }
        // The full price is shown only when no coupon has been applied yet.
        if (ticketId <= 0) {
            binding.tvCoupon.setText(defaultCouponText);
            binding.tvPayPrice.setText(PriceUtils.formatPrice(price));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result keeps the earlier coupon unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The list returns id 0 and amount 0 when nothing was selected, which lands in the
                // else branch and restores the placeholder.
                ticketId = data.getLongExtra("couponId", 0);
                ticketPrice = data.getDoubleExtra("couponAmount", 0.0);
                System.out.println("优惠券id：" + ticketId);
                if (ticketId > 0) {
                    binding.tvCoupon.setText("-￥" + PriceUtils.formatPrice(ticketPrice));
                    binding.tvCoupon.setTextColor(ResUtil.getColor(R.color.color_FC4359));
                } else {
                    binding.tvCoupon.setText(defaultCouponText);
                    binding.tvCoupon.setTextColor(ResUtil.getColor(R.color.color_666));
                }

                // The shown pay price is the plain difference: 199.0 with a 20.0 coupon shows
                // formatPrice(179.0), and with no coupon it is the full price.
                binding.tvPayPrice.setText(PriceUtils.formatPrice(price - ticketPrice));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches log and defer to the default handling, so back still closes the screen.
        Log.e("xx", keyCode + " keyCode");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("xx", keyCode + " KEYCODE_BACK");
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
