/*
 * Manages auditing for the user: it shows whether an auditing phone number is bound, lists classes
 * from a paged server reply, and opens the bystander study page for a chosen course. The list
 * reloads from page one every time the activity resumes, so returning from the bind screen shows
 * the new binding. requestPage sets isRefresh and pageNo, requestData asks MineAction for the
 * list, and handleAuditorList applies each reply to both the binding banner and the list. Choosing
 * a course goes through requestCourse, and its reply opens the study page.
 */
package com.renvevik.module_mine.ui.activity.audit;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.adapter.AuditAdapter;
import com.renvevik.module_mine.databinding.ActivityAuditBinding;
import com.renvevik.module_mine.model.AuditorDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 旁听管理
 */
@Route(path = "/module_mine/ui/activity/audit/AuditActivity")
public class AuditActivity extends DatabingBaseActivity<MineAction, ActivityAuditBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_audit;
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_audit_5));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AuditAdapter(width);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // This button opens the course for any row status, while a tap on the whole row
                // does so only for status 1.
                if (id == R.id.tv_todo) { //前往听课
                    String courseNo = AuditActivity.this.adapter.getItem(position).getCourseNo();
                    // A row without a course number shows a toast and sends no request.
                    if(StringUtil.isEmpty(courseNo)){
                        showTipToast("没找到课程编号");
                        return;
                    }
                    requestCourse(courseNo);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with any status other than 1 ignore a row tap.
                if(AuditActivity.this.adapter.getItem(position).getStatus() == 1){
                    String courseNo = AuditActivity.this.adapter.getItem(position).getCourseNo();
                    if(StringUtil.isEmpty(courseNo)){
                        showTipToast("没找到课程编号");
                        return;
                    }
                    requestCourse(courseNo);
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestPage(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPage(true);
            }
        });
    }

    public AuditAdapter adapter;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // initView loads nothing itself, so this reload covers the first start as well as each
        // return to the page, such as from BindAuditActivity.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Refresh resets pageNo to 1 and load-more adds one; offline, pageNo stays and both spinners
     * are stopped.
     */
    public void requestPage(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo += 1;
            }
            requestData();
        }else{
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void requestData() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadAuditors(pageNo);
        }
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_SECURITY_AUDITOR_LIST", null, Object.class).observe(this, data -> {
            try{
                // A payload of any other type fails the cast and is handed to loadJson.
                handleAuditorList((AuditorDto)data);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(data);
            }
        });

        registerObserver("EVENT_KEY_MINE_ATTEND_CLASS", Object.class).observe(this, data -> {
            try{
                // The reply to a course request opens the study page; a payload of the wrong type
                // goes to loadJson.
                openStudyPage((AttendClassInfoDto)data);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(data);
            }
        });
    }

    public final void handleAuditorList(AuditorDto auditorDto){
        AuditorDto.PageBean page = auditorDto.getPage();
        // The binding banner is updated from every page, load-more pages included, and
        // finishLoading uses the page's hasNext flag.
        updateBindingState(auditorDto);
        finishLoading(page.isHasNext());
        if (isRefresh) {
            // An empty refresh shows the placeholder but leaves the old adapter items in place.
            if (CollectionsUtils.isNotEmpty(page.getResult())) {
                setEmptyState(false);
                adapter.setItems(page.getResult());
            } else {
                setEmptyState(true);
            }
        } else {
            adapter.addItems(page.getResult());
            setEmptyState(adapter.getData().size() == 0);
        }
    }

    /**
     * 打开听课页面
     */
    public final void openStudyPage(AttendClassInfoDto dto){
        // The whole dto travels as a Serializable extra named "data", so the study page receives
        // the course info with the navigation.
        ARouter.getInstance().build("/module_study/ui/activity/study/ByStanderMainActivity")
                .withSerializable("data",dto)
                .navigation();
    }

    public final void updateBindingState(AuditorDto dto){
        // isBinding chooses between the bind button and the bound-phone area, and switches the
        // action label between changing the binding and binding an auditing user.
        binding.bindButton.setVisibility(dto.isBinding()? View.GONE:View.VISIBLE);
        binding.boundPhoneLayout.setVisibility(dto.isBinding()? View.VISIBLE:View.GONE);
        binding.tvPhone.setVisibility(dto.isBinding()? View.VISIBLE:View.GONE);
        binding.tvBindAction.setText(dto.isBinding()? "更换绑定":"绑定旁听用户");
        if(StringUtil.isNotEmpty(dto.getAuditorPhone())){
            // The masking keeps the first three and last four digits of an eleven-digit run, so
            // "12345678901" becomes "123****8901"; a number with no such run is shown unchanged,
            // and an empty phone leaves the previous text.
            binding.tvPhone.setText(dto.getAuditorPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    public final void setEmptyState(boolean isEmpty) {
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.placeholderView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public final void finishLoading(boolean isHasMore) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // When hasNext is false, further load-more pulls are closed.
        if (!isHasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 请求课程信息
     */
    public final void requestCourse(String course){
        // Offline, a course tap sends nothing.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadAttendClass(course);
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    public class EventClick {
        public void onClick(View view){
            // Binding and changing the binding both open the same screen.
            if(view.getId() == R.id.tv_bind){
                ARouter.getInstance().build("/module_mine/ui/activity/audit/BindAuditActivity")
                        .navigation();
            }
        }
    }
}
