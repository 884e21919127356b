/*
 * Shows the user's coupons in a two-column grid where at most one can be selected. Opened with
 * from=1, it returns the chosen coupon's id and amount as the activity result. initView sets up
 * the adapter and requests the list, and the observer passes the reply to bindCoupons. bindCoupons
 * pre-selects the item whose id matches the incoming couponId. Item clicks move the selection, and
 * the confirm button scans for it and finishes with RESULT_OK.
 */
package com.renvevik.module_course.ui.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.adapter.CouponListAdapter;
import com.renvevik.module_course.databinding.ActivityCouponListBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.CouponListDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.widget.cusview.Margin2Decoratio;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

@Route(path = "/module_coures/ui/activity/order/CouponListActivity")
public class CouponListActivity extends DatabingBaseActivity<CourseAction, ActivityCouponListBinding> {

    public CouponListAdapter adapter;
    /**
     * Starts as the id passed in for pre-selection and is overwritten on confirm.
     */
    public long couponId;
    /**
     * Read from the "price" extra, 0 when absent, and handed to the adapter.
     */
    public double price;
    public double selectedAmount;
    /**
     * 1 when opened from the confirm-order screen; any other value hides the confirm button.
     */
    public int source;

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initEventRespone() {
        // The cast only checks for a List; any other payload goes to loadJson.
        registerObserver("EVENT_KEY_COURSE_COUPON_LIST", null, Object.class).observe(this, data -> {
            try {
                final List<CouponListDto> dto = (List<CouponListDto>) data;
                bindCoupons(dto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(data);
            }
        });
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("优惠券");
        source = getIntent().getIntExtra("from", 0);
        // 从确认订单页进入时才显示确认按钮
        binding.tvConfirm.setVisibility(source == 1 ? View.VISIBLE : View.GONE);

        binding.recyclerView.addItemDecoration(new Margin2Decoratio(mActivity, 20));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));

        price = getIntent().getDoubleExtra("price", 0);
        couponId = getIntent().getLongExtra("couponId", 0);

        adapter = new CouponListAdapter(source, price);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every item before marking the clicked one leaves exactly one selected
                // after each click.
                for (int i = 0; i < CouponListActivity.this.adapter.getData().size(); i++) {
                    CouponListActivity.this.adapter.getData().get(i).setSelect(false);
                }
                CouponListActivity.this.adapter.getItem(position).setSelect(true);
                CouponListActivity.this.adapter.notifyDataSetChanged();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If several items were marked, the last one in list order wins.
                CouponListDto dto = null;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        dto = adapter.getData().get(i);
                    }
                }
                if (dto != null) {
                    couponId = dto.getId();
                    selectedAmount = dto.getAmount();
                } else {
                    // With nothing selected it returns id 0 and amount 0, which the confirm screen
                    // reads as "no coupon".
                    couponId = 0;
                    selectedAmount = 0;
                }

                Intent intent = new Intent();
                intent.putExtra("couponId", couponId);
                intent.putExtra("couponAmount", selectedAmount);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        requestCouponList();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    public final void requestCouponList() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.getCouponList("EVENT_KEY_COURSE_COUPON_LIST");
        }
    }

    public final void bindCoupons(final List<CouponListDto> list) {
        if (CollectionsUtils.isNotEmpty(list)) {
            showEmpty(false);
            for (int i = 0; i < list.size(); i++) {
                // A coupon id passed in, say 7, marks the item whose id is 7 so it appears already
                // chosen.
                if (list.get(i).getId() == couponId) {
                    list.get(i).setSelect(true);
                }
            }
            // The empty view is hidden before items are set, and an empty or missing list shows it
            // instead.
            adapter.setItems(list);
        } else {
            showEmpty(true);
        }
    }

    /**
     * Switches between the list and the empty view, so exactly one of them is visible.
     */
    public final void showEmpty(final boolean empty) {
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
