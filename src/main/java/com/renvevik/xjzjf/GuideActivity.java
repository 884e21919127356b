package com.renvevik.xjzjf;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.res.base.MySharedPreferencesUtil;

/**
 * The guide shown on the first starts (SplashActivity sends here, with isLead, until the guide is
 * done). Entering marks the guide done, so later starts go from the splash straight to
 * MainActivity, and opens MainActivity.
 */
public class GuideActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayout());
        initTitlebar();
        initView();
    }

    @Override
    public void initTitlebar() {
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_enter).setOnClickListener(v -> enterMain());
    }

    public final void enterMain() {
        MySharedPreferencesUtil.setGuideDone(getApplicationContext(), true);
        ARouter.getInstance().build("/app/ui/MainActivity")
                .withBoolean("isLead", true)
                .navigation();
        isNeedAnim = false;
        finish();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
