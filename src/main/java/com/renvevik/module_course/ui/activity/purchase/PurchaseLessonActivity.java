/*
 * Lists a teacher's lesson packages and forwards the chosen one to order confirmation. initView
 * reads the teacher and display extras, creates the list adapter and starts a request with
 * refreshData(true). The request's result comes back asynchronously through the
 * "EVENT_KEY_COURSE_PACKAGE_LIST" observer. That observer fills the list and overwrites the
 * package type and duration fields. A list tap then sends the tapped item's price, hours and
 * validity, together with those shared fields, to the confirm-order route.
 */
package com.renvevik.module_course.ui.activity.purchase;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.adapter.LessonPageAdapter;
import com.renvevik.module_course.databinding.ActivityPurchaseLessonBinding;
import com.renvevik.module_course.modle.ClassPackageDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.PriceListBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.PriceUtils;

/**
 * 课程报价表
 *
 */
@Route(path = "/module_coures/ui/activity/purchase/PurchaseLessonActivity")
public class PurchaseLessonActivity extends DatabingBaseActivity<CourseAction, ActivityPurchaseLessonBinding> {

    /**
     * Created in initView; showPackage and the click handler both rely on it already existing.
     */
    LessonPageAdapter adapter;
    private long teacherId;
    private double price;
    private int classHour;
    private int duration;
    private int effectiveTime;
    /**
     * Set only from a loaded package; it stays 0 if no package result has arrived before an item
     * is tapped.
     */
    private int type;
    private String name;
    private String avatar;

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_purchase_lesson;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_COURSE_PACKAGE_LIST", null, Object.class).observe(this, this::handlePackageList);
    }
    /**
     * Anything thrown while showing the result is caught here. That covers a result that is not a
     * ClassPackageDto, and a null result that fails on the first getter. Such results are handed
     * to loadJson instead.
     */
    private void handlePackageList(Object result) {
        try {
            showPackage((ClassPackageDto) result);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }
    }

    private void showPackage(ClassPackageDto dto) {
        // The content area is made visible on the first successful result.
        binding.contentLayout.setVisibility(View.VISIBLE);

        type = dto.getType();
        // Overrides the duration taken from the intent, so later clicks forward the package's
        // duration.
        duration = dto.getDuration();
        binding.tvSingle.setText(PriceUtils.formatPrice(dto.getPrice()));
        adapter.setItems(dto.getPriceList());
        // The items are set before the empty check. An empty or null price list hides the recycler
        // and shows the empty layout.
        showEmptyView(CollectionsUtils.isEmpty(dto.getPriceList()));
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        teacherId = getIntent().getLongExtra("teacherId",0);
        price = getIntent().getDoubleExtra("price",0);
        classHour = getIntent().getIntExtra("classHour",0);
        // The starting value is used only if no package result overwrites it before a click.
        duration = getIntent().getIntExtra("duration",0);
        effectiveTime = getIntent().getIntExtra("effectiveTime",0);
        adapter = new LessonPageAdapter();
        binding.recyclerView.setAdapter(adapter);
        name = getIntent().getStringExtra("name");
        avatar = getIntent().getStringExtra("avatar");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer field is used because the listener's own adapter parameter shadows the
                // name.
                PriceListBean priceListBean = PurchaseLessonActivity.this.adapter.getItem(position);
                ARouter.getInstance()
                        .build("/module_coures/ui/activity/order/ConfirmOrderActivity")
                        .withLong("teacherId",teacherId)
                        .withDouble("price",priceListBean.getPrice())
                        .withInt("classHour",priceListBean.getClassHour())
                        .withInt("duration",duration)
                        .withInt("effectiveTime",priceListBean.getEffectiveTime())
                        .withInt("type",type)
                        .withString("name",name)
                        .withString("avatar",avatar)
                        .navigation();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passing true resets pageNo to 1.
        refreshData(true);//第一次进来刷新
    }

    /*-----------------------------------请求接口------------------------------------*/
    public void refreshData(boolean isRefresh) {
        // pageNo is reset on refresh and incremented otherwise. The request below sends only
        // teacherId, so every call asks for the same list.
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            requestLessons();
        }
    }

    private void requestLessons(){
        if (CheckNetwork.checkNetwork2(mContext)) {
            // The network is checked again here. When offline nothing is sent and no list event
            // follows.
            baseAction.getPackageList(teacherId);
        }
    }

    /*----------------------显示无数据---------------------*/
    private void showEmptyView(boolean b) {
        // The recycler and the empty layout are always set to opposite visibility.
        binding.recyclerView.setVisibility(b ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(b ? View.VISIBLE : View.GONE);
    }

}
