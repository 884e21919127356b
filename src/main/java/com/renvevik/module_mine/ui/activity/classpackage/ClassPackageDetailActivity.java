/*
 * Shows one class-hour package order, identified by the "orderNo" intent extra, and offers actions
 * that depend on its status code. Each onResume calls loadDetail, which asks MineAction for the
 * detail; the reply arrives through the LiveBus observer registered in initEventRespone and goes
 * to bindClassPackage. That method caches teacher and count fields, hides every optional section,
 * reveals the ones for the current status and rebuilds three key/value lists. EventClick reads
 * those cached fields. Cancel, settlement and withdrawal go through a confirmation dialog, and a
 * cancel reply with result 1, or the end of the pending-payment countdown, reloads the detail.
 */
package com.renvevik.module_mine.ui.activity.classpackage;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityClassPackageDetailBinding;
import com.renvevik.module_mine.model.ClassPackageDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.data.BaseKeyValDto;
import com.syrator.garylianglib.databinding.ItemKeyValBinding;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.model.ConfirmOrderDto;
import com.syrator.garylianglib.model.OrderNoPost;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.res.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课时包详情
 */

@Route(path = "/module_mine/ui/activity/classpackage/ClassPackageDetailActivity")
public class ClassPackageDetailActivity extends DatabingBaseActivity<MineAction, ActivityClassPackageDetailBinding> {


    //课时包编号
    public String orderNo;
    //老师用户ID
    public long teacherUserId;
    //老师头像、名称、课时包类型、总数、已花费总数
    public String teacherAvatar, teacherName;
    /**
     * Package kind as compared in bindClassPackage: 0 shows as trial, 1 as formal, 2 as
     * compensation; forwarded to ApplyRefundActivity as "type".
     */
    public int classHoursType;
    /**
     * Number of classes in the package; the progress bar maximum and the denominator of the
     * "used/total" label, forwarded as "total".
     */
    public int total;
    /**
     * Classes already consumed; the progress value and numerator of the "used/total" label,
     * forwarded to ApplyRefundActivity as "learn" and used to decide whether the evaluate button
     * appears.
     */
    public int freezeNum;
    /**
     * Set by bindClassPackage and stays null until the first detail reply is bound; the appoint,
     * evaluate, buy-again and pay click branches read it directly.
     */
    public ClassPackageDto classPackage;


    @Override
    public int intiLayout() {
        return R.layout.activity_class_package_detail;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * Reads the order number from the "orderNo" extra; it stays null if the extra is absent, and
     * both loadDetail and every dialog action send it as is.
     */
    @Override
    public void initView() {
        binding.setClick(new EventClick());
        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_class_package_9));
        orderNo = getIntent().getStringExtra("orderNo");
    }

    /**
     * Both observers are bound to this activity's lifecycle through observe(this, ...). The detail
     * observer takes Object because the payload may be a ClassPackageDto or some other object that
     * handleDetailResult passes to loadJson.
     */
    @Override
    public void initEventRespone() {
        //请求数据
        registerObserver("EVENT_KEY_MINE_CLASS_PACKAGE_DETAIL", null, Object.class).observe(this,
                this::handleDetailResult);

        //取消订单
        registerObserver("EVENT_KEY_MINE_CANCEL_ORDER100", Object.class).observe(this, this::handleCancelResult);
    }

    private void handleDetailResult(Object result) {
        // The cast throws when the payload is not a ClassPackageDto, and any exception thrown
        // inside bindClassPackage lands in the same catch, so in both cases the raw payload goes
        // to loadJson.
        try {
            ClassPackageDto entity = (ClassPackageDto) result;
            bindClassPackage(entity);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }
    }

    private void handleCancelResult(Object result) {
        try {
            // Parses the reply's string form into BaseResultEntity. The message is toasted
            // whatever the result, and the detail is reloaded only when the result is 1, so the
            // status sections change only after a reported success. A parse failure goes to
            // loadJson.
            BaseResultEntity entity = new Gson().fromJson(result.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(entity.getMsg());
            if (entity.getResult() == 1) {
                loadDetail();
            }

        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }
    }


    /**
     * At most one timer is kept: startCountdown cancels the previous one before creating another,
     * and onDestroy cancels the current one.
     */
    public CountDownTimer countDownTimer;

    /**
     * Called from bindClassPackage for status 0, and bindClassPackage runs after every onResume
     * reload. Cancelling first keeps timers from stacking. The absolute value is used, so a
     * residue of -90000 counts down 90000 ms like 90000 would. A zero residue creates no timer,
     * and the label keeps whatever text it already had.
     */
    public final void startCountdown(final long millisShow) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //初始化CountDownTimer
        long millis = Math.abs(millisShow);
        if (millis != 0) {
            // Ticks once per second. When the time runs out, onFinish reloads the detail so the
            // screen moves past the pending-payment state.
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onFinish() {
                    loadDetail();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into parts without zero padding, e.g. 3725000 ms
                    // gives 3725 s, hour 1, minute 2, second 5, shown as "1:2:5".
                    long second = millisUntilFinished / 1000;
                    int secondShow = (int) (second % 60);
                    int minuteShow = (int) ((second / 60) % 60);
                    int hourShow = (int) (second / 3600);
                    // Under one second left, all three parts are 0; the timer is cancelled here
                    // and the label is forced to show 0:0.
                    if (hourShow <= 0 && secondShow <= 0 && minuteShow <= 0) {
                        countDownTimer.cancel();
                        minuteShow = 0;
                        secondShow = 0;
                        hourShow = 0;
                    }
                    // The hour part appears only when at least one full hour remains; otherwise
                    // the label shows minutes and seconds only.
                    if (hourShow > 0) {
                        binding.tvPayTime.setText("支付剩余时间： " + hourShow + ":" + minuteShow + ":" + secondShow);
                    } else {
                        binding.tvPayTime.setText("支付剩余时间：" + minuteShow + ":" + secondShow);
                    }
                }
            };
            //启动倒计时
            countDownTimer.start();
        }
    }

    /**
     * Reloads on every resume, including the first start and each return from the pay, refund,
     * evaluate or teacher screens this activity opens, so the status sections stay current.
     */
    @Override
    public void onResume() {
        super.onResume();
        //更新数据
        loadDetail();
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps a pending tick from writing to the binding and keeps onFinish from
        // requesting data after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 点击事件集合
     */
    public class EventClick {
        /**
         * Dispatches by view id. The two settlement buttons, suspend and agree, both open the
         * dialog with type 2, so both send the same auditCloseCount request and differ only in the
         * prompt.
         */
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cancel) {//取消订单
                showActionDialog("您确定取消订单？", 1);
            } else if (id == R.id.tv_appoint) {//立即预约
                // A trial package goes back to the main screen. When Constants.mainActivity is
                // set, other activities are cleared through ActivityStack, then "TO_MAIN" is
                // posted with 1 and this screen finishes. Other kinds open the teacher's page with
                // the cached teacherUserId.
                if (classPackage.getClassHoursType() == 0) {//回到首页
                    if (Constants.mainActivity != null) {
                        ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                    }
                    LiveBus.getDefault().postEvent("TO_MAIN", null, 1);
                    mActivity.finish();
                } else {
                    ARouter.getInstance()
                            .build("/module_coures/ui/activity/TeacherMainActivity")
                            .withLong("id", teacherUserId)
                            .navigation();
                }
            } else if (id == R.id.tv_refund) {//申请退款
                // Refund and change open the same route and differ only in the "refund" flag, true
                // here and false below. Every value comes from fields cached by bindClassPackage,
                // so they are null or 0 before the first bind.
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/classpackage/ApplyRefundActivity")
                        .withString("avatar", teacherAvatar)
                        .withString("name", teacherName)
                        .withString("orderNo", orderNo)
                        .withInt("type", classHoursType)
                        .withInt("total", total)
                        .withInt("learn", freezeNum)
                        .withBoolean("refund", true)
                        .navigation();
            } else if (id == R.id.tv_change) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/classpackage/ApplyRefundActivity")
                        .withString("avatar", teacherAvatar)
                        .withString("name", teacherName)
                        .withString("orderNo", orderNo)
                        .withInt("type", classHoursType)
                        .withInt("total", total)
                        .withInt("learn", freezeNum)
                        .withBoolean("refund", false)
                        .navigation();
            } else if (id == R.id.tv_evaluate) {//评价或查看课时包评价详情
                // isAppraise chooses between writing a review and viewing it. The review form
                // takes the order number from the bound package, the detail view from the intent's
                // orderNo.
                if (!classPackage.isAppraise()) {//评价
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/classpackage/EvaluateActivity")
                            .withString("orderNo", classPackage.getOrderNo())
                            .navigation();
                } else {//查看评价详情
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/classpackage/EvaluateDetailActivity")
                            .withString("orderNo", orderNo)
                            .navigation();
                }
            } else if (id == R.id.tv_buy_again) {//再次购买课时包
                if (classPackage.getClassHoursType() == 0) {//试听课
                    ARouter.getInstance()
                            .build("/module_home/ui/activity/lesson/FreeListenerLessonActivity")
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/module_coures/ui/activity/purchase/PurchaseLessonActivity")
                            .withLong("teacherId", classPackage.getTeacherUserId())
                            .navigation();
                }
            } else if (id == R.id.tv_buy) {//马上付款
                // residueTime is in milliseconds, as the countdown treats it, and the order takes
                // seconds, so 90000 ms becomes 90.
                ConfirmOrderDto order = new ConfirmOrderDto();
                order.setOrderNo(classPackage.getOrderNo());
                order.setPrice(classPackage.getPrice());
                order.setTime(classPackage.getResidueTime() / 1000);

                ARouter.getInstance()
                        .build("/module_coures/ui/activity/order/PayOrderActivity")
                        .withSerializable("order", order)
                        .withLong("teacherId", teacherUserId)
                        .navigation();

            } else if (id == R.id.tv_suspension) {//中止结算
                showActionDialog("您确定中止结算吗？", 2);
            } else if (id == R.id.tv_agree) {//同意结算
                showActionDialog("您确定同意结算吗？", 2);
            } else if (id == R.id.tv_revoke) {//撤销申请
                showActionDialog("您确定撤销申请吗？", 3);
            }
        }
    }


    /**
     * Does nothing when the network check fails, so the screen keeps its last bound data. On
     * success the reply comes back through the detail observer, not as a return value.
     */
    public final void loadDetail() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.loadClassPackageDetail(this.orderNo);
        }
    }


    public final void bindClassPackage(ClassPackageDto classPackage) {
        // These cached copies are what EventClick forwards to other screens, so they must be
        // refreshed on every bind.
        this.classPackage = classPackage;
        teacherAvatar = classPackage.getTeacherAvatar();
        teacherName = classPackage.getTeacherName();
        classHoursType = classPackage.getClassHoursType();
        total = classPackage.getTotal();
        freezeNum = classPackage.getFreezeNum();


        // Content and the bottom bar become visible once data arrives. The bottom bar is set
        // visible here and only status 6 hides it again below.
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.VISIBLE);

        teacherUserId = classPackage.getTeacherUserId();

        // Every optional section is hidden first, so a rebind after a status change drops the
        // previous status's sections. The switch below only turns sections on, apart from status 8
        // with compensation type.
        binding.layoutPayTime.setVisibility(View.GONE);
        binding.tvValidity.setVisibility(View.GONE);
        binding.layoutBuyAgain.setVisibility(View.GONE);
        binding.tvEvaluate.setVisibility(View.GONE);
        binding.layoutPay.setVisibility(View.GONE);
        binding.layoutActions.setVisibility(View.GONE);
        binding.layoutAppoint.setVisibility(View.GONE);
        binding.layoutDetail.setVisibility(View.GONE);
        binding.layoutStatusTip.setVisibility(View.GONE);
        binding.tvPayTime.setVisibility(View.GONE);
        binding.layoutSettling.setVisibility(View.GONE);
        binding.layoutRevoke.setVisibility(View.GONE);
        binding.layoutRevoked.setVisibility(View.GONE);


        // Sizes the avatar as a square from the inherited width, e.g. 1080 / 9.37 = 115.26,
        // truncated to 115 pixels.
        binding.ivAvatar.getLayoutParams().width = (int) (width / 9.37);
        binding.ivAvatar.getLayoutParams().height = (int) (width / 9.37);
        GlideUtil.setImageCircle(mContext, classPackage.getTeacherAvatar(), binding.ivAvatar, R.drawable.icon_avatar3);
        binding.tvTeacherName.setText(classPackage.getTeacherName());
        binding.progressBar.setMax(classPackage.getTotal());
        binding.progressBar.setProgress(classPackage.getFreezeNum());

        // Kinds other than 0, 1 and 2 leave tvClassType with its previous text.
        if (classPackage.getClassHoursType() == 0) {
            binding.tvClassType.setText("试听课");
        } else if (classPackage.getClassHoursType() == 1) {
            binding.tvClassType.setText("正式课");
        } else if (classPackage.getClassHoursType() == 2) {
            binding.tvClassType.setText("补偿课");
        }
        binding.tvProgress.setText(classPackage.getFreezeNum() + "/" + classPackage.getTotal());
        // icon_wait stays the icon for statuses 0, 7, 8 and 9 and any unlisted code; an unlisted
        // code also leaves the status text empty.
        int icon = R.drawable.icon_wait;
        String statusName = "";

        switch (classPackage.getStatus()) {
            // Pending payment shows the pay bar, the status tip and the countdown started from
            // residueTime.
            case 0:
                binding.layoutPayTime.setVisibility(View.VISIBLE);
                binding.layoutPay.setVisibility(View.VISIBLE);
                binding.layoutStatusTip.setVisibility(View.VISIBLE);
                binding.tvPayTime.setVisibility(View.VISIBLE);
                statusName = ResUtil.getString(R.string.mine_class_package_17);
                startCountdown(classPackage.getResidueTime());
                break;
            case 1:
                icon = R.drawable.icon_mine3;
                statusName = ResUtil.getString(R.string.mine_class_package_18);
                binding.tvValidity.setVisibility(View.VISIBLE);
                // The validity text is shown for status 1 except for compensation packages.
                if (classPackage.getClassHoursType() == 2) {
                    binding.tvValidity.setVisibility(View.GONE);
                }
                binding.layoutAppoint.setVisibility(View.VISIBLE);
                binding.layoutDetail.setVisibility(View.VISIBLE);
                binding.layoutStatusTip.setVisibility(View.VISIBLE);
                break;
            case 2:
                icon = R.drawable.icon_mine3;
                statusName = ResUtil.getString(R.string.mine_class_package_39);
                binding.layoutActions.setVisibility(View.VISIBLE);
                binding.layoutDetail.setVisibility(View.VISIBLE);
                break;
            case 3:
                icon = R.drawable.icon_refund1;
                statusName = ResUtil.getString(R.string.mine_class_package_25);
                binding.layoutActions.setVisibility(View.VISIBLE);
                binding.layoutDetail.setVisibility(View.VISIBLE);
                // The evaluate button appears only when at least one class has been consumed. Its
                // label is set either way and reads by isAppraise: one string when already
                // reviewed, another when not.
                if (classPackage.getFreezeNum() > 0) {
                    binding.tvEvaluate.setVisibility(View.VISIBLE);
                }
                binding.tvEvaluate.setText(ResUtil.getString(classPackage.isAppraise() ? R.string.mine_class_package_27 : R.string.mine_class_package_2));
                break;
            case 4:
                icon = R.drawable.icon_cancelled;
                statusName = ResUtil.getString(R.string.mine_class_package_21);
                binding.tvEvaluate.setVisibility(View.GONE);
                binding.layoutActions.setVisibility(View.VISIBLE);
                break;
            case 5:
                icon = R.drawable.icon_cancelled;
                statusName = ResUtil.getString(R.string.mine_class_package_22);
                binding.layoutActions.setVisibility(View.VISIBLE);
                binding.layoutDetail.setVisibility(View.VISIBLE);
                if (classPackage.getFreezeNum() > 0) {
                    binding.tvEvaluate.setVisibility(View.VISIBLE);
                }
                binding.tvEvaluate.setText(ResUtil.getString(classPackage.isAppraise() ? R.string.mine_class_package_27 : R.string.mine_class_package_2));
                break;
            case 6:
                icon = R.drawable.icon_refund1;
                statusName = ResUtil.getString(R.string.mine_class_package_26);
                // Status 6 hides the whole bottom bar, so none of its buttons can be reached.
                binding.layoutBottom.setVisibility(View.GONE);
                binding.layoutDetail.setVisibility(View.VISIBLE);
                break;
            case 7:
                statusName = ResUtil.getString(R.string.mine_class_package_43);
                binding.layoutDetail.setVisibility(View.VISIBLE);
                binding.layoutSettling.setVisibility(View.VISIBLE);
                binding.layoutRevoke.setVisibility(View.VISIBLE);
                break;
            case 8:
                statusName = ResUtil.getString(R.string.mine_class_package_40);
                binding.tvEvaluate.setVisibility(View.VISIBLE);
                binding.tvEvaluate.setText(ResUtil.getString(classPackage.isAppraise() ? R.string.mine_class_package_27 : R.string.mine_class_package_2));
                binding.layoutActions.setVisibility(View.VISIBLE);
                binding.layoutDetail.setVisibility(View.VISIBLE);

                // For compensation packages, status 8 hides the evaluate button and the action bar
                // that were just shown.
                if (classPackage.getClassHoursType() == 2) {
                    binding.tvEvaluate.setVisibility(View.GONE);
                    binding.layoutActions.setVisibility(View.GONE);
                }
                break;
            case 9:
                statusName = ResUtil.getString(R.string.mine_class_package_42);
                binding.layoutRevoked.setVisibility(View.VISIBLE);
                binding.layoutDetail.setVisibility(View.VISIBLE);
                break;
        }
        binding.tvStatus.setText(statusName);
        binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);


        // The three lists are rebuilt on each bind, and showKeyValList clears its container first,
        // so rows never pile up across reloads.
        List<BaseKeyValDto> infoList = new ArrayList<>();
        List<BaseKeyValDto> priceList = new ArrayList<>();
        List<BaseKeyValDto> orderList = new ArrayList<>();

        // Package kind and class count rows are listed only for statuses 0 and 4.
        if (classPackage.getStatus() == 0 || classPackage.getStatus() == 4) {
            String values = "试听课";
            if (classPackage.getClassHoursType() == 1) {
                values = "正式课";
            } else if (classPackage.getClassHoursType() == 2) {
                values = "补偿课";
            }
            infoList.add(new BaseKeyValDto("课时包类型", values));
            values = String.valueOf(classPackage.getTotal());
            infoList.add(new BaseKeyValDto("课时包课数", values));
        }

        // values is reused as a scratch string for every row below.
        String values = classPackage.getDuration() + "分钟";
        infoList.add(new BaseKeyValDto("单节课时长", values));

        showKeyValList(binding.layoutInfo, infoList);


        values = PriceUtils.formatPrice(classPackage.getPrice());

        // A trial package with price 0 shows the free label instead of a currency amount. The
        // third argument marks the row for the highlight colour in showKeyValList.
        if (classPackage.getPrice() == 0 && classPackage.getClassHoursType() == 0) {
            priceList.add(new BaseKeyValDto("课时包价格", "免费", true));
        } else {
            values = "￥" + values;
            priceList.add(new BaseKeyValDto("课时包价格", values, true));
        }

        // The coupon row appears only when couponId is above 0, shown as a negative amount.
        if (classPackage.getCouponId() > 0) {
            values = "-￥" + PriceUtils.formatPrice(classPackage.getCouponPrice());
            priceList.add(new BaseKeyValDto("优惠券", values, true));
        }
        showKeyValList(binding.layoutPrice, priceList);
        // Compensation packages always list effective-class and break durations. Other kinds list
        // them only when the status is neither 0 nor 4.
        if (classPackage.getClassHoursType() == 2) {
            values = String.valueOf(classPackage.getYxHour());
            orderList.add(new BaseKeyValDto("有效上课时长(分钟)", values));
            values = String.valueOf(classPackage.getTotalFreeHour());
            orderList.add(new BaseKeyValDto("课间休息时长(分钟)", values));
        } else {
            if (classPackage.getStatus() != 0) {
                if (4 != classPackage.getStatus()) {
                    values = String.valueOf(classPackage.getYxHour());
                    orderList.add(new BaseKeyValDto("有效上课时长(分钟)", values));
                    values = String.valueOf(classPackage.getTotalFreeHour());
                    orderList.add(new BaseKeyValDto("课间休息时长(分钟)", values));
                }
            }
        }

        // Used and total durations are listed for every status except 4.
        if (classPackage.getStatus() != 4) {
            values = String.valueOf(classPackage.getUsedDuration());
            orderList.add(new BaseKeyValDto("已上总时长(分钟)", values));
            values = String.valueOf(classPackage.getTotalDuration());
            orderList.add(new BaseKeyValDto("课时包总时长(分钟)", values));
        }
        values = classPackage.getOrderNo();
        orderList.add(new BaseKeyValDto("订单编号", values));
        values = DateUtils.longToDate(classPackage.getCreateTime(), "yyyy-MM-dd HH:mm");
        orderList.add(new BaseKeyValDto("下单时间", values));

        // The payment method row is added only for statuses 1, 2, 3 and 6. A payType outside 1 to
        // 4 still adds the row, with an empty value.
        if (classPackage.getStatus() == 1 || classPackage.getStatus() == 2 || classPackage.getStatus() == 3 || classPackage.getStatus() == 6) {
            values = "";
            switch (classPackage.getPayType()) {
                case 1:
                    values = ResUtil.getString(R.string.mine_class_package_35);
                    break;
                case 2:
                    values = ResUtil.getString(R.string.mine_class_package_30);
                    break;
                case 3:
                    values = ResUtil.getString(R.string.mine_class_package_31);
                    break;
                case 4:
                    values = ResUtil.getString(R.string.mine_class_package_32);
                    break;
                default:
                    break;
            }
            orderList.add(new BaseKeyValDto("支付方式", values));
        }

        showKeyValList(binding.layoutOrder, orderList);

        // The actual paid amount is shown for statuses 1, 2, 3, 5 and 6 and hidden otherwise.
        if (classPackage.getStatus() == 1 || classPackage.getStatus() == 2 || classPackage.getStatus() == 3 || classPackage.getStatus() == 5 || classPackage.getStatus() == 6) {
            binding.layoutActualPrice.setVisibility(View.VISIBLE);
            binding.lineActualPrice.setVisibility(View.VISIBLE);
            showPrice(binding.tvActualPrice, PriceUtils.formatPrice(classPackage.getActualPrice()));
        } else {
            binding.layoutActualPrice.setVisibility(View.GONE);
            binding.lineActualPrice.setVisibility(View.GONE);
        }

        // The refund amount is shown only for statuses 3 and 6.
        if (classPackage.getStatus() == 3 || classPackage.getStatus() == 6) {
            binding.layoutRefundPrice.setVisibility(View.VISIBLE);
            binding.lineRefundPrice.setVisibility(View.VISIBLE);
            binding.tvRefundPrice.setText("￥" + PriceUtils.formatPrice(classPackage.getRefundPrice()));
        } else {
            binding.layoutRefundPrice.setVisibility(View.GONE);
            binding.lineRefundPrice.setVisibility(View.GONE);
        }

        // Runs last so it overrides earlier steps for free trial packages. It hides the validity
        // text that status 1 may have shown and replaces the amount written by showPrice with the
        // free label in the highlight colour.
        if (classPackage.getPrice() == 0 && classPackage.getClassHoursType() == 0) {
            binding.tvValidity.setVisibility(View.GONE);
            binding.tvActualPrice.setText("免费");
            binding.tvActualPrice.setTextColor(ResUtil.getColor(R.color.color_ff544b));
        }
    }

    /**
     * 显示价格
     */
    public final void showPrice(BabushkaText mTv, String price) {
        // Builds the price from two pieces in the same colour: the currency sign at size 12 and
        // the amount at size 20, both converted through DensityUtil.dpToSp. display is called
        // after both pieces are added.
        mTv.reset();
        mTv.addPiece(new BabushkaText.
                Piece.Builder("￥")
                .textColor(Color.parseColor("#FC4359"))
                .textSize(DensityUtil.dpToSp(12))
                .build());
        mTv.addPiece(new BabushkaText.
                Piece.Builder(price)
                .textColor(Color.parseColor("#FC4359"))
                .textSize(DensityUtil.dpToSp(20))
                .build());
        mTv.display();
    }


    public final void showKeyValList(LinearLayout layoutContent, List<BaseKeyValDto> baseKeyValList) {
        // Clearing first makes each call replace the rows instead of appending; an empty list
        // leaves the container empty.
        layoutContent.removeAllViews();
        for (int i = 0; i < baseKeyValList.size(); i++) {
            BaseKeyValDto d = baseKeyValList.get(i);
            // Inflated with no parent, so the item root's layout parameters are not applied, and
            // addView gives the row the container's defaults.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_key_val, null);
            ItemKeyValBinding itemBinding = DataBindingUtil.bind(view);
            // Bottom padding spaces the rows apart. Only highlighted rows change the value colour;
            // others keep the colour from the item layout.
            view.setPadding(0, 0, 0, ResUtil.getDimen(R.dimen.dp_5));
            itemBinding.tvKey.setText(d.getKey());
            itemBinding.tvValue.setText(d.getValue());
            if (d.isHighLight()) {
                itemBinding.tvValue.setTextColor(ResUtil.getColor(R.color.color_FC4359));
            }
            layoutContent.addView(view);
        }
    }

    /**
     * @param type 1取消订单 2结算 3撤销申请
     */
    public final void showActionDialog(String msg, int type) {
        // type picks the request: 1 cancels, 2 settles, 3 withdraws. Each sends the page's orderNo
        // with 100, and only the cancel reply has an observer registered in this class. When the
        // network check fails, or the type is unknown, nothing is sent but the dialog still
        // closes.
        AlertBottomDialog editDialog = new AlertBottomDialog(mActivity);
        editDialog.setMessage(msg);
        editDialog.setTitle("提示");
        editDialog.setNegative(ResUtil.getString(R.string.lib_common_btn_cancel));
        editDialog.setPositive(ResUtil.getString(R.string.lib_common_btn_confim));

        editDialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View view) {
                if (CheckNetwork.checkNetwork(mContext)) {
                    OrderNoPost post = new OrderNoPost(orderNo);
                    switch (type) {
                        case 1:
                            baseAction.cancelClassPackage(post, 100);
                            break;
                        case 2:
                            baseAction.auditCloseCount(post, 100);
                            break;
                        case 3:
                            baseAction.withdrawClassPackage(post, 100);
                            break;
                        default:
                            break;
                    }
                }
                editDialog.dismiss();
            }

            @Override
            public void OnNegativeClic(View view) {
                editDialog.dismiss();

            }
        });

        editDialog.show();
    }

    /**
     * Gives the base class this screen's refresh layout, which bindClassPackage makes visible once
     * data arrives.
     */
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

}
