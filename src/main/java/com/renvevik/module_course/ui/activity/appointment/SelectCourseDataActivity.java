/*
 * Lets the user pick lesson slots from a weekly timetable, in one of three modes set by the "from"
 * extra. Mode 0 allows several slots and forwards them to AppointMentActivity. Mode 1 allows one
 * slot and returns it as "time", and mode 2 allows several and returns them as "times". Setup
 * builds a horizontal list backed by WeekDataAdapter and requests the timetable. The reply, under
 * EVENT_KEY_COURSE_TIMETABLE2, is bound to the adapter after every row is stamped with its day's
 * date fields. On confirm, selections are gathered from the per-day DateTimeAdapters returned by
 * getDateAdapters.
 */
package com.renvevik.module_course.ui.activity.appointment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.adapter.DateTimeAdapter;
import com.renvevik.module_course.adapter.WeekDataAdapter;
import com.renvevik.module_course.databinding.ActivitySelectCourseDataBinding;
import com.renvevik.module_course.modle.CourseTimeTabParDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.TimetableDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Route(path = "/module_coures/ui/activity/appointment/SelectCourseDataActivity")
public class SelectCourseDataActivity extends DatabingBaseActivity<CourseAction, ActivitySelectCourseDataBinding> {

    public WeekDataAdapter weekAdapter;
    public boolean isTest;
    public long teacherId;

    @Override
    public void finish() {
        isNeedAnim = false;
        super.finish();
        // Called after super.finish so the exit uses no enter animation and activity_close for the
        // leaving screen.
        overridePendingTransition(0, R.anim.activity_close);
        hideInput();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_select_course_data;
    }

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void init() {
        super.init();
        // The layout routes the close and confirm clicks to EventClick.onClick, which tells them
        // apart by view id.
        binding.setEventClick(new EventClick());
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_COURSE_TIMETABLE2", Object.class).observe(this, o -> {
            handleTimetableResult(o);
        });

    }

    @Override
    public void initView() {
        initRv();
    }

    public final void initRv() {
        String[] tt = getResources().getStringArray(R.array.time_list);
        List<String> time_list = Arrays.asList(tt);
        //0 多选后跳转预约   1 单选后返回结果   2 多选后返回结果
        from = getIntent().getIntExtra("from", 0);
        // The default is the field's current value, which is 0 on the first start.
        teacherId = getIntent().getLongExtra("teacherId", teacherId);
        isTest = getIntent().getBooleanExtra("isTest", false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The last argument is true only in mode 1, the single-select mode.
        weekAdapter = new WeekDataAdapter(width, 1, time_list, from == 1 ? true : false);
        binding.recyclerView.setAdapter(weekAdapter);

        // Clears the selection of every day's adapter, then marks only the tapped row. Both
        // adapters are then refreshed so the marks change on screen.
        weekAdapter.setSingleListener(new WeekDataAdapter.SingleListener() {
            @Override
            public void onSingleSelected(DateTimeAdapter adapter, int position) {
                Map<Integer, DateTimeAdapter> dateTimeAdapterMap = weekAdapter.getDateAdapters();
                // Keys are probed from 0 to size-1; a key that is not present returns null and is
                // skipped.
                for (int i = 0; i < dateTimeAdapterMap.size(); i++) {
                    if (dateTimeAdapterMap.get(i) != null) {
                        dateTimeAdapterMap.get(i).clearSelection(false);
                    }
                }
                adapter.getItem(position).setSelected(true);
                adapter.notifyDataSetChanged();
                weekAdapter.notifyDataSetChanged();
            }
        });
        requestTimetable();
    }

    public final void requestTimetable() {
        if (CheckNetwork.checkNetwork(mContext)) {
            // Mode 2 loads the current user's own table with no teacherId, and the other modes
            // load the given teacher's class table; both post their reply under the same key.
            if (from == 2) {
                baseAction.getTeacherTable("EVENT_KEY_COURSE_TIMETABLE2");
            } else {
                baseAction.getTeacherClassTable("EVENT_KEY_COURSE_TIMETABLE2", teacherId);
            }

        }
    }


    private void handleTimetableResult(Object o) {
        try {
            // A payload of any other type throws here and is passed to loadJson instead.
            List<TimetableDto> list = ((CourseTimeTabParDto)o).getColumnVos();
            bindTimetableList(list);

        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    public final void bindTimetableList(List<TimetableDto> list) {
        if (CollectionsUtils.isNotEmpty(list)) {
            // Only the first day is flagged as selected before the list is bound.
            list.get(0).setSelected(true);
            int i;
            for (TimetableDto timetableDto : list) {
                // Copying the day's year, date and weekday onto each row lets rows be used alone
                // later. AppointMentActivity reads exactly these fields to build tags and
                // requests.
                for (i = 0; i < timetableDto.getRowVos().size(); i++) {
                    timetableDto.getRowVos().get(i).setYear(timetableDto.getYear());
                    timetableDto.getRowVos().get(i).setTime(timetableDto.getTime());
                    timetableDto.getRowVos().get(i).setWeek(timetableDto.getWeek());
                }
            }
            //绑定数据
			weekAdapter.setItems(list);
        }
    }

    /**
     * Read from the intent in initRv and checked again on confirm: 0, 1 or 2 select the mode.
     */
    public int from;

    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.iv_close) {
                finish();
            } else if (view.getId() == R.id.tv_confirm) {
                if (from == 0) {
                    int i;
                    List<TimetableDto.RowVosBean> selectedRows = new ArrayList<>();
                    Map<Integer, DateTimeAdapter> dateTimeAdapterMap = weekAdapter.getDateAdapters();
                    for (i = 0; i < dateTimeAdapterMap.size(); i++) {
                        if (dateTimeAdapterMap.get(i) != null) {
                            if (CollectionsUtils.isNotEmpty(dateTimeAdapterMap.get(i).getSelectedRows())) {
                                // Rows are gathered in day-key order, so the appointment screen
                                // lists them in that order.
                                selectedRows.addAll(dateTimeAdapterMap.get(i).getSelectedRows());
                            }
                        }
                    }

                    if (CollectionsUtils.isEmpty(selectedRows)) {
                        ToastUtils.show("请选择上课时间");
                        return;
                    }
                    // The rows travel as a serializable list under "data", with their count. This
                    // screen finishes right after navigating.
                    ARouter.getInstance().build("/module_coures/ui/activity/appointment/AppointMentActivity")
                            .withBoolean("isTest", isTest)
                            .withLong("teacherId", teacherId)
                            .withInt("count", selectedRows.size())
                            .withSerializable("data", (Serializable) selectedRows).navigation();
                    finish();
                } else if (from == 1) {
                    Map<Integer, DateTimeAdapter> dateTimeAdapterMap = weekAdapter.getDateAdapters();
                    TimetableDto.RowVosBean selectedRow = null;
                    int i;
                    for (i = 0; i < dateTimeAdapterMap.size(); i++) {
                        if (dateTimeAdapterMap.get(i) != null) {
                            if (CollectionsUtils.isNotEmpty(dateTimeAdapterMap.get(i).getSelectedRows())) {
                                for (int j = 0; j < dateTimeAdapterMap.get(i).getSelectedRows().size(); j++) {
                                    // The last row flagged selected wins when scanning days in key
                                    // order; if none is flagged, selectedRow stays null and the
                                    // user is asked to choose.
                                    if (dateTimeAdapterMap.get(i).getSelectedRows().get(j).isSelected()) {
                                        selectedRow = dateTimeAdapterMap.get(i).getSelectedRows().get(j);
                                    }
                                }
                            }
                        }
                    }

                    if (selectedRow == null) {
                        ToastUtils.show("请选择上课时间");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("time", selectedRow);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (from == 2) {
                    int i;
                    List selectedRows = new ArrayList<>();
                    Map<Integer, DateTimeAdapter> dateTimeAdapterMap = weekAdapter.getDateAdapters();

                    for (i = 0; i < dateTimeAdapterMap.size(); i++) {
                        if (dateTimeAdapterMap.get(i) != null) {
                            // This mode collects getSelectedTimes rather than getSelectedRows, and
                            // returns the untyped list under "times".
                            if (CollectionsUtils.isNotEmpty(dateTimeAdapterMap.get(i).getSelectedTimes())) {
                                selectedRows.addAll(dateTimeAdapterMap.get(i).getSelectedTimes());
                            }
                        }
                    }

                    if (CollectionsUtils.isEmpty(selectedRows)) {
                        ToastUtils.show("请选择上课时间");
                        return;
                    }

                    Intent intent = new Intent();
                    intent.putExtra("times", (Serializable) selectedRows);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

}
