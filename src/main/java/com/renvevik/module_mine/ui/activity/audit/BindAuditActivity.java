/*
 * Collects a phone number for the auditing user and sends it to the server to bind. The click
 * handler validates and submits it, and the EVENT_KEY_MINE_BIND_SECURITY observer shows the server
 * message and closes the screen on success.
 */
package com.renvevik.module_mine.ui.activity.audit;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityBindAuditBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 绑定旁听用户
 */
@Route(path = "/module_mine/ui/activity/audit/BindAuditActivity")
public class BindAuditActivity extends DatabingBaseActivity<MineAction, ActivityBindAuditBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_bind_audit;
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_audit_8));

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_BIND_SECURITY", Object.class).observe(this, data -> {
            try{
                // The reply is parsed from its string form; the server message shows every time,
                // and only result 1 adds the success toast and closes the page. When the page was
                // opened from AuditActivity, that page's onResume then reloads the binding state.
                BaseResultEntity etc = new Gson().fromJson(data.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());

                showTipToast(etc.getMsg());
                if (etc.getResult() == 1) {
                    showSuccessToast("绑定成功");
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
                loadJson(data);
            }
        });
    }

    public class EventClick {
        public void onClick(View view){
            if(view.getId() == R.id.tv_todo){
                // Input is trimmed, so spaces alone count as empty, and the field's hint text
                // doubles as the prompt toast.
                if(StringUtil.isEmpty(binding.editContent.getText().toString().trim())){
                    ToastUtils.show(binding.editContent.getHint().toString().trim());
                    return;
                }

                // The trimmed value is sent as is, with no format check here.
                if (CheckNetwork.checkNetwork(mContext)) {
                    baseAction.bindSecurityPhone(binding.editContent.getText().toString().trim());
                }
            }
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }
}
