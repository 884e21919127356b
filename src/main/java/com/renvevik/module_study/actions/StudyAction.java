/*
 * Wraps the study screen's network calls. Each public method gives post an event key, sometimes a
 * Gson TypeToken for parsing the reply, the flag false, and a lambda that receives the
 * HttpPostService and calls one private sender. Every sender reads the login token from
 * MySharedPreferencesUtil and builds an Observable with GetData, PostData, PutData or
 * uploadSingleImg against a relative path. It then hands that Observable to manager, either
 * through requestWithCallback with a WaitCallback built on view, or through plain request. Event
 * keys are how bound listeners tell replies apart, so changing a key string changes which listener
 * receives the result.
 */
package com.renvevik.module_study.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.lib_live.model.UserSignDto;
import com.renvevik.module_study.model.ApplyExchangePost;
import com.renvevik.module_study.model.StudyRecordDetailDto;
import com.renvevik.module_study.model.StudyRecordDto;
import com.renvevik.module_study.model.SubmitPicturesPost;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.ImageUploadDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述: 我的上课Action
 */
public class StudyAction extends BaseAction {

    public StudyAction(RxAppCompatActivity act) {
        super(act);
    }

    //提交上课图片
    public void submitPictures(SubmitPicturesPost req) {
        // No TypeToken is passed here, unlike the fetch methods, so this post overload is given no
        // parse type for the reply.
        post("EVENT_KEY_STUDY_SUBMIT_PICTURES", false, service -> sendSubmitPictures(req, service));
    }

    //申请调课
    public void applyExchange(ApplyExchangePost req) {
        post("EVENT_KEY_COURSE_APPLY_EXCHANGE", false, service -> sendTransferApply(req, service));
    }

    //取消申请
    public void cancelApplyById(IdBean id, int position) {
        // The row position is appended to the key, so position 3 yields
        // EVENT_KEY_STUDY_CANCEL_APPLY3 and a listener can match the reply to its row;
        // cancelApplyToPath builds the same keys.
        post("EVENT_KEY_STUDY_CANCEL_APPLY" + position, false, service -> sendCancelApply(id, service));
    }

    //取消预约
    public void cancelAppoint(ApplyExchangePost post) {
        post("EVENT_KEY_STUDY_CANCEL_APPOINT", false, service -> sendCancelBespeak(post, service));
    }

    //取消申请
    public void cancelApplyToPath(ApplyExchangePost req, int position, String path) {
        // Same key scheme as cancelApplyById, but the endpoint comes from the caller and the body
        // is an ApplyExchangePost sent with PostData rather than an IdBean sent with PutData.
        post("EVENT_KEY_STUDY_CANCEL_APPLY" + position, false, service -> sendExchangeToPath(path, req, service));
    }

    //请求上课记录列表
    public void fetchRecordList(int status, int pageNo) {
        // Status joins the key the same way, e.g. status 2 gives EVENT_KEY_STUDY_RECORD_LIST2,
        // which keeps lists of different statuses apart; pageNo is passed through unchanged.
        post("EVENT_KEY_STUDY_RECORD_LIST" + status,  //事件，用于被绑定接受消息
                new TypeToken<BaseResultEntity<HttpListPager<StudyRecordDto>>>() {
                }.getType(), //需要解析的类型
                false,
                service -> requestRecordList(status, pageNo, service));  //获取ApiService服务对象
    }

    //统计时长
    public void finishTiming(String courseNo) {
        post("EVENT_KEY_STUDY_FINISH_TIME", false, service -> requestTimingFinish(courseNo, service));
    }

    //获取im登录sign
    public void fetchUserSign(String EVENT_KEY) {
        // The key comes from the caller here, which lets different callers listen on different
        // keys for the same request.
        post(EVENT_KEY,  //事件，用于被绑定接受消息
                new TypeToken<BaseResultEntity<UserSignDto>>() {
                }.getType(), //需要解析的类型
                false,
                service -> requestImLogin(service));  //获取ApiService服务对象
    }

    //请求上课信息
    public void fetchAttendClassInfo(String EVENT_KEY, String courseNo) {
        post(EVENT_KEY,  //事件，用于被绑定接受消息
                new TypeToken<BaseResultEntity<AttendClassInfoDto>>() {
                }.getType(), //需要解析的类型
                false,
                service -> requestAttendClass(courseNo, service));  //获取ApiService服务对象
    }

    //请求上课记录详情
    public void fetchRecordDetail(String courseNo) {
        post("EVENT_KEY_STUDY_DETAIL",  //事件，用于被绑定接受消息
                new TypeToken<BaseResultEntity<StudyRecordDetailDto>>() {
                }.getType(), //需要解析的类型
                false,
                service -> requestRecordDetail(courseNo, service));  //获取ApiService服务对象
    }

    //上传图片
    public void uploadImage(String realFile) {
        // The loading view is raised directly here; sendImageUpload goes through plain request,
        // not a WaitCallback.
        view.onShowLoadingView();
        File file = new File(realFile);
        // The part is labelled image/jpg whatever the file's real format.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        try {
            // The form field is named file and the name is URL-encoded as UTF-8, so a name such as
            // my pic.jpg goes out as my+pic.jpg and non-ASCII characters become percent escapes.
            MultipartBody.Part fileNameBody = MultipartBody.Part
                    .createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), fileBody);
            post("EVENT_KEY_STUDY_UPLOAD_IMG",  //事件，用于被绑定接受消息
                    new TypeToken<BaseResultEntity<ImageUploadDto>>() {
                    }.getType(), //需要解析的类型
                    false,
                    service -> sendImageUpload(fileNameBody, service));  //获取ApiService服务对象
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it did, nothing would be posted.
            e.printStackTrace();
        }
    }

    //*********************************     获取ApiService服务，发送请求 *****************************************
    //请求上课记录详情
    private void requestRecordDetail(String courseNo, HttpPostService service) {
        // GetData takes the token, a relative path and a parameter map that CollectionsUtils.toMap
        // builds from alternating keys and values.
        Observable observable = service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                "classRecord/detail",  //接口地址
                CollectionsUtils.toMap("courseNo", courseNo));    //参数
        manager.requestWithCallback(
                new WaitCallback(view) {//等待弹框
                },
                observable);
    }

    //上传图片
    private void sendImageUpload(MultipartBody.Part fileNameBody, HttpPostService service) {
        Observable observable = service.uploadSingleImg(
                MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                fileNameBody);    //参数
        // Plain request without a WaitCallback; the loading view was already raised in
        // uploadImage.
        manager.request(observable);
    }

    //提交上课图片
    private void sendSubmitPictures(SubmitPicturesPost req, HttpPostService service) {
        Observable observable = service.PostData(
                MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                "classRecord/livePicture",  //接口地址
                req);    //参数
        manager.requestWithCallback(
                new WaitCallback(view) {//等待弹框
                },
                observable);
    }

    //发送申请调课
    private void sendTransferApply(ApplyExchangePost req, HttpPostService service) {
        Observable observable = service.PostData(
                MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                "classRecord/transferApply",  //接口地址
                req);    //参数
        manager.requestWithCallback(
                new WaitCallback(view) {//等待弹框
                },
                observable);
    }

    //发送取消申请
    private void sendCancelApply(IdBean id, HttpPostService service) {
        // This is the only sender that uses PutData, with the IdBean as the body.
        Observable observable = service.PutData(
                MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                "classRecord/cancalApply",  //接口地址
                id);    //参数
        manager.requestWithCallback(
                new WaitCallback(view) {//等待弹框
                },
                observable);
    }

    //发送取消预约
    private void sendCancelBespeak(ApplyExchangePost id, HttpPostService service) {
        Observable observable = service.PostData(
                MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                "classRecord/cancelBespeak",  //接口地址
                id);    //参数
        manager.requestWithCallback(
                new WaitCallback(view) {//等待弹框
                },
                observable);
    }

    //发送取消申请
    private void sendExchangeToPath(String path, ApplyExchangePost req, HttpPostService service) {
        // path is used verbatim as the endpoint, so it should have the same form as the literal
        // paths above, e.g. classRecord/transferApply.
        Observable observable = service.PostData(
                MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                path,  //接口地址
                req);    //参数
        manager.requestWithCallback(
                new WaitCallback(view) {//等待弹框
                },
                observable);
    }

    //请求上课记录列表
    private void requestRecordList(int status, int pageNo, HttpPostService service) {
        // pageSize is fixed at 10 rather than taken from the caller, so every page request asks
        // for at most 10 records.
        Observable observable = service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                "classRecord/list",  //接口地址
                CollectionsUtils.toMap("status", status, "pageNo", pageNo, "pageSize",
                        10));    //参数
        manager.request(observable);
    }

    //统计时长
    private void requestTimingFinish(String courseNo, HttpPostService service) {
        // Uses plain request, so no waiting dialog is tied to this call.
        Observable observable = service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                "classRecord/timingFinish",  //接口地址
                CollectionsUtils.toMap("courseNo", courseNo));    //参数
        manager.request(observable);
    }

    //获取im登录sign
    private void requestImLogin(HttpPostService service) {
        // This GetData overload takes no parameter map; only the token and path are sent.
        Observable observable = service.GetData(
                MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                "security/imLogin"  //接口地址
        );
        manager.request(observable);
    }

    //请求上课信息
    private void requestAttendClass(String courseNo, HttpPostService service) {
        Observable observable = service.GetData(
                MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                "classRecord/attendClass", CollectionsUtils.toMap("courseNo", courseNo));    //参数
        manager.requestWithCallback(
                new WaitCallback(view) {//等待弹框
                },
                observable);
    }

}
