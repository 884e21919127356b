/*
 * Lets the user enter a reason and ask to cancel the appointment identified by the recordId extra,
 * sending it through StudyAction.cancelAppoint wrapped in an ApplyExchangePost. The confirm button
 * is wired directly in initView. A blank reason stops the request before any network check. The
 * reply, observed under its own event key, is toasted; on success it opens the result screen with
 * type 1 and this activity finishes.
 */
package com.renvevik.module_study.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_study.R;
import com.renvevik.module_study.actions.StudyAction;
import com.renvevik.module_study.databinding.ActivityAppointCancelBinding;
import com.renvevik.module_study.model.ApplyExchangePost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;

@Route(path = "/module_study/ui/activity/AppointCancelActivity")
public class AppointCancelActivity extends DatabingBaseActivity<StudyAction, ActivityAppointCancelBinding> {

    /**
     * Read from the launching Intent, 0 when absent, and sent unchanged together with the reason.
     */
    private long recordId;

    @Override
    public void initEventRespone() {
        // Uses a key of its own, so only replies posted as cancel results reach
        // handleCancelResult.
        registerObserver("EVENT_KEY_STUDY_CANCEL_APPOINT", Object.class).observe(this, o -> handleCancelResult(o));
    }

    /**
     * Parses the payload's string form into BaseResultEntity. Result 1 opens the result screen
     * with type 1 and finishes; any other value only shows the message. Exceptions are printed and
     * swallowed.
     */
    private void handleCancelResult(Object o) {
        try {
            Gson gson = new Gson();
            BaseResultEntity baseResultEntity = gson.fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(baseResultEntity.getMsg());
            if (baseResultEntity.getResult() == 1) {
                ARouter.getInstance().build("/module_coures/ui/activity/order/ResultActivity")
                        .withInt("type", 1)
                        .navigation();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle("取消预约");
        binding.tvConfirm.setText("申请取消");
        recordId = getIntent().getLongExtra("recordId", 0);

        binding.etCourseType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter reads length/200; for example, it shows "40/200" after 40
                // characters.
                binding.tvCount.setText(binding.etCourseType.getText().toString().length() + "/200");
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only reason is rejected with a toast, and the trimmed text
                // is what gets sent.
                if (StringUtil.isEmpty(binding.etCourseType.getText().toString().trim())) {
                    ToastUtils.show("请填写申请调课的原因");
                    return;
                }
                if (CheckNetwork.checkNetwork(mContext)) {
                    // Uses the constructor that takes only the reason and recordId, unlike the
                    // five-argument form used by the adjust screen.
                    ApplyExchangePost applyExchangePost = new ApplyExchangePost(binding.etCourseType.getText().toString().trim(), recordId);
                    baseAction.cancelAppoint(applyExchangePost);
                }
            }
        });

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_appoint_cancel;
    }

    @Override
    public StudyAction initAction() {
        return new StudyAction(this);
    }

}
