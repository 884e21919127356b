/*
 * Shows a teacher's profile page. On each resume it requests the teacher detail, the first page of
 * reviews and the weekly timetable through CourseAction. Each result comes back as an event whose
 * key routes it to a handler, and the handler binds it into the data-bound layout. Two horizontal
 * lists, a day header and a grid of time slots, scroll together, and slot selections report their
 * count into selectedCount. Booking takes two steps: a tap posts a verification request, and only
 * a successful verification event gathers the selected rows and opens the appointment screen.
 */
package com.renvevik.module_course.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.adapter.DateTimeAdapter;
import com.renvevik.module_course.adapter.WeekAdapter;
import com.renvevik.module_course.adapter.WeekDataAdapter;
import com.renvevik.module_course.databinding.ActivityTeacherMainBinding;
import com.renvevik.module_course.modle.CourseTimeTabParDto;
import com.renvevik.module_course.modle.EvaluateListDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.ChannelsBean;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.TeacherDetailDto;
import com.syrator.garylianglib.model.TimetableDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.ViewUtils;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Other modules open this screen through ARouter with this exact path string, so it must match
 * their build() calls character for character.
 */
@Route(path = "/module_coures/ui/activity/TeacherMainActivity")
public class TeacherMainActivity extends DatabingBaseActivity<CourseAction, ActivityTeacherMainBinding> {
    /**
     * Read from the "id" intent extra, defaulting to 0 when absent, and sent with every request
     * and navigation from this screen.
     */
    public long teacherId;
    public WeekAdapter weekAdapter;
    public WeekDataAdapter weekDataAdapter;
    /**
     * Mirrors the favourite state. It is set from the teacher detail and then flipped locally on
     * each successful collect result, without re-reading the server.
     */
    public boolean collected;
    /**
     * Null until the first detail event is bound; booking and favouriting check it before acting.
     */
    public TeacherDetailDto teacherDetail;
    /**
     * Number of time slots currently selected. The adapter listener keeps it current and
     * bindTimetable resets it to 0; it is sent as the count for both verification and the
     * appointment screen.
     */
    public int selectedCount;
    /**
     * True while the honor text is shown at full length; the arrow click flips it through
     * updateHonor.
     */
    public boolean honorExpanded = false;

    @Override
    public int intiLayout() {
        return R.layout.activity_teacher_main;
    }

    /**
     * Requests go out through this action, and their results come back as events registered in
     * initEventRespone.
     */
    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        // A missing extra yields 0, so requests would then go out for id 0 rather than failing.
        teacherId=getIntent().getLongExtra("id",0L);
        // The adapters are created here, before onResume can deliver timetable data into them.
        initRv();
        binding.layoutTeacherInfo.rlEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/module_coures/ui/activity/EvaluateListActivity")
                        .withLong("teacherId", teacherId)
                        .navigation();
            }
        });
    }

    @Override
    public void initEventRespone() {
        // Each key pairs one request with its handler, so these strings must match the keys passed
        // to CourseAction in loadData and in the click handler.
        registerObserver("EVENT_KEY_COURSE_CHECK_CLASS_PACKAGE", Object.class).observe(this, o -> handleCheckClassPackage(o));
        registerObserver("EVENT_KEY_COURSE_TEACHER_DETAIL", Object.class).observe(this, o -> handleTeacherDetail(o));
        registerObserver("EVENT_KEY_COURSE_TIMETABLE", Object.class).observe(this, o -> handleTimetable(o));
        registerObserver("EVENT_KEY_COURSE_COLLECT_CANCEL", Object.class).observe(this, o -> handleCollectResult(o));
        registerObserver("EVENT_KEY_COURSE_EVALUATE_LIST1", null, Object.class).observe(this, o -> handleEvaluateList(o));
    }

    /**
     * Second half of booking. A result of 1 means the server accepted the selection, so the
     * selected rows are collected from every day adapter and handed to the appointment screen.
     */
    private void handleCheckClassPackage(Object o) {
        try {
            BaseResultEntity base = new Gson().fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            if (base.getResult() == 1) {
                ArrayList<TimetableDto.RowVosBean> selectList = new ArrayList<>();
                Map<Integer, DateTimeAdapter> map = weekDataAdapter.getDateAdapters();
                if (map != null) {
                    // Keys are read as 0 to size-1, so only adapters stored under those keys are
                    // collected; null entries are skipped.
                    for (int i = 0; i < map.size(); i++) {
                        if (map.get(i) != null) {
                            if (CollectionsUtils.isNotEmpty(map.get(i).getSelectedRows())) {
                                selectList.addAll(map.get(i).getSelectedRows());
                            }
                        }

                    }
                }

                // The list is an ArrayList so it can be passed as a Serializable extra.
                // teacherDetail is set here because verification is only posted once it is
                // non-null.
                ARouter.getInstance().build("/module_coures/ui/activity/appointment/AppointMentActivity")
                        .withBoolean("isTest",teacherDetail.isTest())
                        .withLong("teacherId", teacherDetail.getId())
                        .withInt("count", selectedCount)
                        .withSerializable("data", selectList)
                        .navigation();
            }else{
                showTipToast(base.getMsg());
            }
        } catch (Exception e) {
            // Any exception, including a payload that is not this JSON shape or a null result,
            // passes the raw event to loadJson.
            e.printStackTrace();
            loadJson(o);
        }
    }

    private void handleTeacherDetail(Object o) {
        try {
            // A payload of another type throws ClassCastException here, and the catch hands it to
            // loadJson.
            bindTeacherDetail((TeacherDetailDto) o);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    private void handleTimetable(Object o) {
        try {
            bindTimetable(((CourseTimeTabParDto) o).getColumnVos());
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    /**
     * The same request adds or removes the favourite. The server message is shown for every
     * result, a result of 1 flips the local flag, and a result of 2 sends the user to login.
     */
    private void handleCollectResult(Object o) {
        try {
            BaseResultEntity base = new Gson().fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());

            showTipToast(base.getMsg());
            if (base.getResult() == 1) {
                collected = !collected;
                updateCollectState();
            } else {
                if (base.getResult() == 2) {
                    tologin();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    private void handleEvaluateList(Object o) {
        try {
            bindEvaluate((EvaluateListDto) o);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    /**
     * Shows the review summary and only the first review as a preview. An empty review list shows
     * the placeholder and returns before any preview fields are touched.
     */
    public final void bindEvaluate(EvaluateListDto data) {
        // Tags are rebound only for a non-empty label list, so an empty list leaves any tags
        // already shown.
        if (CollectionsUtils.isNotEmpty(data.getLabelCountList())) {
            bindLabels(binding.layoutTeacherInfo.tflEvaluateRoot, data.getLabelCountList());
        }
        binding.layoutTeacherInfo.tvElvateNum.setText("共" + String.valueOf(data.getAppraisePage().getTotalCount()) + "条");
        List<EvaluateListDto.AppraisePageBean.ResultBean> temp = data.getAppraisePage().getResult();
        if (CollectionsUtils.isEmpty(temp)) {
            ((TextView) binding.layoutTeacherInfo.evaluateNull.findViewById(R.id.tv_error)).setText("暂无相关评论");
            binding.layoutTeacherInfo.evaluateNull.setVisibility(View.VISIBLE);
            binding.layoutTeacherInfo.evaluateList.getRoot().setVisibility(View.GONE);
            return;
        } else {
            binding.layoutTeacherInfo.evaluateNull.setVisibility(View.GONE);
            binding.layoutTeacherInfo.evaluateList.getRoot().setVisibility(View.VISIBLE);
        }
        // The list is non-empty here, because the empty case returned above.
        EvaluateListDto.AppraisePageBean.ResultBean resultBean = temp.get(0);
        ViewUtils.addStartView(mActivity,binding.layoutTeacherInfo.evaluateList.starLayout,resultBean.getStarLevel(),0);
        GlideUtil.setImageCircle(mContext, resultBean.getAvatar(),
                binding.layoutTeacherInfo.evaluateList.ivAvatar, R.drawable.icon_avatar3);
        binding.layoutTeacherInfo.evaluateList.tvTime.setText(DateUtils.longToDate(resultBean.getCreateTime()));
        binding.layoutTeacherInfo.evaluateList.tvNickname.setText(resultBean.getNickname());
        binding.layoutTeacherInfo.evaluateList.tvContent.setText(resultBean.getContent());
        binding.layoutTeacherInfo.evaluateList.tvLevel.setText(resultBean.getLevel());
        // Hidden first so a rebind does not keep the previous review's expression row.
        binding.layoutTeacherInfo.evaluateList.llExpression.setVisibility(View.GONE);
        // Type 1 shows the expression row only when mold is set. Mold values 1, 2 and 3 pick the
        // three face icons and captions; other values show the row without changing its icon or
        // text.
        if(resultBean.getType()==1){
            if(resultBean.getMold()!=null){
                binding.layoutTeacherInfo.evaluateList.llExpression.setVisibility(View.VISIBLE);
                switch (resultBean.getMold()) {
                    case 1:
                        binding.layoutTeacherInfo.evaluateList.ivExpression.setImageResource(R.drawable.icon_expression_satisfy_small);
                        binding.layoutTeacherInfo.evaluateList.tvExpressionText.setText("满意");
                        break;
                    case 2:
                        binding.layoutTeacherInfo.evaluateList.ivExpression.setImageResource(R.drawable.icon_expression_commonly_small);
                        binding.layoutTeacherInfo.evaluateList.tvExpressionText.setText("一般");
                        break;
                    case 3:
                        binding.layoutTeacherInfo.evaluateList.ivExpression.setImageResource(R.drawable.icon_expression_disatisfy_small);
                        binding.layoutTeacherInfo.evaluateList.tvExpressionText.setText("不满意");
                        break;
                }
            }
        }else{
            // For any other type, the level text and star row are made visible and filled again.
            binding.layoutTeacherInfo.evaluateList.tvLevel.setVisibility(View.VISIBLE);
            binding.layoutTeacherInfo.evaluateList.starLayout.setVisibility(View.VISIBLE);
            binding.layoutTeacherInfo.evaluateList.tvLevel.setText(resultBean.getLevel());
            ViewUtils.addStartView(mContext,binding.layoutTeacherInfo.evaluateList.starLayout,resultBean.getStarLevel(),0);
        }

    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes the favourite state, timetable and reviews when the
        // user returns from booking, purchase or the review list.
        super.onResume();
        loadData();
        // Resets the label to match the zero count that the incoming timetable rebind will set.
        binding.tvToAppoint.setText("预约");
    }

    /**
     * Nothing is requested without network, and the screen keeps whatever it last showed. The
     * three requests are independent, and each result is handled when its own event arrives.
     */
    public final void loadData() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.getTeacherDetail(teacherId);  //获取教师详情
            baseAction.getAppraiseList("EVENT_KEY_COURSE_EVALUATE_LIST1", teacherId, 1); //获取教师评论列表
            baseAction.getTeacherClassTable("EVENT_KEY_COURSE_TIMETABLE", teacherId);
        }
    }

    /**
     * A null or empty list is ignored, leaving the previous grid. Otherwise the selection count is
     * reset in both the activity and the adapter, and the first column is marked selected.
     */
    public final void bindTimetable(List<TimetableDto> colunms) {
        if (CollectionsUtils.isNotEmpty(colunms)){
            selectedCount = 0;
            weekDataAdapter.setSelectedCount(0);
            colunms.get(0).setSelected(true);
        // Copies each column's year, time and week onto its rows, so a selected row still carries
        // its date when it travels alone in the appointment list.
        for (TimetableDto column : colunms) {
            for (int j = 0; j < column.getRowVos().size(); j++) {
                column.getRowVos().get(j).setYear(column.getYear());
                column.getRowVos().get(j).setTime(column.getTime());
                column.getRowVos().get(j).setWeek(column.getWeek());
            }
        }
        // Both adapters get the same list, so header column i and data column i describe the same
        // day.
        weekAdapter.setItems(colunms);
        weekDataAdapter.setItems(colunms);}

    }

    /**
     * Stores the detail for the booking, purchase and honor code, then fills the header. Sex 2
     * selects the woman icon and any other value the man icon.
     */
    public final void bindTeacherDetail(TeacherDetailDto data) {
        teacherDetail=data;
        binding.ivCollect.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        GlideUtil.setImageCircle(mContext, data.getAvatar(), binding.ivAvatar,com.syrator.garylianglib.R.drawable.icon_avatar3);
        binding.tvNickname.setText(data.getNickname());
        binding.ivSex.setImageResource(data.getSex() == 2 ? com.syrator.garylianglib.R.drawable.icon_woman : com.syrator.garylianglib.R.drawable.icon_man);
        binding.testTag.setVisibility(data.isTest()?View.VISIBLE:View.GONE);

        // Takes the server's favourite flag on every detail load, replacing any local toggle.
        collected = data.isCollect();
        updateCollectState();

        mContext.getResources().obtainTypedArray(R.array.grade_img).recycle();
        // Grade and diamond values are passed to the shared star-row helper.
        ViewUtils.addStartView(mContext, binding.llGrade, data.getGrade(), data.getDiamond());

        if (CollectionsUtils.isNotEmpty(data.getChannels())) {
            bindChannels(binding.layoutTeacherInfo.tflCourseRoot, data.getChannels());
        }

        binding.layoutTeacherInfo.tvSchool.setText(data.getSchoolName());
        // Collapses the honor text each time a detail is bound, which happens on every resume.
        updateHonor(false);
    }

    /**
     * Each channel becomes one tag. Inflating with a null parent leaves layout params to
     * TagFlowLayout.
     */
    public final void bindChannels(TagFlowLayout tagFlowLayout, List<ChannelsBean> data) {
        tagFlowLayout.setAdapter(new TagAdapter<ChannelsBean>(data) {
            @Override
            public View getView(FlowLayout parent, int position, ChannelsBean item) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_course_text, null);
                view.setText(item.getChannelStr());
                return view;
            }
        });
    }

    public final void bindLabels(TagFlowLayout tagFlowLayout, List<EvaluateListDto.LabelCountListBean> temp) {
        tagFlowLayout.setAdapter(new TagAdapter<EvaluateListDto.LabelCountListBean>(temp) {
            @Override
            public View getView(FlowLayout parent, int position, EvaluateListDto.LabelCountListBean item) {
                // Runs for every tag but always sets the same 10dp right padding on the flow
                // layout.
                parent.setPadding(0,0,ResUtil.getDimen(R.dimen.dp_10),0);
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_evaluate_text, null);
                // Shows the label name and its count separated by a space, for example "name 3".
                view.setText(item.getLabelName() + " " + item.getNumber());
                return view;
            }
        });
    }

    public final void updateCollectState() {
        // The collect icon's selected state carries the favourite flag.
        binding.ivCollect.setSelected(collected);
    }

    /**
     * isShop true shows the honor text up to 100 lines with the put-away icon; false limits it to
     * 2 lines with the drop-down icon. Before the detail arrives it returns without changing
     * anything, and an empty honor hides the arrow.
     */
    public final void updateHonor(boolean isShop){
        if (teacherDetail == null) return;
        honorExpanded = isShop;
        if (StringUtil.isNotEmpty(teacherDetail.getHonor())) {
            binding.layoutTeacherInfo.ivPutWay.setVisibility(View.VISIBLE);
            String data = teacherDetail.getHonor();
           if(isShop){
               binding.layoutTeacherInfo.ivPutWay.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_putaway));
               binding.layoutTeacherInfo.tvHonor.setMaxLines(100);
               binding.layoutTeacherInfo.tvHonor.setText(teacherDetail.getHonor());
           }else{
               binding.layoutTeacherInfo.tvHonor.setMaxLines(2);
               binding.layoutTeacherInfo.ivPutWay.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_dropdown2));
               binding.layoutTeacherInfo.tvHonor.setText(data);
           }
        } else {
            binding.layoutTeacherInfo.ivPutWay.setVisibility(View.GONE);
        }
    }

    public final void initRv() {

        // Time slot labels from resources are passed to the data adapter.
        List<String> times = Arrays.asList(getResources().getStringArray(R.array.time_list)); //获取时间段
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvWeek.setLayoutManager(linearLayoutManager);
        // width comes from the base class and is shared by both adapters so their columns line up.
        weekAdapter = new WeekAdapter(width);
        binding.rvWeek.setAdapter(weekAdapter);
        LinearLayoutManager dataManager = new LinearLayoutManager(this);
        dataManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvWeekData.setLayoutManager(dataManager);
        weekDataAdapter = new WeekDataAdapter(width, times);
        binding.rvWeekData.setAdapter(weekDataAdapter);
        // Each selection change updates the field and shows the count in the booking button label.
        weekDataAdapter.setSelectCountListener(new WeekDataAdapter.SelectCountListener() {
            @Override
            public void onSelectCountChanged(int selectedCount) {
                TeacherMainActivity.this.selectedCount = selectedCount;
                binding.tvToAppoint.setText("预约（已选中"+selectedCount+"节）");
            }
        });
        binding.rvWeek.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a list in a user or fling scroll forwards its motion. scrollBy on the other
                // list leaves that list idle, so it does not echo the motion back and loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.rvWeekData.scrollBy(dx, dy);
                }
            }
        });
        binding.rvWeekData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.rvWeek.scrollBy(dx, dy);
                }
            }
        });
        binding.layoutTeacherInfo.ivPutWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between two lines and full length.
                updateHonor(!honorExpanded);
            }
        });
    }

    /**
     * Bound to the layout through setEventClick; the layout routes taps here, and the handler
     * dispatches on the view id.
     */
    public class EventClick {
        public void onEventClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.tv_buy) {
                // Purchase needs a login and reads the teacher's name and avatar from the loaded
                // detail.
                if (MySharedPreferencesUtil.isLogin(mContext)) {
                    //跳转到购买课程包页面
                    ARouter.getInstance().build("/module_coures/ui/activity/purchase/PurchaseLessonActivity")
                            .withLong("teacherId", teacherId)
                            .withString("name", teacherDetail.getNickname())
                            .withString("avatar",teacherDetail.getAvatar())
                            .navigation();
                } else {
                    showLoginDialog();
                }


            } else if (id == R.id.tv_to_appoint) {   //预约
                if (MySharedPreferencesUtil.isLogin(mContext)) {
                    // A logged-in user without a stored phone is sent to bind one first, and
                    // booking stops.
                    if (StringUtil.isEmpty(MySharedPreferencesUtil.getPhone(mContext))) {
                        ARouter.getInstance().build("/module_mine/ui/activity/login/LoginBindPhoneActivity").navigation();
                        return;
                    }
                    if(teacherDetail!=null){
                            // Checks the count first, then rebuilds the real selection list; the
                            // second empty check stops a positive count that matches no rows.
                            if (selectedCount<=0){
                                ToastUtils.show("请选择上课时间");
                                return;
                            }
                            List<TimetableDto.RowVosBean> selectList = new ArrayList<>();
                            Map<Integer, DateTimeAdapter> map = weekDataAdapter.getDateAdapters();
                            for (int i = 0; i < map.size(); i++) {
                                if (map.get(i) != null) {
                                    if (CollectionsUtils.isNotEmpty(map.get(i).getSelectedRows())) {
                                        selectList.addAll(map.get(i).getSelectedRows());
                                    }
                                }
                            }
                            if (CollectionsUtils.isEmpty(selectList)) {
                                ToastUtils.show("请选择上课时间");
                                return;
                            }
                            // Only posts the verification request; navigation happens when the
                            // result reaches handleCheckClassPackage.
                            if (CheckNetwork.checkNetwork(mContext)) {
                                ((CourseAction)baseAction).postSubscribeVerify("EVENT_KEY_COURSE_CHECK_CLASS_PACKAGE",teacherDetail.getId(),selectedCount);
                            }
                    }



                } else {
                    showLoginDialog();
                }

            } else if (id == R.id.iv_collect) {   //收藏
                // One call both adds and removes the favourite, and handleCollectResult updates
                // the state. If the detail has not arrived yet, the tap shows the login dialog
                // instead.
                if (teacherDetail != null) {  //explain 这里提供 切换收藏状态 collected == true 取消收藏 反之则收藏
                    if (CheckNetwork.checkNetwork(mContext)) {
                        IdBean idBean = new IdBean();
                        idBean.setTeacherId(teacherId);
                        ((CourseAction) baseAction).cancelCollect(idBean);
                    }

                } else {
                    showLoginDialog();
                }
            }
        }
    }

    /**
     * ***************  分******************************割************************************线  *******************************************************
     * ***** 公用方法 ******
     */

    public final void showLoginDialog() {

        // The positive button goes to login and then dismisses the dialog; the negative button
        // only dismisses it.
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage("您当前未登录，请前往登录");
        dialog.setNegative("取消");
        dialog.setPositive("去登录");
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View view) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View view) {
                tologin();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Gives the base class the refresh layout from this screen's binding.
        return binding.refreshLayout;
    }

}
