/*
 * Shows a one-screen outcome page whose title, icon and message are chosen by the integer "type"
 * extra; the page offers a confirm button that closes it. After the view is bound, initView reads
 * the "type" and "teacherId" extras once, stores them in fields, and picks the texts. The confirm
 * listener reads those same fields later, so its routing depends on the values captured here. For
 * type 3 the confirm button first routes to a teacher page or posts a main-screen event before
 * closing.
 */
package com.renvevik.module_course.ui.activity.order;

import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.databinding.ActivityResultBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.data.ResUtil;

/**
 * 操作结果页
 */
@Route(path = "/module_coures/ui/activity/order/ResultActivity")
public class ResultActivity extends DatabingBaseActivity<CourseAction, ActivityResultBinding> {
    /**
     * Stored from the intent in initView and read again when the confirm button is clicked.
     */
    private int resultType;
    /**
     * Zero when the extra is absent; the confirm handler treats zero or less as "no teacher".
     */
    private long teacherId;

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_result;
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void initView() {
        // Default title, kept for any type without a case below, such as 0 (no extra) or 3; those
        // types also keep the layout's own image and text.
        binding.topBarLayout.setTitle("支付成功");
        resultType = getIntent().getIntExtra("type",0);
        teacherId = getIntent().getLongExtra("teacherId",0);
        switch (resultType){
            case 1:
                binding.topBarLayout.setTitle("申请取消");
                binding.resultImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_applying2));
                binding.tvResult.setText("取消预约申请中，待教员同意");
                break;
            case 2:
                binding.topBarLayout.setTitle("申请调课");
                binding.resultImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_applying2));
                binding.tvResult.setText("调课申请中，待教员同意");
                break;
            case 4:
                binding.topBarLayout.setTitle("提现申请");
                binding.resultImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_applying2));
                binding.tvResult.setText("提现审核中，预计三个工作日内到账\n如有疑问，请联系平台客服");
                break;
            case 5:
                binding.topBarLayout.setTitle("绑定成功");
                binding.resultImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_success));
                binding.tvResult.setText("您已绑定成功");
                break;
            case 6:
                binding.topBarLayout.setTitle("申请退款");
                binding.resultImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_applying2));
                binding.tvResult.setText("退款申请中，请耐心等待");
                break;
            case 7:
                binding.topBarLayout.setTitle("评价成功");
                binding.resultImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_success));
                binding.tvResult.setText("您已评价成功");
                break;
            case 8:
                binding.topBarLayout.setTitle("换绑成功");
                binding.resultImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_success));
                binding.tvResult.setText("您已换绑成功");
                break;
            case 9:
                binding.topBarLayout.setTitle("修改成功");
                binding.resultImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_success));
                binding.tvResult.setText("您已修改成功");
                break;
            case 10:
                binding.topBarLayout.setTitle("设置成功");
                // The back arrow is hidden for this type, so the delayed finish below is what
                // closes the page unless the user taps confirm or uses the system back key.
                binding.topBarLayout.getIvBack().setVisibility(View.INVISIBLE);
                binding.resultImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_success));
                binding.tvResult.setText("设置成功");
                // The Handler is created on the calling thread, the main thread here, and finishes
                // the page 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },1000);
                break;
        }
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 3 routes anywhere; every other type just closes on confirm.
                if (resultType==3){//有老师id时到老师主页
                    if (teacherId>0){
                        ARouter.getInstance()
                                .build("/module_coures/ui/activity/TeacherMainActivity")
                                .withLong("id",teacherId)
                                .navigation();
                    }else {
                        // With no positive teacher id, a "TO_MAIN" event is posted on the LiveBus
                        // instead of opening a teacher page.
                        LiveBus.getDefault().postEvent("TO_MAIN", null, 1);
                    }
                }
                // Runs for every type, after any navigation or event above.
                finish();
            }
        });
    }



}
