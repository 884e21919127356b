/*
 * Maps this module's layout resources to their binding classes, in both directions. A layout id
 * from R.layout is first turned into a small local number by INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the other way,
 * from that same tag string back to the R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. Unknown layouts and
 * tags give null or 0 rather than an error, and collectDependencies supplies two further mappers
 * from other libraries.
 */
package com.renvevik.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.databinding.ActivityAboutUsBindingImpl;
import com.renvevik.module_mine.databinding.ActivityAccountBindingImpl;
import com.renvevik.module_mine.databinding.ActivityAccountCancellationBindingImpl;
import com.renvevik.module_mine.databinding.ActivityApplyRefundBindingImpl;
import com.renvevik.module_mine.databinding.ActivityAuditBindingImpl;
import com.renvevik.module_mine.databinding.ActivityBecomeTeacherBindingImpl;
import com.renvevik.module_mine.databinding.ActivityBindAuditBindingImpl;
import com.renvevik.module_mine.databinding.ActivityBindBankcardBindingImpl;
import com.renvevik.module_mine.databinding.ActivityClassPackageDetailBindingImpl;
import com.renvevik.module_mine.databinding.ActivityClassPackageListBindingImpl;
import com.renvevik.module_mine.databinding.ActivityCollectBindingImpl;
import com.renvevik.module_mine.databinding.ActivityEvaluateBindingImpl;
import com.renvevik.module_mine.databinding.ActivityEvaluateDetailBindingImpl;
import com.renvevik.module_mine.databinding.ActivityForgetPwdBindingImpl;
import com.renvevik.module_mine.databinding.ActivityInviteBindingImpl;
import com.renvevik.module_mine.databinding.ActivityInviteCodeBindingImpl;
import com.renvevik.module_mine.databinding.ActivityLoginBindPhoneBindingImpl;
import com.renvevik.module_mine.databinding.ActivityLoginBindingImpl;
import com.renvevik.module_mine.databinding.ActivityLotteryBindingImpl;
import com.renvevik.module_mine.databinding.ActivityModifyPwdBindingImpl;
import com.renvevik.module_mine.databinding.ActivityNewPhoneBindingImpl;
import com.renvevik.module_mine.databinding.ActivityOriginalPhoneBindingImpl;
import com.renvevik.module_mine.databinding.ActivityPayPwdBindingImpl;
import com.renvevik.module_mine.databinding.ActivityPhoneCodeBindingImpl;
import com.renvevik.module_mine.databinding.ActivityPwdLoginBindingImpl;
import com.renvevik.module_mine.databinding.ActivityRegisterBindingImpl;
import com.renvevik.module_mine.databinding.ActivitySettingBindingImpl;
import com.renvevik.module_mine.databinding.ActivityUpdateUserInfoBindingImpl;
import com.renvevik.module_mine.databinding.ActivityUserInfoBindingImpl;
import com.renvevik.module_mine.databinding.ActivityWalletBindingImpl;
import com.renvevik.module_mine.databinding.ActivityWebBindingImpl;
import com.renvevik.module_mine.databinding.ActivityWithDrawRecordBindingImpl;
import com.renvevik.module_mine.databinding.ActivityWithdrawBindingImpl;
import com.renvevik.module_mine.databinding.FragmentClassPackageListBindingImpl;
import com.renvevik.module_mine.databinding.FragmentMineBindingImpl;
import com.renvevik.module_mine.databinding.ItemAuditBindingImpl;
import com.renvevik.module_mine.databinding.ItemClassPackageListBindingImpl;
import com.renvevik.module_mine.databinding.ItemCollectBindingImpl;
import com.renvevik.module_mine.databinding.ItemFriendBindingImpl;
import com.renvevik.module_mine.databinding.ItemWalletBindingImpl;
import com.renvevik.module_mine.databinding.ItemWithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table it reads is static and filled once in static initializers,
 * so each instance answers lookups the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 41, one per layout, stored as values in INTERNAL_LAYOUT_ID_LOOKUP and used
   * as the switch cases in getDataBinder. None may be 0, because that lookup returns 0 for a
   * layout it does not hold and getDataBinder treats any value not above 0 as not handled; a
   * layout numbered 0 would silently produce null. Each number must also be distinct, or two
   * layouts would land in one switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 3;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 4;

  private static final int LAYOUT_ACTIVITYAUDIT = 5;

  private static final int LAYOUT_ACTIVITYBECOMETEACHER = 6;

  private static final int LAYOUT_ACTIVITYBINDAUDIT = 7;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 8;

  private static final int LAYOUT_ACTIVITYCLASSPACKAGEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCLASSPACKAGELIST = 10;

  private static final int LAYOUT_ACTIVITYCOLLECT = 11;

  private static final int LAYOUT_ACTIVITYEVALUATE = 12;

  private static final int LAYOUT_ACTIVITYEVALUATEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 14;

  private static final int LAYOUT_ACTIVITYINVITE = 15;

  private static final int LAYOUT_ACTIVITYINVITECODE = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGINBINDPHONE = 18;

  private static final int LAYOUT_ACTIVITYLOTTERY = 19;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 20;

  private static final int LAYOUT_ACTIVITYNEWPHONE = 21;

  private static final int LAYOUT_ACTIVITYORIGINALPHONE = 22;

  private static final int LAYOUT_ACTIVITYPAYPWD = 23;

  private static final int LAYOUT_ACTIVITYPHONECODE = 24;

  private static final int LAYOUT_ACTIVITYPWDLOGIN = 25;

  private static final int LAYOUT_ACTIVITYREGISTER = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYUPDATEUSERINFO = 28;

  private static final int LAYOUT_ACTIVITYUSERINFO = 29;

  private static final int LAYOUT_ACTIVITYWALLET = 30;

  private static final int LAYOUT_ACTIVITYWEB = 31;

  /**
   * activity_with_draw_record (32) and the next, activity_withdraw (33), are separate layouts; the
   * first keeps "with_draw" in its tag string and in its binding class
   * ActivityWithDrawRecordBindingImpl, so renaming either needs matching edits in every table
   * here.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 32;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 33;

  private static final int LAYOUT_FRAGMENTCLASSPACKAGELIST = 34;

  private static final int LAYOUT_FRAGMENTMINE = 35;

  private static final int LAYOUT_ITEMAUDIT = 36;

  private static final int LAYOUT_ITEMCLASSPACKAGELIST = 37;

  private static final int LAYOUT_ITEMCOLLECT = 38;

  private static final int LAYOUT_ITEMFRIEND = 39;

  private static final int LAYOUT_ITEMWALLET = 40;

  /**
   * The highest number, 41, equals the layout count and the initial capacity given to both layout
   * tables; that capacity is only a size hint. Adding a layout means a new number here, a put in
   * each table and a new case in getDataBinder.
   */
  private static final int LAYOUT_ITEMWITHDRAWRECORD = 41;

  /**
   * Translates an R.layout resource id into the local number above. Because it is a
   * SparseIntArray, get returns 0 for any id not put here, such as a layout from another module,
   * and that 0 is how getDataBinder recognises a layout it does not own. Being static, it is
   * filled once when the class is initialized and shared by every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs a resource id with its local number; for example R.layout.activity_login is
    // stored under 17, so a later get with that id yields LAYOUT_ACTIVITYLOGIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit, LAYOUT_ACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_teacher, LAYOUT_ACTIVITYBECOMETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_audit, LAYOUT_ACTIVITYBINDAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bankcard, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_package_detail, LAYOUT_ACTIVITYCLASSPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_package_list, LAYOUT_ACTIVITYCLASSPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_detail, LAYOUT_ACTIVITYEVALUATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind_phone, LAYOUT_ACTIVITYLOGINBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery, LAYOUT_ACTIVITYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_phone, LAYOUT_ACTIVITYNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_original_phone, LAYOUT_ACTIVITYORIGINALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_pwd, LAYOUT_ACTIVITYPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_code, LAYOUT_ACTIVITYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_login, LAYOUT_ACTIVITYPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_info, LAYOUT_ACTIVITYUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_package_list, LAYOUT_FRAGMENTCLASSPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit, LAYOUT_ITEMAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_package_list, LAYOUT_ITEMCLASSPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The R.layout id is converted
   * to a local number; if that gives 0, the method returns null without touching the view. For a
   * layout of this module, the root view must carry that layout's tag string, and the result is a
   * new BindingImpl built from the component and the view. A missing tag raises RuntimeException,
   * and a wrong tag raises IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: layoutId = R.layout.fragment_mine gives 35 (LAYOUT_FRAGMENTMINE), while a
    // layout id the table lacks gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are this module's layouts, so the tag is read only after a match; for
    // a foreign layout, control goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals in the cases below, so a tag that is
      // not an equal String never matches and ends in IllegalArgumentException.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so an untagged root view fails the same way for
      // every layout of this module instead of being reported as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 41 has its own case, and each case either returns or throws, so no
      // value found in the lookup table falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Example: with layoutId = R.layout.activity_about_us and tag
          // "layout/activity_about_us_0" this returns an ActivityAboutUsBindingImpl; with the same
          // layoutId and tag "layout/activity_account_0" the check fails and the next line throws.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A mismatch means the root view's tag names a different layout than layoutId; the
          // message names the expected layout and prints the tag received.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREFUND: {
          if ("layout/activity_apply_refund_0".equals(tag)) {
            return new ActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIT: {
          if ("layout/activity_audit_0".equals(tag)) {
            return new ActivityAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBECOMETEACHER: {
          if ("layout/activity_become_teacher_0".equals(tag)) {
            return new ActivityBecomeTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDAUDIT: {
          if ("layout/activity_bind_audit_0".equals(tag)) {
            return new ActivityBindAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDBANKCARD: {
          if ("layout/activity_bind_bankcard_0".equals(tag)) {
            return new ActivityBindBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSPACKAGEDETAIL: {
          if ("layout/activity_class_package_detail_0".equals(tag)) {
            return new ActivityClassPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSPACKAGELIST: {
          if ("layout/activity_class_package_list_0".equals(tag)) {
            return new ActivityClassPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATE: {
          if ("layout/activity_evaluate_0".equals(tag)) {
            return new ActivityEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATEDETAIL: {
          if ("layout/activity_evaluate_detail_0".equals(tag)) {
            return new ActivityEvaluateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECODE: {
          if ("layout/activity_invite_code_0".equals(tag)) {
            return new ActivityInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBINDPHONE: {
          if ("layout/activity_login_bind_phone_0".equals(tag)) {
            return new ActivityLoginBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERY: {
          if ("layout/activity_lottery_0".equals(tag)) {
            return new ActivityLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPHONE: {
          if ("layout/activity_new_phone_0".equals(tag)) {
            return new ActivityNewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORIGINALPHONE: {
          if ("layout/activity_original_phone_0".equals(tag)) {
            return new ActivityOriginalPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_original_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPWD: {
          if ("layout/activity_pay_pwd_0".equals(tag)) {
            return new ActivityPayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODE: {
          if ("layout/activity_phone_code_0".equals(tag)) {
            return new ActivityPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDLOGIN: {
          if ("layout/activity_pwd_login_0".equals(tag)) {
            return new ActivityPwdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEUSERINFO: {
          if ("layout/activity_update_user_info_0".equals(tag)) {
            return new ActivityUpdateUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          // The tag here is "layout/activity_with_draw_record_0", which follows the resource name
          // rather than the constant's spelling LAYOUT_ACTIVITYWITHDRAWRECORD.
          if ("layout/activity_with_draw_record_0".equals(tag)) {
            return new ActivityWithDrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSPACKAGELIST: {
          if ("layout/fragment_class_package_list_0".equals(tag)) {
            return new FragmentClassPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Item and fragment layouts follow the same path as activity layouts; only the tag string
        // and the binding class differ.
        case  LAYOUT_ITEMAUDIT: {
          if ("layout/item_audit_0".equals(tag)) {
            return new ItemAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSPACKAGELIST: {
          if ("layout/item_class_package_list_0".equals(tag)) {
            return new ItemClassPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECT: {
          if ("layout/item_collect_0".equals(tag)) {
            return new ItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLET: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new ItemWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRECORD: {
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new ItemWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so null here means this
    // mapper has no binding for the layout. The exceptions above instead report a bad view for a
    // layout it does know.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array
   * and for a layout this table lacks; for a known layout it requires a tag on the first view. Its
   * switch has no cases, so a call that passes the tag check also ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array gives null instead of an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control leaves the switch at once; for example, a known layoutId with a
      // tagged first view reaches the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks up the R.layout id for a root tag string, the inverse of the tag check in getDataBinder.
   * Example: "layout/fragment_mine_0" gives R.layout.fragment_mine. A null tag, or any string not
   * in InnerLayoutIdLookup such as "layout/fragment_mine" without the suffix, gives 0, so callers
   * must read 0 as not found rather than as a layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; the map holds no null key, so the lookup would give the same
    // result.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, and get returns null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning a null tmpVal as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name via InnerBrLookup: 0 gives "_all", and 1 gives "hander",
   * matching BR.handerId = 1. Any other id gives null, because SparseArray.get returns null for a
   * missing key and no default is passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one sits beside: the base adapters mapper from androidx data
   * binding and the mapper of com.syrator.garylianglib, the library whose BaseApplication App_Mine
   * extends. A new list and new mapper instances are created on each call, and this class keeps no
   * reference to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are required because both classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name table read by convertBrIdToString. It has two entries; the key 1 must stay
   * equal to BR.handerId, or the name returned for that id would no longer match the constant.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Both strings are returned exactly as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId, the string-keyed counterpart of
   * INTERNAL_LAYOUT_ID_LOOKUP together with the switch in getDataBinder. Its 41 keys must be the
   * same literals the switch compares against, character for character; otherwise getLayoutId and
   * getDataBinder would disagree about which layout a tag names.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Keys end in "_0", as the tags checked in getDataBinder do; for example
      // "layout/activity_about_us_0" maps to R.layout.activity_about_us.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_apply_refund_0", R.layout.activity_apply_refund);
      sKeys.put("layout/activity_audit_0", R.layout.activity_audit);
      sKeys.put("layout/activity_become_teacher_0", R.layout.activity_become_teacher);
      sKeys.put("layout/activity_bind_audit_0", R.layout.activity_bind_audit);
      sKeys.put("layout/activity_bind_bankcard_0", R.layout.activity_bind_bankcard);
      sKeys.put("layout/activity_class_package_detail_0", R.layout.activity_class_package_detail);
      sKeys.put("layout/activity_class_package_list_0", R.layout.activity_class_package_list);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_evaluate_detail_0", R.layout.activity_evaluate_detail);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_phone_0", R.layout.activity_login_bind_phone);
      sKeys.put("layout/activity_lottery_0", R.layout.activity_lottery);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_new_phone_0", R.layout.activity_new_phone);
      sKeys.put("layout/activity_original_phone_0", R.layout.activity_original_phone);
      sKeys.put("layout/activity_pay_pwd_0", R.layout.activity_pay_pwd);
      sKeys.put("layout/activity_phone_code_0", R.layout.activity_phone_code);
      sKeys.put("layout/activity_pwd_login_0", R.layout.activity_pwd_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_update_user_info_0", R.layout.activity_update_user_info);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      // The key keeps "with_draw", so looking up "layout/activity_withdraw_record_0" finds nothing
      // and getLayoutId returns 0.
      sKeys.put("layout/activity_with_draw_record_0", R.layout.activity_with_draw_record);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/fragment_class_package_list_0", R.layout.fragment_class_package_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_audit_0", R.layout.item_audit);
      sKeys.put("layout/item_class_package_list_0", R.layout.item_class_package_list);
      sKeys.put("layout/item_collect_0", R.layout.item_collect);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_wallet_0", R.layout.item_wallet);
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
    }
  }
}
