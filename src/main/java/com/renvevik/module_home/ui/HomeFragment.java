/*
 * Drives a home screen that loads home info (banner, ad column and virtual statistics) and a paged
 * teacher list through the presenter. Results come back through observers keyed by event strings,
 * which bind the data and end the refresh or load-more animation. Before each teacher request,
 * refreshOrLoadMore sets the inherited isRefresh and pageNo, and bindTeacherPage later reads
 * isRefresh to replace or append items. bannerList and columnList are stored while binding and
 * read again by the click handlers. Several clicks open pages through ARouter only when logged in,
 * and otherwise show a bottom login dialog.
 */
package com.renvevik.module_home.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.renvevik.module_home.R;
import com.renvevik.module_home.actions.HomeAction;
import com.renvevik.module_home.databinding.FragmentHomeBinding;
import com.renvevik.module_home.model.HomeInfoDto;
import com.syrator.garylianglib.adapter.project.HeighQuiteTeaAdapter;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.model.LinkDto;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.garylianglib.model.UserInfoDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.HomePublic;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.widget.cusview.gallery.BannerHolder;
import com.syrator.garylianglib.widget.cusview.gallery.LJNCBViewHolderCreator;
import com.syrator.garylianglib.widget.cusview.gallery.LJNConvenientBanner;
import com.syrator.garylianglib.widget.cusview.gallery.LJNOnItemClickListener;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyFragment<HomeAction, FragmentHomeBinding> {

    /**
     * Banner image order matches this list, so a banner click position indexes straight into it;
     * it stays null until the first bindHomeInfo.
     */
    public List<LinkDto> bannerList;
    /**
     * Only the first element is used, for both the ad image and the ad click target.
     */
    public List<LinkDto> columnList;
    public HeighQuiteTeaAdapter teacherAdapter;


    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }

    /**
     * If the layout is already refreshing or loading, both states are finished first and
     * autoRefresh runs 500 ms later; otherwise autoRefresh runs at once. The refresh then reaches
     * refreshOrLoadMore(true) through the listener set in initView.
     */
    public void refreshData() {
        if (getSmartRefreshLayout() != null) {
            if (getSmartRefreshLayout().getState() == RefreshState.Refreshing || getSmartRefreshLayout().getState() == RefreshState.Loading) {
                getSmartRefreshLayout().finishRefresh();
                getSmartRefreshLayout().finishLoadMore();
                // The restart is posted instead of run directly, so that it comes after the finish
                // calls above.
                getSmartRefreshLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getSmartRefreshLayout().autoRefresh();
                    }
                }, 500);

            } else {
                getSmartRefreshLayout().autoRefresh();
            }
        }
    }


    public final void loadHomeData() {
        //请求首页数据
        getPresenter().fetchHomeInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void init(View view) {
        ImmersionBar.setTitleBar(getActivity(),binding.titleBar);
        binding.setClick(new EventClick());
    }

    @Override
    public void initEventRespone() {
        //首页基础数据
        registerObserver("EVENT_KEY_HOME_BASE_INFO",Object.class).observe(this, resp -> {
            // If the cast fails, the catch passes the raw response to loadJson.
            try {
                bindHomeInfo((HomeInfoDto) resp);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(resp);
            }
        });

        //导师列表
        registerObserver("EVENT_KEY_HOME_TEACHER_LIST", null,Object.class).observe(this, resp -> {
            // The refresh is finished on both the success and failure paths, so a bad response
            // cannot leave the indicator spinning.
            try {
                HttpListPager<TeacherDto> resultData = (HttpListPager<TeacherDto>) resp;
                //刷新完成
                finishRefreshLoad(true);
                bindTeacherPage(resultData);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(resp);
                //刷新完成
                finishRefreshLoad(true);
            }
        });

    }

    /**
     * Each part that has data calls toggleContentView(false) to show the content layout; if all
     * three parts are empty, the visibility is left unchanged. Both lists are stored even when
     * empty, and the click handlers check them before use.
     */
    public final void bindHomeInfo(HomeInfoDto infoDto) {
        bannerList = infoDto.getBannerList();
        columnList = infoDto.getFullColumn();

        if (CollectionsUtils.isNotEmpty(bannerList)) {
            toggleContentView(false);
            setupBanner();
        }

        if (CollectionsUtils.isNotEmpty(infoDto.getFullColumn())) {
            toggleContentView(false);
            binding.ivAd.setVisibility(View.VISIBLE);
            // Loads the first column's image into the ad view, with a local drawable as the
            // placeholder.
            GlideUtil.setImage(mContext, infoDto.getFullColumn().get(0).getImage(), binding.ivAd, R.drawable.icon_shop_banner_nor);
        }

        if (infoDto.getData() != null) {
            toggleContentView(false);
            showVirtualClassHours(infoDto.getData().getVirtualClass());
            // Appending "" turns the value into a String before it is passed to setText.
            binding.tvStudentNum.setText(infoDto.getData().getVirtualStudent() + "");
            binding.tvTeacherNum.setText(infoDto.getData().getVirtualTeacher() + "");
        }
    }

    @Override
    public void initView() {
        super.initView();

        //预约导师
        teacherAdapter = new HeighQuiteTeaAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(teacherAdapter);
        //子项单击事件
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherDto teacherDto = teacherAdapter.getItem(position);
                //进入导师主页
                ARouter.getInstance()
                        .build("/module_coures/ui/activity/TeacherMainActivity")
                        .withLong("id", teacherDto.getId())
                        .navigation();
            }
        });
        teacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //预约课程
                if (view.getId() == R.id.tv_todo) {
                    // A logged-in user with no stored phone is sent to bind a phone instead. A
                    // user with a phone opens course selection with the teacher's id and isTest
                    // flag. A logged-out user gets the login prompt.
                    if (MySharedPreferencesUtil.isLogin(mContext)) {
                        //检测是否绑定手机
                        if (StringUtil.isEmpty(MySharedPreferencesUtil.getPhone(mContext))) {
                            //跳转绑定手机
                            ARouter.getInstance().build("/module_mine/ui/activity/login/LoginBindPhoneActivity").navigation();
                            return;
                        }
                        //进入预约课程考期
                        TeacherDto teacherDto = teacherAdapter.getItem(position);
                        ARouter.getInstance().build("/module_coures/ui/activity/appointment/SelectCourseDataActivity")
                                .withLong("teacherId", teacherDto.getId())
                                .withBoolean("isTest", teacherDto.isTest()).navigation();

                    } else {
                        promptLogin();
                    }
                }
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshOrLoadMore(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshOrLoadMore(true);
            }
        });
        // Starts the first load only after the refresh listener is attached, so autoRefresh has a
        // handler to call.
        refreshData();
    }


    /**
     * When hasMore is false, the footer is set to no more data. On refresh, the items are
     * replaced, and an empty result shows the empty view. On load-more, the items are appended,
     * and the empty view shows only if the adapter holds none. Example: page 1 gives 10 teachers
     * and page 2 gives 0 with hasMore false; the adapter keeps 10, the list stays visible and the
     * footer shows no more data.
     */
    public final void bindTeacherPage(HttpListPager<TeacherDto> resultData) {
        finishRefreshLoad(resultData.isHasMore());
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(resultData.getResult())) {
                toggleEmptyView(false);
                teacherAdapter.setItems(resultData.getResult());
            } else {
                toggleEmptyView(true);
            }
        } else {
            teacherAdapter.addItems(resultData.getResult());
            toggleEmptyView(teacherAdapter.getData().size() == 0);
        }
    }

    /**
     * Expects bannerList to be non-null and non-empty, which bindHomeInfo checks before calling.
     * Image URLs are collected in list order, so page i shows bannerList.get(i).
     */
    public final void setupBanner() {
        binding.banner.setVisibility(View.VISIBLE);
        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            images.add(bannerList.get(i).getImage());
        }

        binding.banner.setPages(
                new LJNCBViewHolderCreator() {
                    @Override
                    public BannerHolder createHolder() {
                        return new BannerHolder();
                    }
                }, images)
                .setPageIndicator(new int[]{R.drawable.icon_carousel2, R.drawable.icon_carousel})
                .setPageIndicatorAlign(LJNConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new LJNOnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (MySharedPreferencesUtil.isLogin(mContext)) {
                            // Guards the index in case bannerList changed after the banner pages
                            // were built.
                            if (bannerList == null || position < 0 || position >= bannerList.size()) return;
                            LinkDto linkDto = bannerList.get(position);
                            HomePublic.bannerAdLink(linkDto, mActivity);
                        } else {
                            promptLogin();
                        }
                    }
                });
    }


    /**
     * Bound to the layout through binding.setClick in init and dispatched by view id. Demand hall,
     * free listening and the ad need a login; messages, the guide and the find button do not.
     */
    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_demand_hall) { //需求大厅
                if (MySharedPreferencesUtil.isLogin(mContext)) {
                    ARouter.getInstance().build("/module_home/ui/activity/DemandHallActivity").navigation();
                } else {
                    promptLogin();
                }
            } else if (id == R.id.iv_free_listener || id == R.id.iv_free) { //免费试听
                if (MySharedPreferencesUtil.isLogin(mContext)) {
                    ARouter.getInstance().build("/module_home/ui/activity/lesson/FreeListenerLessonActivity").navigation();
                } else {
                    promptLogin();
                }
            } else if (id == R.id.mine_message_fl) { //调转消息
                ARouter.getInstance().build("/module_home/ui/activity/msg/MsgListActivity").navigation();
            } else if (id == R.id.iv_ad) { //调转指定广告位
                if (MySharedPreferencesUtil.isLogin(mContext)) {
                    if (columnList == null || columnList.isEmpty()) return;
                    HomePublic.bannerAdLink(columnList.get(0), mActivity);
                } else {
                    promptLogin();
                }
            } else if (id == R.id.iv_help || id == R.id.iv_guide) { //新手指南
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withInt("id", 0).withInt("type", 3).withString("title", "新手指南").navigation();
            } else if (id == R.id.iv_find) { //通知主页切换页面
                // Posts to the "TO_MAIN" event so that a main-screen listener can switch pages.
                LiveBus.getDefault().postEvent("TO_MAIN", null, 1);
            }
        }
    }


    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        Log.e("xx", "onFragmentVisble");
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-paging runs only while the fragment is resumed: it stops here and restarts in
        // onResume at 3000 ms per page.
        if (binding.banner != null) {
            binding.banner.stopTurning();//停止翻页
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.banner != null) {
            binding.banner.startTurning(3000);//开始翻页
        }
    }

    /**
     * 刷新或者加载数据
     *
     * @param refresh true 刷新    false 加载更多
     */
    public void refreshOrLoadMore(boolean refresh) {
        // isRefresh is set before any request so bindTeacherPage knows whether to replace or
        // append. A refresh resets pageNo to 1, clears the no-more-data state and reloads home
        // info. Load-more increments pageNo, for example from 2 to 3. When offline, both
        // animations end and pageNo is left unchanged.
        isRefresh = refresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (refresh) {
                pageNo = 1;
                binding.refreshLayout.resetNoMoreData();
                //重新获取banner和配置信息
                loadHomeData();
            } else {
                pageNo++;
            }
            //获取导师列表
            requestTeacherList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void requestTeacherList() {
        // Checks the network again because this method is public and may be called outside
        // refreshOrLoadMore; when offline, it only ends the animations.
        if (CheckNetwork.checkNetwork2(mContext)) {
            getPresenter().fetchTeacherList(pageNo);
        } else {
            finishRefreshLoad(true);
        }
    }

    //显示虚拟课时
    public final void showVirtualClassHours(int virtualClass) {
        // Clears the old cells first so repeated binds do not pile up. Then one cell is added per
        // character of the decimal text: 1205 gives four cells, "1", "2", "0" and "5".
        binding.llHours.removeAllViews();
        String str = String.valueOf(virtualClass);
        for (int i = 0; i < str.length(); i++) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_hours, null);
            ((TextView) v.findViewById(R.id.tv_hours)).setText(str.charAt(i) + "");
            binding.llHours.addView(v);
        }
    }

    public final void toggleEmptyView(boolean visible) {
        // Exactly one of the list and the empty view is visible; true shows the empty view.
        binding.recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.teacherEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    public final void toggleContentView(boolean visible) {
        // The flag means "no data": false shows the content layout and hides the no-data layout.
        binding.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.noDataLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    //刷新或者加载完成指令
    public final void finishRefreshLoad(boolean hasMore) {
        // Ends both animations whichever one is running. With hasMore false, the no-more-data
        // state stays until resetNoMoreData on the next refresh.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void setUnreadMessageCount(UserInfoDto data) {
        // Does nothing when the binding is null. Counts of 0 or less hide the badge, but its text
        // is still updated.
        if (binding != null) {
            if (binding.tvMsgNum != null) {
                binding.tvMsgNum.setVisibility(data.getNonReadNum() > 0 ? View.VISIBLE : View.GONE);
                binding.tvMsgNum.setText(String.valueOf(data.getNonReadNum()));
            }
        }
    }


    /**
     * 提示登录框
     */
    public final void promptLogin() {
        // A new dialog is built on each call. The positive button calls tologin and then dismisses
        // it; the negative button only dismisses it.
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

}
