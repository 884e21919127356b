/*
 * Lets the user type a search, pick a past one, or open a filter screen, then returns the choice
 * to the caller as an activity result. Search history lives in shared preferences as a single
 * comma-joined string, newest first, and is mirrored in the history list that backs the tag
 * layout. Filters chosen in ScreenActivity come back through onActivityResult under request code
 * 100. They are kept in fields and copied into the result when a typed search finishes. Every exit
 * path passes through the overridden finish. It hides the keyboard and posts "CLEAN" when the
 * search box is empty.
 */
package com.renvevik.module_course.ui.activity.search;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.databinding.ActivitySearchBinding;
import com.renvevik.module_course.ui.activity.appointment.ScreenActivity;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.model.AppointTimeBean;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * 搜索页面
 *
 */
@Route(path = "/module_coures/ui/activity/search/SearchActivity")
public class SearchActivity extends DatabingBaseActivity<CourseAction, ActivitySearchBinding> {

    /**
     * Same order as the stored string, newest at index 0; loadHistory replaces this list, and
     * clearHistory empties it in place.
     */
    private List<String> history = new ArrayList<>();//记录搜索历史

    private List<AppointTimeBean> times;
    private int schoolType;
    private int sex;
    private long subjectId;
    private boolean teacher;
    /**
     * Starts true, matching the default used when ScreenActivity's result lacks the extra.
     */
    private boolean noTeacher=true;

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void init() {
        super.init();
        // The click handler is bound through data binding; its onClick dispatches on the tapped
        // view's id.
        binding.setEventClick(new EventClick());
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initView() {

        showInput(binding.searchEditText);//键盘弹出

        loadHistory();//加载历史记录
        //输入框监听，点击软键盘搜索按钮触发
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Returning false lets the
                // editor's default handling also run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtil.isEmpty(binding.searchEditText.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索内容");
                        return false;
                    }
                    doSearch();
                }
                return false;
            }
        });

        showSoftInputFromWindow(binding.searchEditText);

    }


    private void doSearch() {
        String newQuery = binding.searchEditText.getText().toString().trim();
        Log.e("XX","fjtest:88 "+" --saveHistory  "+ newQuery.toString().trim());
        // In debuggable builds only, this exact query opens the domain-choice route and returns
        // early. Nothing is saved to history and no result is set.
        if((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                && newQuery.toString().trim().equals("fjtest:88")) {
            ARouter.getInstance()
                    .build("/library_common/ui/DoMainChoiceActivity")
                    .navigation();
             return;
        }
        if (StringUtil.isNotEmpty(newQuery)) {
            String oldHistory = MySharedPreferencesUtil.getSearchHistory(SearchActivity.this);
            if (StringUtil.isNotEmpty(oldHistory)) {
                if(!TextUtils.isEmpty(newQuery)){
                    // Each comma-separated stored entry is compared whole. With "math,english"
                    // stored, "mat" is still saved because it matches no entry.
                    if (!Arrays.asList(oldHistory.split(",")).contains(newQuery)) {
                        // The new query is prepended, so "phys" on top of "math,english" is stored
                        // as "phys,math,english". A query that itself contains a comma comes back
                        // as separate entries on the next load.
                        String saveHistory = newQuery + "," + oldHistory;
                        MySharedPreferencesUtil.saveSearchHistory(SearchActivity.this, saveHistory);
                        history.add(0,newQuery);
                    }
                }
            } else {
                // The first entry is stored with no comma.
                MySharedPreferencesUtil.saveSearchHistory(SearchActivity.this, newQuery);
                history.add(0,newQuery);
            }
            // The tag view is rebuilt even when the query was a duplicate and nothing changed.
            refreshHistoryView();
            Intent intent=new Intent();
            intent.putExtra("name",newQuery);
            intent.putExtra("schoolType",schoolType);
            intent.putExtra("teacher",teacher);
            intent.putExtra("subjectId",subjectId);
            intent.putExtra("sex",sex);
            Log.e("xx","-----noTeacher:"+noTeacher);
            intent.putExtra("noTeacher",noTeacher);
            // When no times were chosen the extra is omitted rather than sent empty.
            if (CollectionsUtils.isNotEmpty(times)){
                intent.putExtra("times",(Serializable)times);
            }
            setResult(RESULT_OK,intent);
            // This finish hides the keyboard; the search box is non-empty here, so no "CLEAN"
            // event is posted.
            finish();
        }
    }

    private void loadHistory() {//加载数据
        String oldHistory = MySharedPreferencesUtil.getSearchHistory(SearchActivity.this);
        // With nothing stored, the field keeps its current list, which starts empty.
        if (!TextUtils.isEmpty(oldHistory)) {
            List<String> historyOld = new ArrayList<>();
            String[] ancy = oldHistory.split(",");
            for (int i = 0; i < ancy.length; i++) {
                historyOld.add(ancy[i]);
            }
            history = historyOld;

        }
        refreshHistoryView();
    }

    private void refreshHistoryView(){
        // A new adapter is built over the live history list on every call.
        TagAdapter tagAdapter = new TagAdapter<String>(history) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView mTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_nor_text, null);
                mTextView.setText(o);
                return mTextView;
            }
        };
        binding.historyFlowLayout.setAdapter(tagAdapter);

        binding.historyFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                for (Integer pos : selectPosSet) {
                    // The first selected tag returns only its text under "name", without filter
                    // extras. Its text is put into the box first, so the finish below posts no
                    // "CLEAN".
                    binding.searchEditText.setText(history.get(pos));
                    Intent intent=new Intent();
                    intent.putExtra("name",history.get(pos));
                    setResult(RESULT_OK,intent);
                    finish();

                }
            }
        });

        // The whole history section is hidden when the list is empty, e.g. after clearHistory.
        binding.historyContainer.setVisibility(CollectionsUtils.isEmpty(history)?View.GONE:View.VISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            // Matches the request code used when opening ScreenActivity from the tv_screen click.
            if (requestCode ==100){

                // The data intent is used as non-null whenever the result is OK.
                times = (List<AppointTimeBean>) data.getSerializableExtra("times");
                schoolType =data.getIntExtra("schoolType",0);
                teacher =data.getBooleanExtra("teacher",false);
                sex =data.getIntExtra("sex",0);
                subjectId =data.getLongExtra("subjectId",0);
                noTeacher =data.getBooleanExtra("noTeacher",true);
                Log.e("xx","-----onActivityResult:"+noTeacher);
            }
        }
    }

    @Override
    public void finish() {
        hideInput();
        super.finish();
        //搜索内容为空时发送清空事件
        if (StringUtil.isEmpty(binding.searchEditText.getText().toString().trim())){
            LiveBus.getDefault().postEvent("CLEAN", null, 1);
        }
    }

    /**手机的返回键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.e("xx",keyCode+" keyCode");
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Log.e("xx",keyCode+" KEYCODE_BACK");
                // The empty result is set and finish is called before the default back handling
                // runs.
                finishWithEmptyResult();
                return super.onKeyDown(keyCode, event);

        }
        return super.onKeyDown(keyCode, event);
    }

    /***************************事件点击类*************************************/
    public class EventClick {
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.iv_back) {
                finishWithEmptyResult();

            } else if (i == R.id.tv_screen) {
                Intent intent = new Intent(mContext, ScreenActivity.class);
                // The "from" value 2 is passed to ScreenActivity, and its result comes back under
                // code 100.
                intent.putExtra("from", 2);
                startActivityForResult(intent, 100);
                mActivity.overridePendingTransition(com.syrator.garylianglib.R.anim.activity_open, com.syrator.garylianglib.R.anim.activity_stay);

            } else if (i == R.id.tv_clear) {
                clearHistory();

            }
        }
    }

    /**以空的搜索内容返回*/
    private void finishWithEmptyResult() {
        Intent intent=new Intent();
        // Name, school type and sex go back at their defaults and noTeacher as true. Teacher,
        // subjectId and any chosen times keep their current values.
        intent.putExtra("name","");
        intent.putExtra("schoolType",0);
        intent.putExtra("teacher",teacher);

        intent.putExtra("subjectId",subjectId);
        intent.putExtra("sex",0);
        intent.putExtra("noTeacher",true);
        if (CollectionsUtils.isNotEmpty(times)){
            intent.putExtra("times",(Serializable)times);
        }
        setResult(RESULT_OK,intent);
        finish();
    }

    public void clearHistory() {
        // Preferences and the in-memory list are both cleared before the refresh, so the history
        // section becomes hidden.
        MySharedPreferencesUtil.clearSearchHistory(SearchActivity.this);
        history.clear();
        refreshHistoryView();
    }
}
