/*
 * Collects a refund or termination request for one class package order and submits it. Order
 * details arrive as intent extras in initView, which fills the header and progress views and
 * starts loading the reason list. That list comes back through the event bus into
 * onReasonListResult and feeds the picker. Picking a reason stores its id in optionId, which both
 * the submit button and the confirm dialog check before a RefundPost goes out through MineAction.
 * A successful result closes the old package list and reopens it on tab 4.
 */
package com.renvevik.module_mine.ui.activity.classpackage;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityApplyRefundBinding;
import com.renvevik.module_mine.model.RefundPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.pickview.PickValueBean;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.garylianglib.widget.dialog.PickViewSelectDialog;
import com.syrator.res.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers pass avatar, name, orderNo, type, total, learn and refund as extras, which initView
 * reads.
 */
@Route(path = "/module_mine/ui/activity/classpackage/ApplyRefundActivity")
public class ApplyRefundActivity extends DatabingBaseActivity<MineAction, ActivityApplyRefundBinding> {

    public String avatarUrl; //头像
    public String userName; //姓名
    public int total; //总课程节数
    public int learned; //已听课节数
    /**
     * Picks the posted request type: true sends type 2, false sends 1.
     */
    public boolean refund; //true 代表退款
    /**
     * Only drives the course label in tvType and is not sent with the request.
     */
    public int type; //1-正式课，2-补偿课，其他-试听课
    public String orderNo;

    /**
     * Selected reason id: 0 means nothing picked yet, -1 means the appended "other" entry that
     * needs typed text, and any other value is a server reason id.
     */
    public int optionId;
    /**
     * Starts empty, so tapping the reason view keeps retrying the load until onReasonListResult
     * fills it.
     */
    public List<PickValueBean> reasons = new ArrayList<>();
    /**
     * Kept so that reopening the picker can dismiss the previous one first.
     */
    public PickViewSelectDialog reasonDialog;


    @Override
    public int intiLayout() {
        return R.layout.activity_apply_refund;
    }

    /**
     * Bound into the layout in initView, which routes clicks on the submit and reason views here.
     */
    public class EventClick {
        public void onViewClick(View v) {
            if (v.getId() == R.id.tv_todo) {
                // Blocks submit until a reason is chosen; the confirm dialog's positive button
                // runs the same two checks again.
                if (optionId == 0 && optionId != -1) {
                    ToastUtils.show("请选择终止原因");
                    return;
                }

                // The "other" entry needs text; whitespace-only input counts as empty after trim.
                if (optionId == -1 && StringUtil.isEmpty(binding.etOtherReason.getText().toString().trim())) {
                    ToastUtils.show(ResUtil.getString(R.string.mine_class_package_11));
                    return;
                }

                showRefundConfirmDialog();

            }
            if (v.getId() == R.id.tv_reason) {
                //未获取理由列表，去重试
                if (CollectionsUtils.isEmpty(reasons)) {
                    baseAction.loadApplyReasons();

                } else {
                    showReasonPicker();
                }

            }
        }
    }

    /**
     * Nothing is posted until the user confirms here.
     */
    public final void showRefundConfirmDialog() {

        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage("您确定申请退款？");
        dialog.setTitle("提示");
        dialog.setNegative(ResUtil.getString(R.string.lib_common_btn_cancel));
        dialog.setPositive(ResUtil.getString(R.string.lib_common_btn_confim));
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View v) {

                if (optionId == 0 && optionId != -1) {
                    ToastUtils.show("请选择终止原因");
                    return;
                }

                if (optionId == -1 && StringUtil.isEmpty(binding.etOtherReason.getText().toString().trim())) {
                    ToastUtils.show(ResUtil.getString(R.string.mine_class_package_11));
                    return;
                }

                // Without a network the post is skipped, but the dialog still closes.
                if (CheckNetwork.checkNetwork(mContext)) {
                    // The text box content goes into the post together with optionId, whichever
                    // reason is chosen.
                    RefundPost refundPost = new RefundPost(orderNo, binding.etOtherReason.getText().toString().trim());
                    // For example, refund true gives type 2.
                    refundPost.setType(refund ? 2 : 1);
                    refundPost.setOptionId(optionId);
                    baseAction.applyRefund(refundPost);
                }
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Builds a fresh picker each time from the current reasons list.
     */
    public final void showReasonPicker() {
        if (reasonDialog != null && reasonDialog.isShowing()) reasonDialog.dismiss();
        reasonDialog = new PickViewSelectDialog(mContext);
        reasonDialog.setTitle("选择终止原因");
        reasonDialog.setData(reasons);
        reasonDialog.setOnClickListener(new PickViewSelectDialog.OnClickListener() {

            @Override
            public void onClick(View v, PickValueBean value) {
                optionId = value.getId();
                binding.tvReason.setText(value.getContent());

                Log.e("xx", "value:" + value.toString());

                // Only the -1 entry shows the text box, its counter and the divider; any other
                // choice hides all three.
                if (value.getId() == -1) {
                    binding.etOtherReason.setVisibility(View.VISIBLE);
                    binding.tvCount.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.VISIBLE);
                } else {
                    binding.etOtherReason.setVisibility(View.GONE);
                    binding.tvCount.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                }
                reasonDialog.dismiss();
            }
        });
        reasonDialog.show();

    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initEventRespone() {
        // Both results arrive on the event bus under these keys as plain objects, and the handlers
        // parse them as JSON from toString().
        registerObserver("EVENT_KEY_MINE_APPLY_REFUND", Object.class).observe(this, result -> {
            onRefundResult(result);

        });

        registerObserver("EVENT_KEY_MINE_APPLY_REASON_LIST", Object.class).observe(this, result -> {
            onReasonListResult(result);

        });
    }

    @Override
    public void initTitlebar() {
        View v = binding.getRoot().findViewById(com.syrator.garylianglib.R.id.top_view);

        mImmersionBar.titleBar(v).keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f).addTag(this.getClass().getName()).init();
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        // A missing extra falls back to false for refund and 0 for type, total and learn, so type
        // 0 shows the trial label.
        refund = getIntent().getBooleanExtra("refund", false);
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_class_package_12));
        avatarUrl = getIntent().getStringExtra("avatar");
        userName =  getIntent().getStringExtra("name");
        orderNo =  getIntent().getStringExtra("orderNo");
        type =  getIntent().getIntExtra("type",0);

        total = getIntent().getIntExtra("total", 0);
        learned = getIntent().getIntExtra("learn", 0);
        // The avatar side is width / 9.37, so a width of 1080 gives 115 px.
        binding.ivAvatar.getLayoutParams().width = (int) (width / 9.37);
        binding.ivAvatar.getLayoutParams().height = (int) (width / 9.37);
        GlideUtil.setImageCircle(mContext, avatarUrl, binding.ivAvatar, R.drawable.icon_avatar3);
        binding.tvName.setText(userName);
        // The max is set before the progress because ProgressBar clamps the progress to the
        // current max.
        binding.progressBar.setMax(total);
        binding.progressBar.setProgress(learned);
        binding.tvType.setText(type == 1 ? "正式课" : type == 2 ? "补偿课" : "试听课");
        binding.tvProgress.setText(learned + "/" + total);
        binding.etOtherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length over 200; for example, "  hi " shows 2/200.
                binding.tvCount.setText(binding.etOtherReason.getText().toString().trim().length() + "/200");
            }

        });

        // First load of the reasons; a later tap on the reason view retries if this one left the
        // list empty.
        baseAction.loadApplyReasons();

    }


    /**
     * 申请结果
     */
    private void onRefundResult(Object result) {
        // Parse failures are only printed, so the user sees nothing for a malformed reply.
        try {
            Gson gson = new Gson();
            BaseResultEntity baseResult = gson.fromJson(result.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());

            // The server message is shown whether the request succeeded or failed.
            showTipToast(baseResult.getMsg());
            if (baseResult.getResult() == 1) {
                //退货成功，刷新列表
                //销毁之前的列表
                if (Constants.listActivity != null) {
                    // Uses the list screen stored in Constants.listActivity to close that screen
                    // through ActivityStack before a new one opens.
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.listActivity.getClass());
                }

                // Opens the list on tab index 4, which ClassPackageListActivity.initView reads as
                // its starting tab.
                ARouter.getInstance().build("/module_mine/ui/activity/classpackage/ClassPackageListActivity").withInt("index", 4).navigation();

                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 终止原因请求结果
     */
    private void onReasonListResult(Object result) {
        try {
            Gson gson = new Gson();
            BaseResultEntity<List<PickValueBean>> baseResult = gson.fromJson(result.toString(), new TypeToken<BaseResultEntity<List<PickValueBean>>>() {
            }.getType());

            if (baseResult.getResult() == 1) {

                // Replaces the whole list with the server data on result 1; on any other result
                // the list stays as it was.
                reasons = baseResult.getData();
                // Appends an "other" entry with id -1. This id is what makes the picker show the
                // text box and what makes both submit checks require text.
                PickValueBean other = new PickValueBean();
                other.setId(-1);
                other.setReason("其他");
                reasons.add(other);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
