/*
 * Shows one tab of the user's study records as a paged list with pull-to-refresh and load-more.
 * Requests go through the StudyAction presenter, and list and cancel results come back through
 * observers whose event keys end in requestType, the same value sent with those requests. Row
 * buttons open confirmation dialogs or other screens; a successful agree, refuse or cancel reloads
 * page 1. Joining a class stores the course number in the parent StudyFragment's title, then
 * either attends directly when a user sign is cached or requests a new sign first.
 */
package com.renvevik.module_study.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.lib_live.LiveConstant;
import com.renvevik.lib_live.listener.TRTCLiveRoomCallback;
import com.renvevik.lib_live.manager.TRTCLiveRoom;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.lib_live.model.TRTCLiveRoomDef;
import com.renvevik.lib_live.model.UserSignDto;
import com.renvevik.module_study.R;
import com.renvevik.module_study.actions.StudyAction;
import com.renvevik.module_study.adapter.StudyContentAdapter;
import com.renvevik.module_study.databinding.FragmentStudyListBinding;
import com.renvevik.module_study.model.ApplyExchangePost;
import com.renvevik.module_study.model.StudyRecordDto;
import com.renvevik.module_study.ui.StudyFragment;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class StudyContentFragment extends BaseLazyFragment<StudyAction, FragmentStudyListBinding> {

    /**
     * Tab index read from the arguments in onCreate; initListeners hands it to
     * StudyContentAdapter, and requestType is derived from it.
     */
    public int position = 0;
    public StudyContentAdapter adapter;
    public String type;
    /**
     * Record type for the server, mapped from position in onCreate; it is sent with every list and
     * cancel request and suffixes the observed event keys.
     */
    public int requestType;

    /**
     * Position and type go into the arguments rather than fields so that onCreate can read them
     * back when the fragment is recreated.
     */
    public static StudyContentFragment newInstance(int position,String type) {
        StudyContentFragment studyContentFragment = new StudyContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("type",type);
        studyContentFragment.setArguments(bundle);
        return studyContentFragment;
    }

    @Override
    public StudyAction createPresenter() {
        return new StudyAction(mActivity) ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_list;
    }

    @Override
    public void init(View root) {

    }
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }
    @Override
    public void initEventRespone() {
        // Suffixing the key with requestType keeps fragments created for different positions from
        // receiving each other's list results.
        registerObserver("EVENT_KEY_STUDY_RECORD_LIST" + requestType, null, Object.class).observe(
                this,
                this::onRecordListLoaded
        );

        registerObserver("EVENT_KEY_STUDY_CANCEL_APPLY" + requestType, Object.class).observe(
                this, this::onCancelApplyResult);
    }

    @Override
    public void initView() {
        super.initView();
        initListeners();
    }
    public void enterLiveRoom(AttendClassInfoDto attendClassInfoDto){
        // The parent fragment's title holds the course number set by the join-course click, not a
        // display title.
        Log.e("xx","courseNo:"+((StudyFragment)getParentFragment()).title);
        // Navigation happens only when a course number is present; the class info travels as a
        // serializable "data" extra alongside it.
        if (StringUtil.isNotEmpty(((StudyFragment)getParentFragment()).title)){
            ARouter.getInstance().build("/module_study/ui/activity/study/StuTrtcMainActivity").withSerializable("data",attendClassInfoDto)
                    .withString("courseNo",((StudyFragment)getParentFragment()).title)
                    .navigation();
        }
    }
    /**
     * Fetches class attendance info after a network check; unlike the list keys, this event key is
     * not suffixed by requestType.
     */
    public final void attendClass(String courseNo) {
        if (CheckNetwork.checkNetwork2(mContext)){
            getPresenter().fetchAttendClassInfo("EVENT_KEY_STUDY_ATTEND_CLASS",courseNo);
        }
    }
    public void loginTrtc(UserSignDto userSignDto) {
        try{
            // The user sign is stored before login is attempted and cleared again if login fails;
            // the join-course click checks this value to decide between attending directly and
            // fetching a new sign.
            LiveConstant.encodedConfig = userSignDto.getUserSign();
            // Login result callbacks chain: a successful login sets the nickname and avatar, and a
            // successful profile update then attends the course stored in the parent's title.
            TRTCLiveRoom  mTRTCLiveRoom = TRTCLiveRoom.getInstance(mActivity);
            TRTCLiveRoomDef.TRTCLiveRoomConfig mLiveRoomConfig = new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, "");
            // SDKAppID placeholder
            mTRTCLiveRoom.login(0, userSignDto.getUsername(), userSignDto.getUserSign(), mLiveRoomConfig, new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onResult(int code, String msg) {
                    Log.e("XX","loginIMCall："+code+" MSG:"+msg);
                    if (code == 0 ){
                        mTRTCLiveRoom.setSelfProfile( userSignDto.getNickname(), userSignDto.getAvatar(),
                                new TRTCLiveRoomCallback.ActionCallback() {
                                    @Override
                                    public void onResult(int code, String msg) {
                                        // A failed profile update only shows the message; the
                                        // stored sign is kept, so the next join click attends
                                        // directly.
                                        if (code == 0){
                                            attendClass(((StudyFragment)getParentFragment()).title);
                                        }else{
                                            ToastUtils.show(msg);
                                        }

                                    }
                                });
                    }else{
                        // Clearing the sign makes the next join click request a fresh one instead
                        // of attending with a sign that failed to log in.
                        LiveConstant.encodedConfig = "";
                        ToastUtils.show(msg);
                    }
                }
            });

        }catch (Exception e){
            // Any exception during setup also clears the sign, for the same reason as a failed
            // login.
            LiveConstant.encodedConfig = "";
            e.printStackTrace();
        }
    }
    public final void requestImUserSign() {
        // Without a stored token nothing is requested, so a join click from a logged-out user has
        // no visible effect.
        if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getToken(mContext)))
            getPresenter().fetchUserSign("EVENT_KEY_STUDY_IM_USER_SIGN");
    }

    /**
     * 取消申请相关结果返回
     *
     * @param obj
     */
    private void onCancelApplyResult(Object obj) {
        try {
            // The result arrives as an object whose string form is parsed as JSON; a parse failure
            // is only printed and shows no toast.
            BaseResultEntity model = new Gson().fromJson(obj.toString(),
                    new TypeToken<BaseResultEntity>() {
                    }.getType());
            showTipToast(model.getMsg());
            // A result of 1 reloads from page 1 so the changed record's new state is shown.
            if (model.getResult() == 1) {
                loadData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onRecordListLoaded(Object obj) {
        try {
            // The cast fails when the event carries something other than a pager, and that case,
            // like any exception from updateRecordList, falls through to the base class's loadJson
            // with the raw object.
            HttpListPager<StudyRecordDto> listEntity =  (HttpListPager<StudyRecordDto>) obj;
            updateRecordList(listEntity);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(obj);
        }
    }

    public final void updateRecordList(HttpListPager<StudyRecordDto> modelEntity) {
        // Spinners are stopped before the list is touched, so they stop even when the result is
        // empty.
        finishRefreshing(modelEntity.isHasMore());
        // A refresh replaces the list and a load-more appends. For example, an empty refresh shows
        // the empty layout, while an empty load-more keeps the list visible if it already holds
        // items.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(modelEntity.getResult())) {
                toggleEmptyView(false);
                adapter.setItems(modelEntity.getResult());
            } else toggleEmptyView(true);
        } else {
            adapter.addItems(modelEntity.getResult());
            toggleEmptyView(adapter.getData().size() == 0);
        }
    }

    public final void initListeners() {
        // Refresh restarts at page 1 and load-more asks for the next page; loadData keeps the page
        // counter.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new StudyContentAdapter(position);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field, so the record is read through the
                // fragment's own adapter.
                StudyRecordDto record = StudyContentFragment.this.adapter.getItem(position);

                ARouter.getInstance()
                        .build("/module_study/ui/activity/CourseDetailActivity")
                        .withString("courseNo", record.getCourseNo())
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StudyRecordDto record = StudyContentFragment.this.adapter.getItem(position);

                // Each clickable child view id selects one action for the tapped record.
                int id = view.getId();
                if (id == R.id.tv_agree) {
                    // The numbers 1, 2 and 3 select the request built in confirmRecordAction.
                    confirmRecordAction("你确定同意？", 1, record);
                } else if (id == R.id.tv_unagree) {
                    confirmRecordAction("你确定拒绝？", 2, record);
                } else if (id == R.id.tv_cancel) {
                    confirmRecordAction("您确定撤销申请？", 3, record);
                } else if (id == R.id.tv_join_course) {

                    ((StudyFragment)getParentFragment()).title = StudyContentFragment.this.adapter.getItem(position).getCourseNo();
                    if (StringUtil.isEmpty(((StudyFragment)getParentFragment()).title)){
                        showTipToast("没找到课程编号");
                        return;
                    }
                    // A cached sign means login already succeeded, so the sign fetch and login are
                    // skipped.
                    if (StringUtil.isNotEmpty(LiveConstant.encodedConfig)){
                        attendClass(((StudyFragment)getParentFragment()).title);
                    }else{
                        requestImUserSign();
                    }



                } else if (id == R.id.tv_apply_adjust) {

                    // The adjust screen receives the record's type, id and teacher id.
                    ARouter.getInstance().build("/module_study/ui/activity/ApplyAdjustCourseActivity")
                            .withInt("type", record.getType())
                            .withLong("recordId", record.getId())
                            .withLong("teacherId", record.getTeacherId())
                            .navigation();
                } else if (id == R.id.tv_cancel_apply) {
                    ARouter.getInstance().build("/module_study/ui/activity/AppointCancelActivity")
                            .withLong("recordId", record.getId())
                            .navigation();
                } else if (id == R.id.tv_to_evaluate) {
                    // Records not yet appraised open the evaluation form and the others open the
                    // existing evaluation; both get the course number as orderNo and from = 1.
                    if (!record.isAppraise()) {
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/classpackage/EvaluateActivity")
                                .withString("orderNo", record.getCourseNo())
                                .withInt("from", 1)
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/classpackage/EvaluateDetailActivity")
                                .withString("orderNo", record.getCourseNo())
                                .withInt("from", 1)
                                .navigation();
                    }
                } else if (id == R.id.iv_avatar || id == R.id.tv_name) {
                    // The avatar and the name both open the teacher's page by teacher id.
                    ARouter.getInstance()
                            .build("/module_coures/ui/activity/TeacherMainActivity")
                            .withLong("id", record.getTeacherId())
                            .navigation();
                }
            }
        });
    }

    /**
     * 确认操作
     *
     * @param msg  提示
     * @param type 类型：1=同意，2=拒绝 3=撤销申请
     */
    public final void confirmRecordAction(String msg, int type, StudyRecordDto record) {
        // Runs only when the user confirms. Agree and refuse build the same post with 0 or 1 as
        // its second value, and the endpoint depends on the record's status: status 6 goes to the
        // transfer endpoint and any other status to the booking-cancel endpoint. For example,
        // refusing a status-6 record posts (id, 1) to the transfer path.
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage(msg);
        dialog.setTitle("提示");
        dialog.setNegative("取消");
        dialog.setPositive("确定");
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View v) {
                switch (type) {
                    case 1:
                        // When the network check fails no request is sent, but the dialog is still
                        // dismissed below.
                        if (CheckNetwork.checkNetwork(mContext)) {
                            ApplyExchangePost params = new ApplyExchangePost(record.getId(), 0);
                            getPresenter().cancelApplyToPath(params, requestType,
                                    record.getStatus() != 6 ? "classRecord/agreeOrRefuseCancelBespeak" :
                                            "classRecord/agreeOrRefuseTransferApply");
                        }
                        break;
                    case 2:
                        if (CheckNetwork.checkNetwork(mContext)) {
                            ApplyExchangePost params = new ApplyExchangePost(record.getId(), 1);
                            getPresenter().cancelApplyToPath(params, requestType,
                                    record.getStatus() != 6 ? "classRecord/agreeOrRefuseCancelBespeak" :
                                            "classRecord/agreeOrRefuseTransferApply");
                        }
                        break;
                    case 3:
                        if (CheckNetwork.checkNetwork(mContext)) {
                            // Revoking an application sends only the record id, whatever the
                            // record's status.
                            IdBean idBean = new IdBean(record.getId());
                            getPresenter().cancelApplyById(idBean, requestType);
                        }
                        break;
                }
                // Dismissal comes after the switch, so the dialog also closes for a type that
                // matches no case.
                dialog.dismiss();
            }

            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void toggleEmptyView(boolean isNull) {
        // Exactly one of the list and the empty layout is visible at any time.
        binding.recyclerView.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);
    }

    public final void finishRefreshing(boolean hasMoreData) {
        // Both finish calls are made because the caller does not track whether a refresh or a
        // load-more was running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // With no more data, further load-more is disabled until a later refresh.
        if (hasMoreData == false) binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            position = arguments.getInt("position");
            type = arguments.getString("type");
            // Mapping: position 0 gives 0, 1 gives 4, and any higher n gives n - 1 (position 3
            // gives 2). When there are no arguments, position and requestType both stay 0.
            requestType = position;
            if (position == 0)
                requestType = 0;
            else if (position == 1)
                requestType = 4;
            else
                requestType = position - 1;
        }
    }

    /**
     * 第一次对用户可见时
     */
    @Override
    public void onFragmentFirst() {
        // Triggers the refresh listener, so loadData(true) runs only for a logged-in user.
        super.onFragmentFirst();
        // 登录成功刷新
        if (MySharedPreferencesUtil.isLogin(mActivity))
            if (binding.refreshLayout != null)
                binding.refreshLayout.autoRefresh();
    }

    /**
     * 每次有用户可见时
     */
    @Override
    public void onFragmentVisble() {
        // Each return to the tab reloads from page 1, so loaded later pages are replaced.
        super.onFragmentVisble();
        // 登录成功刷新
        if (MySharedPreferencesUtil.isLogin(mActivity))
            if (binding.refreshLayout != null)
                binding.refreshLayout.autoRefresh();
    }

    /**
     * @param isRefresh 是否刷新
     */
    public void loadData(boolean isRefresh) {
        // isRefresh is stored before the network check because updateRecordList reads it to choose
        // between replacing and appending.
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (this.isRefresh) {
                // After pages 1 and 2 are loaded, a refresh resets pageNo to 1 and a load-more
                // asks for page 3.
                pageNo = 1;
            } else {
                pageNo++;
            }
            loadRecords();
        } else {
            // When offline, the page counter is left unchanged and both spinners are stopped,
            // since the result handler that would stop them is never reached.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void loadRecords() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            // The list result comes back through the observer registered under
            // EVENT_KEY_STUDY_RECORD_LIST plus requestType.
            getPresenter().fetchRecordList(requestType, pageNo);
        }
    }
}
