/*
 * Shows class packages in a ViewPager of ClassPackageListFragment pages, one page per entry of a
 * string-array resource, kept in step with a horizontal tab strip. The index field tracks the
 * selected page, and initView takes the starting tab from the index extra. loadPackageList records
 * which tab asked before calling MineAction. Results return on an event bus key to
 * onPackageListResult, which hands the pager to that tab's fragment.
 */
package com.renvevik.module_mine.ui.activity.classpackage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityClassPackageListBinding;
import com.renvevik.module_mine.model.ClassPackageDto;
import com.syrator.garylianglib.adapter.TabAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.data.Tabdto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/module_mine/ui/activity/classpackage/ClassPackageListActivity")
public class ClassPackageListActivity extends DatabingBaseActivity<MineAction, ActivityClassPackageListBinding> {

    public TabAdapter tabAdapter;
    /**
     * The current tab, updated both by page swipes and by tab clicks.
     */
    public int index = 0;
    /** The tab whose package list was last requested. */
    private int requestIndex = 0;
    public boolean needRefresh = true;
    public int pageNo = 1;
    public int pageSize = 10;

    public ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public int intiLayout() {
        return R.layout.activity_class_package_list;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {

        // Package pages for every tab arrive on this single key, so requestIndex decides which
        // fragment gets each one.
        registerObserver("EVENT_KEY_MINE_CLASS_PACKAGE_LIST", null, Object.class).observe(this, result -> {
            onPackageListResult(result);

        });


    }

    @Override
    public void initView() {

        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_class_package_15));

        // The starting tab; for example, 4 when the list is opened after a successful refund.
        index = getIntent().getIntExtra("index", 0);

        setupTabs();

    }

    /**
     * 套餐列表结果
     */
    private void onPackageListResult(Object result) {
        try {
            // The result goes to the fragment whose tab made the request. If the result is not a
            // pager, it falls back to loadJson.
            showPage((HttpListPager<ClassPackageDto>) result);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }

    }

    /**
     * 请求套餐列表
     */
    public void loadPackageList() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            // Takes a snapshot of the tab, so a swipe to another tab before the reply arrives
            // still delivers the page to the fragment that asked.
            requestIndex = index;
            // Sends the current tab and pageNo.
            baseAction.loadClassPackages(index, pageNo);

        }

    }

    /**
     * 显示列表
     */
    public final void showPage(HttpListPager<ClassPackageDto> httpPager) {

        ((ClassPackageListFragment) fragments.get(requestIndex)).updateList(httpPager);


    }


    public void setupTabs() {

        // The tab count comes from this array. Fragment i is built for tab i, and showPage relies
        // on that match when it looks up fragments by requestIndex.
        List<String> tabList = Arrays.asList(getResources().getStringArray(R.array.mine_class_package_list));
        List<Tabdto> tabs = new ArrayList<>();

        for (int i = 0; i < tabList.size(); i++) {

            tabs.add(new Tabdto(tabList.get(i), DensityUtil.dpToPx(30)));
        }
        tabAdapter = new TabAdapter(0, tabs);
        binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        binding.tabRecyclerView.setAdapter(tabAdapter);



        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(ClassPackageListFragment.newInstance(i, tabList.get(i)));
        }

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        // Swipes update index and move the tab highlight and scroll to match.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                index = position;
                binding.tabRecyclerView.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sets index and then moves the pager, whose onPageSelected moves the highlight.
                index = position;

                binding.viewPager.setCurrentItem(position);

            }
        });

        // Sets the highlight directly because ViewPager does not call onPageSelected when the
        // requested page is already current, as with index 0 at startup.
        tabAdapter.setIndex(index);
        binding.viewPager.setCurrentItem(index);
        binding.tabRecyclerView.smoothScrollToPosition(index);

    }

}
