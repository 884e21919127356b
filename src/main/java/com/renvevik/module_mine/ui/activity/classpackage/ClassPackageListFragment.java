/*
 * Shows one tab of a paged list of class-package orders, with pull-to-refresh and load-more.
 * Paging state (pageNo, needRefresh) lives on the host ClassPackageListActivity: loadData sets it
 * and asks the activity to fetch, and updateList takes a page result and either replaces or
 * appends rows based on that same flag. Row and button taps either open other screens by ARouter
 * path or open a confirm dialog that sends a request through MineAction, tagged with this tab's
 * position. Results arrive on a LiveBus key ending in that position, and a successful result
 * reloads from page 1.
 */
package com.renvevik.module_mine.ui.activity.classpackage;

import android.os.Bundle;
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
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.adapter.ClassPackageListAdapter;
import com.renvevik.module_mine.databinding.FragmentClassPackageListBinding;
import com.renvevik.module_mine.model.ClassPackageDto;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.model.ConfirmOrderDto;
import com.syrator.garylianglib.model.OrderNoPost;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.res.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ClassPackageListFragment extends BaseLazyFragment<MineAction, FragmentClassPackageListBinding> {

    public ClassPackageListAdapter adapter;
    /**
     * Tab index read from the "position" argument in onCreate; it suffixes the result event key
     * and travels with every presenter request, so each tab only reacts to its own results.
     */
    public int position = 0;
    public String type;

    /**
     * The int parameter is stored under "position" and the string under "type"; onCreate reads
     * them back under those keys into the matching fields.
     */
    public static ClassPackageListFragment newInstance(int type, String status) {
        ClassPackageListFragment fragment = new ClassPackageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", type);
        bundle.putString("type", status);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_package_list;
    }

    @Override
    public MineAction createPresenter() {
        return new MineAction(mActivity);
    }


    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void init(View view) {
    }

    @Override
    public void initEventRespone() {
        // Relies on position already being read from the arguments; otherwise every tab would
        // listen on the key ending in 0.
        registerObserver("EVENT_KEY_MINE_CANCEL_ORDER" + position, Object.class)
                .observe(this, this::handleCancelOrderResult);
    }

    @Override
    public void initView() {
        super.initView();
        setupListeners();
    }

    public void loadData(boolean isRefresh) {
        // Without a network, no request is made and both indicators are stopped so the spinner
        // does not hang.
        if (CheckNetwork.checkNetwork2(mContext)) {
            ((ClassPackageListActivity) mActivity).needRefresh = isRefresh;
            if (((ClassPackageListActivity) mActivity).needRefresh) {
                ((ClassPackageListActivity) mActivity).pageNo = 1;
            } else {
                ((ClassPackageListActivity) mActivity).pageNo++;
            }
            ((ClassPackageListActivity) mActivity).loadPackageList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public void updateList(HttpListPager<ClassPackageDto> listBean) {
        // Indicators are stopped before the list changes; when hasMore is false, load-more is
        // marked as having no more data.
        finishLoading(listBean.isHasMore());

        // The same needRefresh flag set in loadData decides whether this page replaces or extends
        // the list.
        if (((ClassPackageListActivity) mActivity).needRefresh) {
            if (CollectionsUtils.isNotEmpty(listBean.getResult())) {
                showEmptyView(false);
                adapter.setItems(listBean.getResult());
            } else {
                // On an empty refresh, the adapter keeps its old rows and the list is only hidden
                // behind the empty view.
                showEmptyView(true);
            }
        } else {
            adapter.addItems(listBean.getResult());
            // When appending, the empty view depends on the total row count, not on this page. For
            // example, if page 2 returns nothing but 10 rows are already loaded, the list stays
            // visible.
            showEmptyView(adapter.getData().size() == 0);
        }
    }


    public final void setupListeners() {
        // Pull-down maps to a refresh from page 1, and pull-up maps to the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // width comes from the base fragment; the adapter is created here, so updateList must not
        // run before setupListeners.
        adapter = new ClassPackageListAdapter(width);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's position parameter shadows the tab field; here it is the row
                // index. The outer adapter field is used because the parameter of the same name is
                // the untyped base adapter.
                ClassPackageDto dto = ClassPackageListFragment.this.adapter.getItem(position);
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/classpackage/ClassPackageDetailActivity")
                        .withString("orderNo", dto.getOrderNo())
                        .navigation();
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each branch is chosen by the id of the tapped child view inside the row.
                int clickId = view.getId();
                ClassPackageDto dto = ClassPackageListFragment.this.adapter.getItem(position);
                if (clickId == R.id.tv_cancel) {
                    //取消订单
                    openConfirmDialog(dto.getOrderNo(), "您确定取消订单？", 1);

                } else if (clickId == R.id.tv_refund || clickId == R.id.tv_change) {
                    //申请退款/转课
                    boolean isRefund = clickId == R.id.tv_refund;
                    // Refund and transfer open the same screen and differ only by the "refund"
                    // flag; "learn" carries the frozen count from getFreezeNum.
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/classpackage/ApplyRefundActivity")
                            .withString("avatar", dto.getTeacherAvatar())
                            .withString("name", dto.getTeacherName())
                            .withString("orderNo", dto.getOrderNo())
                            .withInt("type", dto.getClassHoursType())
                            .withInt("total", dto.getTotal())
                            .withInt("learn", dto.getFreezeNum())
                            .withBoolean("refund", isRefund)
                            .navigation();

                } else if (clickId == R.id.tv_evaluate) {
                    //评价
                    if (!dto.isAppraise()) {
                        // Unrated orders open the evaluation form, and already rated ones open the
                        // evaluation detail.
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/classpackage/EvaluateActivity")
                                .withString("orderNo", dto.getOrderNo())
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/classpackage/EvaluateDetailActivity")
                                .withString("orderNo", dto.getOrderNo())
                                .navigation();
                    }
                } else if (clickId == R.id.tv_appoint) {
                    //预约上课
                    if (dto.getClassHoursType() == 0) {
                        // For class-hours type 0, every activity except the main one is closed,
                        // TO_MAIN is posted with 1, and the host is finished. Other types open the
                        // teacher's page instead.
                        if (Constants.mainActivity != null) {//退出除首页以外的所有activity
                            ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                        }

                        LiveBus.getDefault().postEvent("TO_MAIN", null, 1);
                        mActivity.finish();
                    } else {
                        ARouter.getInstance()
                                .build("/module_coures/ui/activity/TeacherMainActivity")
                                .withLong("id", dto.getTeacherUserId())
                                .withBoolean("isTest", dto.getClassHoursType() == 0)
                                .navigation();
                    }

                } else if (clickId == R.id.tv_buy_again) {
                    //再次购买
                    if (dto.getClassHoursType() == 0) {
                        // Type 0 leads to the free-listening lesson list; other types open a
                        // purchase screen for the same teacher.
                        ARouter.getInstance().build("/module_home/ui/activity/lesson/FreeListenerLessonActivity").navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/module_coures/ui/activity/purchase/PurchaseLessonActivity")
                                .withLong("teacherId", dto.getTeacherUserId())
                                .withString("name", dto.getTeacherName())
                                .withString("avatar", dto.getTeacherAvatar())
                                .navigation();
                    }
                } else if (clickId == R.id.tv_buy) {
                    //去下单
                    ConfirmOrderDto orderDto = new ConfirmOrderDto();
                    orderDto.setOrderNo(dto.getOrderNo());
                    orderDto.setPrice(dto.getPrice());
                    // The remaining time is divided by 1000 before it is handed to the payment
                    // screen; a residue time of 90000 becomes 90.
                    orderDto.setTime(dto.getResidueTime() / 1000L);
                    ARouter.getInstance()
                            .build("/module_coures/ui/activity/order/PayOrderActivity")
                            .withSerializable("order", orderDto)
                            .withLong("teacherId", dto.getTeacherUserId())
                            .navigation();

                } else if (clickId == R.id.iv_head || clickId == R.id.tv_name) {
                    //点击老师头像或姓名
                    if (dto.getClassHoursType() == 0) {//试听课
                        // Type 0 orders open the same detail page as a row tap, while other types
                        // open the teacher's page.
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/classpackage/ClassPackageDetailActivity")
                                .withString("orderNo", dto.getOrderNo())
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/module_coures/ui/activity/TeacherMainActivity")
                                .withLong("id", dto.getTeacherUserId())
                                .navigation();
                    }
                } else if (clickId == R.id.tv_suspension) {
                    // Suspending and agreeing both use dialog type 2 and therefore the same
                    // auditCloseCount request; only the prompt text differs.
                    openConfirmDialog(dto.getOrderNo(), "您确定中止结算吗？", 2);
                } else if (clickId == R.id.tv_agree) {
                    openConfirmDialog(dto.getOrderNo(), "您确定同意结算吗？", 2);
                } else if (clickId == R.id.tv_revoke) {
                    // Revoking an application uses type 3, which calls withdrawClassPackage.
                    openConfirmDialog(dto.getOrderNo(), "您确定撤销申请吗？", 3);
                }
            }
        });
    }

    /**
     * 显示暂无数据页面
     */
    public final void showEmptyView(boolean isEmpty) {
        // The list and the empty placeholder are always shown exclusively of each other.
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * 结束上拉、下拉
     */
    public final void finishLoading(boolean hasMore) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 确认弹窗：1 取消订单，2 结算，3 撤销申请
     */
    public final void openConfirmDialog(String orderNo, String msg, int type) {
        // The type argument selects the request sent on confirm; a value other than 1, 2 or 3
        // sends nothing.
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage(msg);
        dialog.setTitle("提示");
        dialog.setNegative(ResUtil.getString(R.string.lib_common_btn_cancel));
        dialog.setPositive(ResUtil.getString(R.string.lib_common_btn_confim));
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View v) {
                // Without a network, nothing is sent, but the dialog is still dismissed below.
                if (CheckNetwork.checkNetwork(mContext)) {
                    OrderNoPost post = new OrderNoPost(orderNo);
                    switch (type) {
                        case 1:
                            //取消订单
                            getPresenter().cancelClassPackage(post, ClassPackageListFragment.this.position);
                            break;
                        case 2:
                            //结算弹窗
                            getPresenter().auditCloseCount(post, ClassPackageListFragment.this.position);
                            break;
                        case 3:
                            //撤销申请
                            getPresenter().withdrawClassPackage(post, ClassPackageListFragment.this.position);
                            break;
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Handles the result posted on the position-suffixed key registered in initEventRespone.
     */
    private void handleCancelOrderResult(Object data) {
        try {
            Gson gson = new Gson();
            // The payload is parsed from its string form. A null payload or unparseable text
            // throws, and the catch below hands the raw data to loadJson.
            BaseResultEntity resultEntity = gson.fromJson(data.toString(),
                    new TypeToken<BaseResultEntity>() {
                    }.getType());
            // The server message is shown whatever the outcome; only a result of 1 triggers a
            // reload from page 1.
            showTipToast(resultEntity.getMsg());

            if (resultEntity.getResult() == 1) {
                loadData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(data);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and type stays null.
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
            type = args.getString("type");
        }
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // autoRefresh fires onRefresh on the listener set in setupListeners, so the first showing
        // loads page 1.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Each time the tab becomes visible, the list is reloaded from page 1, which also picks up
        // changes made on screens opened from this list.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
