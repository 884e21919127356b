/*
 * Shows one demand, fetched by the id passed in the launching intent, with its list of teachers,
 * and lets the user delete the demand or remove a teacher from it. initView wires the delete icon
 * and the row clicks, then sends the detail request through HomeAction. Results come back later
 * through the observers set up in initEventRespone, keyed by event strings, and go to showDetail,
 * handleDeleteResult or handleRemoveTeacherResult. Removing a teacher takes two steps:
 * confirmRemoveTeacher stores removingTeacherId before the request is sent, and removeTeacherItem
 * reads that id when the result arrives to find the row. Each handler passes a payload of an
 * unexpected shape to loadJson.
 */
package com.renvevik.module_home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_home.R;
import com.renvevik.module_home.actions.HomeAction;
import com.renvevik.module_home.adapter.TeachListAdapter;
import com.renvevik.module_home.databinding.ActivityDemandDetailBinding;
import com.renvevik.module_home.model.DemandDetailDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Route(path = "/module_home/ui/activity/DemandDetailActivity")
public class DemandDetailActivity extends DatabingBaseActivity<HomeAction, ActivityDemandDetailBinding> {

    /**
     * Read from the "id" intent extra in initView, and 0 when that extra is missing. The
     * delete-icon listener reads it only at click time, so it can be registered before the value
     * is set.
     */
    public long demandId;

    /**
     * Created in initView. bindDetail fills its rows and removeTeacherItem drops single rows.
     */
    public TeachListAdapter teachAdapter;

    /**
     * Row index of the last tapped teacher.
     */
    public int position;

    // Id of the teacher whose removal was last confirmed.
    private long removingTeacherId;

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_demand_detail;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initView() {
        //设置标题
        binding.topBarLayout.setTitle("需求详情");
        //设置右边删除图标
        binding.topBarLayout.setIvRight(ResUtil.getDrawable(R.drawable.icon_delete));
        //监听点击删除按钮
        binding.topBarLayout.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.checkNetwork(mContext)) {
                    // The outcome comes back under "EVENT_KEY_HOME_DEMAND_DEL" and is handled by
                    // handleDeleteResult.
                    baseAction.deleteDemand(new IdBean(demandId));
                }
            }
        });
        //获取传递的id
        demandId = getIntent().getLongExtra("id", 0);
        //设置适配器
        teachAdapter = new TeachListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(teachAdapter);

        // With no network the detail is not requested here, and the text views and the list stay
        // unfilled.
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.fetchDemandDetail(demandId);
        }

        //子视图点击监听
        teachAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                int id = view.getId();
                // Stores the tapped row index, and the teacher is looked up at that index. The
                // removal itself later matches rows by id, not by this index.
                position = i;
                TeacherDto teacherDto = teachAdapter.getItem(position);
                // ll_parent opens the teacher's page with the teacher id as the "id" extra. ll_del
                // only opens a confirmation dialog, and nothing is sent until the user confirms.
                if (id == R.id.ll_parent) {
                    ARouter.getInstance().build("/module_coures/ui/activity/TeacherMainActivity").withLong("id", teacherDto.getId()).navigation();
                } else if (id == R.id.ll_del) {
                    confirmRemoveTeacher(teacherDto.getId());
                }
            }
        });
    }

    /**
     * Each observer is tied to this activity's lifecycle through observe(this, ...). The detail
     * payload is expected to be an object, and the two result payloads are expected to be JSON
     * strings.
     */
    @Override
    public void initEventRespone() {
        //接收需求详情的返回结果
        registerObserver("EVENT_KEY_HOME_DEMAND_DETAIL", Object.class).observe(this, object -> showDetail(object));
        //接收删除需求的返回结果
        registerObserver("EVENT_KEY_HOME_DEMAND_DEL", Object.class).observe(this, object -> handleDeleteResult(object));
        //接收移除老师的结果
        registerObserver("EVENT_KEY_HOME_REMOVE_TEACHER", Object.class).observe(this, object -> handleRemoveTeacherResult(object));
    }

    //显示需求详情数据结果
    private void showDetail(Object object) {
        try {
            // The cast succeeds only when the payload is a DemandDetailDto. Any other type throws
            // ClassCastException, and the raw object goes to loadJson.
            DemandDetailDto detailDto = (DemandDetailDto) object;
            bindDetail(detailDto);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(object);
        }
    }

    //显示需求删除结果
    private void handleDeleteResult(Object object) {
        try {
            // The payload's toString() is parsed as JSON into BaseResultEntity. The message is
            // shown whatever the outcome, and only a result of 1 closes this screen.
            BaseResultEntity resultEntity = new Gson().fromJson(object.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(resultEntity.getMsg());
            if (resultEntity.getResult() == 1) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(object);
        }
    }

    //显示移除老师的结果
    private void handleRemoveTeacherResult(Object object) {
        try {
            // A result of 1 drops the removed teacher's row. Otherwise the list is left
            // untouched and only the message is shown.
            BaseResultEntity resultEntity = new Gson().fromJson(object.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(resultEntity.getMsg());
            if (resultEntity.getResult() == 1) {
                removeTeacherItem();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(object);
        }
    }

    //绑定数据
    public final void bindDetail(DemandDetailDto detailDto) {
        // The four text fields are always set. The teacher rows are replaced only when the list is
        // not empty. Otherwise the empty layout is shown and the adapter keeps any rows it already
        // had, hidden.
        binding.tvChannel.setText(detailDto.getChannel());
        binding.tvClassTime.setText(detailDto.getClassTime());
        binding.tvDemand.setText(detailDto.getDemand());
        binding.tvCreateTime.setText(detailDto.getCreateTime());
        if (CollectionsUtils.isNotEmpty(detailDto.getTeachers())) {
            setEmptyState(false);
            teachAdapter.setItems(detailDto.getTeachers());
        } else {
            setEmptyState(true);
        }
    }


    //移除老师
    public final void removeTeacherItem() {
        // Rows are searched by the stored id rather than by position. Example: rows with ids 5, 8,
        // 9 and removingTeacherId 8 give index 1. If no row matches, index stays -1 and nothing
        // changes.
        int index = -1;
        for (int k = 0; k < teachAdapter.getData().size(); k++) {
            if (teachAdapter.getData().get(k).getId() == removingTeacherId) {
                index = k;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        // The adapter is told about the index, then the row is dropped from its backing list. The
        // empty state is then recomputed, so removing the last row shows the empty layout.
        teachAdapter.notifyItemRemoved(index);
        teachAdapter.getData().remove(index);
        setEmptyState(CollectionsUtils.isEmpty(teachAdapter.getData()));
    }

    //显示是否为空视图
    public final void setEmptyState(boolean isEmpty) {
        // Exactly one of the list and the empty layout is visible.
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * 确认移除占员
     *
     * @param teacherId 老师id
     */
    public final void confirmRemoveTeacher(long teacherId) {
        // A new dialog is built on each call. The dialog is dismissed on confirm only when the
        // network check passes, so with no network it stays open and nothing is sent.
        final AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage("您是否确定移除该占员？");
        dialog.setNegative("取消");
        dialog.setPositive("确定");
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View view) {
                if (CheckNetwork.checkNetwork2(mContext) && CheckNetwork.checkNetwork2(mContext)) {
                    // This must be set before the request goes out, because
                    // handleRemoveTeacherResult relies on it to find the row once the result
                    // arrives.
                    removingTeacherId = teacherId;
                    IdBean idBean = new IdBean(teacherId);
                    baseAction.removeTeacher(idBean);
                    dialog.dismiss();
                }
            }

            @Override
            public void OnNegativeClic(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
