/*
 * Decides where the app goes after launch: to GuideActivity while the guide flag is unset,
 * otherwise to MainActivity, finishing itself either way. On resume, a user without the guide flag
 * who has not yet confirmed sees the agreement dialog, with the text view disabled meanwhile.
 * Confirming clears needAgreement and navigates, and cancelling finishes the activity. In every
 * other case onResume navigates at once.
 */
package com.renvevik.xjzjf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.xjzjf.databinding.ActivityMainSplashBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.widget.dialog.AgremenDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

@Route(path = "/app/ui/SplashActivity")
public class SplashActivity extends DatabingBaseActivity<BaseAction, ActivityMainSplashBinding> {
    public final int launchMode = 1;
    /**
     * Disposed in onDestroy if it was ever assigned.
     */
    public Disposable disposable;
    public AgremenDialog agreementDialog;
    /**
     * Set to false once the agreement is confirmed, so the next onResume navigates instead of
     * reopening the dialog.
     */
    public boolean needAgreement = true;

    @Override
    public int intiLayout() {
        return R.layout.activity_main_splash;
    }

    @Override
    public BaseAction initAction() {
        // No action object; nothing here uses baseAction.
        return null;
    }

    @Override
    public void initEventRespone() {
    }

    @Override
    public void initView() {

    }


    @Override
    public void initTitlebar() {
        // Binds the click handler to the layout through data binding.
        binding.setEventClick(new EventClick());
    }

    public class EventClick {
        /**
         * Reacts only to clicks on textView, and navigates only when IsFastClick.isFastClick
         * returns true.
         */
        public void onViewClick(View v) {
            //不做连续处理
            if (v.getId() != R.id.textView) {
                return;
            }
            if (IsFastClick.isFastClick()) {
                navigateNext();
            }
        }

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The process is killed after the default back handling.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Navigation happens before the grant results are checked; for request code 0, a denial
        // only logs and clears isNeedCheck.
        navigateNext();
        if (requestCode == 0) {
            if (!verifyPermissions(grantResults)) {
                L.e("xx", "---存在未授权的........");
                isNeedCheck = false;

            } else {
                L.e("xx", "---已经授权完成........");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!MySharedPreferencesUtil.isGuideDone(getApplicationContext()) && needAgreement) {
            //先处理欢迎页面和协议弹框
            binding.textView.setEnabled(false);
            showAgreementDialog();
        } else {
            navigateNext();
        }
    }

    /**
     * Both paths pass isLead = true and clear isNeedAnim before finishing.
     */
    public final void navigateNext() {
        if (!MySharedPreferencesUtil.isGuideDone(getApplicationContext())) {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("isLead", true);
            startActivity(intent);
            isNeedAnim = false;
            finish();

        } else {
            ARouter.getInstance().build("/app/ui/MainActivity")
                    .withBoolean("isLead", true)
                    .navigation();
            isNeedAnim = false;
            finish();
        }

    }

    /**
     * Reuses one dialog instance and installs the listener and shows it only when not already
     * showing, so repeated resumes do not stack dialogs.
     */
    public final void showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new AgremenDialog(this);
        }
        if (!agreementDialog.isShowing()) {
            agreementDialog.setOnClickListener(new AgremenDialog.OnClickListener() {
                @Override
                public void confirm() {
                    agreementDialog.dismiss();
                    needAgreement = false;
                    navigateNext();
                }

                @Override
                public void onCancel() {
                    finish();
                    agreementDialog.dismiss();
                }
            });

            agreementDialog.show();
        }
    }
}
