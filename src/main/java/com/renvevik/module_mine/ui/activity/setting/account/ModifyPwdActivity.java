/*
 * Lets the user change their account password. The click handler checks the old, new and confirm
 * fields in order and stops at the first failure with a toast. When all checks pass and the
 * network check succeeds, it sends MD5 hashes of the old and new passwords through changePassword.
 * Replies posted under "EVENT_KEY_MINE_MODIFY_PWD" are parsed as a BaseResultEntity and their
 * message is shown; result 1 opens the result page and closes this screen. A forgot-password link
 * swaps this screen for the reset flow.
 */
package com.renvevik.module_mine.ui.activity.setting.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityModifyPwdBinding;
import com.renvevik.module_mine.model.ModifyPwdPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;

@Route(path = "/module_mine/ui/activity/setting/account/ModifyPwdActivity")
public class ModifyPwdActivity extends DatabingBaseActivity<MineAction, ActivityModifyPwdBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initView() {
        binding.setClick(new EventClick());
        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_setting_pwd_5));
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // The key string must match the one replies are posted under, and the subscription is tied
        // to this activity as owner.
        registerObserver("EVENT_KEY_MINE_MODIFY_PWD", Object.class)
                .observe(this, (data) -> {
                    onModifyPwdResult(data);
                });

    }


    private void onModifyPwdResult(Object data) {
        try {
            Gson gson = new Gson();
            // The payload's toString() is parsed as JSON; a null payload or bad JSON throws, and
            // the catch below only prints it.
            BaseResultEntity baseResultEntity = gson.fromJson(data.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());

            // The server message is shown for every reply, but only result 1 leads on to the
            // result page.
            showTipToast(baseResultEntity.getMsg());
            if (baseResultEntity.getResult() == 1) {
                //跳转到结果页面
                ARouter.getInstance().build("/module_coures/ui/activity/order/ResultActivity")
                        .withInt("type", 9).navigation();
                // Finishing after routing means going back from the result page skips this form.
                finish();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //事件点击处理事件
    public class EventClick {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_forget) { //忘记密码
                ARouter.getInstance().build("/module_mine/ui/activity/login/ForgetPwdActivity").navigation();
                // The forgot-password screen replaces this one instead of stacking on it.
                finish();
            }else if(id == R.id.tv_todo){   //确定
                // Empty checks run on trimmed text, so a field holding only spaces counts as
                // empty.
                if(StringUtil.isEmpty(binding.etOldPwd.getText().toString().trim())){
                    ToastUtils.show(ResUtil.getString(R.string.mine_setting_pwd_1));
                    return;
                }
                if(StringUtil.isEmpty(binding.etNewPwd.getText().toString().trim())){
                    ToastUtils.show(ResUtil.getString(R.string.mine_setting_pwd_2));
                    return;
                }
                if(StringUtil.isEmpty(binding.etConfirmPwd.getText().toString().trim())){
                    ToastUtils.show(ResUtil.getString(R.string.mine_setting_pwd_3));
                    return;
                }

                // Each of the three trimmed fields must be 6 to 18 characters inclusive, so a
                // 5-character or 19-character entry is rejected. Old and new must also pass
                // containLetterAndNum on their untrimmed text, and every failure shares one
                // message.
                if (binding.etOldPwd.getText().toString().trim().length() < 6 ||  binding.etOldPwd.getText().toString().trim().length() > 18 ||
                        binding.etNewPwd.getText().toString().trim().length() < 6 || binding.etNewPwd.getText().toString().trim().length() > 18 ||
                        binding.etConfirmPwd.getText().toString().trim().length() < 6 || binding.etConfirmPwd.getText().toString().trim().length() > 18 ||
                        !StringUtil.containLetterAndNum(binding.etOldPwd.getText().toString()) ||
                        !StringUtil.containLetterAndNum(binding.etNewPwd.getText().toString())  ) {
                    ToastUtils.show(ResUtil.getString(R.string.mine_setting_pwd_13));
                    return;
                }

                //比较新的密码
                if(!binding.etNewPwd.getText().toString().trim().equals(binding.etConfirmPwd.getText().toString().trim())){
                    ToastUtils.show(ResUtil.getString(R.string.mine_setting_pwd_12));
                    return;
                }
                if (CheckNetwork.checkNetwork(mContext)) {
                    // Only trimmed old and new values are hashed and sent; the confirm field is
                    // used for the match check alone.
                    ModifyPwdPost modifyPwdPost = new ModifyPwdPost(MD5Utils.getMd5Value(binding.etOldPwd.getText().toString().trim()),MD5Utils.getMd5Value(binding.etNewPwd.getText().toString().trim()));
                    baseAction.changePassword(modifyPwdPost);
                }
            }
        }
    }
}
