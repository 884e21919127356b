/*
 * Collects a new class time, a grade/subject and a written reason for rescheduling an existing
 * record, then submits them through StudyAction.applyExchange. The time and the subject come back
 * from two picker screens, opened with request codes 100 and 101, and onActivityResult stores them
 * in selectedTime and subjectId. initView reads recordId, type and teacherId from the launching
 * Intent. Confirmation needs all three inputs, and the reply observed under the event key always
 * produces a toast; on success it also opens the result screen.
 */
package com.renvevik.module_study.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_study.R;
import com.renvevik.module_study.actions.StudyAction;
import com.renvevik.module_study.databinding.ActivityApplyAdjustCourseBinding;
import com.renvevik.module_study.model.ApplyExchangePost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.AppointTimeBean;
import com.syrator.garylianglib.model.TimetableDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

@Route(path = "/module_study/ui/activity/ApplyAdjustCourseActivity")
public class ApplyAdjustCourseActivity extends DatabingBaseActivity<StudyAction, ActivityApplyAdjustCourseBinding> {
    /**
     * Null until the time picker returns a result; the confirm handler treats null as "no time
     * chosen".
     */
    public TimetableDto.RowVosBean selectedTime;
    private long recordId;
    private int type;
    /**
     * Zero means no subject has been picked yet. Only the subject picker's result sets it, and
     * confirm refuses to submit while it is 0.
     */
    private long subjectId;
    private long teacherId;

    @Override
    public StudyAction initAction() {
        return new StudyAction(this);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initEventRespone() {
        // Replies posted under this key are routed to handleExchangeResult, bound to this
        // activity's lifecycle so the observer stops with the activity.
        registerObserver("EVENT_KEY_COURSE_APPLY_EXCHANGE", Object.class).observe(this, o -> handleExchangeResult(o));
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle("申请调课");
        // Each extra defaults to 0 when absent. recordId and type go unchanged into the request,
        // and teacherId is passed to both pickers.
        recordId = getIntent().getLongExtra("recordId", 0);
        type = getIntent().getIntExtra("type", 0);
        teacherId = getIntent().getLongExtra("teacherId", 0);
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200; for example, a 15-character reason
                // displays "15/200". Nothing here stops input past 200.
                binding.tvCount.setText(binding.etReason.getText().toString().length() + "/200");
            }
        });

    }

    /**
     * Turns the event payload into a string with toString and parses it as BaseResultEntity. The
     * message is toasted on every parsed reply, but only result 1 opens the result screen with
     * type 2 and closes this activity. A parse failure is caught and printed, and the screen stays
     * open.
     */
    private void handleExchangeResult(Object o) {
        try {
            Gson gson = new Gson();
            BaseResultEntity baseResultEntity = gson.fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(baseResultEntity.getMsg());
            if (baseResultEntity.getResult() == 1) {
                ARouter.getInstance().build("/module_coures/ui/activity/order/ResultActivity")
                        .withInt("type", 2)
                        .navigation();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_apply_adjust_course;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the time picker launched from tv_select_time, and code 101 matches the
        // subject picker launched from tv_select_grade_sub. Results that are not RESULT_OK fall
        // through, so earlier choices are kept.
        if (resultCode == RESULT_OK && requestCode == 100) {
            selectedTime = (TimetableDto.RowVosBean) data.getSerializableExtra("time");
            String[] timeArray = getResources().getStringArray(R.array.time_list);
            List<String> timeList = Arrays.asList(timeArray);
            // timeLocation is an index into the time_list resource; for example, timeLocation 2
            // picks its third label. The text reads as the formatted date, the slot label, then
            // the weekday in parentheses.
            binding.tvSelectTime.setText(Public.getDataLast2(selectedTime.getTime()) + " " + timeList.get(selectedTime.getTimeLocation()) + " (" +
                    Public.getWeekData2(selectedTime.getWeek()) + ")");
        } else if (resultCode == RESULT_OK && requestCode == 101) {
            binding.tvSelectGradeSub.setText(data.getStringExtra("classSubject"));
            // The label and the id come from the same result, so the subject shown matches the id
            // that confirm sends.
            subjectId = data.getLongExtra("subjectId", 0);
        }
    }

    public class EventClick {
        public void onViewClick(View v) {
            int viewId = v.getId();
            // The from values (3 here, 1 for the time picker) are passed to each picker. The
            // request codes given to navigation must stay in step with the checks in
            // onActivityResult.
            if (viewId == R.id.tv_select_grade_sub) {
                ARouter.getInstance().build("/module_coures/ui/activity/appointment/SelectGradeSubActivity")
                        .withInt("from", 3)
                        .withLong("teacherId", teacherId)
                        .navigation(mActivity, 101);
                mActivity.overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
            } else if (viewId == R.id.tv_confirm) {
                // Checks run in the order time, then subject, then reason; the first one missing
                // is toasted and stops the submit.
                if (selectedTime == null) {
                    ToastUtils.show("请选择调课后的上课时间");
                    return;
                }
                if (subjectId == 0) {
                    ToastUtils.show("请选择年级科目");
                    return;
                }
                if (StringUtil.isEmpty(binding.etReason.getText().toString().trim())) {
                    ToastUtils.show("请填写申请调课的原因");
                    return;
                }
                // With no network nothing is sent. Otherwise the trimmed reason and the selected
                // time's date, slot and year are packed together with recordId and type.
                if (CheckNetwork.checkNetwork(mContext)) {
                    ApplyExchangePost applyExchangePost = new ApplyExchangePost(subjectId, new AppointTimeBean(selectedTime.getTime(),
                            selectedTime.getTimeLocation(), selectedTime.getYear()), binding.etReason.getText().toString().trim(), recordId, type);
                    baseAction.applyExchange(applyExchangePost);
                }
            } else if (viewId == R.id.tv_select_time) {
                ARouter.getInstance().build("/module_coures/ui/activity/appointment/SelectCourseDataActivity")
                        .withInt("from", 1)
                        .withLong("teacherId", teacherId)
                        .navigation(mActivity, 100);
                mActivity.overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
            }
        }
    }
}
