/*
 * Form for posting a demand: a class time, the demand text and a grade/class/subject choice. On
 * start it asks for a default category. applyCategory fills the three ids and the label from that
 * result, and a pick returned by SelectGradeSubActivity under request code 100 overwrites them in
 * onActivityResult. Submit checks that both texts are non-empty, then sends a PushDemandPost
 * through HomeAction. The result observer shows the server message and closes the form on result
 * 1. The three id fields are the state shared by these paths: the picker is opened with their
 * current values, and only subjectId is sent.
 */
package com.renvevik.module_home.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_home.R;
import com.renvevik.module_home.actions.HomeAction;
import com.renvevik.module_home.databinding.ActivityPushDemandBinding;
import com.renvevik.module_home.model.PushDemandPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.PushDemandDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Route(path = "/module_home/ui/activity/PushDemandActivity")
public class PushDemandActivity extends DatabingBaseActivity<HomeAction, ActivityPushDemandBinding> {
    
    /**
     * These stay 0 until a category or picker result arrives. All three are passed to the picker,
     * but only subjectId goes into the post.
     */
    public long gradeId, classId, subjectId;

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_push_demand;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initView() {
        //设置标题
        binding.topBarLayout.setTitle("发布需求");
        //监听班级和科目选择
        binding.tvClassSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "from" = 1 and the current ids. Request code 100 is the one
                // onActivityResult checks.
                ARouter.getInstance().build("/module_coures/ui/activity/appointment/SelectGradeSubActivity").withInt("from", 1)
                        .withLong("gradeId", gradeId).withLong("classId", classId).withLong("subjectId", subjectId)
                        .navigation(mActivity, 100);
                //启动动画
                mActivity.overridePendingTransition(com.syrator.garylianglib.R.anim.activity_open, com.syrator.garylianglib.R.anim.activity_stay);
            }
        });
        //监听提交事件
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is used only for the emptiness checks. The post below reads
                // both fields again without trimming.
                String classTime = binding.etClassTime.getText().toString().trim();
                if (StringUtil.isEmpty(classTime)) {
                    showTipToast(R.string.home_push_demand_1);
                    return;
                }
                String demand = binding.etDemand.getText().toString().trim();
                if (StringUtil.isEmpty(demand)) {
                    showTipToast(R.string.home_push_demand_2);
                    return;
                }
                if (CheckNetwork.checkNetwork(mContext)) {
                    PushDemandPost demandPost = new PushDemandPost();
                    // The channel carries subjectId wrapped in an IdBean, which is 0 if no
                    // category has been set yet.
                    demandPost.setChannel(new IdBean(subjectId));
                    demandPost.setClassTime(binding.etClassTime.getText().toString());
                    demandPost.setDemand(binding.etDemand.getText().toString());
                    baseAction.pushDemand(demandPost);
                }
            }
        });
        //上课时间输入监听
        binding.etClassTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current untrimmed length over 200; for example, 15
                // characters gives "15/200".
                StringBuilder builder = new StringBuilder();
                int count = binding.etClassTime.getText().toString().length();
                binding.tvClassTimeCounter.setText(builder.append(count).append("/200").toString());
            }
        });
        //需求输入监听
        binding.etDemand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter as for class time, applied to the demand text.
                StringBuilder builder = new StringBuilder();
                int count = binding.etDemand.getText().toString().length();
                binding.tvDemandCounter.setText(builder.append(count).append("/200").toString());
            }
        });
        //请求链接类目
        if (CheckNetwork.checkNetwork(mContext)) {
            // The result arrives under "EVENT_KEY_HOME_LINK_CATEGORY" and is passed to
            // applyCategory.
            baseAction.fetchLinkCategory();
        }
    }

    @Override
    public void initEventRespone() {
        //接收类目结果
        registerObserver("EVENT_KEY_HOME_LINK_CATEGORY", Object.class).observe(this, object -> handleCategoryResult(object));
        //接收发布结果
        registerObserver("EVENT_KEY_HOME_PUSH_DEMAND", Object.class).observe(this, object -> handlePushResult(object));
    }

    private void handleCategoryResult(Object object) {
        try {
            // The cast succeeds only for a PushDemandDto. Any other payload goes to loadJson.
            PushDemandDto demandDto = (PushDemandDto) object;
            applyCategory(demandDto);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(object);
        }
    }

    private void handlePushResult(Object object) {
        try {
            // Parsed from the payload's JSON text. The message is always shown, and only a result
            // of 1 closes the form.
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

    /**
     * 应用类目结果
     *
     * @param demandDto dto
     */
    public final void applyCategory(PushDemandDto demandDto) {
        // Ids and label are set only when all three names pass the emptiness check. The label is
        // the first character of name1, then the first character of name2, then the whole of
        // name3; for example "Grade", "Class", "Math" gives "GCMath".
        if (StringUtil.isNotEmpty(demandDto.getName1(), demandDto.getName2(), demandDto.getName3())) {
            gradeId = demandDto.getId1();
            classId = demandDto.getId2();
            subjectId = demandDto.getId3();
            String classSubject = demandDto.getName1().substring(0,1)
                    + demandDto.getName2().substring(0,1) + demandDto.getName3();
            binding.tvClassSelect.setText(classSubject);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 is applied. A cancelled pick keeps the previous ids
        // and label, and a missing id extra becomes 0.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String classSubject = data.getStringExtra("classSubject");
            binding.tvClassSelect.setText(classSubject);
            gradeId = data.getLongExtra("gradeId", 0L);
            classId = data.getLongExtra("classId", 0L);
            subjectId = data.getLongExtra("subjectId", 0L);
        }
        // Logs the current ids on every result, whether or not they changed.
        Log.e("xx", "onActivityResult:" + gradeId + " classId:" + classId + " subjectId:" + subjectId);
    }
}
