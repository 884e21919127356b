/*
 * Shows the account's stored phone number with its middle digits masked, and on confirm hands off
 * to PhoneCodeActivity, closing itself.
 */
package com.renvevik.module_mine.ui.activity.setting.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityOriginalPhoneBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

@Route(path = "/module_mine/ui/activity/setting/account/OriginalPhoneActivity")
public class OriginalPhoneActivity extends DatabingBaseActivity<MineAction, ActivityOriginalPhoneBinding> {

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_setting_13));
        // 手机号中间四位显示为 ****
        binding.phoneText.setText(MySharedPreferencesUtil.getPhone(mContext).replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_original_phone;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * No events are observed; this screen only displays and navigates.
     */
    @Override
    public void initEventRespone() {

    }


    //事件点击处理事件
    public class EventClick {

        public void onClick(View view) {
            int id = view.getId();
            if(id == R.id.tv_todo){
                ARouter.getInstance().build("/module_mine/ui/activity/setting/account/PhoneCodeActivity").navigation();
                // Finishing after routing keeps this screen out of the back stack.
                finish();
            }
        }
    }
}
