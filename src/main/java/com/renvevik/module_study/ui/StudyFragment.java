/*
 * Builds the study screen: a horizontal tab strip over a pager, with one StudyContentFragment per
 * title from the study_list array, kept in step through currentIndex. Page swipes, tab clicks and
 * the TO_STUDY_FM_INDEXT event each update currentIndex and then move the highlight, the pager or
 * both. Sign-in and attend-class events go to the page at currentIndex. An unread-message badge is
 * refreshed from Public.userInfoDto whenever onFragmentFirst or onFragmentVisble runs.
 */
package com.renvevik.module_study.ui;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.lib_live.model.UserSignDto;
import com.renvevik.module_study.R;
import com.renvevik.module_study.actions.StudyAction;
import com.renvevik.module_study.databinding.FragmentStudyBinding;
import com.renvevik.module_study.ui.fragment.StudyContentFragment;
import com.syrator.garylianglib.adapter.TabAdapter;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.data.Tabdto;
import com.syrator.garylianglib.model.UserInfoDto;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudyFragment extends BaseLazyFragment<StudyAction, FragmentStudyBinding> {

    public TabAdapter tabAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String title;
    /**
     * Position of the selected page. It keeps the tab strip and pager in step, and it picks the
     * page that gets sign-in and class events.
     */
    public int currentIndex = 0;
    public boolean firstLoad = true;
    public int pageNum = 1;
    public int pageSize = 10;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public StudyAction createPresenter() {
        return new StudyAction(mActivity);
    }

    public void initTabs() {
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.study_list));
        List<Tabdto> titlesList = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            // Each tab entry gets its title and a value of 30 dp converted to pixels for the
            // current screen density.
            titlesList.add(new Tabdto(stringList.get(i), DensityUtil.dpToPx(30)));
        }

        tabAdapter = new TabAdapter(0, titlesList);
        binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity ,RecyclerView.HORIZONTAL,false));
        binding.tabRecyclerView.setAdapter(tabAdapter);

        // One content page per title, built with its index and title, so page i and tab i always
        // match.
        for (int i = 0; i < titlesList.size(); i++)
            fragments.add(StudyContentFragment.newInstance(i,stringList.get(i)));

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        adapter.setFragments(fragments);
        binding.contentPager.setAdapter(adapter);
        binding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem calls that change the page, so a tab
                // click also ends up here and updates the highlight.
                currentIndex = position;
                binding.tabRecyclerView.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //点击item
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentIndex = position;
                // Only the pager is moved here; the highlight follows through onPageSelected
                // above.
                binding.contentPager.setCurrentItem(position);
            }
        });

        // Must run after tabAdapter is assigned. On first build currentIndex is 0, so the first
        // tab and page are selected.
        refreshTabSelection();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public void init(View view) {
        ImmersionBar.setTitleBar(getActivity(), binding.topView);
        binding.setEventClick(new EventClick());

        initTabs();
    }

    public class EventClick {
        public void onClick(View v) {
            if (v.getId() == R.id.mine_message_fl) {
                // Opens the message list through an ARouter path string, which must match the
                // route registered for that activity.
                ARouter.getInstance().build("/module_home/ui/activity/msg/MsgListActivity").navigation();
            }
        }
    }

    //监听
    @Override
    public void initEventRespone() {
        //签名
        registerObserver("EVENT_KEY_STUDY_IM_USER_SIGN", Object.class).observe(this, object -> {
            try {
                // A payload of another type throws ClassCastException, and so does a non-matching
                // page. An index outside fragments throws too. In each case the catch hands the
                // raw object to loadJson.
                UserSignDto userSignDto = (UserSignDto) object;
                StudyContentFragment fragment = (StudyContentFragment) fragments.get(currentIndex);
                fragment.loginTrtc(userSignDto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(object);
            }
        });

        //上课
        registerObserver("EVENT_KEY_STUDY_ATTEND_CLASS", Object.class).observe(this, object -> {
            try {
                AttendClassInfoDto attendClassInfoDto = (AttendClassInfoDto) object;
                StudyContentFragment fragment = (StudyContentFragment) fragments.get(currentIndex);
                fragment.enterLiveRoom(attendClassInfoDto);

            } catch (Exception e) {
                e.printStackTrace();
                loadJson(object);
            }
        });

        //切换页
        registerObserver("TO_STUDY_FM_INDEXT", Integer.class).observe(this, index -> {
            // Ignored until initTabs has built the pages and the tab adapter.
            if (CollectionsUtils.isNotEmpty(fragments) && tabAdapter != null) {
                currentIndex = index;
                refreshTabSelection();
            }
        });
    }

    public void refreshTabSelection() {
        // Sets the highlight directly and moves the pager; when the page changes, the pager also
        // fires onPageSelected with the same index.
        tabAdapter.setIndex(currentIndex);
        binding.contentPager.setCurrentItem(currentIndex);
        binding.tabRecyclerView.smoothScrollToPosition(currentIndex);
    }

    @SuppressLint("SetTextI18n")
    public void showUnreadNum(UserInfoDto data) {
        if (binding.tagMessageText == null) return;
        // The badge shows only for a count above zero, but the text is written either way: a count
        // of 0 puts "0" on a gone view.
        binding.tagMessageText.setVisibility(data.getNonReadNum() > 0 ? View.VISIBLE : View.GONE);
        binding.tagMessageText.setText(data.getNonReadNum() + "");
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // Skipped when no user info is loaded yet, since showUnreadNum reads the count without a
        // null check.
        if (Public.userInfoDto != null) showUnreadNum(Public.userInfoDto);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        if (Public.userInfoDto != null) showUnreadNum(Public.userInfoDto);
    }

}
