package com.renvevik.module_study.ui.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.lib_live.LiveConstant;
import com.renvevik.lib_live.listener.TRTCLiveRoomCallback;
import com.renvevik.lib_live.manager.TRTCLiveRoom;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.lib_live.model.TRTCLiveRoomDef;
import com.renvevik.lib_live.model.UserSignDto;
import com.renvevik.module_study.R;
import com.renvevik.module_study.actions.StudyAction;
import com.renvevik.module_study.databinding.ActivityCourseDetailBinding;
import com.renvevik.module_study.model.ApplyExchangePost;
import com.renvevik.module_study.model.StudyRecordDetailDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.data.BaseKeyValDto;
import com.syrator.garylianglib.databinding.ItemKeyValBinding;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_study/ui/activity/CourseDetailActivity")
public class CourseDetailActivity extends DatabingBaseActivity<StudyAction, ActivityCourseDetailBinding> {
    /**
     * This is null until the first detail event is bound; the click handlers read it without a
     * check.
     */
    public StudyRecordDetailDto recordDetail;

    public String courseNo;

    @Override
    public void initEventRespone() {
        registerObserver(
                "EVENT_KEY_STUDY_DETAIL",
                null,
                Object.class
        ).observe(this, this::onStudyDetailEvent);

        registerObserver(
                "EVENT_KEY_STUDY_CANCEL_APPLY100",
                Object.class
        ).observe(this, this::onCancelApplyEvent);

        // These event keys must match the strings passed to fetchUserSign and fetchAttendClassInfo
        // below, or the responses never reach these handlers.
        registerObserver(
                "EVENT_KEY_STUDY_IM_USER_SIGN100",
                Object.class
        ).observe(this, this::onImUserSignEvent);

        registerObserver(
                "EVENT_KEY_STUDY_ATTEND_CLASS2",
                Object.class
        ).observe(this, this::onAttendClassEvent);


    }
    @Override
    public int intiLayout() {
        return R.layout.activity_course_detail;
    }

    @Override
    public StudyAction initAction() {
        return new StudyAction(this);
    }

    @Override
    public void initView() {
        binding.setClick(new EventClick());
        binding.titleBar.setTitle("课程详情");
        // This is null when the extra is missing. The join button checks for empty, but loadDetail
        // sends it as is.
        courseNo = getIntent().getStringExtra("courseNo");
    }

    public class EventClick {
        public void onClick(View v) {
            if (v.getId() == R.id.tv_agree) {
                showConfirmDialog("你确定同意？", 1, recordDetail);
            } else if (v.getId() == R.id.tv_unagree) {
                showConfirmDialog("你确定拒绝？", 2, recordDetail);
            } else if (v.getId() == R.id.tv_cancel) {
                showConfirmDialog("您确定撤销申请？", 3, recordDetail);
            } else if (v.getId() == R.id.tv_join_course) {
                if (StringUtil.isEmpty(courseNo)) {
                    showTipToast("没找到课程编号");
                    return;
                }
                // A non-empty encodedConfig means a user sign was already stored by loginImCall,
                // so joining goes straight to the attend request. Otherwise only the sign request
                // and IM login run, and joining happens on a later tap once encodedConfig is set.
                if (StringUtil.isNotEmpty(LiveConstant.encodedConfig)) {
                    attendCourse(courseNo);
                } else {
                    requestImUserSign();
                }
            } else if (v.getId() == R.id.tv_apply_adjust) {
                ARouter.getInstance().build("/module_study/ui/activity/ApplyAdjustCourseActivity")
                        .withInt("type", recordDetail.getType())
                        .withLong("recordId", recordDetail.getId())
                        .withLong("teacherId", recordDetail.getTeacherId())
                        .navigation();
            } else if (v.getId() == R.id.tv_cancel_apply) {
                ARouter.getInstance().build("/module_study/ui/activity/AppointCancelActivity")
                        .withLong("recordId", recordDetail.getId())
                        .navigation();
            }else if(v.getId()==R.id.tv_to_evaluate){
                // isAppraise decides between writing an evaluation and viewing the existing one.
                // Both receive the course number under the key orderNo.
                if(!recordDetail.isAppraise()){
                    ARouter.getInstance().build("/module_mine/ui/activity/classpackage/EvaluateActivity")
                            .withString("orderNo",recordDetail.getCourseNo())
                            .withInt("from",1)
                            .navigation();
                }else{
                    ARouter.getInstance().build("/module_mine/ui/activity/classpackage/EvaluateDetailActivity")
                            .withString("orderNo",recordDetail.getCourseNo())
                            .withInt("from",1)
                            .navigation();
                }
            }else if(v.getId()== R.id.iv_avatar||v.getId()==R.id.tv_name){
                //老师
                ARouter.getInstance().build("/module_coures/ui/activity/TeacherMainActivity")
                        .withLong("id",recordDetail.getTeacherId())
                        .navigation();
            }
        }
    }

    /**
     * A payload that is not a StudyRecordDetailDto fails the cast and is handed to loadJson. A
     * null payload passes the cast but throws inside bindRecordDetail, so it also ends in loadJson
     * after the content views were already made visible.
     */
    private void onStudyDetailEvent(Object o) {
        try {
            StudyRecordDetailDto entity = (StudyRecordDetailDto) o;
            bindRecordDetail(entity);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    /**
     * The response text is parsed as a BaseResultEntity and its message is always shown. Only
     * result 1 triggers a reload of the detail. A parse failure is only printed.
     */
    private void onCancelApplyEvent(Object o) {
        try {
            Gson gson = new Gson();

            Type listType = new TypeToken<BaseResultEntity>() {
            }.getType();
            BaseResultEntity entity = gson.fromJson(o.toString(), listType);
            showTipToast(entity.getMsg());
            if (entity.getResult() == 1) {
                loadDetail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onImUserSignEvent(Object o) {
        try {
            Log.e("XX","登录信息");
            loginImCall((UserSignDto) o);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    private void onAttendClassEvent(Object o) {
        try {
            navigateToStuTrtcMain((AttendClassInfoDto) o);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    /**
     * This passes the activity's courseNo alongside the dto, not a value taken from the dto.
     */
    public final void navigateToStuTrtcMain(AttendClassInfoDto dto) {
        ARouter.getInstance().build("/module_study/ui/activity/study/StuTrtcMainActivity")
                .withSerializable("data", dto)
                .withString("courseNo", courseNo)
                .navigation();
    }

    /**
     * Without network nothing is requested, and the screen keeps whatever was last bound.
     */
    public final void loadDetail() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.fetchRecordDetail(courseNo);
        }
    }

    /**
     * Every action button and the reason block are hidden before the status switch. A rebind after
     * a status change therefore shows only the buttons for the new status. A status outside 0 to 6
     * leaves the title empty and shows no actions.
     */
    public final void bindRecordDetail(StudyRecordDetailDto detail) {
        recordDetail=detail;
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llBottom.setVisibility(View.VISIBLE);
        List<BaseKeyValDto> courseList = new ArrayList<>();
        String course_name = "";
        String course_val = "";
        courseList.clear();
        course_name = "上课时间";
        course_val = DateUtils.getMDHMWeek(detail.getBespeakTime());
        courseList.add(new BaseKeyValDto(course_name, course_val));
        course_name = "年级科目";
        course_val = detail.getChannelStr();
        courseList.add(new BaseKeyValDto(course_name, course_val));
        course_name = "课程类型";
        // Type 1 and 2 get their own labels; any other value, including 0, is shown with the third
        // label.
        if (detail.getType() == 1) {
            course_val = "正式课";
        } else if (detail.getType() == 2) {
            course_val = "补偿课";
        } else {
            course_val = "试听课";
        }
        courseList.add(new BaseKeyValDto(course_name, course_val));
        course_name = "课程时长";
        course_val = detail.getClassduration() + "分钟";
        courseList.add(new BaseKeyValDto(course_name, course_val));
        fillKeyValues(binding.llCourseInfo, courseList);

        //第二部分
        List<BaseKeyValDto> courseList2 = new ArrayList<>();
        courseList2.clear();
        course_name = "课程编号";
        course_val = detail.getCourseNo();
        courseList2.add(new BaseKeyValDto(course_name, course_val));

        List<BaseKeyValDto> courseList3 = new ArrayList<>();
        courseList3.clear();

        GlideUtil.setImageCircle(mContext, detail.getAvatar(), binding.ivAvatar, R.drawable.icon_avatar3);
        binding.tvName.setText(detail.getNickname());
        binding.tvToEvaluate.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvUnagree.setVisibility(View.GONE);
        binding.tvAgree.setVisibility(View.GONE);
        binding.tvCancelApply.setVisibility(View.GONE);
        binding.tvApplyAdjust.setVisibility(View.GONE);
        binding.tvJoinCourse.setVisibility(View.GONE);
        binding.llReason.setVisibility(View.GONE);
        String global_title = "";
        switch (detail.getStatus()){
            case 0:
                global_title = ResUtil.getString(R.string.study_title_1);
                if (detail.isCanApply()) {
                    binding.tvCancelApply.setVisibility(View.VISIBLE);
                    binding.tvApplyAdjust.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                global_title = ResUtil.getString(R.string.study_title_2);
                String time2 = "";
                time2 = DateUtils.longToDate(detail.getAttendClassTime(), "yyyy-MM-dd HH:mm");
                courseList2.add(new BaseKeyValDto("实际开课时间", time2));
                binding.tvJoinCourse.setVisibility(View.VISIBLE);
                break;

            case 2:
                global_title = ResUtil.getString(R.string.study_title_3);
                time2 = "未开课";
                if (detail.getAttendClassTime() > 0) {
                    time2 = DateUtils.longToDate(detail.getAttendClassTime(), "yyyy-MM-dd HH:mm");
                }
                courseList2.add(new BaseKeyValDto("实际开课时间", time2));
                if (detail.getFinishClassTime() > 0) {
                    time2 = DateUtils.longToDate(detail.getFinishClassTime(), "yyyy-MM-dd HH:mm");
                    courseList2.add(new BaseKeyValDto("实际下课时间", time2));
                }
                // Rows for free time and class hours are added only for positive values, so zero
                // hides the row.
                if (detail.getFreeHour() > 0) {
                    course_val = detail.getFreeHour() + "";
                    courseList2.add(new BaseKeyValDto("课间休息（分钟）", course_val));
                }
                if (detail.getClassHour() > 0) {
                    course_val = detail.getClassHour() + "课时";
                    courseList2.add(new BaseKeyValDto("使用课时", course_val));
                }

                // For type 2 the whole bottom bar is hidden, overriding the VISIBLE set at the top
                // of this method. The same rule is repeated for status 5.
                if(detail.getType()==2){
                    //补偿课直接隐藏
                    binding.tvToEvaluate.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                }else{
                    binding.tvToEvaluate.setText(ResUtil.getString(detail.isAppraise()?R.string.study_title_11:R.string.study_title_10));
                    binding.tvToEvaluate.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                binding.llReason.setVisibility(View.VISIBLE);
                // When auditBy is 0 the agree and refuse buttons are offered; any other value
                // offers only cancel.
                if (detail.getAuditBy() == 0) {
                    global_title = ResUtil.getString(R.string.study_title_8);
                    binding.tvUnagree.setVisibility(View.VISIBLE);
                    binding.tvAgree.setVisibility(View.VISIBLE);
                } else {
                    global_title = ResUtil.getString(R.string.study_title_7);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }

                String yuyue_reason_2 = "";
                yuyue_reason_2 = detail.getCancelReason();

                courseList3.add(new BaseKeyValDto("取消预约原因", yuyue_reason_2));
                fillKeyValues(binding.llReasonInfo, courseList3);
                break;
            case 4:
                global_title = ResUtil.getString(R.string.study_title_4);
                binding.llBottom.setVisibility(View.VISIBLE);
                break;
            case 5:
                global_title = ResUtil.getString(R.string.study_title_9);
                if(detail.getType()==2){
                    //补偿课直接隐藏
                    binding.tvToEvaluate.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                }else{
                    binding.tvToEvaluate.setText(ResUtil.getString(detail.isAppraise()?R.string.study_title_11:R.string.study_title_10));
                    binding.tvToEvaluate.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
                String time_3 = "未开课";
                if (detail.getAttendClassTime() > 0) {
                    time_3 = DateUtils.longToDate(detail.getAttendClassTime(), "yyyy-MM-dd HH:mm");
                }
                courseList2.add(new BaseKeyValDto("实际开课时间", time_3));
                if (detail.getFinishClassTime() > 0) {
                    time_3 = DateUtils.longToDate(detail.getFinishClassTime(), "yyyy-MM-dd HH:mm");
                    courseList2.add(new BaseKeyValDto("实际下课时间", time_3));
                }
                if (detail.getFreeHour() > 0) {
                    course_val = detail.getFreeHour() + "";
                    courseList2.add(new BaseKeyValDto("课间休息（分钟）", course_val));
                }
                if (detail.getClassHour() > 0) {
                    course_val = detail.getClassHour() + "课时";
                    courseList2.add(new BaseKeyValDto("使用课时", course_val));
                }
                break;
            case 6:
                binding.llReason.setVisibility(View.VISIBLE);
                //调课详情
                String time_6 = "";
                time_6 = DateUtils.getMDHMWeek(detail.getTransferClassTime());
                courseList3.add(new BaseKeyValDto("调课后的上课时间", time_6));

                course_name = "调课后的年级科目";
                course_val = detail.getTransferChannelStr();

                courseList3.add(new BaseKeyValDto(course_name, course_val));
                String yuyue_reason_4 = "";
                yuyue_reason_4 = detail.getTransferReason();
                courseList3.add(new BaseKeyValDto("申请调课原因", yuyue_reason_4));
                if (detail.getAuditBy() == 0) {
                    global_title = ResUtil.getString(R.string.study_title_6);
                    binding.tvUnagree.setVisibility(View.VISIBLE);
                    binding.tvAgree.setVisibility(View.VISIBLE);
                } else {
                    global_title = ResUtil.getString(R.string.study_title_5);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                fillKeyValues(binding.llReasonInfo, courseList3);
                break;
        }
        binding.tvStatus.setText(global_title);
        fillKeyValues(binding.llRecordInfo, courseList2);
    }

    /**
     * The layout is cleared first so repeated binds on resume do not stack rows. An empty list
     * leaves the layout empty.
     */
    public final void fillKeyValues(LinearLayout layout, List<BaseKeyValDto> keyList) {
        layout.removeAllViews();
        for (int i = 0; i < keyList.size(); i++) {
            BaseKeyValDto beans = keyList.get(i);
            View view = LayoutInflater.from(mActivity).inflate(
                    com.syrator.garylianglib.R.layout.item_key_val, null);
            // The binding is taken from the inflated item view so key and value can be set
            // directly.
            ItemKeyValBinding itemBinding = (ItemKeyValBinding) DataBindingUtil.bind(view);
            itemBinding.tvKey.setText(beans.getKey());
            itemBinding.tvValue.setText(beans.getValue());
            layout.addView(view);
        }
    }

    //请求IM用户签名
    public final void requestImUserSign() {
        // Without a stored token the sign is not requested, and the tap on join has no visible
        // effect.
        if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getToken(mContext))) {
            baseAction.fetchUserSign("EVENT_KEY_STUDY_IM_USER_SIGN100");
        }
    }

    public final void attendCourse(String courseNo) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.fetchAttendClassInfo("EVENT_KEY_STUDY_ATTEND_CLASS2", courseNo);
        }
    }

    /**
     * Reloading on every resume refreshes the status after returning from the adjust, cancel or
     * evaluate screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDetail();
    }

    public void loginImCall(UserSignDto userSignDto) {
        Log.e("XX","loginIMCall");
        try{
            // The sign is stored before login is attempted and cleared again if login reports a
            // non-zero code or throws. While it is set, later taps on join skip the sign request.
            LiveConstant.encodedConfig=userSignDto.getUserSign();
            TRTCLiveRoom liveRoom= TRTCLiveRoom.getInstance(mActivity);
            TRTCLiveRoomDef.TRTCLiveRoomConfig config=new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, "");
            // SDKAppID placeholder
            liveRoom.login(0, userSignDto.getUsername(), userSignDto.getUserSign(), config, new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onResult(int code, String msg){
                    Log.e("XX","loginIMCall："+code+" MSG:"+msg);
                    if(0==code){
                        liveRoom.setSelfProfile(userSignDto.getNickname(), userSignDto.getAvatar(),
                                new TRTCLiveRoomCallback.ActionCallback(){
                                    @Override
                                    public void onResult(int code, String msg) {

                                    }
                        });
                    } else {
                        LiveConstant.encodedConfig = "";
                    }
                }
            });
        }catch (Exception e){
            LiveConstant.encodedConfig = "";
            Log.e("XX","loginIMCall Exception:"+e.getMessage());
           e.printStackTrace();
        }
    }


    /**
     * type 1 sends 0 and type 2 sends 1 to the agree-or-refuse path. Status 6 selects the transfer
     * path and any other status the cancel-bespeak path. type 3 withdraws by record id. The detail
     * is captured when the dialog is built, not read again on click.
     */
    public final void showConfirmDialog(String msg, int type, StudyRecordDetailDto detail) {
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage(msg);
        dialog.setTitle("提示");
        dialog.setNegative("取消");
        dialog.setPositive("确定");
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View v) {
                if (type == 1) {//同意
                    if (CheckNetwork.checkNetwork(mContext)) {
                        ApplyExchangePost myPost = new ApplyExchangePost(detail.getId(), 0);
                        baseAction.cancelApplyToPath(myPost, 100, detail.getStatus()==6?"classRecord/agreeOrRefuseTransferApply":"classRecord/agreeOrRefuseCancelBespeak");
                    }
                } else if (type == 2) {//拒绝
                    if (CheckNetwork.checkNetwork(mContext)) {
                        ApplyExchangePost myPost = new ApplyExchangePost(detail.getId(), 1);
                        baseAction.cancelApplyToPath(myPost, 100, detail.getStatus()==6?"classRecord/agreeOrRefuseTransferApply":"classRecord/agreeOrRefuseCancelBespeak");
                    }
                } else if (type == 3) {//撤销申请
                    if (CheckNetwork.checkNetwork(mContext)) {
                        IdBean myPost = new IdBean(detail.getId());
                        baseAction.cancelApplyById(myPost, 100);
                    }
                }
                // The dialog closes on confirm even when the network check fails and nothing was
                // sent.
                dialog.dismiss();
            }
        });
        dialog.show();
    }



}
