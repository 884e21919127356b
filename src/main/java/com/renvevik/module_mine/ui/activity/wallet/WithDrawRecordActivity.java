/*
 * Screen that lists the user's withdrawal records page by page. Pull-to-refresh and load-more both
 * go through loadRecords, which sets the isRefresh flag and pageNo and asks MineAction to load
 * that page. The page then comes back through the event observer and is passed to applyPager,
 * which reads the same isRefresh flag to choose between replacing and appending rows. The first
 * page is requested by autoRefresh at the end of initView, and tapping a record in status 4 opens
 * a bottom dialog with its remark.
 */
package com.renvevik.module_mine.ui.activity.wallet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.adapter.WithdrawRecordAdapter;
import com.renvevik.module_mine.databinding.ActivityWithDrawRecordBinding;
import com.renvevik.module_mine.model.WithdrawRecordDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * WithDrawRecordActivity extends DatabingBaseActivity
 * description 提现记录Activity
 */
@Route(path = "/module_mine/ui/activity/wallet/WithdrawRecordActivity")
public class WithDrawRecordActivity extends DatabingBaseActivity<MineAction, ActivityWithDrawRecordBinding> {

    /**
     * Set in initView and used by the click handler to look up the tapped record and by applyPager
     * to replace or append rows.
     */
    public WithdrawRecordAdapter recordAdapter;

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_with_draw_record;
    }

    @Override
    public void initView() {
        // 设置 TopBar 标题
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_wallet_14));

        // 设置 RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recordAdapter = new WithdrawRecordAdapter();
        binding.recyclerView.setAdapter(recordAdapter);

        // 点击状态为4的记录时弹窗显示备注
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WithdrawRecordDto withdrawRecord = recordAdapter.getItem(position);
                if(withdrawRecord.getStatus() == 4){
                    showMessageDialog(withdrawRecord.getRemark());
                }
            }
        });


        // 设置 SmartRefreshLayout 监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords(true);
            }
        });

        if (binding.refreshLayout != null) {
            // Fires onRefresh, so the first page loads through loadRecords(true) without a user
            // pull.
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 加载提现记录数据
     */
    public void loadRecords(boolean refresh) {
        // Stored before the network check so that applyPager later knows whether the incoming page
        // replaces the list or extends it.
        isRefresh = refresh;
        // With no network, getDatas is not called and no page will come back to end the spinners,
        // so both are stopped here; pageNo is left unchanged.
        if (!CheckNetwork.checkNetwork2(mContext)) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            return;
        }
        // Refresh restarts from page 1, while load-more moves one page on, e.g. pageNo 2 becomes
        // 3.
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        getDatas();
    }

    /**
     * 处理数据加载后的空视图显示
     *
     * @param empty 是否为空
     */
    public final void showEmptyView(boolean empty) {
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * 处理 RefreshLayout 的完成状态
     *
     * @param hasMore 是否有更多数据
     */
    public final void finishRefreshAndLoad(boolean hasMore) {
        // Both are finished because one method serves both refresh and load-more pages; when
        // hasMore is false, the footer is also put in its no-more-data state.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Shows the message with a single negative button that closes the dialog; the positive handler
     * does nothing.
     */
    public final void showMessageDialog(String message) {
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage(message);
        dialog.setTitle(ResUtil.getString(R.string.mine_wallet_22));
        dialog.setNegative(ResUtil.getString(R.string.mine_wallet_23));
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View v) {
            }
        });
        dialog.show();
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_WITHDRAW_RECORD", null, Object.class).observe(this, (v) -> {
            try {
                // The cast does not check the element type, so it fails only when v is not an
                // HttpListPager; any exception here, including one thrown by applyPager, falls
                // back to loadJson with the raw value.
                HttpListPager<WithdrawRecordDto> pager = (HttpListPager<WithdrawRecordDto>) v;
                applyPager(pager);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(v);
            }
        });
    }

    /**
     * 将分页数据填充到 Adapter 并更新空视图
     *
     * @param pager 分页数据
     */
    public final void applyPager(HttpListPager<WithdrawRecordDto> pager) {
        // Runs first so the spinner stops whether or not the page has rows.
        finishRefreshAndLoad(pager.isHasMore());

        // On refresh, an empty result only switches to the empty view: the adapter keeps its old
        // rows, which stay hidden because the RecyclerView is gone.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(pager.getResult())) {
                showEmptyView(false);
                recordAdapter.setItems(pager.getResult());
            } else {
                showEmptyView(true);
            }
        } else {
            // Load-more appends the page, and the empty view depends on the total row count, so an
            // empty extra page after earlier rows leaves the list visible.
            recordAdapter.addItems(pager.getResult());
            showEmptyView(recordAdapter.getData().isEmpty());
        }
    }


    /**
     * 获取提现记录数据
     */
    public final void getDatas() {
        // Checks the network again, so direct calls also skip the request when offline; the page
        // sent is the pageNo set by loadRecords.
        if (CheckNetwork.checkNetwork2(mContext)) {
            //请求数据
            baseAction.loadWithdrawRecords(pageNo);
        }
    }


}
