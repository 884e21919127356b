/*
 * Drives the profile screen: a header with avatar, nickname and two counters, two four-column
 * grids of menu entries, and a customer-service call flow. onFragmentFirst and onFragmentVisble
 * both run refreshUserInfo, which reads the shared Public.userInfoDto to fill the header. Each
 * grid tap and the class-package row first check MySharedPreferencesUtil.isLogin; when logged in
 * they navigate through ARouter paths, otherwise a bottom dialog offers login. A customer-service
 * tap with no known phone asks the presenter to load phones, and the reply arrives through the
 * "EVENT_KEY_MINE_SERVICE_PHONE" observer, which opens a selection dialog. A "LOGOUT" event clears
 * the shared user and resets the header.
 */
package com.renvevik.module_mine.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.adapter.MineHomeAdapter;
import com.renvevik.module_mine.databinding.FragmentMineBinding;
import com.renvevik.module_mine.enums.MineMainEnum;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.ServicePhone;
import com.syrator.garylianglib.model.UserInfoDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.Util;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.garylianglib.widget.dialog.ListTextSelectDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/*
我的
 */
public class MineFragment extends BaseLazyFragment<MineAction, FragmentMineBinding> {
    /**
     * Read by the customer-service click and by showCallDialog for any non-zero type; while it is
     * null or has an empty phone, a tap triggers a load instead of a call.
     */
    public ServicePhone servicePhone;

    @Override
    public void init(View view) {
        // Gives the data-binding layout an EventClick, whose onClick dispatches by view id.
        binding.setClick(new EventClick());
    }

    @Override
    public void initView() {
        super.initView();
        MineHomeAdapter mineHomeAdapter1 = new MineHomeAdapter();
        // Four cells per row, so the first grid's items wrap every four entries.
        binding.rvClassPackage.setLayoutManager(new GridLayoutManager(mActivity, 4));
        binding.rvClassPackage.setAdapter(mineHomeAdapter1);
        // The first grid uses data set 1 from MineMainEnum and the second grid uses set 2.
        mineHomeAdapter1.setItems(MineMainEnum.getData(1));
        mineHomeAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MySharedPreferencesUtil.isLogin(mContext)) {
                    // The extra is position + 1, so the first cell (position 0) opens the list
                    // with index 1, the second with 2, and so on.
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/classpackage/ClassPackageListActivity")
                            .withInt("index", position + 1)
                            .navigation();
                } else {
                    // Type 0 shows the login prompt, not a phone call.
                    showCallDialog(0);
                }
            }
        });
        MineHomeAdapter mineHomeAdapter2 = new MineHomeAdapter();
        binding.rvMenu.setLayoutManager(new GridLayoutManager(mActivity, 4));
        binding.rvMenu.setAdapter(mineHomeAdapter2);
        mineHomeAdapter2.setItems(MineMainEnum.getData(2));
        mineHomeAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MySharedPreferencesUtil.isLogin(mContext)) {
                    // The tapped enum item picks the destination; a constant with no case below is
                    // ignored because the switch has no default.
                    MineMainEnum mineMainEnum = mineHomeAdapter2.getItem(position);
                    switch (mineMainEnum) {
                        case MINE_MINEY_PAGE:
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/wallet/WalletActivity")
                                    .navigation();
                            break;
                        case MINE_MINEY_COUPON:
                            ARouter.getInstance()
                                    .build("/module_coures/ui/activity/order/CouponListActivity")
                                    .navigation();
                            break;
                        case MINE_MINEY_MENTORE:
                            // Opens the web page screen with fixed id 0, type 3 and a fixed title.
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/setting/about/WebActivity")
                                    .withInt("id", 0)
                                    .withInt("type", 3)
                                    .withString("title", "新手指南")
                                    .navigation();
                            break;
                        case MINE_MINEY_POLITE_INVITAT:
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/invite/InviteActivity")
                                    .navigation();
                            break;
                        case MINE_MINEY_COLLECT:
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/CollectActivity")
                                    .navigation();
                            break;
                        case MINE_MINEY_AUDIT:
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/audit/AuditActivity")
                                    .navigation();
                            break;
                        case MINE_MINEY_CHANGE_TEA:
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/BecomeActivity")
                                    .navigation();
                            break;
                        case MINE_SETTING:
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/setting/SettingActivity")
                                    .navigation();
                            break;
                    }
                } else {
                    showCallDialog(0);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public MineAction createPresenter() {
        return new MineAction(mActivity);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // Runs on first display and, through onFragmentVisble, on every later return, so the
        // header follows login or logout done elsewhere.
        refreshUserInfo();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        Log.e("xx", "setUserInfo:" + (Public.userInfoDto == null));
        // A null shared user gets the default avatar and zero counters at once, with no delay.
        if (Public.userInfoDto == null) {
            binding.ivAvatar.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_avatar3));
            binding.tvNickname.setText("登录/注册");
            binding.tvStudyNum.setText("0");
            binding.tvSurplusClassHour.setText("0");

        } else {
            // The update is posted 500 ms later, and Public.userInfoDto is read again inside run
            // because it may be cleared in that window; the null check then skips the update.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final UserInfoDto userInfoDto = Public.userInfoDto;
                    if (userInfoDto != null) {
                        GlideUtil.setImageCircle(mContext, userInfoDto.getAvatar(), binding.ivAvatar, R.drawable.icon_avatar3);
                        binding.tvNickname.setText(userInfoDto.getNickname());
                        // Appending "" turns the number into text, so setText does not treat it as
                        // a resource id.
                        binding.tvStudyNum.setText(userInfoDto.getHaveStudyNum() + "");
                        binding.tvSurplusClassHour.setText(userInfoDto.getSurplusClassHourNum() + "");
                    }
                }
            }, 500);
        }
    }

    @Override
    public void initEventRespone() {
      // Both observers are bound to this fragment through observe(this, ...), with each event
      // routed to its own handler method.
      registerObserver("LOGOUT", Integer.class)
                .observe(this, it -> onLogout(it));

        registerObserver("EVENT_KEY_MINE_SERVICE_PHONE", null, Object.class)
                .observe(this, it -> onServicePhonesReceived(it));
    }

    private void onServicePhonesReceived(Object it) {
        // The cast checks only that the payload is a List at runtime; any other type throws, and
        // the catch hands the raw payload to loadJson.
        try {
            List<ServicePhone> data = (List<ServicePhone>) it;
            showServicePhoneDialog(data);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(it);
        }
    }

    private void onLogout(Integer itemData) {
        // Clears the shared user so that later refreshUserInfo calls take the logged-out branch,
        // then resets the header to the default avatar, a string-resource nickname and zero
        // counters.
        Public.userInfoDto = null;
                        binding.ivAvatar.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_avatar3));
                        binding.tvNickname.setText(ResUtil.getString(R.string.mine_info_5));
                        binding.tvStudyNum.setText("0");
                        binding.tvSurplusClassHour.setText("0");
    }

    /**
     * Handles clicks on the header, the class-package row and the two customer-service views,
     * branching on view id.
     */
    public class EventClick {
            public void onClick(View v) {
            if (v.getId() == R.id.ll_topRoot) {
                // A logged-out header tap goes straight to tologin with no confirmation dialog,
                // unlike the other entries.
                if (MySharedPreferencesUtil.isLogin(mContext)) {
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/setting/UserInfoActivity")
                            .navigation();
                } else {
                    tologin();
                }
            } else if (v.getId() == R.id.rl_all) {
                if (MySharedPreferencesUtil.isLogin(mContext)) {
                    // Opens the class-package list without the index extra that the grid passes.
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/classpackage/ClassPackageListActivity")
                            .navigation();
                } else {
                    showCallDialog(0);
                }
            } else if (v.getId() == R.id.iv_customerservice || v.getId() == R.id.tv_customer) {
                // With no usable phone, loading happens only when the network check passes;
                // offline the tap does nothing, and a loaded result reaches
                // onServicePhonesReceived.
                if (servicePhone == null || StringUtil.isEmpty(servicePhone.getPhone())) {
                    if (CheckNetwork.checkNetwork(mContext)) {
                        getPresenter().loadServicePhone();
                    }
                } else {
                    // A known phone skips loading and shows a confirm dialog that dials it.
                    showCallDialog(1);
                }
            }
        }
    }

    /**
     * Type 0 prompts for login; any other value shows servicePhone's number and dials it on
     * confirm, so it needs servicePhone to be non-null.
     */
    public final void showCallDialog(int type) {
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage(type == 0 ? "您当前未登录，请前往登录" : servicePhone.getPhone());
        dialog.setNegative("取消");
        dialog.setPositive(type == 0 ? "去登录" : "确定");
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View v) {
                if (type == 0) {
                    tologin();
                } else {
                    Util.call(mContext, servicePhone.getPhone());
                }
                // Dismisses after either action, so the dialog closes whether login or a call
                // starts.
                dialog.dismiss();
            }

            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lists the supplied phones; tapping one dials that item's number and closes the dialog,
     * leaving the servicePhone field unchanged.
     */
    public final void showServicePhoneDialog(List<ServicePhone> data) {
        ListTextSelectDialog dialog = new ListTextSelectDialog(mActivity);
        dialog.setData(data);
        dialog.setTitle("选择客服电话");
        dialog.setOnSelectListener(new ListTextSelectDialog.OnSelectListener() {
            @Override
            public void onSelectClick(ServicePhone item) {
                Util.call(mContext, item.getPhone());
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
