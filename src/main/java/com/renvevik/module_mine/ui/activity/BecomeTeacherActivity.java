/*
 * Shows an invite code or link fetched from the server and lets the user open it in another app or
 * copy it. initView installs the click handler and, when the network check passes, fires the
 * request, while the observer set up in initEventRespone passes the reply to updateInviteCode,
 * which fills tvFirst. Both click actions read tvFirst's current text, so they act on whatever the
 * last reply wrote there.
 */
package com.renvevik.module_mine.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityBecomeTeacherBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.Util;
import com.syrator.garylianglib.util.data.ResUtil;

/**
 * 成为讲师
 */
@Route(path = "/module_mine/ui/activity/BecomeActivity")
public class BecomeTeacherActivity extends DatabingBaseActivity<MineAction, ActivityBecomeTeacherBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_become_teacher;
    }

    @Override
    public void initTitlebar() {
        View viewById = binding.getRoot().findViewById(R.id.top_view);
        // Pads the top_view strip below the status bar and switches to dark status-bar icons,
        // tagging this setup with the class name.
        mImmersionBar.titleBar(viewById).keyboardEnable(false).statusBarDarkFont(true, 0.2f).addTag(this.getClass().getName()).init();
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.becomeTeacher();
        }
    }

    public class EventClick{
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.tv_todo) {
                // The shown text is treated as a URI and handed to any app able to view it; if
                // none can, the exception is only logged and the tap does nothing.
                Uri uri = Uri.parse(binding.tvFirst.getText().toString());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.tv_change) { //复制
                // Copies only when there is text, so an empty code gives neither a clipboard write
                // nor the confirmation toast.
                if(StringUtil.isNotEmpty(binding.tvFirst.getText().toString())) {
                    Util.copyToClipboard(mActivity, binding.tvFirst.getText().toString());
                    showTipToast(ResUtil.getString(R.string.mine_invite_12));
                }
            }
        }
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_BECOME_TEACHER", null, Object.class).observe(this, data -> {
            try {
                // A payload that is not a String throws ClassCastException here and is handed to
                // loadJson instead.
                updateInviteCode((String) data);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(data);
            }
        });
    }

    public final void updateInviteCode(String code){
        // An empty or missing code hides both the text and its shadow container; any non-empty
        // code shows both.
        binding.tvFirst.setVisibility(StringUtil.isNotEmpty(code)? View.VISIBLE:View.GONE);
        binding.shadowContainer.setVisibility(!StringUtil.isNotEmpty(code)? View.GONE:View.VISIBLE);
        binding.tvFirst.setText(code);
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }
}
