/*
 * Registers thirty-three activity routes for the module_mine group by putting them into the map
 * handed to loadInto; nothing is read back and no fields are kept. The entries are grouped by path
 * segments such as audit, classpackage, login, setting and wallet. In most entries the last key
 * segment is the simple class name and the segments before it follow the subpackage. A few keys
 * differ from their classes, so callers must use the key strings exactly as written here rather
 * than derive them from class names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvevik.module_mine.ui.activity.BecomeTeacherActivity;
import com.renvevik.module_mine.ui.activity.CollectActivity;
import com.renvevik.module_mine.ui.activity.audit.AuditActivity;
import com.renvevik.module_mine.ui.activity.audit.BindAuditActivity;
import com.renvevik.module_mine.ui.activity.classpackage.ApplyRefundActivity;
import com.renvevik.module_mine.ui.activity.classpackage.ClassPackageDetailActivity;
import com.renvevik.module_mine.ui.activity.classpackage.ClassPackageListActivity;
import com.renvevik.module_mine.ui.activity.classpackage.EvaluateActivity;
import com.renvevik.module_mine.ui.activity.classpackage.EvaluateDetailActivity;
import com.renvevik.module_mine.ui.activity.invite.InviteActivity;
import com.renvevik.module_mine.ui.activity.login.ForgetPwdActivity;
import com.renvevik.module_mine.ui.activity.login.InviteCodeActivity;
import com.renvevik.module_mine.ui.activity.login.LoginActivity;
import com.renvevik.module_mine.ui.activity.login.LoginBindPhoneActivity;
import com.renvevik.module_mine.ui.activity.login.LotteryActivity;
import com.renvevik.module_mine.ui.activity.login.PwdLoginActivity;
import com.renvevik.module_mine.ui.activity.login.RegisterActivity;
import com.renvevik.module_mine.ui.activity.setting.SettingActivity;
import com.renvevik.module_mine.ui.activity.setting.UpdateUserInfoActivity;
import com.renvevik.module_mine.ui.activity.setting.UserInfoActivity;
import com.renvevik.module_mine.ui.activity.setting.about.AboutUsActivity;
import com.renvevik.module_mine.ui.activity.setting.about.WebActivity;
import com.renvevik.module_mine.ui.activity.setting.account.AccountActivity;
import com.renvevik.module_mine.ui.activity.setting.account.AccountCancellationActivity;
import com.renvevik.module_mine.ui.activity.setting.account.ModifyPwdActivity;
import com.renvevik.module_mine.ui.activity.setting.account.NewPhoneActivity;
import com.renvevik.module_mine.ui.activity.setting.account.OriginalPhoneActivity;
import com.renvevik.module_mine.ui.activity.setting.account.PayPwdActivity;
import com.renvevik.module_mine.ui.activity.setting.account.PhoneCodeActivity;
import com.renvevik.module_mine.ui.activity.wallet.BindBankcardActivity;
import com.renvevik.module_mine.ui.activity.wallet.WalletActivity;
import com.renvevik.module_mine.ui.activity.wallet.WithDrawRecordActivity;
import com.renvevik.module_mine.ui.activity.wallet.WithdrawActivity;

import java.util.Map;

public class ARouter$$Group$$module_mine implements IRouteGroup {
  /**
   * Each put replaces any existing entry with the same key. Loading this group again, or loading
   * another group that reuses one of these keys, keeps only the last RouteMeta written.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and path say BecomeActivity while the destination is BecomeTeacherActivity.
    // "/module_mine/ui/activity/BecomeActivity" maps to the teacher class, and a key built from
    // the class name, ".../BecomeTeacherActivity", has no entry.
    atlas.put("/module_mine/ui/activity/BecomeActivity", RouteMeta.build(RouteType.ACTIVITY, BecomeTeacherActivity.class, "/module_mine/ui/activity/becomeactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/CollectActivity", RouteMeta.build(RouteType.ACTIVITY, CollectActivity.class, "/module_mine/ui/activity/collectactivity", "module_mine", null, -1, -2147483648));
    // The audit entries add an audit segment after activity, matching the audit subpackage. The
    // group argument stays module_mine, so the group comes from this class and not from the path
    // depth.
    atlas.put("/module_mine/ui/activity/audit/AuditActivity", RouteMeta.build(RouteType.ACTIVITY, AuditActivity.class, "/module_mine/ui/activity/audit/auditactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/audit/BindAuditActivity", RouteMeta.build(RouteType.ACTIVITY, BindAuditActivity.class, "/module_mine/ui/activity/audit/bindauditactivity", "module_mine", null, -1, -2147483648));
    // The five classpackage routes share one prefix. As elsewhere, the stored path is the key
    // lower-cased in full, e.g. ".../classpackage/ApplyRefundActivity" becomes
    // ".../classpackage/applyrefundactivity".
    atlas.put("/module_mine/ui/activity/classpackage/ApplyRefundActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyRefundActivity.class, "/module_mine/ui/activity/classpackage/applyrefundactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/classpackage/ClassPackageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ClassPackageDetailActivity.class, "/module_mine/ui/activity/classpackage/classpackagedetailactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/classpackage/ClassPackageListActivity", RouteMeta.build(RouteType.ACTIVITY, ClassPackageListActivity.class, "/module_mine/ui/activity/classpackage/classpackagelistactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/classpackage/EvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/module_mine/ui/activity/classpackage/evaluateactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/classpackage/EvaluateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateDetailActivity.class, "/module_mine/ui/activity/classpackage/evaluatedetailactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/invite/InviteActivity", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/module_mine/ui/activity/invite/inviteactivity", "module_mine", null, -1, -2147483648));
    // Seven login routes follow, and their keys differ only after ".../login/". Map lookups
    // compare strings exactly, so "LoginActivity" and "loginactivity" are different keys.
    atlas.put("/module_mine/ui/activity/login/ForgetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/module_mine/ui/activity/login/forgetpwdactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/InviteCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InviteCodeActivity.class, "/module_mine/ui/activity/login/invitecodeactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_mine/ui/activity/login/loginactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/LoginBindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, LoginBindPhoneActivity.class, "/module_mine/ui/activity/login/loginbindphoneactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/LotteryActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryActivity.class, "/module_mine/ui/activity/login/lotteryactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/PwdLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PwdLoginActivity.class, "/module_mine/ui/activity/login/pwdloginactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/module_mine/ui/activity/login/registeractivity", "module_mine", null, -1, -2147483648));
    // AccountCancellationActivity is imported from the setting.account subpackage, but its key and
    // path sit directly under setting/, not setting/account/. As a result, the account screens do
    // not all share one prefix.
    atlas.put("/module_mine/ui/activity/setting/AccountCancellationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/module_mine/ui/activity/setting/accountcancellationactivity", "module_mine", null, -1, -2147483648));
    // Entries are in ASCII order of key, where upper-case letters sort before lower-case ones, so
    // setting/UserInfoActivity comes before setting/about/ and setting/account/. The order has no
    // effect on lookups because every key is distinct.
    atlas.put("/module_mine/ui/activity/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/module_mine/ui/activity/setting/settingactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/UpdateUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateUserInfoActivity.class, "/module_mine/ui/activity/setting/updateuserinfoactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/module_mine/ui/activity/setting/userinfoactivity", "module_mine", null, -1, -2147483648));
    // The about routes nest one level deeper, under setting/about/, giving six key segments. Path
    // depth has no effect on the group, which is still module_mine.
    atlas.put("/module_mine/ui/activity/setting/about/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/module_mine/ui/activity/setting/about/aboutusactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/about/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/module_mine/ui/activity/setting/about/webactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/account/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/module_mine/ui/activity/setting/account/accountactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/account/ModifyPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/module_mine/ui/activity/setting/account/modifypwdactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/account/NewPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, NewPhoneActivity.class, "/module_mine/ui/activity/setting/account/newphoneactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/account/OriginalPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, OriginalPhoneActivity.class, "/module_mine/ui/activity/setting/account/originalphoneactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/account/PayPwdActivity", RouteMeta.build(RouteType.ACTIVITY, PayPwdActivity.class, "/module_mine/ui/activity/setting/account/paypwdactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/account/PhoneCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneCodeActivity.class, "/module_mine/ui/activity/setting/account/phonecodeactivity", "module_mine", null, -1, -2147483648));
    // The four wallet routes end the list. Their keys follow the wallet subpackage, and
    // BindBankcardActivity must be written with the lower-case c exactly as in its key.
    atlas.put("/module_mine/ui/activity/wallet/BindBankcardActivity", RouteMeta.build(RouteType.ACTIVITY, BindBankcardActivity.class, "/module_mine/ui/activity/wallet/bindbankcardactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/wallet/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/module_mine/ui/activity/wallet/walletactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/wallet/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/module_mine/ui/activity/wallet/withdrawactivity", "module_mine", null, -1, -2147483648));
    // The key spells WithdrawRecordActivity with a lower-case d, but the class is
    // WithDrawRecordActivity. A caller must match the key, not the class name; the lower-case path
    // is the same for both spellings.
    atlas.put("/module_mine/ui/activity/wallet/WithdrawRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WithDrawRecordActivity.class, "/module_mine/ui/activity/wallet/withdrawrecordactivity", "module_mine", null, -1, -2147483648));
  }
}
