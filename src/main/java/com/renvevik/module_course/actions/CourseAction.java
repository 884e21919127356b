/*
 * Wraps the course module's server calls for an activity. Each public method hands post an event
 * key, usually a Gson response type, the flag false and a lambda that receives an HttpPostService.
 * That lambda calls a private method which reads the stored token from MySharedPreferencesUtil,
 * builds one GetData or PostData call for an endpoint path, and gives it to manager, either
 * through request or through requestWithCallback with a new WaitCallback built from view. Some
 * public methods take the event key from the caller and others fix it, and a few fixed keys are
 * shared by two methods. The class holds no fields, and every call reads the token at request
 * time.
 */
package com.renvevik.module_course.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_course.modle.BalancePayPost;
import com.renvevik.module_course.modle.BuyCoursePost;
import com.renvevik.module_course.modle.ClassPackageDto;
import com.renvevik.module_course.modle.CourseTeacherPost;
import com.renvevik.module_course.modle.CourseTimeTabParDto;
import com.renvevik.module_course.modle.EvaluateListDto;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.model.AppointPost;
import com.syrator.garylianglib.model.ConfirmOrderDto;
import com.syrator.garylianglib.model.CouponListDto;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.LevelListDto;
import com.syrator.garylianglib.model.LevelParentListDto;
import com.syrator.garylianglib.model.PushDemandDto;
import com.syrator.garylianglib.model.TeacherDetailDto;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.garylianglib.model.UserMoneyDto;
import com.syrator.garylianglib.model.WeChatPayDto;
import com.syrator.garylianglib.model.WechatPayPost;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * The rxAppCompatActivity, view and manager used below are inherited, as none are declared in this
 * class.
 */
public class CourseAction extends BaseAction {

    /**
     * All setup is passed to BaseAction; nothing else is initialised here.
     */
    public CourseAction(RxAppCompatActivity context) {
        super(context);
    }

    /**
     * 预约老师
     */
    public void appointTeacher(final AppointPost appointPost) {
        // Uses the post overload without a response type and routes to subscribeTeacher, which
        // posts the AppointPost body to teacher/subscribe.
        post("EVENT_KEY_COURSE_APPOINT", false, service -> subscribeTeacher(appointPost, service));
    }

    /**
     * 取消收藏老师
     */
    public void cancelCollect(final IdBean idBean) {
        // Only the IdBean is sent, to collect/collectOrCancel; nothing in the request itself marks
        // it as a cancel.
        post("EVENT_KEY_COURSE_COLLECT_CANCEL", false, service -> collectOrCancel(idBean, service));
    }

    /**
     * 校验预约课时
     */
    public void postSubscribeVerify(final String eventKey, final long teacherId, final int count) {
        // The result is posted under whatever key the caller gives; for example teacherId 12 and
        // count 3 become the map {teacherId=12, count=3} for teacher/subscribeVerify.
        post(eventKey, false, service -> verifySubscribe(teacherId, count, service));
    }

    /**
     * 检查支付密码是否设置
     */
    public void postPasswordStatus(final String eventKey) {
        // The key comes from the caller, and no parameters beyond the token are sent.
        post(eventKey, false, service -> requestPasswordStatus(service));
    }

    /**
     * 余额支付
     */
    public void payBalance(final BalancePayPost balancePayPost) {
        // Takes the same BalancePayPost as payCashAndApp but uses its own key and the
        // cashPay/classHourPackage endpoint, with no response type given.
        post("EVENT_KEY_COURSE_BALANCE_PAY", false, service -> payByBalance(balancePayPost, service));
    }

    /**
     * 套餐列表
     */
    public void getPackageList(final long teacherId) {
        // The anonymous TypeToken subclass keeps the generic argument of
        // BaseResultEntity<ClassPackageDto>, which Gson needs because a plain class literal loses
        // it to erasure.
        post("EVENT_KEY_COURSE_PACKAGE_LIST", new TypeToken<BaseResultEntity<ClassPackageDto>>() {
        }.getType(), false, service -> listClassPackages(teacherId, service));
    }

    /**
     * 优惠券列表
     */
    public void getCouponList(final String Key) {
        // Expects a list of CouponListDto and sends no filter, so the coupons returned depend only
        // on the token.
        post(Key, new TypeToken<BaseResultEntity<List<CouponListDto>>>() {
        }.getType(), false, service -> listCoupons(service));
    }

    /**
     * 评价列表
     */
    public void getAppraiseList(final String Key, final long teacherId, final int pageNo) {
        // pageNo is passed through unchanged while the page size is fixed at 10 in listAppraises,
        // so pageNo 2 sends {teacherId, pageNo=2, pageSize=10}.
        post(Key, new TypeToken<BaseResultEntity<EvaluateListDto>>() {
        }.getType(), false, service -> listAppraises(teacherId, pageNo, service));
    }

    /**
     * 一级学习阶段
     */
    public void getLevelParents() {
        // getFirstTeacher posts under this same key with the same list type, so a listener on this
        // key receives results from both methods.
        post("EVENT_KEY_COURSE_LEVEL_PARENT", new TypeToken<BaseResultEntity<List<LevelParentListDto>>>() {
        }.getType(), false, service -> listFirstSubjectChannels(service));
    }

    /**
     * 学习阶段获取学习状态
     */
    public void getStudentSubjectChannels(final String Key) {
        // Unlike the level lists, this expects a single PushDemandDto rather than a list.
        post(Key, new TypeToken<BaseResultEntity<PushDemandDto>>() {
        }.getType(), false, service -> listStudentSubjectChannels(service));
    }

    /**
     * 获取套餐支付状态
     */
    public void getPayStatus(final String orderNo) {
        // Gives no response type, so the result is handled without a typed payload here.
        post("EVENT_KEY_COURSE_PAY_STATUS", false, service -> queryPayStatus(orderNo, service));
    }

    /**
     * 微信支付提报到服务端
     */
    public void payWechat(final WechatPayPost wechatPayPost) {
        // payCashAndApp shares this key and the WeChatPayDto type, so results of both payment
        // paths arrive under one key.
        post("EVENT_KEY_COURSE_PAY_WECHAT", new TypeToken<BaseResultEntity<WeChatPayDto>>() {
        }.getType(), false, service -> payByWechat(wechatPayPost, service));
    }

    /**
     * 二级学习阶段
     */
    public void getLevelSubjects(final long id) {
        // getNextTeacher uses this key and type too, with the teacher/next endpoint instead of
        // subjectChannel/next.
        post("EVENT_KEY_COURSE_LEVEL_SUBJECT", new TypeToken<BaseResultEntity<List<LevelListDto>>>() {
        }.getType(), false, service -> loadNextSubjectChannel(id, service));
    }

    /**
     * 教师详情信息
     */
    public void getTeacherDetail(final long id) {
        // The id goes to teacher/home under the name id, through plain request without a
        // WaitCallback.
        post("EVENT_KEY_COURSE_TEACHER_DETAIL", new TypeToken<BaseResultEntity<TeacherDetailDto>>() {
        }.getType(), false, service -> loadTeacherHome(id, service));
    }


    /**
     * 预约第一层
     */
    public void getFirstTeacher(final long teacherId) {
        // Same key and type as getLevelParents, but the data comes from teacher/first filtered by
        // teacherId.
        post("EVENT_KEY_COURSE_LEVEL_PARENT", new TypeToken<BaseResultEntity<List<LevelParentListDto>>>() {
        }.getType(), false, service -> loadFirstTeacher(teacherId, service));
    }

    /**
     * 课程相应老师
     */
    public void getTeacherList(final CourseTeacherPost courseTeacherPost, final int pageNo) {
        // The response is typed as an HttpListPager of TeacherDto, and the filter object is sent
        // as a body together with the paging map.
        post("EVENT_KEY_COURSE_TEACHER_LIST", new TypeToken<BaseResultEntity<HttpListPager<TeacherDto>>>() {
        }.getType(), false, service -> listSubscribeTeachers(courseTeacherPost, pageNo, service));

    }

    /**
     * 预约第二级
     */
    public void getNextTeacher(final long id, final long teacherId) {
        // Both id and teacherId are passed on to loadNextTeacher; the key matches
        // getLevelSubjects.
        post("EVENT_KEY_COURSE_LEVEL_SUBJECT", new TypeToken<BaseResultEntity<List<LevelListDto>>>() {
        }.getType(), false, service -> loadNextTeacher(id, teacherId, service));
    }

    /**
     * 获取老师课表
     */
    public void getTeacherTable(final String Key) {
        // Takes no teacher id; the table is requested for the token alone from teacher/table.
        post(Key, new TypeToken<BaseResultEntity<CourseTimeTabParDto>>() {
        }.getType(), false, service -> loadTeacherTable(service));
    }

    /**
     * 在约课课表中获取老师信息
     */
    public void getTeacherClassTable(final String Key, final long teacherId) {
        // Only teacherId comes from the caller; the start time sent with it is fixed in
        // loadTeacherClassTable.
        post(Key, new TypeToken<BaseResultEntity<CourseTimeTabParDto>>() {
        }.getType(), false, service -> loadTeacherClassTable(teacherId, service));
    }


    /**
     * 查看用户余额
     */
    public void getUserMoney() {
        // Typed as a single UserMoneyDto fetched from mine/money.
        post("EVENT_KEY_COURSE_USER_MONEY", new TypeToken<BaseResultEntity<UserMoneyDto>>() {
        }.getType(), false, service -> loadUserMoney(service));

    }


    /**
     * 现金支付与余额支付
     */
    public void payCashAndApp(final BalancePayPost balancePayPost) {
        // Sends a BalancePayPost but expects WeChatPayDto under the key payWechat uses.
        post("EVENT_KEY_COURSE_PAY_WECHAT", new TypeToken<BaseResultEntity<WeChatPayDto>>() {
        }.getType(), false, service -> submitCashAndAppPay(balancePayPost, service));
    }

    /**
     * 告知服务端关联科目
     */
    public void linkSubject(final long id) {
        // The id is sent as a map entry, whereas unlinkSubject sends an IdBean to the same
        // endpoint.
        post("EVENT_KEY_COURSE_LINK_SUBJECT", false, service -> addStudentChannel(id, service));
    }

    /**
     * 获取老师的预约类型
     */
    public void getSubscribeType(final long id) {
        // The id argument is sent to the server under the name teacherId.
        post("EVENT_KEY_COURSE_SUBSCRIBETYPE", false, service -> loadSubscribeType(id, service));
    }

    /**
     * 确认套餐支付信息
     */
    public void confirmPackageOrder(final BuyCoursePost buyCoursePost) {
        // Expects a ConfirmOrderDto back from classHourPackage/createOrder.
        post("EVENT_KEY_COURSE_PACKAGE_ORDER_CONFIRM", new TypeToken<BaseResultEntity<ConfirmOrderDto>>() {
        }.getType(), false, service -> createPackageOrder(buyCoursePost, service));
    }

    /**
     * 关联学科状态重设
     */
    public void unlinkSubject() {
        // Takes no argument; it reuses linkSubject's endpoint with a fixed IdBean.
        post("EVENT_KEY_COURSE_UNLINK_SUBJECT", false, service -> addDefaultStudentChannel(service));
    }

    /**
     * 校验预约课时
     */
    private void verifySubscribe(final long teacherId, final int count, HttpPostService services) {
        // Uses plain request, as do listClassPackages, listCoupons, listAppraises,
        // loadTeacherHome, loadTeacherTable and addDefaultStudentChannel; every other private
        // method passes a WaitCallback.
        manager.request(services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "teacher/subscribeVerify"
                , CollectionsUtils.toMap("teacherId", teacherId, "count", count)));
    }

    /**
     * 检查支付密码是否设置
     */
    private void requestPasswordStatus(HttpPostService services) {
        // Each call creates a fresh anonymous WaitCallback subclass with an empty body from the
        // inherited view.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/isPassword"));
    }

    /**
     * 余额支付
     */
    private void payByBalance(final BalancePayPost balancePayPost, HttpPostService services) {
        // The whole BalancePayPost is sent as the PostData body.
        manager.requestWithCallback(new WaitCallback(view) {}, services.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "cashPay/classHourPackage",
                balancePayPost));
    }

    /**
     * 套餐列表
     */
    private void listClassPackages(final long teacherId, HttpPostService services) {
        // teacherId is the only parameter besides the token.
        manager.request(services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/list",
                CollectionsUtils.toMap("teacherId", teacherId)));
    }

    /**
     * 优惠券列表
     */
    private void listCoupons(HttpPostService services) {
        // GetData is called with token and path only, with no parameter map.
        manager.request(services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "coupon/list"));
    }

    /**
     * 评价列表
     */
    private void listAppraises(final long teacherId, final int pageNo, HttpPostService services) {
        // Changing the page size means editing the fixed 10 in this map; the caller cannot set it.
        manager.request(services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "appraise/list"
                , CollectionsUtils.toMap("teacherId", teacherId, "pageNo", pageNo, "pageSize", 10)));
    }

    /**
     * 一级学习阶段
     */
    private void listFirstSubjectChannels(HttpPostService services) {
        // No parameters are sent; the second level is fetched separately by
        // loadNextSubjectChannel.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "subjectChannel/first"));
    }

    /**
     * 学习阶段获取学习状态
     */
    private void listStudentSubjectChannels(HttpPostService services) {
        // Only the token identifies the student whose state is returned.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "subjectChannel/student"));
    }

    /**
     * 获取套餐支付状态
     */
    private void queryPayStatus(final String orderNo, HttpPostService services) {
        // The order number is sent under the key orderNo as given by the caller.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/payStatus",
                CollectionsUtils.toMap("orderNo", orderNo)));
    }

    /**
     * 微信支付提报到服务端
     */
    private void payByWechat(WechatPayPost wechatPayPost, HttpPostService services) {
        // The WechatPayPost is sent as the body to wechat/pay/app/payOrder.
        manager.requestWithCallback(new WaitCallback(view) {}, services.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "wechat/pay/app/payOrder",
                wechatPayPost));
    }

    /**
     * 二级学习阶段
     */
    private void loadNextSubjectChannel(final long id, HttpPostService services) {
        // The chosen first-level id is sent under the key id.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "subjectChannel/next"
                , CollectionsUtils.toMap("id", id)));
    }

    /**
     * 教师详情信息
     */
    private void loadTeacherHome(final long id, HttpPostService services) {
        // No WaitCallback is passed, unlike loadFirstTeacher and loadNextTeacher.
        manager.request(services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "teacher/home", CollectionsUtils.toMap("id", id)));
    }

    /**
     * 预约第一层
     */
    private void loadFirstTeacher(final long teacherId, HttpPostService services) {
        // teacherId narrows the first level to one teacher.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "teacher/first",
                CollectionsUtils.toMap("teacherId", teacherId)));
    }

    /**
     * 课程相应老师
     */
    private void listSubscribeTeachers(CourseTeacherPost courseTeacherPost, int pageNo, HttpPostService services) {
        // PostData gets both the body and a paging map; for pageNo 1 the map is {pageNo=1,
        // pageSize=10}.
        manager.requestWithCallback(new WaitCallback(view) {}, services.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "subscribeClass/teacher/list"
                , courseTeacherPost, CollectionsUtils.toMap("pageNo", pageNo, "pageSize", 10)));
    }

    /**
     * 预约第二级
     */
    private void loadNextTeacher(final long id, final long teacherId, HttpPostService services) {
        // Sends both keys, id for the level and teacherId for the teacher.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "teacher/next"
                , CollectionsUtils.toMap("id", id, "teacherId", teacherId)));
    }

    /**
     * 获取老师课表
     */
    private void loadTeacherTable(HttpPostService services) {
        // Only the token is sent with teacher/table.
        manager.request(services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "teacher/table"));
    }

    /**
     * 在约课课表中获取老师信息
     */
    private void loadTeacherClassTable(final long teacherId, HttpPostService services) {
        // startTimeStr is fixed here rather than taken from the caller, so the requested range
        // cannot be chosen by callers.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "teacher/classTable"
                , CollectionsUtils.toMap("teacherId", teacherId, "startTimeStr", "")));
    }

    /**
     * 查看用户余额
     */
    private void loadUserMoney(HttpPostService services) {
        // Only the token is sent with mine/money.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mine/money"));
    }

    /**
     * 现金支付与余额支付
     */
    private void submitCashAndAppPay(BalancePayPost balancePayPost, HttpPostService services) {
        // Sent to cashPay/cashAndAppPayOrder, a different endpoint from payByBalance's.
        manager.requestWithCallback(new WaitCallback(view) {}, services.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "cashPay/cashAndAppPayOrder",
                balancePayPost));
    }

    /**
     * 获取老师的预约类型
     */
    private void loadSubscribeType(final long id, HttpPostService services) {
        // The parameter named id is renamed to teacherId in the map.
        manager.requestWithCallback(new WaitCallback(view) {}, services.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "teacher/subscribeType"
                , CollectionsUtils.toMap("teacherId", id)));
    }

    /**
     * 告知服务端关联科目
     */
    private void addStudentChannel(final long id, HttpPostService services) {
        // A map is passed where other PostData calls pass a bean as the body.
        manager.requestWithCallback(new WaitCallback(view) {}, services.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "student/addChannel",
                CollectionsUtils.toMap("id", id)));
    }

    /**
     * 确认套餐支付信息
     */
    private void createPackageOrder(BuyCoursePost buyCoursePost, HttpPostService services) {
        // The BuyCoursePost is sent unchanged as the body.
        manager.requestWithCallback(new WaitCallback(view) {}, services.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/createOrder",
                buyCoursePost));

    }

    /**
     * 关联学科状态重设
     */
    private void addDefaultStudentChannel(HttpPostService services) {
        // Posts an IdBean built with 0L to student/addChannel through plain request, unlike
        // addStudentChannel's map and WaitCallback.
        manager.request(services.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "student/addChannel", new IdBean(0L)));
    }

    /**
     * 老师预约_预约老师
     */
    private void subscribeTeacher(final AppointPost appointPost, HttpPostService services) {
        // The AppointPost is sent unchanged as the body.
        manager.requestWithCallback(new WaitCallback(view) {}, services.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "teacher/subscribe", appointPost));
    }

    /**
     * 收藏与取消收藏
     */
    private void collectOrCancel(final IdBean idBean, HttpPostService services) {
        // The same IdBean and endpoint serve whatever cancelCollect passes in.
        manager.requestWithCallback(new WaitCallback(view) {}, services.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "collect/collectOrCancel", idBean));
    }

}
