/*
 * Shows an appointment form for time slots picked on the previous screen and sends the booking
 * request. initView reads the teacher, test flag, count and the slot list from the intent, draws
 * one tag per slot and asks for the teacher's offered course types. The user picks a grade and
 * subject on another screen (request code 100), may pick a course type when isTest is set, and may
 * toggle package use. Confirm builds an AppointPost through submitAppoint. Server replies arrive
 * through string-keyed observers, are parsed with Gson into BaseResultEntity, and either close the
 * screen, open the low-balance dialog or show the message.
 */
package com.renvevik.module_course.ui.activity.appointment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.databinding.ActivityAppointMentBinding;
import com.renvevik.module_course.modle.SubscribetypeDTO;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.AppointPost;
import com.syrator.garylianglib.model.AppointTimeBean;
import com.syrator.garylianglib.model.TimetableDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.garylianglib.widget.dialog.PickViewBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/module_coures/ui/activity/appointment/AppointMentActivity")
public class AppointMentActivity extends DatabingBaseActivity<CourseAction, ActivityAppointMentBinding> {

    /**
     * Only when true does tapping the course type open the picker; otherwise courseType stays at
     * its default of 1.
     */
    public boolean isTest;
    /**
     * Slots from the "data" extra; each row must already carry its time, week and year, because
     * both the tags and the request read them.
     */
    public List<TimetableDto.RowVosBean> selectedTimes;
    public long teacherId;
    /**
     * Stays 0 until the grade/subject screen returns a result; confirm refuses to submit while it
     * is 0 or less.
     */
    public long subjectId;
    /**
     * Request code for the course type: 1 for the first picker label, 0 for the second, 2 for the
     * third. It also decides the wording and buttons of the low-balance dialog.
     */
    public int courseType = 1;
    /**
     * Null until a course-type reply with result 1 is parsed; while null the picker offers the
     * first two labels.
     */
    public SubscribetypeDTO subscribeType;
    public int count = 0;

    @Override
    public void initEventRespone() {
        // Each key must match the event the matching CourseAction request posts back; the payload
        // arrives untyped and is parsed by the handler.
        registerObserver("EVENT_KEY_COURSE_SUBSCRIBETYPE", Object.class).observe(this, o -> {
            handleSubscribeType(o);
        });
        registerObserver("EVENT_KEY_COURSE_CHECK_CLASS_PACKAGE_TEACHER_MAIN", Object.class).observe(this, o -> {
            handleCheckClassResult(o);
        });
        registerObserver("EVENT_KEY_COURSE_APPOINT",Object.class).observe(this,o -> {
            handleAppointResult(o);
        });
    }

    private void handleSubscribeType(Object o) {
        try {
            // The payload is turned into text with toString and read as JSON; the anonymous
            // TypeToken keeps the generic SubscribetypeDTO type so getData returns that class.
            BaseResultEntity<SubscribetypeDTO> bean = new Gson().fromJson(o.toString(), new TypeToken<BaseResultEntity<SubscribetypeDTO>>() {
            }.getType());
            Log.e("信息", "EVENT_KEY_HOME_IS_PAYMENT");
            // Any other result leaves subscribeType as it was, so the picker keeps its fallback
            // options.
            if (bean.getResult() == 1) {
                subscribeType = bean.getData();

            }
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            e.printStackTrace();
            // On a parse failure the raw payload is handed to the base class's loadJson.
            loadJson(o);
        }
    }

    private void handleCheckClassResult(Object o) {
        try {
            BaseResultEntity b = new Gson().fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            // Result 1 goes on to submit, -1 means the lesson balance is too low, and any other
            // value only shows the server message.
            if (b.getResult() == 1) {
                submitAppoint();
            } else if (b.getResult() == -1) {
                showBalanceInsufficientDialog();
            } else {
                showNormalToast(b.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        binding.tvTitle.setTitle("预约");
        // Missing extras fall back to 0 or false, so a teacherId of 0 is still sent to
        // getSubscribeType.
        teacherId = getIntent().getLongExtra("teacherId", 0);
        isTest = getIntent().getBooleanExtra("isTest", false);
        count = getIntent().getIntExtra("count", 0);
        Object dataObj = getIntent().getSerializableExtra("data");
        // Unchecked cast of the serializable extra; a null or empty list skips the tags, but
        // submitAppoint still iterates selectedTimes.
        selectedTimes = (List<TimetableDto.RowVosBean>) dataObj;
        if (CollectionsUtils.isNotEmpty(selectedTimes)) {
            fillTimeTags();
        }


        binding.gradepicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 is the one onActivityResult checks for; from 3 and teacherId
                // are handed to the picker screen.
                ARouter.getInstance().build("/module_coures/ui/activity/appointment/SelectGradeSubActivity").withInt("from", 3).withLong("teacherId", teacherId).navigation(mActivity, 100);
                mActivity.overridePendingTransition(com.syrator.garylianglib.R.anim.activity_open, com.syrator.garylianglib.R.anim.activity_stay);
            }
        });


        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subjectId <= 0) {
                    ToastUtils.show("请选择年级科目");
                    return;
                }
                submitAppoint();
            }
        });


        binding.courseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTest) {
                    showCourseTypePicker();
                }
            }
        });

        binding.ivUsePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state is the only storage for this option; submitAppoint sends it
                // as 1 or 0.
                binding.ivUsePackage.setSelected(!binding.ivUsePackage.isSelected());
            }
        });

        // Fetched during setup so the course-type picker can limit its options; until the reply
        // arrives the picker uses its two-label fallback.
        baseAction.getSubscribeType(teacherId);

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_appoint_ment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 is read; data is then assumed non-null. A missing
        // subjectId extra resets subjectId to 0.
        if (resultCode == RESULT_OK && requestCode == 100) {
            binding.gradepicker.setText(data.getStringExtra("classSubject"));
            subjectId = data.getLongExtra("subjectId", 0);
        }
    }

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refresh;
    }

    public final void fillTimeTags() {
        // Slot names are indexed by each row's timeLocation. For example, timeLocation 2 shows the
        // third entry of R.array.time_list.
        String[] tt = getResources().getStringArray(R.array.time_list);
        List<String> time_list = Arrays.asList(tt);
        for (int i = 0; i < selectedTimes.size(); i++) {
            // Inflated without a parent, so the view takes its layout params from timeTagLayout
            // when it is added.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_text_key, null);
            ((TextView) view.findViewById(R.id.tv_content)).setText(Public.getDataLast2(selectedTimes.get(i).getTime()) + " " + time_list.get(selectedTimes.get(i).getTimeLocation()) + " (" + Public.getWeekData2(selectedTimes.get(i).getWeek()) + ")");
            binding.timeTagLayout.addView(view);
        }
    }

    private void handleAppointResult(Object o) {
        try {
            BaseResultEntity b = new Gson().fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            // Results 1 and -1 show the message as a tip. Other failures show it as a normal toast
            // instead.
            if (b.getResult() == 1 || b.getResult() == -1) {
                showTipToast(b.getMsg());
            }
            // Result -1 first shows the tip above and then also opens the low-balance dialog.
            if (b.getResult() == 1) {
                finish();
            } else  if (b.getResult() == -1){
                showBalanceInsufficientDialog();
            }else {
                showNormalToast(b.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void submitAppoint() {
        // Without a network connection nothing is sent and no message is shown here.
        if (CheckNetwork.checkNetwork(mContext)) {
            List<AppointTimeBean> appointTimeBeans = new ArrayList<>();
            for (TimetableDto.RowVosBean bean : selectedTimes) {
                // One AppointTimeBean is made per slot, in the same order, from the row's date,
                // slot index and year.
                appointTimeBeans.add(new AppointTimeBean(bean.getTime(), bean.getTimeLocation(), bean.getYear()));
            }
            // The package flag is the current selected state of ivUsePackage, sent as 1 when
            // selected and 0 otherwise.
            AppointPost appointPost = new AppointPost(subjectId, courseType, teacherId, binding.ivUsePackage.isSelected() ? 1 : 0, appointTimeBeans);
            baseAction.appointTeacher(appointPost);


        }
    }


    public final void showCourseTypePicker() {
        PickViewBottomDialog dialog = new PickViewBottomDialog(mActivity);
        dialog.setTitle("课程类型");
        List<String> courseTypes = new ArrayList<>();
        // A type is offered only when its flag equals 1; if no flag is 1 the picker opens with an
        // empty list.
        if (subscribeType != null) {
            if (subscribeType.getFormal() == 1) {
                courseTypes.add("正式课");
            }
            if (subscribeType.getAudition() == 1) {
                courseTypes.add("试听课");
            }
            if (subscribeType.getCompensate() == 1) {
                courseTypes.add("补偿课");
            }
        } else {
            courseTypes.add("正式课");
            courseTypes.add("试听课");
        }

        dialog.setData(courseTypes);
        dialog.setOnClickListener(new PickViewBottomDialog.OnClickListener() {
            @Override
            public void onClick(View v, String content) {
                binding.courseType.setText(content);
                // The chosen label is mapped back to its code; text matching none of the three
                // labels leaves courseType unchanged.
                if (content.equals("正式课")) {
                    courseType = 1;


                } else if (content.equals("试听课")) {
                    courseType = 0;


                } else if (content.equals("补偿课")) {
                    courseType = 2;

                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void showBalanceInsufficientDialog() {
        String content = "";
        // Course type 2 gets a message with no purchase button; every other type is offered a way
        // to buy lessons.
        if (courseType == 2) {
            content = "您的补偿课" + "课时余额不足，如有疑问请联系平台客服";
        } else {
            content = "您的正式课" + "课时余额不足 请先购买课时包";
        }
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage(content);
        dialog.setTitle("提示");
        dialog.setNegative("取消");

        if (courseType != 2) {
            dialog.setPositive("去购买");
        }

        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View v) {
                // Cancelling also closes this screen, so the booking form is dropped.
                dialog.dismiss();
                finish();
            }

            @Override
            public void onPositiveClick(View v) {
                // Opens lesson purchase for the same teacher without finishing this screen, so the
                // user can come back and confirm again.
                ARouter.getInstance().build("/module_coures/ui/activity/purchase/PurchaseLessonActivity").withLong("teacherId", teacherId).navigation();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

}
