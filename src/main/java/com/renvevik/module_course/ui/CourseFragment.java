/*
 * Shows a paged, pull-to-refresh list of teachers filtered by the criteria held in teacherPost,
 * which three launched screens edit through onActivityResult. On first display it fetches a
 * default grade, class and subject when none is chosen, and applyCategory stores those ids, sets
 * the grade-subject label and reloads page 1. Every reload runs loadData, then requestTeachers,
 * then the presenter; the page comes back to showTeacherPage, which replaces or appends adapter
 * items. The isRefresh flag and pageNo set in loadData must still hold when that reply arrives,
 * because showTeacherPage reads isRefresh to choose replace or append.
 */
package com.renvevik.module_course.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.databinding.FragmentCourseBinding;
import com.renvevik.module_course.modle.CourseTeacherPost;
import com.renvevik.module_course.ui.activity.appointment.ScreenActivity;
import com.renvevik.module_course.ui.activity.appointment.SelectGradeSubActivity;
import com.renvevik.module_course.ui.activity.search.SearchActivity;
import com.syrator.garylianglib.adapter.project.HeighQuiteTeaAdapter;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.model.PushDemandDto;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CourseFragment extends BaseLazyFragment<CourseAction, FragmentCourseBinding> {
    public HeighQuiteTeaAdapter adapter;
    /**
     * Filter sent with every teacher request. Each result branch changes only some of its fields
     * in place, so other criteria persist; for example, a name set by search stays after a screen
     * result, which never touches the name.
     */
    public CourseTeacherPost teacherPost = new CourseTeacherPost();

    /**
     * The current selection ids. A gradeId of 0 means nothing is chosen yet, which is the only
     * case where requestCategories fetches defaults. The ids are also passed to the grade-subject
     * picker.
     */
    public long gradeId;
    public long classId;
    public long subjectId;

    @Override
    public CourseAction createPresenter() {
        return new CourseAction(mActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void init(@Nullable View inflated) {
        ImmersionBar.setTitleBar(getActivity(), binding.titleBar);
        binding.setEventClick(new EventClick());
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        requestCategories();
    }

    /**
     * Does nothing once a grade is set or when the network check fails. The key passed here is the
     * same one observed in initEventRespone, which routes the reply to handleCategory.
     */
    public final void requestCategories() {
        if (gradeId == 0) {
            if (CheckNetwork.checkNetwork(mContext))
                getPresenter().getStudentSubjectChannels("EVENT_KEY_COURSE_LINK_CATEGORY");
        }
    }

    @Override
    public void initEventRespone() {
        // The category key must match the literal used in requestCategories, or the reply never
        // reaches applyCategory.
        registerObserver("EVENT_KEY_COURSE_LINK_CATEGORY", Object.class).observe(this, o -> handleCategory(o));
        //获取老师列表
        registerObserver("EVENT_KEY_COURSE_TEACHER_LIST", Object.class).observe(this, o -> handleTeacherList(o));
        //清空输入框内容
        registerObserver("CLEAN", Integer.class).observe(this, integer -> clearSearch(integer));
    }

    @Override
    public void initView() {
        super.initView();
        // Pull-down reloads from page 1, and pull-up asks for the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        adapter = new HeighQuiteTeaAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The inner parameter shadows the field, so the row is read through the fragment's
                // own adapter before its id opens the teacher page.
                TeacherDto teacherDto = CourseFragment.this.adapter.getItem(position);
                ARouter.getInstance().build("/module_coures/ui/activity/TeacherMainActivity").withLong("id", teacherDto.getId()).navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_todo child reacts. Booking needs a stored token, so an empty token
                // sends the user to login and stops here.
                if (view.getId() == R.id.tv_todo) {
                    if (StringUtil.isEmpty(MySharedPreferencesUtil.getToken(mContext))) {
                        ARouter.getInstance().build("/module_mine/ui/activity/login/LoginBindPhoneActivity").navigation();
                        return;
                    }
                    TeacherDto teacherDto = CourseFragment.this.adapter.getItem(position);
                    ARouter.getInstance().build("/module_coures/ui/activity/appointment/SelectCourseDataActivity")
                            .withLong("teacherId", teacherDto.getId())
                            .withBoolean("isTest", teacherDto.isTest()).navigation();
                }
            }
        });
    }

    /**
     * Request codes 100, 200 and 300 mark which screen returned, and onActivityResult branches on
     * them.
     */
    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_grade_sub) {
                Intent gradesIntent = new Intent(mContext, SelectGradeSubActivity.class);
                gradesIntent.putExtra("from", 2);
                // The current ids go to the picker so it receives the existing selection.
                gradesIntent.putExtra("gradeId", gradeId);
                gradesIntent.putExtra("classId", classId);
                gradesIntent.putExtra("subjectId", subjectId);
                startActivityForResult(gradesIntent, 100);
                mActivity.overridePendingTransition(com.syrator.garylianglib.R.anim.activity_open, com.syrator.garylianglib.R.anim.activity_stay);
            } else if (view.getId() == R.id.tv_search) {
                Intent appointmentIntent = new Intent(mContext, SearchActivity.class);
                startActivityForResult(appointmentIntent, 200);
            } else if (view.getId() == R.id.tv_screen) {
                Intent screenIntent = new Intent(mContext, ScreenActivity.class);
                startActivityForResult(screenIntent, 300);
                mActivity.overridePendingTransition(com.syrator.garylianglib.R.anim.activity_open, com.syrator.garylianglib.R.anim.activity_stay);
            } else if (view.getId() == R.id.tv_add) {
                ARouter.getInstance().build("/module_home/ui/activity/DemandHallActivity").navigation();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String name = "";
        boolean teacher = false;
        boolean noTeacher = false;
        int sex = 0;
        int schoolType = 0;
        List times = null;

        if (resultCode == Activity.RESULT_OK && requestCode == 100) {//选择年级科目
            String str = data.getStringExtra("classSubject");
            binding.gradeSubjectText.setText(str);
            gradeId = data.getLongExtra("gradeId", 0);
            classId = data.getLongExtra("classId", 0);
            // subjectId changes only when a positive value comes back. For example, a result with
            // subjectId 0 leaves an earlier 5 in place, so the channel stays 5.
            if (data.getLongExtra("subjectId", 0) > 0)
                subjectId = data.getLongExtra("subjectId", 0);
            teacherPost.setChannelId(subjectId);
            binding.refreshLayout.autoRefresh();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 200) {//搜索
            name = data.getStringExtra("name");
            schoolType = data.getIntExtra("schoolType", 0);
            teacher = data.getBooleanExtra("teacher", false);
            // A missing noTeacher extra defaults to true here, so the teacher criterion is cleared
            // unless the search screen sends false explicitly.
            noTeacher = data.getBooleanExtra("noTeacher", true);
            sex = data.getIntExtra("sex", 0);
            if (data.getLongExtra("subjectId", 0) > 0)
                subjectId = data.getLongExtra("subjectId", 0);
            times = (List) data.getSerializableExtra("times");
            teacherPost.setName(name);
            teacherPost.setSchoolType(schoolType);
            teacherPost.setSex(sex);
            binding.searchText.setText(name);
            teacherPost.setTime(times);
            Log.e("xx", "noTeacher:" + noTeacher);
            // A null teacher value drops the criterion altogether; otherwise the returned boolean
            // is sent.
            if (noTeacher)
                teacherPost.setTeacher(null);
            else
                teacherPost.setTeacher(teacher);
            Log.e("xx", "noTeacher:" + noTeacher + "courseTeacherPost:" + teacherPost.getTeacher());
            teacherPost.setChannelId(subjectId);
            binding.refreshLayout.autoRefresh();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 300) {//筛选
            teacher = data.getBooleanExtra("teacher", false);
            // Unlike the search branch, noTeacher defaults to false here, and subjectId is
            // overwritten even when the screen returns 0.
            noTeacher = data.getBooleanExtra("noTeacher", false);
            sex = data.getIntExtra("sex", 0);
            schoolType = data.getIntExtra("schoolType", 0);
            subjectId = data.getLongExtra("subjectId", 0);
            times = (List) data.getSerializableExtra("times");
            teacherPost.setSchoolType(schoolType);
            teacherPost.setSex(sex);
            teacherPost.setTime(times);
            if (noTeacher)
                teacherPost.setTeacher(null);
            else
                teacherPost.setTeacher(teacher);
            teacherPost.setChannelId(subjectId);
            Log.e("xx", "subjectId:" + subjectId + "ChannelId:" + teacherPost.getChannelId());
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
    }

    /**
     * Sets the shared isRefresh and pageNo before the request. For example, a refresh followed by
     * two pull-ups asks for pages 1, 2 and 3. Without network it only stops both indicators so
     * they don't keep spinning, and pageNo is left unchanged.
     */
    public void loadData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            requestTeachers();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    private void clearSearch(Integer integer) {
        // Clears the search name and its visible text, and reloads from page 1.
        teacherPost.setName(null);
        binding.searchText.setText("");
        loadData(true);
    }

    /**
     * Checks the network again, then sends the current teacherPost and pageNo to the presenter.
     */
    public final void requestTeachers() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            getPresenter().getTeacherList(teacherPost, pageNo);
        }
    }

    /**
     * A reply that is not a teacher page fails the cast, or showTeacherPage throws, and the object
     * goes to loadJson instead.
     */
    private void handleTeacherList(Object o) {
        try {
            showTeacherPage((HttpListPager<TeacherDto>) o);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    /**
     * Stops both indicators first and marks no more data when hasMore is false. On refresh, a
     * non-empty result replaces the items; an empty one shows the empty layout and leaves the
     * adapter's earlier items untouched. On load-more the items are appended, and the empty layout
     * shows only if the adapter still has no data.
     */
    public final void showTeacherPage(HttpListPager<TeacherDto> teacherList) {
        finishLoading(teacherList.isHasMore());
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(teacherList.getResult())) {
                setEmptyState(false);
                adapter.setItems(teacherList.getResult());
            } else {
                setEmptyState(true);
            }
        } else {
            adapter.addItems(teacherList.getResult());
            boolean noList = adapter.getData().size() == 0;
            setEmptyState(noList);
        }

    }

    /**
     * Same cast-or-loadJson fallback as handleTeacherList, but for the category reply.
     */
    private void handleCategory(Object o) {
        try {
            applyCategory((PushDemandDto) o);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    /**
     * A null DTO keeps the current ids and shows the default label. Otherwise the label joins the
     * first character of name1 and name2 with the whole of name3; for example, the names "Grade
     * 7", "Class 2" and "Math" give "GCMath". A subjectId of 0 leaves the channel unchanged. Page
     * 1 is reloaded in every case.
     */
    public final void applyCategory(PushDemandDto pushDemandDto) {
        String classSubject = "年级科目";
        if (pushDemandDto != null) {
            gradeId = pushDemandDto.getId1();
            classId = pushDemandDto.getId2();
            subjectId = pushDemandDto.getId3();
            if (StringUtil.isNotEmpty(pushDemandDto.getName1()) && StringUtil.isNotEmpty(pushDemandDto.getName2()))
                classSubject = pushDemandDto.getName1().substring(0, 1) + pushDemandDto.getName2().substring(0, 1) + pushDemandDto.getName3();
            if (subjectId > 0)
                teacherPost.setChannelId(subjectId);
        }
        binding.gradeSubjectText.setText(classSubject);
        loadData(true);
    }

    /**
     * Exactly one of the list and the empty layout is visible.
     */
    public final void setEmptyState(boolean empty) {
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs before any items are applied, so the indicators stop even when the page is empty.
     */
    public final void finishLoading(boolean hasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasNext)
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
