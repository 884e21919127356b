/*
 * Lets the user pick a grade, a class inside it and a subject, then either links the subject
 * through CourseAction or hands the picked ids back to the caller. initView reads the preselected
 * ids and the "from" mode, and initRv builds both lists and sends the first request:
 * getLevelParents, or getFirstTeacher when from is 3. Replies arrive as keyed events. The parent
 * list marks the preselected class and asks for its subjects, and the subject list marks the
 * preselected subject and fills both the grid and the tag flow. Clicks update the shared id and
 * name fields, which the confirm button then reads.
 */
package com.renvevik.module_course.ui.activity.appointment;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.adapter.GradeSelectAdapter;
import com.renvevik.module_course.adapter.GradeSubTextAdapter;
import com.renvevik.module_course.databinding.ActivitySelectGradeSubBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.LevelListDto;
import com.syrator.garylianglib.model.LevelParentListDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

@Route(path = "/module_coures/ui/activity/appointment/SelectGradeSubActivity")
public class SelectGradeSubActivity extends DatabingBaseActivity<CourseAction, ActivitySelectGradeSubBinding> {
    public GradeSelectAdapter gradeAdapter;
    public GradeSubTextAdapter subTextAdapter;
    /**
     * Mode from the "from" extra, default 0. Modes 0 and 2 link the subject on the server, and 1
     * and 3 return the ids at once. Mode 0 leads back to the main screen after linking or closing,
     * and mode 2 returns the ids after a successful link. Mode 3 loads classes through the teacher
     * calls.
     */
    public int fromType;
    /**
     * An id of 0 means nothing is picked. These start from the intent extras and are overwritten
     * by clicks and by matches in the server lists.
     */
    public long gradeId, classId, subjectId;
    /**
     * Confirm needs gradeName and subjectName to be non-empty, and both result paths take the
     * first character of gradeName and className.
     */
    public String gradeName, className, subjectName;
    public long teacherId;

    @Override
    public int intiLayout() {
        return R.layout.activity_select_grade_sub;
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
    public void initEventRespone() {
        // level parents callback
        registerObserver("EVENT_KEY_COURSE_LEVEL_PARENT", Object.class).observe(this, s -> {
            try {
                // The raw cast is unchecked, so a wrong element type only fails inside
                // bindGradeParents, and that failure is caught here.
                bindGradeParents((List) s);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(s);
            }
        });

        // level subjects callback
        registerObserver("EVENT_KEY_COURSE_LEVEL_SUBJECT", Object.class).observe(this, s -> {
            try {
                bindSubjects((List) s);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(s);
            }
        });

        // link subject callback
        registerObserver("EVENT_KEY_COURSE_LINK_SUBJECT", Object.class).observe(this, s -> {
            try {
                // Result 1 counts as success; other results only show the message.
                BaseResultEntity mResult = new Gson().fromJson(s.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                showTipToast(mResult.getMsg());
                if (mResult.getResult() == 1) {
                    if (fromType == 0) {
                        finishToMainDelayed();
                    } else if (fromType == 2) {
                        // Builds the label from the first character of the grade, the first
                        // character of the class and the full subject. For example, "Seven", "Two"
                        // and "Math" give "STMath". Both names must be non-empty here.
                        String classs = gradeName.substring(0, 1) + className.substring(0, 1) + subjectName;
                        Intent intent = new Intent();
                        intent.putExtra("classSubject", classs);
                        intent.putExtra("gradeId", gradeId);
                        intent.putExtra("classId", classId);
                        intent.putExtra("subjectId", subjectId);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(s);
            }
        });
    }

    /**
     * Finds the parent whose id equals gradeId and stores its name. In its children it marks the
     * class matching classId and, when online, stores that class and requests its subjects. The
     * break leaves only the inner loop. An empty list switches to the empty layout.
     */
    public final void bindGradeParents(List<LevelParentListDto> data) {
        if (CollectionsUtils.isNotEmpty(data)) {
            setEmptyState(false);
            for (LevelParentListDto dto : data) {
                if (dto.getId() == gradeId) {
                    gradeName = dto.getName();
                    for (LevelListDto levelList : dto.getNext()) {
                        if (levelList.getId() == classId) {
                            levelList.setSelected(true);
                            // With no network the class is still marked, but className is not set
                            // and no subjects are requested.
                            if (CheckNetwork.checkNetwork(mContext)) {
                                className = levelList.getName();
                                classId = levelList.getId();
                                baseAction.getLevelSubjects(levelList.getId());
                            }
                            break;
                        }
                    }
                }
            }
            // The list is handed over after the flags are set, so the preselected class shows as
            // marked on the first draw.
            gradeAdapter.setItems(data);
        } else {
            setEmptyState(true);
        }
    }

    /**
     * The grid adapter and the tag layout get the same list objects, so a selection flag set
     * through one is seen by the other.
     */
    public final void bindSubjects(List<LevelListDto> data) {
        binding.subjectLayout.setVisibility(CollectionsUtils.isNotEmpty(data) ? View.VISIBLE : View.GONE);
        binding.subjectFlowLayout.setVisibility(CollectionsUtils.isNotEmpty(data) ? View.VISIBLE : View.GONE);
        // Marks only the first subject whose id matches subjectId and records its name, so a
        // subject preselected through the intent passes the confirm check.
        for (LevelListDto s2 : data) {
            if (s2.getId() == subjectId) {
                subjectName = s2.getName();
                s2.setSelected(true);
                break;
            }
        }
        subTextAdapter.setItems(data);
        setupSubjectTags(binding.subjectFlowLayout, data);
    }

    /**
     * Builds one tag view per subject, coloured, iconed and backed by its selected flag. The
     * select listener below keeps at most one subject selected.
     */
    public final void setupSubjectTags(TagFlowLayout flowLayout, List<LevelListDto> data) {
        TagAdapter tagAdapter = new TagAdapter<LevelListDto>(data) {
            @Override
            public View getView(FlowLayout parent, int position, LevelListDto levelListDto) {
                // Each getView call sets the parent's padding again, giving it right padding only.
                parent.setPadding(0, 0, ResUtil.getDimen(R.dimen.dp_10), 0);
                View v = LayoutInflater.from(mContext).inflate(R.layout.layout_grade_sub_text, null);
                TextView tvContent = v.findViewById(R.id.tv_content);
                tvContent.setText(levelListDto.getName());
                tvContent.setTextColor(ResUtil.getColor(levelListDto.isSelected() ? R.color.color_home : R.color.color_999999));
                ImageView ivSelect = v.findViewById(R.id.iv_select);
                ivSelect.setVisibility(levelListDto.isSelected() ? View.VISIBLE : View.GONE);
                v.setBackgroundResource(levelListDto.isSelected() ? R.drawable.shape_stroke_linear : R.drawable.shape_dddd_stroke_bg);
                return v;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("XX", "onSelected:" + selectPosSet.size());
                // For each reported position i, every other item is cleared and i is toggled. If i
                // was not selected, it becomes the subject. Otherwise subjectId goes to 0 and the
                // name to empty, so confirm asks for a subject again. For example, with three
                // tags, clicking unselected tag 1 stores data[1] and clears 0 and 2.
                for (Integer i : selectPosSet) {
                    Log.e("XX", "i:" + i);
                    for (int j = 0; j < data.size(); j++) {
                        // Integer i is unboxed here, so this compares values, not references.
                        if (i == j) {
                            if (!data.get(i).isSelected()) {
                                subjectId = data.get(i).getId();
                                subjectName = data.get(i).getName();
                            } else {
                                subjectId = 0;
                                subjectName = "";
                            }
                            data.get(i).setSelected(!data.get(i).isSelected());
                        } else {
                            data.get(j).setSelected(false);
                        }
                    }
                    // Redraws after each position so the views follow the flags just changed.
                    tagAdapter.notifyDataChanged();
                }
            }
        });
    }

    @Override
    public void initView() {
        // The default is the field's current value, 0, on a fresh activity.
        teacherId = getIntent().getLongExtra("teacherId", teacherId);
        gradeId = getIntent().getLongExtra("gradeId", 0);
        classId = getIntent().getLongExtra("classId", 0);
        subjectId = getIntent().getLongExtra("subjectId", 0);
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only mode 0 returns to the main screen on close, after the same 500 ms delay
                // used after a link; other modes just finish.
                if (fromType == 0) {
                    finishToMainDelayed();
                } else {
                    finish();
                }
            }
        });
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the grade first, then the subject, each with its own message.
                if (StringUtil.isEmpty(gradeName)) {
                    showTipToast(R.string.course_title_1);
                    return;
                } else {
                    if (StringUtil.isEmpty(subjectName)) {
                        showTipToast(R.string.course_title_2);
                        return;
                    }
                }
                // Modes 0 and 2 send linkSubject and wait for the link event, which finishes the
                // screen. Modes 1 and 3 return the result directly. Any other value does nothing.
                switch (fromType) {
                    case 0: {
                        if (CheckNetwork.checkNetwork(mContext)) {
                            baseAction.linkSubject(subjectId);
                        }
                        break;
                    }
                    case 2: {
                        if (CheckNetwork.checkNetwork(mContext)) {
                            baseAction.linkSubject(subjectId);
                        }
                        break;
                    }
                    case 1:
                    case 3: {
                        String classs = gradeName.substring(0, 1) + className.substring(0, 1) + subjectName;
                        Intent intent = new Intent();
                        intent.putExtra("classSubject", classs);
                        intent.putExtra("gradeId", gradeId);
                        intent.putExtra("classId", classId);
                        intent.putExtra("subjectId", subjectId);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    }
                }
            }
        });
        // Read before initRv, which picks the first request by mode. The click listeners read it
        // only when clicked.
        fromType = getIntent().getIntExtra("from", 0);
        initRv();
    }

    /**
     * The grade list, the class block and the shadow container show only when there is data. The
     * empty layout shows otherwise.
     */
    public final void setEmptyState(boolean isNull) {
        binding.gradeRecyclerView.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.classLayout.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.shadowContainer.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);
    }

    /**
     * After 500 ms, if a main activity reference is held, ActivityStack.exitIsNotHaveMain is
     * called with its class. Otherwise the main route is opened. Either way this screen then
     * finishes.
     */
    public final void finishToMainDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Constants.mainActivity != null) {
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                } else {
                    ARouter.getInstance().build("/app/ui/MainActivity").navigation();
                }
                finish();
            }
        }, 500);
    }

    public final void initRv() {
        gradeAdapter = new GradeSelectAdapter();
        binding.gradeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.gradeRecyclerView.setAdapter(gradeAdapter);
        // A four-column grid with 3 dp spacing between items.
        binding.subRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(mContext, 3.0f), false));
        binding.subRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        subTextAdapter = new GradeSubTextAdapter();
        binding.subRecyclerView.setAdapter(subTextAdapter);

        gradeAdapter.setListener(new GradeSelectAdapter.OnClassListener() {
            @Override
            public void onClassSelected(String grade, GradeSubTextAdapter subTextAdapter, int position) {
                // Clears every class flag under every grade, so only one class in the whole list
                // can be selected.
                for (int i = 0; i < gradeAdapter.getData().size(); i++) {
                    for (int j = 0; j < gradeAdapter.getData().get(i).getNext().size(); j++) {
                        gradeAdapter.getData().get(i).getNext().get(j).setSelected(false);
                    }
                }
                LevelListDto dto = subTextAdapter.getItem(position);
                dto.setSelected(true);
                subTextAdapter.notifyDataSetChanged();
                gradeAdapter.notifyDataSetChanged();

                // Set before the network check, so gradeId changes even offline, while the names
                // and classId do not.
                gradeId = subTextAdapter.getSelectedId();
                if (CheckNetwork.checkNetwork(mContext)) {
                    gradeName = grade;
                    className = dto.getName();
                    classId = dto.getId();
                    // The subject is reset because the new class brings its own subject list.
                    subjectId = 0;
                    subjectName = "";
                    // Mode 3 asks for the next level for this class and teacherId instead of the
                    // plain subject list.
                    if (fromType == 3) {
                        baseAction.getNextTeacher(dto.getId(), teacherId);
                    } else {
                        baseAction.getLevelSubjects(dto.getId());
                    }
                }
            }
        });

        // Single select in the subject grid. Each click clears all flags, marks the clicked item
        // and stores it as the subject.
        subTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LevelListDto levelListDto = subTextAdapter.getItem(position);
                for (int i = 0; i < subTextAdapter.getData().size(); i++) {
                    subTextAdapter.getData().get(i).setSelected(false);
                }
                levelListDto.setSelected(true);
                subjectName = levelListDto.getName();
                subjectId = levelListDto.getId();
                subTextAdapter.notifyDataSetChanged();
            }
        });
        // Without a network nothing is requested and the lists stay empty.
        if (CheckNetwork.checkNetwork(mContext)) {
            if (fromType == 3) {
                this.baseAction.getFirstTeacher(teacherId);
            } else {
                this.baseAction.getLevelParents();
            }
        }
    }

    @Override
    public void finish() {
        // isNeedAnim is cleared before super.finish so the activity_close animation set just after
        // is the one used on exit.
        isNeedAnim = false;
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
        hideInput();
    }
}
