/*
 * Wraps each account, login, wallet, class-package and review request of this module as a pair of
 * methods. A public method picks an event key and, where one is given, a Gson Type for the reply.
 * It passes both to the inherited post together with a lambda. A private method, run by that
 * lambda, builds the call on the HttpPostService it receives and hands it to the inherited
 * manager. The saved token is read inside those private methods, when the lambda calls them, not
 * when the public method is invoked, and paged lists always ask for ten rows per page.
 */
package com.renvevik.module_mine.actions;

import android.util.Log;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.module_mine.model.AccountDetailDto;
import com.renvevik.module_mine.model.AuditorDto;
import com.renvevik.module_mine.model.BankcardDto;
import com.renvevik.module_mine.model.BindBankcardPost;
import com.renvevik.module_mine.model.BindWechatDto;
import com.renvevik.module_mine.model.ChangePhonePost;
import com.renvevik.module_mine.model.ClassPackageDto;
import com.renvevik.module_mine.model.InviteDto;
import com.renvevik.module_mine.model.InviteListDto;
import com.renvevik.module_mine.model.LoginDto;
import com.renvevik.module_mine.model.ModifyPwdPost;
import com.renvevik.module_mine.model.ProtocolDto;
import com.renvevik.module_mine.model.RefundPost;
import com.renvevik.module_mine.model.RegisterPost;
import com.renvevik.module_mine.model.UpdateUserInfoPost;
import com.renvevik.module_mine.model.WechatBindPhonePost;
import com.renvevik.module_mine.model.WechatCodeDto;
import com.renvevik.module_mine.model.WechatLoginPost;
import com.renvevik.module_mine.model.WithdrawPost;
import com.renvevik.module_mine.model.WithdrawRecordDto;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.model.AnnounceDto;
import com.syrator.garylianglib.model.CheckPwdPost;
import com.syrator.garylianglib.model.CheckUpdateDto;
import com.syrator.garylianglib.model.EvaluateDetailDto;
import com.syrator.garylianglib.model.EvaluatePost;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.ImageUploadDto;
import com.syrator.garylianglib.model.OrderNoPost;
import com.syrator.garylianglib.model.ServicePhone;
import com.syrator.garylianglib.model.TagDto;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.garylianglib.model.UserInfoDto;
import com.syrator.garylianglib.model.UserMoneyDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Declares no fields of its own; rxAppCompatActivity, view and manager are not declared here, so
 * they come from BaseAction, and every request in the class reaches the network only through them
 * and the inherited post.
 */
public class MineAction extends BaseAction {

    /**
     * The activity goes to BaseAction and is later read back as rxAppCompatActivity, which each
     * private method passes to MySharedPreferencesUtil.getToken to fetch the saved token.
     */
    public MineAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    public void loadTagList() {
        // The anonymous TypeToken subclass keeps the full generic type, a List of TagDto inside
        // BaseResultEntity, at runtime, which a plain class literal would lose to erasure; post
        // receives it alongside the key.
        Type type = new TypeToken<BaseResultEntity<List<TagDto>>>() {
        }.getType();
        // The key is a fixed string, so any listener for the tag list must match
        // EVENT_KEY_MINE_TAG_LIST exactly; every post call in the class passes false as its flag.
        post("EVENT_KEY_MINE_TAG_LIST", type, false, mService -> getTagList(mService));
    }

    private void getTagList(HttpPostService mService) {
        // Sent through requestWithCallback with an empty anonymous WaitCallback built on the
        // inherited view, while some other calls use plain manager.request instead; the token is
        // fetched here, at the moment the lambda runs.
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "label/list"));
    }

    public void unbindWechat() {
        // No result Type is given here, so this uses the post overload that takes only the key,
        // the flag and the lambda, as do the other actions in the class that give no Type.
        post("EVENT_KEY_MINE_UNBINID_WECHAT", false, mService -> requestUnbindWechat(mService));
    }

    private void requestUnbindWechat(HttpPostService mService) {
        // Uses plain manager.request with no WaitCallback, unlike most of the other token-bearing
        // calls.
        manager.request(mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/wechat/unbind"));
    }

    /**
     * The caller chooses the event key, so separate upload sites can tell their results apart.
     */
    public void uploadImage(String imagePath, String key) {
        File file = new File(imagePath);
        // The part is always labelled image/jpg, whatever the file's real format; OkHttp reads a
        // File body only when the body is written, so a bad path is not detected at this point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        try {
            // The file name is percent-encoded as UTF-8 before it goes into the form-data header,
            // so a name such as my photo.jpg is sent as my+photo.jpg, under the form field named
            // file.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
            Type type = new TypeToken<BaseResultEntity<ImageUploadDto>>() {
            }.getType();
            post(key, type, false, mService -> uploadSingleImageWithToken(body, mService));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * This variant sends the token with the part; uploadSingleImage is the one that leaves it out.
     */
    private void uploadSingleImageWithToken(MultipartBody.Part body, HttpPostService mService) {
        manager.request(mService.uploadSingleImg(MySharedPreferencesUtil.getToken(rxAppCompatActivity), body));
    }

    /**
     * The caller supplies the key, so several screens can request the same personal info and each
     * receive its own result.
     */
    public void loadPersonalInfo(String key) {
        Type type = new TypeToken<BaseResultEntity<UserInfoDto>>() {
        }.getType();
        post(key, type, false, mService -> getPersonalInfo(mService));
    }

    private void getPersonalInfo(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/personalInfo"));
    }

    /**
     * The reply is typed as a single UserMoneyDto under the fixed key EVENT_KEY_MINE_USER_MONEY.
     */
    public void loadUserMoney() {
        Type type = new TypeToken<BaseResultEntity<UserMoneyDto>>() {
        }.getType();
        post("EVENT_KEY_MINE_USER_MONEY", type, false, mService -> getUserMoney(mService));
    }

    private void getUserMoney(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/money"));
    }

    public void checkForUpdate() {
        Type type = new TypeToken<BaseResultEntity<CheckUpdateDto>>() {
        }.getType();
        post("EVENT_KEY_MINE_UPDATE_VERSON", type, false, mService -> getLatestVersion(mService));
    }

    private void getLatestVersion(HttpPostService mService) {
        // Sends the token plus a constant type of 1 as the only query pair to version/latest.
        manager.request(mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "version/latest", CollectionsUtils.toMap("type", 1)));
    }

    /**
     * The caller's WechatLoginPost is the whole request body and the reply is parsed as LoginDto
     * under the caller's key.
     */
    public void loginByWechat(String key, WechatLoginPost post) {
        Type type = new TypeToken<BaseResultEntity<LoginDto>>() {
        }.getType();
        this.post(key, type, false, mService -> postWechatLogin(post, mService));
    }

    private void postWechatLogin(WechatLoginPost post, HttpPostService mService) {
        // No token is passed to PostData here, matching the other login and registration calls,
        // which run before a session exists.
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData("security/wechat/login", post));
    }

    /**
     * The page number is passed through unchanged, so whether counting starts at 0 or 1 is settled
     * between the caller and the server.
     */
    public void loadWithdrawRecords(int page) {
        Type type = new TypeToken<BaseResultEntity<HttpListPager<WithdrawRecordDto>>>() {
        }.getType();
        post("EVENT_KEY_MINE_WITHDRAW_RECORD", type, false, mService -> getWithdrawList(page, mService));
    }

    private void getWithdrawList(int page, HttpPostService mService) {
        // Example: page 2 is sent as pageNo 2 with pageSize 10; the page size is fixed and cannot
        // be changed by callers.
        manager.request(mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/upCashList", CollectionsUtils.toMap("pageNo", page, "pageSize", 10)));
    }
    /**
     * Logging off and logging out are separate actions: this one goes through PutData to
     * security/logOff under EVENT_KEY_MINE_LOGOFF, while logout uses PostData to security/logout
     * under its own key.
     */
    public void logOff() {
        post("EVENT_KEY_MINE_LOGOFF", false, mService -> putLogOff(mService));
    }

    private void putLogOff(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/logOff"));
    }

    /**
     * Takes a RegisterPost as the body, the same type used by password login, registration and
     * password reset; only the key and path differ between them.
     */
    public void loginByMobileCode(RegisterPost post) {
        Type type = new TypeToken<BaseResultEntity<LoginDto>>() {
        }.getType();
        this.post("EVENT_KEY_MINE_LOGIN_BY_CODE", type, false, mService -> postLoginByMobileCode(post, mService));
    }

    private void postLoginByMobileCode(RegisterPost post, HttpPostService mService) {
        // Sent without a token, to security/mobileCode/login.
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData("security/mobileCode/login", post));
    }

    /**
     * Shares RegisterPost and the LoginDto reply type with loginByMobileCode, but reports under
     * EVENT_KEY_MINE_LOGIN_BY_PWD and posts to security/login.
     */
    public void loginByPassword(RegisterPost post) {
        Type type = new TypeToken<BaseResultEntity<LoginDto>>() {
        }.getType();
        this.post("EVENT_KEY_MINE_LOGIN_BY_PWD", type, false, mService -> postLoginByPassword(post, mService));
    }

    private void postLoginByPassword(RegisterPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData("security/login", post));
    }

    public void logout() {
        post("EVENT_KEY_MINE_LOGOUT", false, mService -> postLogout(mService));
    }

    private void postLogout(HttpPostService mService) {
        // Unlike the login calls, logout sends the current token so the server knows which session
        // to end.
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/logout"));
    }

    /**
     * Resetting a forgotten password goes through PutData with no token, since the user has no
     * session at that point.
     */
    public void forgetPassword(RegisterPost post) {
        this.post("EVENT_KEY_MINE_FORGET_PWD", false, mService -> putForgetPassword(post, mService));
    }

    private void putForgetPassword(RegisterPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PutData("security/password", post));
    }

    /**
     * Changing a known password, by contrast, sends the token together with the ModifyPwdPost
     * body.
     */
    public void changePassword(ModifyPwdPost post) {
        this.post("EVENT_KEY_MINE_MODIFY_PWD", false, mService -> putChangePassword(post, mService));
    }

    private void putChangePassword(ModifyPwdPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/changePassword", post));
    }

    /**
     * The caller picks the key; the code argument is forwarded as the query value named openId.
     */
    public void bindWechat(String key, String code) {
        post(key, false, mService -> getWechatBinding(code, mService));
    }

    private void getWechatBinding(String code, HttpPostService mService) {
        // Example: bindWechat with code abc sends the token and the query pair openId=abc to
        // security/wechat/binding.
        manager.request(mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/wechat/binding", CollectionsUtils.toMap("openId", code)));
    }

    /**
     * No result Type is given, so the reason list is posted under EVENT_KEY_MINE_APPLY_REASON_LIST
     * without one.
     */
    public void loadApplyReasons() {
        post("EVENT_KEY_MINE_APPLY_REASON_LIST", false, mService -> getApplyReasonList(mService));
    }

    private void getApplyReasonList(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/reasonOptionList"));
    }

    /**
     * Paged like the withdraw record list, ten rows per page, with AccountDetailDto items.
     */
    public void loadAccountDetail(int page) {
        Type type = new TypeToken<BaseResultEntity<HttpListPager<AccountDetailDto>>>() {
        }.getType();
        post("EVENT_KEY_MINE_ACCOUNT_DETAIL", type, false, mService -> getMoneyDetail(page, mService));
    }

    private void getMoneyDetail(int page, HttpPostService mService) {
        manager.request(mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/moneyDetail", CollectionsUtils.toMap("pageNo", page, "pageSize", 10)));
    }

    /**
     * Registration sends no token and passes no result Type.
     */
    public void register3(RegisterPost post) {
        post("EVENT_KEY_MINE_REGISTER", false, mService -> postRegister(post, mService));
    }

    private void postRegister(RegisterPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData("security/register", post));
    }

    public void loadBankList() {
        Type type = new TypeToken<BaseResultEntity<List<ServicePhone>>>() {
        }.getType();
        // The reply is parsed as a list of ServicePhone items.
        post("EVENT_KEY_MINE_BANK_LIST", type, false, mService -> getBankInfoList(mService));
    }

    private void getBankInfoList(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/bankInfoList"));
    }

    /**
     * The int parameter already holds the name type, so the Gson Type is named type2; the raw
     * BaseResultEntity token gives the reply no typed data field.
     */
    public void sendPhoneCode(String key, String phone, int type) {
        Type type2 = new TypeToken<BaseResultEntity>() {
        }.getType();
        post(key, type2, false, mService -> getPhoneCode(phone, type, mService));
    }

    private void getPhoneCode(String phone, int type, HttpPostService mService) {
        // Sent without a token; the phone number and the caller's int type go out unchanged as
        // query pairs.
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData("security/phoneCode", CollectionsUtils.toMap("phone", phone, "type", type)));
    }

    /**
     * The reply is parsed as a list of BankcardDto under EVENT_KEY_MINE_BANKCARD_LIST.
     */
    public void loadBankcardList() {
        Type type = new TypeToken<BaseResultEntity<List<BankcardDto>>>() {
        }.getType();
        post("EVENT_KEY_MINE_BANKCARD_LIST", type, false, mService -> getBankList(mService));
    }

    private void getBankList(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/bankList"));
    }

    /**
     * The request is paged with ten rows per page, while the reply type here is a single
     * AuditorDto rather than an HttpListPager.
     */
    public void loadAuditors(int page) {
        Type type = new TypeToken<BaseResultEntity<AuditorDto>>() {
        }.getType();
        post("EVENT_KEY_MINE_SECURITY_AUDITOR_LIST", type, false, mService -> getAuditorList(page, mService));
    }

    private void getAuditorList(int page, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/auditor", CollectionsUtils.toMap("pageNo", page, "pageSize", 10)));
    }

    /**
     * Wraps the bare phone number in a ChangePhonePost itself, whereas changePhone expects the
     * caller to build that object.
     */
    public void bindSecurityPhone(String phone) {
        ChangePhonePost post = new ChangePhonePost(phone);
        this.post("EVENT_KEY_MINE_BIND_SECURITY", false, mService -> postBindSecurityPhone(post, mService));
    }

    private void postBindSecurityPhone(ChangePhonePost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/binding", post));
    }

    public void loadClassPackages(int type, int page) {
        // Logs the caller's type before getClassPackageList shifts it down by one, so the logged
        // value is not the one the server receives.
        Log.e("xx", "getClassPackageList:" + type);
        Type type2 = new TypeToken<BaseResultEntity<HttpListPager<ClassPackageDto>>>() {
        }.getType();
        // The Gson Type is named type2 because the parameter type is an int.
        post("EVENT_KEY_MINE_CLASS_PACKAGE_LIST", type2, false, mService -> getClassPackageList(type, page, mService));
    }

    /**
     * Example: a call with type 1 and page 3 sends type 0, pageNo 3 and pageSize 10 along with the
     * token.
     */
    private void getClassPackageList(int type, int page, HttpPostService mService) {
        // The server's type values start one below the caller's
        manager.request(mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/myClassPackageList",
                CollectionsUtils.toMap("type", type - 1, "pageNo", page, "pageSize", 10)));
    }

    /**
     * Items on each page are parsed as TeacherDto.
     */
    public void loadCollectList(int page) {
        Type type = new TypeToken<BaseResultEntity<HttpListPager<TeacherDto>>>() {
        }.getType();
        post("EVENT_KEY_MINE_COLLECT_LIST", type, false, mService -> getCollectList(page, mService));
    }

    private void getCollectList(int page, HttpPostService mService) {
        manager.request(mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "collect/list", CollectionsUtils.toMap("pageNo", page, "pageSize", 10)));
    }

    /**
     * The pay password body reuses the ChangePhonePost type and is sent through PutData with the
     * token.
     */
    public void setPayPassword(ChangePhonePost post) {
        this.post("EVENT_KEY_MINE_SET_PAY_PASSWORD", false, mService -> putPayPassword(post, mService));
    }

    private void putPayPassword(ChangePhonePost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/payPassword", post));
    }

    /**
     * A single InviteDto is expected, while loadInviteList pages through InviteListDto items.
     */
    public void loadInvite() {
        Type type = new TypeToken<BaseResultEntity<InviteDto>>() {
        }.getType();
        this.post("EVENT_KEY_MINE_INVITE", type, false, mService -> getInvite(mService));
    }

    private void getInvite(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/invite"));
    }


    /**
     * The IdBean is the request body; the reply is parsed as AnnounceDto under
     * EVENT_KEY_MINE_ANNOUNCE_READ.
     */
    public void markAnnounceRead(IdBean bean) {
        Type type = new TypeToken<BaseResultEntity<AnnounceDto>>() {
        }.getType();
        post("EVENT_KEY_MINE_ANNOUNCE_READ", type, false, mService -> postReadAnnounce(bean, mService));
    }

    private void postReadAnnounce(IdBean bean, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "news/read", bean));
    }

    /**
     * Ten invite entries per page, using the page number as given.
     */
    public void loadInviteList(int page) {
        Type type = new TypeToken<BaseResultEntity<HttpListPager<InviteListDto>>>() {
        }.getType();
        post("EVENT_KEY_MINE_INVITE_LIST", type, false, mService -> getInviteList(page, mService));
    }

    private void getInviteList(int page, HttpPostService mService) {
        manager.request(mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/invite/list", CollectionsUtils.toMap("pageNo", page, "pageSize", 10)));
    }

    /**
     * Sends the IdBean with the token to mine/unbundleBank and passes no result Type.
     */
    public void unbindBankcard(IdBean bean) {
        post("EVENT_KEY_MINE_UNBIND_BANKCARD", false, mService -> postUnbindBankcard(bean, mService));
    }

    private void postUnbindBankcard(IdBean bean, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/unbundleBank", bean));
    }

    /**
     * Looks up one package by order number and parses the reply as a single ClassPackageDto.
     */
    public void loadClassPackageDetail(String orderNo) {
        Type type = new TypeToken<BaseResultEntity<ClassPackageDto>>() {
        }.getType();
        post("EVENT_KEY_MINE_CLASS_PACKAGE_DETAIL", type, false, mService -> getClassPackageDetail(orderNo, mService));
    }

    private void getClassPackageDetail(String orderNo, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/classPackageDetail", CollectionsUtils.toMap("orderNo", orderNo)));
    }

    /**
     * Unlike the class package list, the protocol type is sent to the server unchanged.
     */
    public void loadProtocol(int type) {
        Type type2 = new TypeToken<BaseResultEntity<ProtocolDto>>() {
        }.getType();
        post("EVENT_KEY_MINE_WEB", type2, false, mService -> getProtocol(type, mService));
    }

    private void getProtocol(int type, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "systemSetting/protocol", CollectionsUtils.toMap("type", type)));
    }

    /**
     * Builds the file and part exactly as uploadImage does, but its lambda calls
     * uploadSingleImage, so the request carries no token.
     */
    public void uploadImageWithoutToken(String path, String key) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        try {
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
            Type type = new TypeToken<BaseResultEntity<ImageUploadDto>>() {
            }.getType();
            post(key, type, false, mService -> uploadSingleImage(body, mService));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    // Uploads without the user's token
    private void uploadSingleImage(MultipartBody.Part body, HttpPostService mService) {
        manager.request(mService.uploadSingleImg(body));
    }

    /**
     * The service phone list is requested without a token, so it can be loaded before login.
     */
    public void loadServicePhone() {
        Type type = new TypeToken<BaseResultEntity<List<ServicePhone>>>() {
        }.getType();
        post("EVENT_KEY_MINE_SERVICE_PHONE", type, false, mService -> getServicePhone(mService));
    }

    private void getServicePhone(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData("systemSetting/phone"));
    }

    /**
     * The course number is the only query pair; the reply is parsed as AttendClassInfoDto from the
     * live module.
     */
    public void loadAttendClass(String courseNo) {
        Type type = new TypeToken<BaseResultEntity<AttendClassInfoDto>>() {
        }.getType();
        post("EVENT_KEY_MINE_ATTEND_CLASS", type, false, mService -> attendClass(courseNo, mService));
    }

    private void attendClass(String courseNo, HttpPostService mService) {
        // Goes through plain manager.request rather than requestWithCallback.
        manager.request(mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classRecord/attendClass", CollectionsUtils.toMap("courseNo", courseNo)));
    }

    /**
     * The caller's key lets separate edit screens each get their own result from the same PutData
     * call.
     */
    public void updateUserInfo(String key, UpdateUserInfoPost post) {
        this.post(key, false, mService -> putUserInfo(post, mService));
    }

    private void putUserInfo(UpdateUserInfoPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/personalInfo/info", post));
    }

    /**
     * The caller supplies both the key and a ready-built ChangePhonePost, which is sent through
     * PutData to security/phone.
     */
    public void changePhone(String key, ChangePhonePost post) {
        this.post(key, false, mService -> putChangePhone(post, mService));
    }


    private void putChangePhone(ChangePhonePost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/phone", post));
    }

    /**
     * The code goes out under the query name mobileCode, together with the phone, under the fixed
     * key EVENT_KEY_MINE_CHECK_CODE.
     */
    public void checkMobileCode(String code, String phone) {
        post("EVENT_KEY_MINE_CHECK_CODE", false, mService -> getCheckMobileCode(code, phone, mService));
    }

    private void getCheckMobileCode(String code, String phone, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/checkMobileCode", CollectionsUtils.toMap("mobileCode", code, "phone", phone)));
    }

    /**
     * A phone code for the WeChat flow, parsed as WechatCodeDto under the caller's key.
     */
    public void loadWechatPhoneCode(String key, String phone) {
        Type type = new TypeToken<BaseResultEntity<WechatCodeDto>>() {
        }.getType();
        post(key, type, false, mService -> getWechatPhoneCode(phone, mService));
    }

    private void getWechatPhoneCode(String phone, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/wechat/phoneCode", CollectionsUtils.toMap("phone", phone)));
    }

    /**
     * The public and private methods share this name; the lambda's two-argument call picks the
     * private overload, so there is no recursion.
     */
    public void bindWechatPhone(WechatBindPhonePost post) {
        Type type = new TypeToken<BaseResultEntity<BindWechatDto>>() {
        }.getType();
        this.post("EVENT_KEY_MINE_BIND_WECHAT3", type, false, mService -> bindWechatPhone(post, mService));
    }

    private void bindWechatPhone(WechatBindPhonePost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/wechat/phone", post));
    }
    /**
     * The list position is appended to the key, so position 2 reports as
     * EVENT_KEY_MINE_CANCEL_ORDER2; auditCloseCount and cancelClassPackage use the same prefix, so
     * a listener for one row gets results from all three actions.
     */
    public void withdrawClassPackage(OrderNoPost post, int position) {
        this.post("EVENT_KEY_MINE_CANCEL_ORDER"+position, false, mService -> postWithdrawClassPackage(post, mService));
    }

    private void postWithdrawClassPackage(OrderNoPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/withdraw", post));
    }
    /**
     * As with bindWechatPhone, the two-argument call inside the lambda resolves to the private
     * overload below.
     */
    public void applyWithdraw(WithdrawPost post) {
        this.post("EVENT_KEY_MINE_WITHDRAW", false, mService -> applyWithdraw(post, mService));
    }

    private void applyWithdraw(WithdrawPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/withdrawal", post));
    }

    /**
     * The RefundPost is posted with the token to classHourPackage/applyRefund, with no result
     * Type.
     */
    public void applyRefund(RefundPost post) {
        this.post("EVENT_KEY_MINE_APPLY_REFUND", false, mService -> postApplyRefund(post, mService));
    }

    private void postApplyRefund(RefundPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/applyRefund", post));
    }
    /**
     * Shares the position-suffixed key with withdrawClassPackage and cancelClassPackage; only the
     * endpoint, classHourPackage/auditCloseCount, differs.
     */
    public void auditCloseCount(OrderNoPost post, int position) {
        this.post("EVENT_KEY_MINE_CANCEL_ORDER"+position, false, mService -> postAuditCloseCount(post, mService));
    }

    private void postAuditCloseCount(OrderNoPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/auditCloseCount", post));
    }

    /**
     * The reply data is typed as a plain String; the private overload of the same name is chosen
     * by its extra parameter.
     */
    public void becomeTeacher() {
        Type type = new TypeToken<BaseResultEntity<String>>() {
        }.getType();
        post("EVENT_KEY_MINE_BECOME_TEACHER", type, false, mService -> becomeTeacher(mService));
    }

    private void becomeTeacher(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "teacher/become"));
    }
    /**
     * The BindBankcardPost is posted with the token to mine/bindingBank under
     * EVENT_KEY_MINE_BIND_BANKCARD.
     */
    public void bindBankcard(BindBankcardPost post) {
        this.post("EVENT_KEY_MINE_BIND_BANKCARD", false, mService -> postBindBankcard(post, mService));
    }

    private void postBindBankcard(BindBankcardPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/bindingBank", post));
    }
    /**
     * Sends the IdBean to collect/collectOrCancel and reports under EVENT_KEY_MINE_COLLECT_CANCEL.
     */
    public void cancelCollect(IdBean bean) {
        this.post("EVENT_KEY_MINE_COLLECT_CANCEL", false, mService -> postCollectOrCancel(bean, mService));
    }

    private void postCollectOrCancel(IdBean bean, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "collect/collectOrCancel", bean));
    }

    /**
     * Example: cancelling the order at position 0 reports under EVENT_KEY_MINE_CANCEL_ORDER0, the
     * same key that withdrawing or auditing that row would use.
     */
    public void cancelClassPackage(OrderNoPost post, int position) {
        this.post("EVENT_KEY_MINE_CANCEL_ORDER"+position, false, mService -> postCancelClassPackage(post, mService));
    }

    private void postCancelClassPackage(OrderNoPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/cancel", post));
    }

    /**
     * The caller chooses the key; no body or query is sent, only the token to security/isPassword.
     */
    public void checkHasPassword(String key) {
        this.post(key, false, mService -> getIsPassword(mService));
    }

    private void getIsPassword(HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/isPassword"));
    }

    /**
     * The CheckPwdPost goes with the token to security/passwordIsOk under
     * EVENT_KEY_MINE_CHECK_PWD.
     */
    public void checkPassword(CheckPwdPost post) {
        this.post("EVENT_KEY_MINE_CHECK_PWD", false, mService -> postCheckPassword(post, mService));
    }

    private void postCheckPassword(CheckPwdPost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/passwordIsOk", post));
    }
    /**
     * The EvaluatePost is sent with the token, and no result Type is given.
     */
    public void submitEvaluate(EvaluatePost post) {
        this.post("EVENT_KEY_MINE_EVALUATE", false, mService -> postEvaluate(post, mService));
    }

    private void postEvaluate(EvaluatePost post, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "appraise/appraise", post));
    }

    /**
     * The role argument is sent under the query name type, next to orderNo; for example, orderNo
     * A1 with role 2 sends orderNo=A1 and type=2.
     */
    public void loadEvaluateDetail(String orderNo, int role) {
        Type type = new TypeToken<BaseResultEntity<EvaluateDetailDto>>() {
        }.getType();
        post("EVENT_KEY_MINE_EVALUATE_DETAIL", type, false, mService -> getEvaluateDetail(orderNo, role, mService));
    }

    private void getEvaluateDetail(String orderNo, int role, HttpPostService mService) {
        manager.requestWithCallback(new WaitCallback(view) {
        }, mService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "appraise/appraiseDetail", CollectionsUtils.toMap("orderNo", orderNo, "type", role)));
    }

}
