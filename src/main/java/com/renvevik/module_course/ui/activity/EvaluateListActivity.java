/*
 * Shows a paged list of student evaluations for one teacher, whose id comes from the teacherId
 * extra (0 if it is absent). initRv wires pull-to-refresh and calls autoRefresh, which starts the
 * first loadData(true). Each load passes through requestEvaluateList to the presenter, using the
 * key observed in initEventRespone, and handleEvaluateList hands the reply to showEvaluateList. A
 * refresh with results also fills the label-count tag cloud, and the isRefresh flag and pageNo set
 * in loadData decide whether results replace or extend the list.
 */
package com.renvevik.module_course.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.adapter.EvaluateListAdapter;
import com.renvevik.module_course.databinding.ActivityEvaluateListBinding;
import com.renvevik.module_course.modle.EvaluateListDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

@Route(path = "/module_coures/ui/activity/EvaluateListActivity")
public class EvaluateListActivity extends DatabingBaseActivity<CourseAction, ActivityEvaluateListBinding> {
    public long teacherId;
    public EvaluateListAdapter adapter;

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle("学员评价");
        teacherId = getIntent().getLongExtra("teacherId", 0);
        initRv();
    }

    @Override
    public void initEventRespone() {
        //评价列表
        registerObserver("EVENT_KEY_COURSE_EVALUATE_LIST", null, Object.class).observe(this, o -> handleEvaluateList(o));
    }

    /**
     * A reply that is not an EvaluateListDto, or one that makes showEvaluateList throw, goes to
     * loadJson.
     */
    private void handleEvaluateList(Object o) {
        try {
            showEvaluateList((EvaluateListDto) o);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    public final void initRv() {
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluateListAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Starts the first load, so the refresh listener must be set before this call.
        if (binding.refreshLayout != null)
            binding.refreshLayout.autoRefresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    /**
     * A refresh resets pageNo to 1 and a load-more increments it, so a refresh followed by one
     * pull-up asks for pages 1 and 2. Offline, only the indicators are stopped.
     */
    public void loadData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            requestEvaluateList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void requestEvaluateList() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getAppraiseList("EVENT_KEY_COURSE_EVALUATE_LIST", teacherId, pageNo);
        }
    }

    /**
     * A missing appraise page counts as empty and ends paging. Labels are rebuilt only on a
     * refresh that returns results, so a load-more keeps the earlier tag cloud. Otherwise the
     * replace and append rules match those of the list.
     */
    public final void showEvaluateList(EvaluateListDto evaluateListDto) {
        if (evaluateListDto.getAppraisePage() == null) {
            setEmptyState(true);
            finishLoading(false);
            return;
        }
        finishLoading(evaluateListDto.getAppraisePage().isHasNext());
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(evaluateListDto.getAppraisePage().getResult())) {
                setEmptyState(false);
                if (CollectionsUtils.isNotEmpty(evaluateListDto.getLabelCountList()))
                    setupLabelTags(binding.evaluateFlowLayout, evaluateListDto.getLabelCountList());
                adapter.setItems(evaluateListDto.getAppraisePage().getResult());
            } else {
                setEmptyState(true);
            }
        } else {
            adapter.addItems(evaluateListDto.getAppraisePage().getResult());
            boolean noList = adapter.getData().size() == 0;
            setEmptyState(noList);
        }
    }

    /**
     * Each tag shows the label name and its count separated by a space, for example "Patient 12".
     */
    public final void setupLabelTags(TagFlowLayout tagLayout, List<EvaluateListDto.LabelCountListBean> labelCountList) {
        tagLayout.setAdapter(new TagAdapter<EvaluateListDto.LabelCountListBean>(labelCountList) {
            @Override
            public View getView(FlowLayout parent, int position, EvaluateListDto.LabelCountListBean labelCountListBean) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_evaluate_text, null);
                textView.setText(labelCountListBean.getLabelName() + " " + labelCountListBean.getNumber());
                return textView;
            }
        });
    }

    public final void setEmptyState(boolean empty) {
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops both indicators, then blocks further load-more when there is no next page.
     */
    public final void finishLoading(boolean hasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasNext)
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }


    public class EventClick {


    }
}
