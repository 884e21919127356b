/*
 * Holds the server base URLs and the relative endpoint paths the app requests, and chooses the
 * base URL at runtime. The paths have no leading slash, so standard URL resolution appends each
 * after the last slash of its base. getBaseUrl prefers a base stored in shared preferences and
 * falls back to BASE_URL, while BASE_LOTTERY is fixed once by the static block when the class
 * initializes.
 */
package com.syrator.garylianglib.api;

import android.util.Log;

import com.syrator.garylianglib.config.AndroidFactory;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

/**
 * Only static members, so callers use it through the class name and never need an instance.
 */
public class WebUrlUtil {


    /**
     * The static block assigns this value to BASE_LOTTERY.
     */
    public static final String BASE_LOTTERY_RELEASE = " https://api.example/";
    public static final String BASE_LOTTERY_DEBUG = "https://debug.example/";
    /**
     * Final without an initializer, so Java requires the static block to assign it exactly once;
     * not being a compile-time constant, reading it triggers class initialization.
     */
    public static final String BASE_LOTTERY ;

    static {
        // Assigning BASE_LOTTERY_DEBUG here instead would point BASE_LOTTERY at the debug host;
        // nothing at runtime changes it, unlike getBaseUrl.
        BASE_LOTTERY = BASE_LOTTERY_RELEASE;
    }

    /**
     * Fallback for getBaseUrl; the trailing slash makes a path such as security/login resolve to
     * studentApi/security/login instead of replacing studentApi.
     */
    public static final String BASE_URL = "https://api.example/studentApi/";


    public static final String url_security_phoneCode = "security/phoneCode"; // 手机验证码
    public static final String url_security_mobileCode_login = "security/mobileCode/login"; // 动态验证码登录
    public static final String url_version_latest = "version/latest"; // 检测更新

    public static final String url_security_login = "security/login"; // 密码登录
    public static final String url_security_imLogin = "security/imLogin";//  获取IM登录密码
    public static final String url_security_wechat_login = "security/wechat/login"; // 微信登录
    public static final String url_security_register = "security/register";
    public static final String url_security_wechat_phone = "security/wechat/phone";//微信注册: 验证手机验证码
    public static final String url_security_wechat_phoneCode = "security/wechat/phoneCode";//微信注册: 发送验证码
    public static final String url_security_wechat_binding = "security/wechat/binding";
    public static final String url_security_wechat_unbind = "security/wechat/unbind";

    public static final String url_security_passwordIsOk = "security/passwordIsOk"; // 验证是否设置新登录密码/支付密码
    public static final String url_security_isPassword = "security/isPassword"; // 设置旧密码登录
    public static final String url_security_checkMobileCode = "security/checkMobileCode";
    public static final String url_security_phone = "security/phone"; // 校验验证码
    public static final String url_security_password = "security/password"; // 设置新的登录密码

    /**
     * The name says security but the value lies under mine/, like the bank-card paths below.
     */
    public static final String url_security_bankInfoList = "mine/bankInfoList"; //获取银行信息列表
    public static final String url_security_binding = "security/binding";
    public static final String url_security_changePassword = "security/changePassword";
    public static final String url_security_payPassword = "security/payPassword";
    public static final String url_security_auditor = "security/auditor";
    public static final String url_security_personalInfo = "security/personalInfo";
    public static final String url_security_personalInfo_info = "security/personalInfo/info";
    public static final String url_security_logOff = "security/logOff";
    public static final String url_security_logout = "security/logout";

    public static final String url_mine_bindingBank = "mine/bindingBank";// 绑定银行卡
    public static final String url_mine_bankList = "mine/bankList";// 已绑定银行卡列表
    public static final String url_mine_unbundleBank = "mine/unbundleBank";//解绑银行卡
    public static final String url_mine_money = "mine/money";//钱包明细
    public static final String url_mine_upCashList = "mine/upCashList";//提现列表
    public static final String url_mine_invite_list = "mine/invite/list";
    public static final String url_mine_invite  = "mine/invite";
    public static final String url_coupon_list  = "coupon/list";

    public static final String url_mine_withdrawal  = "mine/withdrawal";

    public static final String url_classHourPackage_list  = "classHourPackage/list";
    public static final String url_classHourPackage_one  = "classHourPackage/one";
    public static final String url_message_count = "message/count";
    public static final String url_message_list = "message/list";

    public static final String url_upload_file = "upload/file";
    public static final String url_upload_file_registerFile = "upload/registerFile";
    public static final String url_subjectChannel_first  = "subjectChannel/first";
    public static final String url_student_addChannel   = "student/addChannel";
    public static final String url_subjectChannel_student  = "subjectChannel/student";

    public static final String url_news_list =  "news/list";
    public static final String url_news_read =  "news/read";
    public static final String url_home_list =  "home/list";
    /**
     * The name says home but the value lies under news/, next to url_news_read.
     */
    public static final String url_home_notice =  "news/idRead";
    public static final String url_home_teacher_list =  "home/teacher/list";
    public static final String url_message_read =  "message/read";


    public static final String url_teacher_classTable = "teacher/classTable";
    public static final String url_teacher_subscribeType = "teacher/subscribeType";
    public static final String url_subscribeClass_teacher_list = "subscribeClass/teacher/list";
    public static final String url_teacher_subscribeVerify = "teacher/subscribeVerify";


    public static final String url_mine_moneyDetail = "mine/moneyDetail";
    public static final String url_classHourPackage_applyRefund = "classHourPackage/applyRefund";
    public static final String url_upload_avatar = "upload/avatar";
    public static final String url_label_list = "label/list";
    public static final String url_teacher_next = "teacher/next";
    public static final String url_teacher_table = "teacher/table";
    public static final String url_teacher_become = "teacher/become";
    public static final String url_classHourPackage_payStatus = "classHourPackage/payStatus";
    public static final String url_cashPay_classHourPackage = "cashPay/classHourPackage";
    public static final String url_wechat_pay_payOrder = "wechat/pay/app/payOrder";
    public static final String url_cashPay_cashAndAppPayOrder = "cashPay/cashAndAppPayOrder";

    public static final String url_classHourPackage_reasonOptionList = "classHourPackage/reasonOptionList";
    public static final String url_classHourPackage_auditCloseCount = "classHourPackage/auditCloseCount";
    public static final String url_classHourPackage_cancel = "classHourPackage/cancel";
    public static final String url_classHourPackage_withdraw = "classHourPackage/withdraw";
    public static final String url_teacher_subscribe = "teacher/subscribe";
    public static final String url_collect_collectOrCancel = "collect/collectOrCancel";
    public static final String url_collect_list = "collect/list";
    /**
     * The value lies under classRecord/; the list part of the name is not in the path.
     */
    public static final String url_attendClass_list = "classRecord/attendClass";

    public static final String url_classRecord_cancalApply = "classRecord/cancalApply";
    public static final String url_classRecord_list = "classRecord/list";
    public static final String url_classRecord_detail = "classRecord/detail";
    public static final String url_appraise_appraise = "appraise/appraise";
    public static final String url_appraise_list = "appraise/list";
    public static final String url_classRecord_cancelBespeak = "classRecord/cancelBespeak";
    public static final String url_classRecord_agreeOrRefuseCancelBespeak = "classRecord/agreeOrRefuseCancelBespeak";
    public static final String url_classRecord_transferApply = "classRecord/transferApply";
    public static final String url_classRecord_agreeOrRefuseTransferApply = "classRecord/agreeOrRefuseTransferApply";
    public static final String url_classHourPackage_createOrder = "classHourPackage/createOrder";
    public static final String url_classHourPackage_myClassPackageList = "classHourPackage/myClassPackageList";
    public static final String url_classHourPackage_classPackageDetail = "classHourPackage/classPackageDetail";
    public static final String url_classRecord_livePicture = "classRecord/livePicture";
    public static final String url_appraise_appraiseDetail = "appraise/appraiseDetail";
    public static final String url_teacher_home = "teacher/home";
    /**
     * The value lies under classRecord/ although the name starts with teacher.
     */
    public static final String url_teacher_timingFinish = "classRecord/timingFinish";
    public static final String url_classHourPackage_audition = "classHourPackage/audition";

    /**
     * The studentApi part of the name is not in the value; it is a plain subjectChannel path, and
     * BASE_URL already ends in studentApi/.
     */
    public static final String url_studentApi_subjectChannel_next = "subjectChannel/next";
    public static final String url_systemSetting_phone= "systemSetting/phone";
    public static final String url_systemSetting_protocol = "systemSetting/protocol";
    public static final String url_studentDemand_add = "studentDemand/add";
    public static final String url_studentDemand_delete = "studentDemand/delete";
    public static final String url_studentDemand_findAllByPage = "studentDemand/findAllByPage";
    public static final String url_studentDemand_detail = "studentDemand/detail";
    public static final String url_studentDemand_leave = "studentDemand/leave";
    public static final String url_teacher_first = "teacher/first";


    /**
     * Reads preferences on every call instead of caching, so a newly saved base takes effect on
     * the next call.
     */
    public static String getBaseUrl() {

        // Needs AndroidFactory to return the application context before the first call; a stored
        // value that is not empty wins over BASE_URL.
        String url_isDebug = MySharedPreferencesUtil.getBaseUrl(AndroidFactory.getApplicationContext());// 换成服务器域名
        // Fallback case, e.g. nothing stored yet: the method returns BASE_URL.
        if(StringUtil.isEmpty(url_isDebug)){
            url_isDebug = WebUrlUtil.BASE_URL;
        }
        // Logs the chosen base at error level under the tag Retrofi on every call; nothing here
        // limits it to debug builds.
        Log.e("Retrofi", "release  isDeubgEnvir:  环境域名："+url_isDebug);


        // Returned as stored, with no slash added, so relative paths resolve by plain URL rules:
        // security/login against a base ending in studentApi without a slash replaces studentApi
        // instead of following it.
        return url_isDebug;
    }
}
