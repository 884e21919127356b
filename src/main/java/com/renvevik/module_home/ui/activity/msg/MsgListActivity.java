package com.renvevik.module_home.ui.activity.msg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvevik.module_home.R;
import com.renvevik.module_home.actions.HomeAction;
import com.renvevik.module_home.adapter.MsgListAdapter;
import com.renvevik.module_home.databinding.ActivityMsgListBinding;
import com.renvevik.module_home.model.MsgListBean;
import com.renvevik.module_home.model.UnReadDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

/**
 * 消息中心
 */
@Route(path = "/module_home/ui/activity/msg/MsgListActivity")
public class MsgListActivity extends DatabingBaseActivity<HomeAction, ActivityMsgListBinding> {
    public MsgListAdapter msgAdapter;

    /**
     * The payload is expected to be an UnReadDto. Other types fail the cast and go to loadJson.
     */
    private void handleUnReadEvent(Object entity) {
        try {
            UnReadDto dto = (UnReadDto) entity;
            updateUnReadSummary(dto);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(entity);
        }
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_HOME_UNREAD", null, Object.class).observe(this, this::handleUnReadEvent);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_msg_list;
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(com.renvevik.module_home.R.string.home_msg_1));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        msgAdapter = new MsgListAdapter();
        binding.recyclerView.setAdapter(msgAdapter);

        // Items come from MsgListBean.values() in declaration order. updateUnReadSummary relies on
        // that order, writing announcement data to item 0 and message data to item 1.
        msgAdapter.setItems(Arrays.asList(MsgListBean.values()));
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MsgListBean bean = msgAdapter.getItem(position);
                // NoticeListActivity treats from 0 as announcements and any other value as
                // messages. Beans other than ANNOUNCE and NOTICE do nothing on click.
                switch (bean) {
                    case ANNOUNCE:
                        ARouter.getInstance().build("/module_home/ui/activity/msg/NoticeListActivity").withInt("from", 0).navigation();
                        break;
                    case NOTICE:
                        ARouter.getInstance().build("/module_home/ui/activity/msg/NoticeListActivity").withInt("from", 1).navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are fetched again on every resume, so coming back from a notice list updates the
        // summary.
        loadUnReadCount();
    }

    public final void loadUnReadCount() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.fetchUnreadCount();
        }
    }

    /**
     * 通知概括
     */
    public final void updateUnReadSummary(UnReadDto dto) {
        //公告
        msgAdapter.getData().get(0).setMsgCount(dto.getNewsCount());
        msgAdapter.getData().get(0).setContent(StringUtil.isNotEmpty(dto.getNewsContent()) ? dto.getNewsContent() : "暂无内容");
        String time = "";
        // A time of zero or less means there is nothing to date, so the time is left empty.
        // Today's times show as HH:mm and older ones as yyyy-MM-dd.
        if (dto.getNewsTime() <= 0) {
            time = "";
        } else {
            //判断是否为今天，是：时分 否：年月日
            if (DateUtils.getSysIsToday(dto.getNewsTime())) {
                time = DateUtils.longToDate(dto.getNewsTime(), "HH:mm");
            } else {
                time = DateUtils.longToDate(dto.getNewsTime(), "yyyy-MM-dd");
            }
        }
        msgAdapter.getData().get(0).setTime(time);


        //消息
        msgAdapter.getData().get(1).setMsgCount(dto.getMsgCount());
        msgAdapter.getData().get(1).setContent(StringUtil.isNotEmpty(dto.getMsgContent()) ? dto.getMsgContent() : "暂无内容");

        // This follows the same rule as the announcement time. time is reassigned on every branch,
        // so the announcement's value never carries over to the message row.
        if (dto.getMsgTime() > 0) {
            if (DateUtils.getSysIsToday(dto.getMsgTime())) {
                time = DateUtils.longToDate(dto.getMsgTime(), "HH:mm");
            } else {
                time = DateUtils.longToDate(dto.getMsgTime(), "yyyy-MM-dd");
            }
        } else {
            time = "";
        }
        msgAdapter.getData().get(1).setTime(time);

        // The setters change the item objects in place, so a full notify is needed to redraw both
        // rows.
        msgAdapter.notifyDataSetChanged();
    }
}
