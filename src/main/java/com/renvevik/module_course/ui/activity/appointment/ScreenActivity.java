/*
 * Builds a filter screen that returns the user's choices to its caller in a result Intent. It
 * shows single-choice tag rows for school type, grade, sex, price and yes/no, and a multi-choice
 * course tag row capped at three. It also opens a time picker and a grade/subject picker. Each
 * choice is kept in two places: the select flag on each tag object, which drives drawing, and the
 * int/long fields, which feed the result. The select listeners keep the two in step. Server calls
 * go through CourseAction, and their responses return as events that initEventRespone routes to
 * handlers, which update the fields and labels.
 */
package com.renvevik.module_course.ui.activity.appointment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.databinding.ActivityScreenBinding;
import com.renvevik.module_course.modle.BaseTagDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.AppointTimeBean;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.PushDemandDto;
import com.syrator.garylianglib.model.TagDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opened by route path and meant to be started for a result, since confirm calls setResult with
 * RESULT_OK before finishing.
 */
@Route(path = "/module_coures/ui/activity/appointment/ScreenActivity")
public class ScreenActivity extends DatabingBaseActivity<CourseAction, ActivityScreenBinding> {

    /**
     * Course tags from the last non-empty tag list event; null until showCourseTags receives one.
     */
    public List<TagDto> courseTags;
    /**
     * Choice from the yes/no row: 1 or 2 while a tag is selected, 0 when none is; confirm turns it
     * into two booleans.
     */
    public int teacherType = 0;

    /**
     * Times returned by the time picker under request code 100; null until then, and reset clears
     * the list in place rather than nulling it.
     */
    public List<AppointTimeBean> selectedTimes;
    /**
     * Each holds the type of the selected tag in its row, or 0 when nothing in that row is picked.
     */
    public int schoolType, grade;
    /**
     * Ids from the grade/subject picker or from the preset reply; 0 means unset, and a successful
     * unlink sets subjectId back to 0.
     */
    public long subjectId, gradeId, classId;
    /**
     * Same convention as schoolType: 1 or 2 from the sex tags, 0 when none is selected.
     */
    public int sex;
    /**
     * Number of selected course tags, kept between 0 and 3 by the course tag listener and matching
     * the size of selectedIds.
     */
    public int selectedCount;
    public List<Long> selectedIds = new ArrayList<>();
    public Map<Integer, Long> tagIdMap = new HashMap<>();

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_screen;
    }

    /**
     * Kept as fields so the reset button can reach these lists and clear their select flags.
     */
    public List<BaseTagDto> schoolTags = new ArrayList<>(),gradeTags = new ArrayList<>(),sexTags = new ArrayList<>(),teacherTags = new ArrayList<>();

    public List<IdBean> idBeans;

    @Override
    public void initView() {
        // Screen width in pixels; every tag cell sizes itself from it, so it is set before any row
        // is built.
        width = DensityUtil.getScreenWidth(mActivity);
        idBeans = new ArrayList<>();
        // Types 1 to 3 become schoolType when the tag is picked.
        schoolTags.add(new BaseTagDto("985", 1));
        schoolTags.add(new BaseTagDto("211", 2));
        schoolTags.add(new BaseTagDto("普通本科", 3));
        initSchoolTags(schoolTags);

        int i = 0;
        // The pre-increment in the first argument runs before the second argument is read, so
        // label and type match: on the first pass i is 0, giving label "1" with type 1, and the
        // loop ends after label "6".
        while (i < 6) {
            gradeTags.add(new BaseTagDto((++i) + "", i));
        }
        initGradeTags(gradeTags);
        sexTags.add(new BaseTagDto("男",1));
        sexTags.add(new BaseTagDto("女",2));
        initSexTags(sexTags);
        // Price tags carry no type, so picking one changes only its flag and sets no field.
        List<BaseTagDto> priceTags = new ArrayList<>();
        priceTags.add(new BaseTagDto("60-80"));
        priceTags.add(new BaseTagDto("80-100"));
        priceTags.add(new BaseTagDto("100以上"));
        initPriceTags(priceTags);

        List<BaseTagDto> tagList = new ArrayList<>();
        tagList.add(new BaseTagDto("性格不错"));
        tagList.add(new BaseTagDto("讲课细心"));
        tagList.add(new BaseTagDto("讲课专业"));
        tagList.add(new BaseTagDto("耐心"));

        CheckNetwork.checkNetwork(mContext);

        // The preset grade/subject is requested only when online; the reply comes back under the
        // same key and is applied by applyPushDemand.
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.getStudentSubjectChannels("EVENT_KEY_COURSE_LINK_CATEGORY2");
        }

        // Types 1 and 2; on confirm only type 1 makes the teacher extra true.
        teacherTags = new ArrayList<BaseTagDto>();
        teacherTags.add(new BaseTagDto("是",1));
        teacherTags.add(new BaseTagDto("否",2));
        initTeacherTags(teacherTags);

    }

    /**
     * Grade row: getView draws each tag from its own flag, and the listener toggles the tapped
     * tag, clears the others and stores its type in grade, or 0 when the tap deselects it.
     */
    public final void initGradeTags(final List<BaseTagDto> tags) {
        TagAdapter adapter = new TagAdapter<BaseTagDto>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, BaseTagDto s) {

                View itemView = LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_grade, null);
                LinearLayout ll_root = itemView.findViewById(R.id.ll_root);
                // For example, a 1080 px wide screen gives cells (int)(1080 / 7.5) = 144 px wide
                // and 1080 / 12 = 90 px high.
                ll_root.getLayoutParams().width = (int) (width / 7.5);
                ll_root.getLayoutParams().height = width / 12;
                TextView tv_content = itemView.findViewById(R.id.tv_content);
                tv_content.setText(s.getContent());

                ImageView iv_select = itemView.findViewById(R.id.iv_select);
                iv_select.setVisibility(View.GONE);
                // Styling follows only the tag's select flag, so after any flag change the adapter
                // must be told to redraw.
                if (s.select) {
                    iv_select.setVisibility(View.VISIBLE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_home));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_stroke_linear));
                } else {
                    iv_select.setVisibility(View.GONE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_999999));

                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_dddd_stroke_bg));
                }
                return itemView;
            }

        };
        binding.flowGrade.setAdapter(adapter);
        binding.flowGrade.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("XX", "onSelected:" + selectPosSet.size());
                // For each position the layout reports, every other tag is cleared and this one
                // toggled, which keeps at most one tag selected in the list.
                for (Integer i : selectPosSet) {
                    Log.e("XX", "i:" + i);
                    for (int j = 0; j < tags.size(); j++) {
                        if (i != j) {
                            tags.get(j).setSelect(false);
                            continue;
                        }
                        // The flag is read before the toggle below, so a tag that is becoming
                        // selected sets grade to its type. For example, tapping label "3" sets
                        // grade to 3, and tapping it again sets grade to 0.
                        if (!tags.get(i).select) {
                            grade = tags.get(i).getType();
                        } else {
                            grade = 0;
                        }
                        tags.get(i).setSelect(!tags.get(i).select);
                    }
                    adapter.notifyDataChanged();
                }

            }
        });

    }

    /**
     * Price row: drawing and single-choice toggling work as in the grade row, but no field records
     * the choice.
     */
    public final void initPriceTags(final List<BaseTagDto> tags) {
        TagAdapter adapter = new TagAdapter<BaseTagDto>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, BaseTagDto s) {

                View itemView = LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_grade, null);
                LinearLayout ll_root = itemView.findViewById(R.id.ll_root);
                // On a 1080 px screen, (int)(1080 / 3.9) truncates 276.9 to 276 px.
                ll_root.getLayoutParams().width = (int) (width / 3.9);
                ll_root.getLayoutParams().height = width / 12;
                TextView tv_content = itemView.findViewById(R.id.tv_content);
                tv_content.setText(s.getContent());

                ImageView iv_select = itemView.findViewById(R.id.iv_select);
                iv_select.setVisibility(View.GONE);
                if (s.select) {
                    iv_select.setVisibility(View.VISIBLE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_home));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_stroke_linear));
                } else {
                    iv_select.setVisibility(View.GONE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_999999));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_dddd_stroke_bg));
                }
                return itemView;
            }

        };
        binding.flowPrice.setAdapter(adapter);
        binding.flowPrice.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("XX", "onSelected:" + selectPosSet.size());
                for (Integer i : selectPosSet) {
                    Log.e("XX", "i:" + i);
                    for (int j = 0; j < tags.size(); j++) {
                        if (i != j) {
                            tags.get(j).setSelect(false);
                            continue;
                        }
                        tags.get(i).setSelect(!tags.get(i).select);
                    }
                    adapter.notifyDataChanged();
                }

            }
        });

    }

    /**
     * School row: a pick sets schoolType to 1, 2 or 3, and deselecting sets it to 0.
     */
    public final void initSchoolTags(final List<BaseTagDto> tags) {
        TagAdapter adapter = new TagAdapter<BaseTagDto>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, BaseTagDto s) {

                View itemView = LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_grade, null);
                LinearLayout ll_root = itemView.findViewById(R.id.ll_root);
                // On a 1080 px screen this gives (int)(1080 / 4.0) = 270 px.
                ll_root.getLayoutParams().width = (int) (width / 4.);
                ll_root.getLayoutParams().height = width / 12;
                TextView tv_content = itemView.findViewById(R.id.tv_content);
                tv_content.setText(s.getContent());

                ImageView iv_select = itemView.findViewById(R.id.iv_select);
                iv_select.setVisibility(View.GONE);
                if (s.select) {
                    iv_select.setVisibility(View.VISIBLE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_home));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_stroke_linear));
                } else {
                    iv_select.setVisibility(View.GONE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_999999));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_dddd_stroke_bg));
                }
                return itemView;
            }

        };
        binding.flowSchool.setAdapter(adapter);
        binding.flowSchool.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("XX", "onSelected:" + selectPosSet.size());
                for (Integer i : selectPosSet) {
                    Log.e("XX", "i:" + i);
                    for (int j = 0; j < tags.size(); j++) {
                        if (i != j) {
                            tags.get(j).setSelect(false);
                            continue;
                        }
                        // As in the grade row, the flag is read before it is flipped, so only a
                        // tag becoming selected stores its type.
                        if (!tags.get(i).select) {
                            schoolType = tags.get(i).getType();
                        } else {
                            schoolType = 0;
                        }
                        tags.get(i).setSelect(!tags.get(i).select);
                    }
                    adapter.notifyDataChanged();
                }

            }
        });

    }

    /**
     * Sex row: a pick sets sex to 1 or 2, and deselecting sets it to 0.
     */
    public final void initSexTags(final List<BaseTagDto> tags) {
        TagAdapter adapter = new TagAdapter<BaseTagDto>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, BaseTagDto s) {

                View itemView = LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_grade, null);
                LinearLayout ll_root = itemView.findViewById(R.id.ll_root);
                // On a 1080 px screen, 1080 / 5.35 is about 201.87, which truncates to 201 px.
                ll_root.getLayoutParams().width = (int) (width / 5.35);
                ll_root.getLayoutParams().height = width / 12;
                TextView tv_content = itemView.findViewById(R.id.tv_content);
                tv_content.setText(s.getContent());

                ImageView iv_select = itemView.findViewById(R.id.iv_select);
                iv_select.setVisibility(View.GONE);
                if (s.select) {
                    iv_select.setVisibility(View.VISIBLE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_home));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_stroke_linear));
                } else {
                    iv_select.setVisibility(View.GONE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_999999));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_dddd_stroke_bg));
                }
                return itemView;
            }

        };
        binding.flowSex.setAdapter(adapter);
        binding.flowSex.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("XX", "onSelected:" + selectPosSet.size());
                for (Integer i : selectPosSet) {
                    Log.e("XX", "i:" + i);
                    for (int j = 0; j < tags.size(); j++) {
                        if (i != j) {
                            tags.get(j).setSelect(false);
                            continue;
                        }
                        if (!tags.get(i).select) {
                            sex = tags.get(i).getType();
                        } else {
                            sex = 0;
                        }
                        tags.get(i).setSelect(!tags.get(i).select);
                    }
                    adapter.notifyDataChanged();
                }

            }
        });

    }


    /**
     * Multi-choice course row capped at three; selectedIds and selectedCount change together with
     * each tag's selected flag.
     */
    public final void initCourseTags(final List<TagDto> tags) {
        TagAdapter adapter = new TagAdapter<TagDto>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, TagDto s) {

                View itemView = LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_grade, null);
                LinearLayout ll_root = itemView.findViewById(R.id.ll_root);
                // On a 1080 px screen this gives (int)(1080 / 3.75) = 288 px.
                ll_root.getLayoutParams().width = (int) (width / 3.75);
                ll_root.getLayoutParams().height = width / 12;
                TextView tv_content = itemView.findViewById(R.id.tv_content);
                tv_content.setText(s.getName());

                ImageView iv_select = itemView.findViewById(R.id.iv_select);
                iv_select.setVisibility(View.GONE);
                if (s.isSelected()) {
                    iv_select.setVisibility(View.VISIBLE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_home));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_stroke_linear));
                } else {
                    iv_select.setVisibility(View.GONE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_999999));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_dddd_stroke_bg));
                }
                return itemView;
            }

        };
        binding.flowCourseTag.setAdapter(adapter);
        binding.flowCourseTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("XX", "onSelected:" + selectPosSet.size());
                for (Integer i : selectPosSet) {
                    Log.e("XX", "i:" + i);
                    // Below the cap a tap toggles the tag. The id and count lines read the flag
                    // before setSelected flips it. For example, with count 2, tapping an
                    // unselected tag with id 7 adds 7 and makes the count 3.
                    if (selectedCount < 3) {
                        if (tags.get(i).isSelected()) {
                            // Boxing to Long selects remove(Object), so the id value is removed
                            // rather than an element at that index.
                            selectedIds.remove(Long.valueOf(tags.get(i).getId()));
                        } else {
                            selectedIds.add(Long.valueOf(tags.get(i).getId()));
                        }
                        selectedCount = tags.get(i).isSelected() ? selectedCount - 1 : (selectedCount + 1);
                        tags.get(i).setSelected(!tags.get(i).isSelected());
                        adapter.notifyDataChanged();
                    } else {
                        // at the limit only deselection is allowed
                        if (tags.get(i).isSelected()) {
                            // For example, at count 3 a tap on a selected tag removes its id and
                            // drops the count to 2, while a tap on an unselected tag changes
                            // nothing.
                            selectedCount = selectedCount - 1;
                            selectedIds.remove(Long.valueOf(tags.get(i).getId()));
                            tags.get((int) i).setSelected(!tags.get((int) i).isSelected());
                            adapter.notifyDataChanged();
                        }
                    }
                }

            }
        });

    }

    /**
     * Yes/no row: a pick sets teacherType to 1 or 2, and deselecting sets it to 0.
     */
    public final void initTeacherTags(final List<BaseTagDto> tags) {
        TagAdapter adapter = new TagAdapter<BaseTagDto>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, BaseTagDto s) {

                View itemView = LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_tag_grade, null);
                LinearLayout ll_root = itemView.findViewById(R.id.ll_root);
                ll_root.getLayoutParams().width = (int) (width / 7.5);
                ll_root.getLayoutParams().height = width / 12;
                TextView tv_content = itemView.findViewById(R.id.tv_content);
                tv_content.setText(s.getContent());

                ImageView iv_select = itemView.findViewById(R.id.iv_select);
                iv_select.setVisibility(View.GONE);
                if (s.select) {
                    iv_select.setVisibility(View.VISIBLE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_home));
                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_stroke_linear));
                } else {
                    iv_select.setVisibility(View.GONE);
                    tv_content.setTextColor(ResUtil.getColor(R.color.color_999999));

                    ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_dddd_stroke_bg));
                }
                return itemView;
            }

        };
        binding.flowTeacher.setAdapter(adapter);
        binding.flowTeacher.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("XX", "onSelected:" + selectPosSet.size());
                for (Integer i : selectPosSet) {
                    Log.e("XX", "i:" + i);
                    for (int j = 0; j < tags.size(); j++) {
                        if (i != j) {
                            tags.get(j).setSelect(false);
                            continue;
                        }
                        if (!tags.get(i).select) {
                            teacherType = tags.get(i).getType();
                        } else {
                            teacherType = 0;
                        }
                        tags.get(i).setSelect(!tags.get(i).select);
                    }
                    adapter.notifyDataChanged();
                }

            }
        });

    }

    @Override
    public void init() {
        super.init();
        // The handler is bound after the base init so the layout's click bindings reach
        // EventClick.onClick.
        binding.setEventClick(new EventClick());
    }

    /**
     * Click handler bound through data binding; it dispatches on the clicked view's id.
     */
    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_close) {
                finish();
            } else if (id == R.id.tv_select_time) {
                // The picked times come back in onActivityResult under request code 100.
                Intent intent = new Intent(mContext, SelectCourseDataActivity.class);
                intent.putExtra("from", 2);
                startActivityForResult(intent, 100);
                mActivity.overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
            } else if (id == R.id.tv_grade_sub) {
                // The current ids are passed so the picker can start from them; its result returns
                // under request code 200.
                Intent intent1 = new Intent(mContext, SelectGradeSubActivity.class);
                intent1.putExtra("from", 2);
                intent1.putExtra("gradeId", gradeId);
                intent1.putExtra("classId", classId);
                intent1.putExtra("subjectId", subjectId);
                startActivityForResult(intent1, 200);
                mActivity.overridePendingTransition(com.syrator.garylianglib.R.anim.activity_open, com.syrator.garylianglib.R.anim.activity_stay);

            } else if (id == R.id.tv_reset) {///重置
                // Reset clears only the school, yes/no and sex rows and their fields; the grade,
                // price and course rows, gradeId and classId keep their values.
                for (BaseTagDto baseTagDto : schoolTags) {
                    baseTagDto.setSelect(false);
                }
                binding.flowSchool.getAdapter().notifyDataChanged();

                for (BaseTagDto baseTagDto : teacherTags) {
                    baseTagDto.setSelect(false);
                }
                binding.flowTeacher.getAdapter().notifyDataChanged();


                for (BaseTagDto baseTagDto : sexTags) {
                    baseTagDto.setSelect(false);
                }
                binding.flowSex.getAdapter().notifyDataChanged();

                schoolType = 0;
                teacherType = 0;
                sex = 0;
                // The guard skips the null list that exists before any time has been picked.
                if (CollectionsUtils.isNotEmpty(selectedTimes)) {
                    selectedTimes.clear();
                }
                // Server-side unlink; the label and subjectId are reset only when the result event
                // reports result 1.
                baseAction.unlinkSubject();
            } else if (id == R.id.tv_confirm) {///确认

                Log.e("xx", "tv_confirm subjectId:" + subjectId);
                Intent intent2 = new Intent();
                // The teacher extra is true only for type 1 and noTeacher only when nothing is
                // picked, so type 2 makes both false.
                intent2.putExtra("schoolType", schoolType);
                intent2.putExtra("teacher", teacherType == 1);
                intent2.putExtra("noTeacher", teacherType == 0);
                intent2.putExtra("subjectId", subjectId);

                intent2.putExtra("sex", sex);
                // The times extra is left out when none were picked, so the caller must handle its
                // absence.
                if (CollectionsUtils.isNotEmpty(selectedTimes)) {
                    intent2.putExtra("times", (Serializable) selectedTimes);
                }

                setResult(RESULT_OK, intent2);
                finish();

            }
        }
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initEventRespone() {

        // Each observer routes one response key to its handler; the category key matches the
        // request made in initView.
        registerObserver("EVENT_KEY_COURSE_UNLINK_SUBJECT",Object.class).observe(this, o -> handleUnlinkResult(o));
        registerObserver("EVENT_KEY_COURSE_TAG_LIST",null,Object.class).observe(this, o -> handleTagList(o));
        registerObserver("EVENT_KEY_COURSE_LINK_CATEGORY2",Object.class).observe(this, o -> handlePushDemandResult(o));
    }

    /**
     * When the payload is not a PushDemandDto the cast throws and the raw object is passed to
     * loadJson instead.
     */
    private void handlePushDemandResult(Object o) {
        try {
            applyPushDemand((PushDemandDto) o);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    private void handleTagList(Object o) {
        try {
            // The cast checks only that o is a List; its elements are read as TagDto later, in
            // getView and the listener.
            showCourseTags((List<TagDto>) o);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    private void handleUnlinkResult(Object o) {
        try {
            // The payload's string form is parsed as JSON into BaseResultEntity, and its message
            // is shown whatever the result.
            BaseResultEntity baseResultEntity = new Gson().fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(baseResultEntity.getMsg());
            // Only result 1 resets the label and subjectId; gradeId and classId keep their values.
            if (baseResultEntity.getResult() == 1) {
                binding.tvGradeSub.setText("年级科目");
                subjectId = 0;
                Log.e("xx", "重置结果");
            }

        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }


    public final void showCourseTags(List<TagDto> o) {
        // A null or empty list leaves the row as it was; otherwise the layout's own cap is set to
        // 3 to match the listener's, and the row is rebuilt.
        if (CollectionsUtils.isNotEmpty(o)) {
            binding.flowCourseTag.setMaxSelectCount(3);
            courseTags = o;
            initCourseTags(courseTags);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK on either code means data is expected non-null here; the label only says times
        // were chosen.
        if (resultCode == RESULT_OK && requestCode == 100) {///时间
            binding.tvSelectTime.setText("已选择");
            selectedTimes = (List<AppointTimeBean>) data.getSerializableExtra("times");

        } else if (resultCode == RESULT_OK && requestCode == 200) {///年级科目
            binding.tvGradeSub.setText(data.getStringExtra("classSubject"));
            gradeId = data.getLongExtra("gradeId", 0);
            classId = data.getLongExtra("classId", 0);
            // Each id falls back to 0 when the picker omits that extra.
            subjectId = data.getLongExtra("subjectId", 0);

        }

    }

    /**
     * Copies the ids from the preset reply and builds the label; a null model leaves the ids as
     * they were and shows the default text.
     */
    public final void applyPushDemand(PushDemandDto model) {
        String res = "年级科目";
        if(model != null){
            gradeId = model.getId1();
            classId = model.getId2();
            subjectId = model.getId3();
            // The label is the first character of name1, the first of name2, then all of name3;
            // for example "AB", "CD", "EF" gives "ACEF". If either of the first two names is
            // empty, the default text stays although the ids were already copied.
            if(StringUtil.isNotEmpty(model.getName1()) && StringUtil.isNotEmpty(model.getName2())){
                res =  model.getName1().substring(0,1) + model.getName2().substring(0,1) +  model.getName3();
            }

        }
        binding.tvGradeSub.setText(res);
    }

    @Override
    public void finish() {
        // isNeedAnim is cleared before super.finish, and the close animation set afterwards
        // replaces the exit transition.
        isNeedAnim = false;
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
        hideInput();
    }

}
