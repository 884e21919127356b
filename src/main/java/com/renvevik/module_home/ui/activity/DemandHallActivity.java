/*
 * Shows a paged list of posted demands, with pull-to-refresh and load-more, a button to post a new
 * demand and a tap-through to each demand's detail. Every onResume calls autoRefresh, which
 * triggers onRefresh, then refreshData(true), then requestPage, which asks HomeAction for page
 * pageNo. The page comes back through the observer in initEventRespone, and bindPage either
 * replaces or appends rows depending on isRefresh. pageNo and isRefresh are inherited fields set
 * in refreshData before each request, and bindPage trusts the flag to match the page that arrives.
 */
package com.renvevik.module_home.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.module_home.R;
import com.renvevik.module_home.actions.HomeAction;
import com.renvevik.module_home.adapter.DemandHallListAdapter;
import com.renvevik.module_home.databinding.ActivityDemandHallBinding;
import com.renvevik.module_home.model.DemandHallDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/module_home/ui/activity/DemandHallActivity")
public class DemandHallActivity extends DatabingBaseActivity<HomeAction, ActivityDemandHallBinding> {

    /**
     * Created in initView. Its rows are replaced on refresh and extended on load-more.
     */
    public DemandHallListAdapter listAdapter;

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_demand_hall;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initView() {
        //设置标题
        binding.topBarLayout.setTitle("需求大厅");
        //初始化相关点击事件
        binding.llPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转发布需求页面
                ARouter.getInstance().build("/module_home/ui/activity/PushDemandActivity").navigation();
            }
        });
        //设置刷新事件监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down reloads from page 1, and pulling up asks for the next page.
                refreshData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshData(false);
            }
        });

        listAdapter = new DemandHallListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(listAdapter);
        //列表项点击事件监听
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The row's id is passed as the "id" extra, which DemandDetailActivity reads as
                // its demandId.
                DemandHallDto demandHallDto = listAdapter.getItem(i);
                //跳转页面
                ARouter.getInstance().build("/module_home/ui/activity/DemandDetailActivity").withLong("id", demandHallDto.getId()).navigation();
            }
        });

    }

    /**
     * The list payload is handed to handleListResult, which expects an HttpListPager.
     */
    @Override
    public void initEventRespone() {
        //接收返回的列表结果
        registerObserver("EVENT_KEY_HOME_DEMAND_HALL", null, Object.class).observe(this, object -> handleListResult(object));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means a demand posted or deleted on another screen shows up
        // when the user comes back here.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 请求分页数据结果
     *
     * @param object result
     */
    private void handleListResult(Object object) {
        try {
            // Generic types are not checked at runtime, so this fails only when the payload is not
            // an HttpListPager at all. In that case the object goes to loadJson.
            HttpListPager<DemandHallDto> pager = (HttpListPager<DemandHallDto>) object;
            bindPage(pager);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(object);
        }
    }

    //绑定列表数据
    public final void bindPage(HttpListPager<DemandHallDto> result) {
        // Both spinners are stopped first. When the server reports no more pages, load-more is
        // switched to its no-more-data state.
        finishRefreshing(result.isHasMore());
        // A refresh replaces the rows, or shows the empty layout when the page is empty. Load-more
        // appends, and shows the empty layout only if the total row count is still zero.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(result.getResult())) {
                setEmptyState(false);
                listAdapter.setItems(result.getResult());
            } else {
                setEmptyState(true);
            }
        } else {
            listAdapter.addItems(result.getResult());
            setEmptyState(listAdapter.getData().size() == 0);
        }
    }

    public void refreshData(boolean isRefresh) {
        // The flag is stored even without network. Example: a refresh sets pageNo to 1, and two
        // load-mores then request pages 2 and 3. With no network, pageNo is left unchanged and
        // both indicators are stopped.
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            requestPage();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    //请求列表数据
    public final void requestPage() {
        // The network is checked again here, since requestPage is public and can be called apart
        // from refreshData.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.fetchDemandHall(pageNo);
        }
    }

    //显示是否为空视图
    public final void setEmptyState(boolean isEmpty) {
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    //结束下拉和上拉
    public final void finishRefreshing(boolean isHasMore) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
