/*
 * Issues the home module's server requests for messages, teachers, news, demands, trial lessons
 * and subject channels. Each public method picks an event tag string and, for reads, the generic
 * reply type captured by a Gson TypeToken, then passes both to the inherited post. It also passes
 * a function that receives an HttpPostService and calls a private helper. Each helper attaches the
 * token read through MySharedPreferencesUtil for rxAppCompatActivity, an endpoint path and any
 * parameters, then hands the call to manager. Paged lists ask for ten entries per page, and some
 * helpers use manager.request while others wrap the call in an empty WaitCallback built on view.
 */
package com.renvevik.module_home.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_home.model.DemandDetailDto;
import com.renvevik.module_home.model.DemandHallDto;
import com.renvevik.module_home.model.FreeListenerPackageDto;
import com.renvevik.module_home.model.HomeInfoDto;
import com.renvevik.module_home.model.PushDemandPost;
import com.renvevik.module_home.model.UnReadDto;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.model.AnnounceDto;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.PushDemandDto;
import com.syrator.garylianglib.model.TeacherDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;

public class HomeAction extends BaseAction {
    /**
     * The activity handed to BaseAction here is the rxAppCompatActivity that every helper passes
     * to getToken.
     */
    public HomeAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 获取消息列表
     */
    private void loadMessageListPage(int page, HttpPostService httpPostService) {
        // Sends pageNo as the caller's page and pageSize fixed at 10, so page 3 asks for entries
        // 21 to 30. The reply type comes from fetchMessageList, not from this helper.
        manager.request(httpPostService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "message/list", CollectionsUtils.toMap("pageNo", page, "pageSize", 10)));
    }

    /**
     * 获取老师列表
     */
    private void loadTeacherListPage(int page, HttpPostService httpPostService) {
        // Uses the same paging as the message list, against the home/teacher/list path.
        manager.request(httpPostService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "home/teacher/list", CollectionsUtils.toMap("pageNo", page, "pageSize", 10)));
    }

    /**
     * 获取消息数量
     */
    private void loadMessageCount(HttpPostService httpPostService) {
        // The anonymous WaitCallback overrides nothing, so it acts as a plain WaitCallback built
        // on this action's view. The request carries no parameters besides the token.
        manager.requestWithCallback(new WaitCallback(view) {

        }, httpPostService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "message/count"));
    }

    /**
     * 发布需求
     */
    private void sendPushDemand(PushDemandPost pdp, HttpPostService httpPostService) {
        // The PushDemandPost goes out as the POST body as given. Nothing here checks its fields.
        manager.requestWithCallback(new WaitCallback(view) {

        }, httpPostService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "studentDemand/add", pdp));
    }

    /**
     * 已读消息
     */
    private void sendReadMessage(IdBean idPoster, HttpPostService httpPostService) {
        // The IdBean is the POST body, naming the message to mark as read.
        manager.requestWithCallback(new WaitCallback(view) {
        }, httpPostService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "message/read", idPoster));
    }

    /**
     * 领取试听课
     */
    private void sendAuditionRequest(HttpPostService httpPostService) {
        // Posts with only the token and no body, unlike the other write calls.
        manager.requestWithCallback(new WaitCallback(view) {
        }, httpPostService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/audition"));
    }

    /**
     * 删除需求
     */
    private void sendDeleteDemand(IdBean idBeanBridge, HttpPostService httpPostService) {
        // The IdBean body names the demand to delete on studentDemand/delete.
        manager.requestWithCallback(new WaitCallback(view) {
        }, httpPostService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "studentDemand/delete", idBeanBridge));
    }

    /**
     * 删除老师
     */
    private void sendLeaveDemand(IdBean idBeanBridge, HttpPostService httpPostService) {
        // Uses the studentDemand/leave path, and its public caller is removeTeacher.
        manager.requestWithCallback(new WaitCallback(view) {
        }, httpPostService.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "studentDemand/leave", idBeanBridge));
    }



    /**
     * 获取公告/新闻列表
     */
    private void loadNewsListPage(int page, HttpPostService httpPostService) {
        // Uses the same ten-per-page paging as the other list helpers, against news/list.
        manager.request(httpPostService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "news/list", CollectionsUtils.toMap("pageNo", page, "pageSize", 10)));
    }

    /**
     * 获取需求详情
     */
    private void loadDemandDetail(long id, HttpPostService httpPostService) {
        // The demand id goes out as a request parameter under the key id.
        manager.requestWithCallback(new WaitCallback(view) {

        }, httpPostService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "studentDemand/detail", CollectionsUtils.toMap("id", id)));
    }

    /**
     * 需求大厅
     */
    private void loadDemandHallPage(int page, HttpPostService httpPostService) {
        // Uses ten-per-page paging against studentDemand/findAllByPage.
        manager.request(httpPostService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "studentDemand/findAllByPage", CollectionsUtils.toMap("pageNo", page, "pageSize", 10)));
    }

    /**
     * 试听课套餐
     */
    private void loadFreeListenerPackage(HttpPostService service) {
        // Sends only the token, wrapped in an empty WaitCallback like the other single-object
        // reads.
        manager.requestWithCallback(new WaitCallback(view) {

        }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "classHourPackage/one"));
    }

    /**
     * 获取首页信息
     *
     * @param httpPostService 请求接口服务
     */
    private void loadHomeInfo(HttpPostService httpPostService) {
        // Home info goes through manager.request with no WaitCallback, unlike the other non-list
        // reads.
        manager.request(httpPostService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "home/list"));
    }

    /**
     * 学科分类信息
     */
    private void loadSubjectChannels(HttpPostService httpPostService) {
        // Sends only the token and returns the channels for the student side.
        manager.requestWithCallback(new WaitCallback(view) {
        }, httpPostService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "subjectChannel/student"));
    }

    /**
     * 发布需求
     */
    public void pushDemand(PushDemandPost pdp) {
        // Write calls use the post overload without a reply type.
        String tag = "EVENT_KEY_HOME_PUSH_DEMAND";
        post(tag, false, d -> sendPushDemand(pdp, d));
    }

    /**
     * 已读消息
     */
    public void readMessage(IdBean idBean) {
        String tag = "EVENT_KEY_HOME_READ_MSG";
        // The idBean is captured by the lambda and forwarded unchanged to sendReadMessage.
        post(tag, false, d -> sendReadMessage(idBean, d));
    }

    /**
     * 领取免费试听课
     */
    public void takeFreeListener() {
        String tag = "EVENT_KEY_HOME_FREE_LISTENER_TAKE";
        // The method reference stands for d -> sendAuditionRequest(d), since that helper needs
        // nothing but the service.
        post(tag, false, this::sendAuditionRequest);
    }

    /**
     * 删除需求
     */
    public void deleteDemand(IdBean idBeanBridge) {
        String tag = "EVENT_KEY_HOME_DEMAND_DEL";
        // The idBeanBridge is captured and sent as the delete body.
        post(tag, false, d -> sendDeleteDemand(idBeanBridge, d));
    }

    /**
     * 删除老师
     */
    public void removeTeacher(IdBean idBeanBridge) {
        String tag = "EVENT_KEY_HOME_REMOVE_TEACHER";
        // Routes through sendLeaveDemand, so the server path is studentDemand/leave.
        post(tag, false, d -> sendLeaveDemand(idBeanBridge, d));
    }

    /**
     * 查询公告/新闻数据(分页)
     */
    public void fetchAnnounceList(int page) {
        String tag = "EVENT_KEY_HOME_ANNOUNCE_LIST";
        // The anonymous TypeToken subclass keeps the full generic type, a BaseResultEntity of an
        // HttpListPager of AnnounceDto, at runtime, which a plain class literal would lose to
        // erasure.
        Type type = new TypeToken<BaseResultEntity<HttpListPager<AnnounceDto>>>() {
        }.getType();
        post(tag, type, false, d -> loadNewsListPage(page, d));
    }


    /**
     * 需求详情数据
     */
    public void fetchDemandDetail(long id) {
        String tag = "EVENT_KEY_HOME_DEMAND_DETAIL";
        Type type = new TypeToken<BaseResultEntity<DemandDetailDto>>() {
        }.getType();
        // The id is a long and is passed straight into the request parameters.
        post(tag, type, false, d -> loadDemandDetail(id, d));
    }

    /**
     * 获取需求大厅列表
     */
    public void fetchDemandHall(int page) {
        String tag = "EVENT_KEY_HOME_DEMAND_HALL";
        Type type = new TypeToken<BaseResultEntity<HttpListPager<DemandHallDto>>>() {
        }.getType();
        // The page number is captured by the lambda, so each call asks for the page given at that
        // call.
        post(tag, type, false, d -> loadDemandHallPage(page, d));
    }

    /**
     * 获取免费试听课信息
     */
    public void fetchFreeListener() {
        String tag = "EVENT_KEY_HOME_FREE_LISTENER";
        Type type = new TypeToken<BaseResultEntity<FreeListenerPackageDto>>() {
        }.getType();
        // Builds a single FreeListenerPackageDto reply type, not a paged list.
        post(tag, type, false, this::loadFreeListenerPackage);
    }

    /**
     * 获取首页数据
     */
    public void fetchHomeInfo() {
        String tag = "EVENT_KEY_HOME_BASE_INFO";
        Type type = new TypeToken<BaseResultEntity<HomeInfoDto>>() {
        }.getType();
        // The reply type is HomeInfoDto inside BaseResultEntity.
        post(tag, type, false, this::loadHomeInfo);
    }

    /**
     * 获取学科分类数据
     */
    public void fetchLinkCategory() {
        String tag = "EVENT_KEY_HOME_LINK_CATEGORY";
        // The subject channel reply is typed as PushDemandDto.
        Type type = new TypeToken<BaseResultEntity<PushDemandDto>>() {
        }.getType();
        post(tag, type, false, this::loadSubjectChannels);
    }

    /**
     * 获取消息列表数据(分页)
     */
    public void fetchMessageList(int page) {
        // Uses the same tag string and the same AnnounceDto page type as fetchAnnounceList, so
        // results of the two calls carry the same event key.
        String tag = "EVENT_KEY_HOME_ANNOUNCE_LIST";
        Type type = new TypeToken<BaseResultEntity<HttpListPager<AnnounceDto>>>() {
        }.getType();
        post(tag, type, false, d -> loadMessageListPage(page, d));
    }

    /**
     * 获得老师列表数据(分页)
     */
    public void fetchTeacherList(int page) {
        String tag = "EVENT_KEY_HOME_TEACHER_LIST";
        Type type = new TypeToken<BaseResultEntity<HttpListPager<TeacherDto>>>() {
        }.getType();
        // Pages of TeacherDto are expected, fetched ten at a time by loadTeacherListPage.
        post(tag, type, false, d -> loadTeacherListPage(page, d));
    }

    /**
     * 获得消息数量
     */
    public void fetchUnreadCount() {
        String tag = "EVENT_KEY_HOME_UNREAD";
        // The unread count reply is typed as UnReadDto.
        Type type = new TypeToken<BaseResultEntity<UnReadDto>>() {
        }.getType();
        post(tag, type, false, this::loadMessageCount);
    }

}
