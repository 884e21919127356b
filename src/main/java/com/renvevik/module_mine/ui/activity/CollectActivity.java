/*
 * Lists the user's saved teachers in a paged pull-to-refresh list and lets the user open a
 * teacher's page or remove the saved mark. Refresh and load-more both go through requestPage,
 * which sets isRefresh and pageNo before requestData asks MineAction for that page. The list reply
 * arrives in the EVENT_KEY_MINE_COLLECT_LIST observer, and handleList uses the isRefresh value set
 * by the last request to choose between replacing and appending. A confirmed removal reloads the
 * list from page one.
 */
package com.renvevik.module_mine.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.adapter.CollectAdapter;
import com.renvevik.module_mine.databinding.ActivityCollectBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的收藏
 */
@Route(path = "/module_mine/ui/activity/CollectActivity")
public class CollectActivity extends DatabingBaseActivity<MineAction, ActivityCollectBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_collect_1));
        initRv();
    }

    public CollectAdapter adapter;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    /**
     * Example: a refresh sets pageNo to 1, and two load-mores then ask for pages 2 and 3. Offline,
     * isRefresh still changes but pageNo stays, and both spinners are stopped so the layout does
     * not stay in its loading state.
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
        // Sends the current pageNo without touching isRefresh, so the reply is handled according
        // to the last requestPage call.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadCollectList(pageNo);
        }
    }

    public final void initRv() {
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

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CollectAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Row taps do nothing; opening and removing are handled through the child views below.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Both actions use the teacher's id: as the "id" extra for the teacher page and as
                // teacherId in the removal request.
                TeacherDto item = CollectActivity.this.adapter.getItem(position);
                if (id == R.id.cl_parent) {
                    ARouter.getInstance().build("/module_coures/ui/activity/TeacherMainActivity")
                            .withLong("id", item.getId())
                            .navigation();
                }else if(id == R.id.ll_parent || id == R.id.iv_collect){ //收藏
                    // The list is not changed locally; it is reloaded only after the server
                    // confirms the removal.
                    if (CheckNetwork.checkNetwork(mContext)) {
                        IdBean idBean = new IdBean();
                        idBean.setTeacherId(item.getId());
                        baseAction.cancelCollect(idBean);
                    }
                }
            }
        });

        if (binding.refreshLayout != null) {
            // autoRefresh fires the onRefresh callback above, so page 1 loads as soon as the list
            // is set up.
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_COLLECT_LIST", null, Object.class).observe(this, data -> {
            try {
                // The cast is unchecked; a payload of another type fails and its raw data goes to
                // loadJson.
                handleList((HttpListPager<TeacherDto>) data);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(data);
            }
        });

        registerObserver("EVENT_KEY_MINE_COLLECT_CANCEL", Object.class).observe(this, data -> {
            try {
                // The reply is parsed from its string form; the server message is shown in every
                // case, and only result 1 reloads the list from page 1.
                BaseResultEntity etc = new Gson().fromJson(data.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                showTipToast(etc.getMsg());
                if (etc.getResult() == 1) {
                    requestPage(true);
                }
            }catch (Exception e){
                e.printStackTrace();
                loadJson(data);
            }
        });
    }

    public final void handleList(HttpListPager<TeacherDto> pageData) {
        // Spinners stop before the list is touched; when hasMore is false, load-more is closed so
        // further pulls send no request.
        finishLoading(pageData.isHasMore());
        if (isRefresh) {
            // An empty first page only shows the placeholder; the adapter keeps its earlier items
            // hidden behind it.
            if (CollectionsUtils.isNotEmpty(pageData.getResult())) {
                setEmptyState(false);
                adapter.setItems(pageData.getResult());
            } else {
                setEmptyState(true);
            }
        } else {
            // An appended page may be empty; the empty state then depends on the total item count,
            // so earlier rows stay visible.
            adapter.addItems(pageData.getResult());
            setEmptyState(adapter.getData().size() == 0);
        }
    }

    public final void setEmptyState(boolean isEmpty) {
        // The list and placeholder are always opposite, so exactly one of them is visible.
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.placeholderView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public final void finishLoading(boolean isHasMore) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }
}
