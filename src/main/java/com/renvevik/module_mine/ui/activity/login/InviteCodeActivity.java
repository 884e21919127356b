/*
 * Sets up an invite-code screen whose title bar shows a title and a right-hand title, with the
 * back arrow hidden. The right-title click listener, the EventClick switch and initEventRespone
 * all have empty bodies, so taps produce no action.
 */
package com.renvevik.module_mine.ui.activity.login;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityInviteCodeBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ResUtil;

@Route(path = "/module_mine/ui/activity/login/InviteCodeActivity")
public class InviteCodeActivity extends DatabingBaseActivity<MineAction, ActivityInviteCodeBinding> {
    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_login_18));
        binding.titleBar.setRtitle(ResUtil.getString(R.string.mine_login_19));
        // INVISIBLE hides the arrow but keeps its layout space, unlike GONE, so the title position
        // does not shift.
        binding.titleBar.getIvBack().setVisibility(View.INVISIBLE);
        binding.titleBar.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_invite_code;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {

    }

    public class EventClick {
        public void onClick(View view) {
            // The switch has no cases, so no view id leads to any handling.
            switch (view.getId()) {

            }
        }
    }
}
