/*
 * Screen for choosing which base URL the app talks to. It lists three fixed candidates and marks
 * any that equal WebUrlUtil.getBaseUrl() as selected. Tapping a row makes it the only selected
 * one. On submit, non-empty typed text wins over the list; the chosen value is saved through
 * MySharedPreferencesUtil.setBaseUrl, and the main screen is opened on a cleared task. onCreate
 * registers the activity and sets up binding and injection, initView installs the click handler
 * and the list, and init assigns mActivity and mContext, which the list and the handler read.
 */
package com.syrator.garylianglib.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.api.WebUrlUtil;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.databinding.ActivityDoMainChoiceBinding;
import com.syrator.garylianglib.databinding.ItemDoMainNameBinding;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/library_common/ui/DoMainChoiceActivity")
public class DoMainChoiceActivity extends DatabingBaseActivity<BaseAction, ActivityDoMainChoiceBinding> {

    /**
     * Created in initRv; the submit handler reads the current selection from it.
     */
    private DoMainNameRvAdapter doMainNameRvAdapter;

    private void initRv() {
        // The divider uses the inset drawable in place of the default line.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset));
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        doMainNameRvAdapter = new DoMainNameRvAdapter();
        binding.recyclerView.setAdapter(doMainNameRvAdapter);

        List<DoMainNameBean> doMainNameBeanList = new ArrayList<>();
        // The first two entries hold equal strings, so if they match the current base URL, both
        // start selected; getChoiseDoMainName then returns the first one.
        doMainNameBeanList.add(new DoMainNameBean(false, "https://api.example/studentApi/"));
        doMainNameBeanList.add(new DoMainNameBean(false, "https://api.example/studentApi/"));
        doMainNameBeanList.add(new DoMainNameBean(false, "http://192.168.0.170:8703/studentApi/"));
        for (int i = 0; i < doMainNameBeanList.size(); i++) {
            // Uses an exact string match, so a candidate that differs only by a trailing slash or
            // by case is not marked as selected.
            doMainNameBeanList.get(i).setSelect(doMainNameBeanList.get(i).getDoMainName().equals(WebUrlUtil.getBaseUrl()));
        }
        doMainNameRvAdapter.setItems(doMainNameBeanList);
        doMainNameRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every row before marking the tapped one, so after any tap exactly one row
                // is selected. notifyDataSetChanged redraws all rows so the old check icon turns
                // gray.
                for (int i = 0; i < doMainNameRvAdapter.getData().size(); i++) {
                    doMainNameRvAdapter.getItem(i).setSelect(false);
                }
                doMainNameRvAdapter.getItem(position).setSelect(true);
                doMainNameRvAdapter.notifyDataSetChanged();
            }
        });
    }

    public static class DoMainNameRvAdapter extends BaseAdapter<DoMainNameBean> {

        public DoMainNameRvAdapter() {
            super(R.layout.item_do_main_name);
        }

        /**
         * Scans in list order and returns the first selected item, or null when no row is
         * selected.
         */
        public DoMainNameBean getChoiseDoMainName() {
            for (int i = 0; i < getData().size(); i++) {
                if (getItem(i).isSelect) {
                    return getItem(i);
                }
            }
            return null;
        }

        @Override
        public void convert(AdapterHolder holder, DoMainNameBean item) {
            // Binds the row's generated binding to the existing item view on each convert call,
            // then fills it from the bean.
            ItemDoMainNameBinding itemDoMainNameBinding = (ItemDoMainNameBinding) DataBindingUtil.bind(holder.itemView);
            itemDoMainNameBinding.tvDoMainName.setText(item.getDoMainName());
            // The check icon mirrors isSelect: icon_check when selected, icon_check_gray
            // otherwise.
            itemDoMainNameBinding.ivChose.setImageDrawable(ResUtil.getDrawable(item.isSelect() ? R.drawable.icon_check : R.drawable.icon_check_gray));
        }
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Returns null, so this screen supplies no refresh layout.
        return null;
    }

    public static class DoMainNameBean {

        private boolean isSelect;
        private String doMainName;

        public DoMainNameBean(boolean isSelect, String doMainName) {
            this.isSelect = isSelect;
            this.doMainName = doMainName;
        }

        /**
         * Leaves isSelect at its default of false.
         */
        public DoMainNameBean(String doMainName) {
            this.doMainName = doMainName;
        }

        public String getDoMainName() {
            return doMainName == null ? "" : doMainName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setDoMainName(String doMainName) {
            this.doMainName = doMainName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    public class EventClick {
        public void handerClick(View v) {
            // Only the tv_submit view is handled; clicks on any other view do nothing.
            if (v.getId() == R.id.tv_submit) {
                // Trimmed typed text takes precedence; when it is non-empty, the list selection is
                // ignored, and the text is stored even if it equals the current value.
                if (StringUtil.isNotEmpty(binding.etInputValue.getText().toString().trim())) {
                    MySharedPreferencesUtil.setBaseUrl(mActivity, binding.etInputValue.getText().toString().trim());
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so the main
                    // screen starts as its only activity.
                    ARouter.getInstance().build("/app/ui/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                } else {
                    DoMainNameBean doMainNameBean = doMainNameRvAdapter.getChoiseDoMainName();
                    // nothing selected in the list
                    if (doMainNameBean == null) {
                        return;
                    }
                    // When MySharedPreferencesUtil.getBaseUrl returns a non-empty value equal to the
                    // selected name, only a tip is shown. Nothing is stored and the screen is not
                    // relaunched.
                    if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getBaseUrl(mActivity)) && MySharedPreferencesUtil.getBaseUrl(mActivity).equals(doMainNameBean.getDoMainName())) {
                        showTipToast("选择得域名为现在使用得域名，无需重新确认选择，请返回 The selected domain name is the currently used domain name. There is no need to reconfirm the selection. Please return");
                    } else {
                        MySharedPreferencesUtil.setBaseUrl(mActivity, doMainNameBean.getDoMainName());
                        ARouter.getInstance().build("/app/ui/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    }
                }
            }
        }
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        // Attaches the immersion bar to top_view with keyboard handling enabled and a dark
        // status-bar font, passing 0.2 as the alpha argument.
        mImmersionBar.titleBar(view).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initEventRespone() {
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle("选择域名");
        binding.setHander(new EventClick());

        initRv();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_do_main_choice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only a weak reference, so the stack does not keep this activity alive after it
        // finishes.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        // Runs after binding(this), so injection happens once the layout binding is in place.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void init() {
        super.init();
        // Assigned after super.init(). initRv reads mContext and the submit handler reads
        // mActivity, so both depend on these assignments.
        mActivity = this;
        mContext = this;

        View view = binding.getRoot().findViewById(R.id.top_view2);
        // Unlike initTitlebar, this targets top_view2 and tags the bar with the class name.
        mImmersionBar.titleBar(view).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag(getClass().getName()).init();
    }

    @Override
    public BaseAction initAction() {
        return new BaseAction(this);
    }
}
