package com.renvevik.module_home.ui.activity.msg;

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
import com.renvevik.module_home.R;
import com.renvevik.module_home.actions.HomeAction;
import com.renvevik.module_home.adapter.NoticeListAdapter;
import com.renvevik.module_home.databinding.ActivityNoticeListBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.model.AnnounceDto;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 公告/消息
 */
@Route(path = "/module_home/ui/activity/msg/NoticeListActivity")
public class NoticeListActivity extends DatabingBaseActivity<HomeAction, ActivityNoticeListBinding> {
    public NoticeListAdapter noticeAdapter;
    public int fromType;
    public AnnounceDto selectedAnnounce;

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    /**
     * isRefresh is saved here and read again in handleNoticeList to decide between replacing and
     * appending. A refresh resets pageNo to 1; otherwise pageNo advances, for example from 1 to 2
     * on the first load more. When offline, both spinners are stopped and pageNo is left
     * unchanged.
     */
    public void reloadData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            requestNoticePage();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void showEmptyState(boolean empty) {
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Both spinners stop on every response. When hasMore is false, the footer is also switched to
     * its no-more-data state.
     */
    public final void finishRefreshLoad(boolean hasMore) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * This routes by the type of selectedAnnounce, which must already be set by a click. Unlisted
     * types do nothing. Types 7 and 11 first call exitIsNotHaveMain with the main activity's class
     * when one is recorded, then post TO_MAIN and finish. Type 11 also posts TO_STUDY_FM_INDEXT.
     */
    public final void routeByAnnounceType() {
        switch (selectedAnnounce.getType()) {
            case 1:
            case 3:
            case 8:
            case 9:
            case 10:
                ARouter.getInstance().build("/module_mine/ui/activity/classpackage/ClassPackageDetailActivity").withString("orderNo", selectedAnnounce.getBusinessNo()).navigation();
                break;
            case 2:
                ARouter.getInstance().build("/module_mine/ui/activity/wallet/WithdrawRecordActivity").navigation();
                break;
            case 4:
            case 5:
                ARouter.getInstance().build("/module_study/ui/activity/CourseDetailActivity").withString("courseNo", selectedAnnounce.getBusinessNo()).navigation();
                break;
            case 6:
                ARouter.getInstance().build("/module_mine/ui/activity/wallet/WalletActivity").navigation();
                break;
            case 7:
                if (Constants.mainActivity != null) {
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                }
                LiveBus.getDefault().postEvent("TO_MAIN", null, 1);
                finish();
                break;
            case 11:
                if (Constants.mainActivity != null) {
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                }
                LiveBus.getDefault().postEvent("TO_MAIN", null, 2);
                LiveBus.getDefault().postEvent("TO_STUDY_FM_INDEXT", null, 0);
                finish();
                break;
        }
    }

    private void handleAnnounceListEvent(Object entity) {
        try {
            // The payload is expected to be a pager of AnnounceDto. Other types go to loadJson.
            HttpListPager<AnnounceDto> dto = (HttpListPager<AnnounceDto>) entity;
            handleNoticeList(dto);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(entity);
        }
    }

    /**
     * This handles the read-marking response. A result of 1 goes on to the destination of
     * selectedAnnounce, which still holds the item clicked before the request. Any other result
     * shows the server message.
     */
    private void handleReadMsgEvent(Object entity) {
        try {
            BaseResultEntity dto = new Gson().fromJson(entity.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            if (dto.getResult() == 1) {
                routeByAnnounceType();
            } else {
                showTipToast(dto.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(entity);
        }
    }

    /**
     * fromType 0 requests announcements, and any other value requests messages, both for the
     * current pageNo.
     */
    public final void requestNoticePage() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (fromType == 0) {
                baseAction.fetchAnnounceList(pageNo);
            } else {
                baseAction.fetchMessageList(pageNo);
            }
        }
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_HOME_ANNOUNCE_LIST", null, Object.class).observe(this, this::handleAnnounceListEvent);
        registerObserver("EVENT_KEY_HOME_READ_MSG", Object.class).observe(this, this::handleReadMsgEvent);
    }

    public final void initRv() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        noticeAdapter = new NoticeListAdapter(fromType);
        binding.recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is stored so that routeByAnnounceType can still use it after the
                // asynchronous read response.
                selectedAnnounce = noticeAdapter.getItem(position);
                // Announcements always open in WebActivity by id. Messages with status 2 are
                // marked read first and are routed only after the read succeeds; other messages
                // are routed straight away.
                if (fromType == 0) {
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity").withString("title", ResUtil.getString(com.renvevik.module_home.R.string.home_msg_5))
                            .withInt("type", 100)
                            .withSerializable("id", selectedAnnounce.getId())
                            .navigation();
                } else {
                    if (selectedAnnounce.getStatus() == 2) {
                        if (CheckNetwork.checkNetwork(mContext)) {
                            baseAction.readMessage(new IdBean(selectedAnnounce.getId()));
                        }
                    } else {
                        routeByAnnounceType();
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                reloadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                reloadData(true);
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initView() {
        // The value defaults to 0, the announcement list, when no extra is given. It also picks
        // the adapter mode and which list is requested.
        fromType = getIntent().getIntExtra("from", 0);
        binding.topBarLayout.setTitle(fromType == 0 ? ResUtil.getString(com.renvevik.module_home.R.string.home_msg_4) : ResUtil.getString(com.renvevik.module_home.R.string.home_msg_3));

        initRv();
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs on every resume, so status changes made on the opened page are shown on
        // return.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public final void handleNoticeList(HttpListPager<AnnounceDto> dto) {
        // The spinners are stopped before the data is applied.
        finishRefreshLoad(dto.isHasMore());
        // A refresh replaces the list and shows the empty layout when the first page is empty.
        // Load more appends, and shows the empty layout only if nothing at all has been loaded.
        if (isRefresh) {
            //如果是刷新
            if (CollectionsUtils.isNotEmpty(dto.getResult())) {
                showEmptyState(false);
                noticeAdapter.setItems(dto.getResult());
            } else {
                //否则显示空布局
                showEmptyState(true);
            }
        } else {
            //加载更多
            noticeAdapter.addItems(dto.getResult());
            if (noticeAdapter.getData().size() == 0) {
                showEmptyState(true);
            } else {
                showEmptyState(false);
            }
        }
    }
}
