/*
 * Issues the main screen's network requests through the post helper inherited from BaseAction,
 * each under its own event key string. Every method hands post a lambda that receives an
 * HttpPostService and builds a call from the token that MySharedPreferencesUtil stores for the
 * bound activity plus an endpoint path. The call is then passed to the shared manager. Where a
 * TypeToken is given, it names the BaseResultEntity payload type the response should hold.
 * loadUserInfo is the only method whose event key comes from the caller.
 */
package com.renvevik.xjzjf.action;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.renvevik.lib_live.model.UserSignDto;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.model.AnnounceDto;
import com.syrator.garylianglib.model.CheckUpdateDto;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.UserInfoDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class MainAction extends BaseAction {
    public MainAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 获取公告id列表
     */
    public void loadHomeNotice() {
        // This is the only method that uses the post overload without a TypeToken, so no payload
        // type is named for this response.
        post("EVENT_KEY_HOME_NOTICE", false, (HttpPostService service) -> {
            manager.request(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                    "news/idRead"));
        });
    }

    /**
     * 获取IM登录字段
     */
    public void loadImUserSign() {
        post("EVENT_KEY_HOME_IM_USER_SIGN", new TypeToken<BaseResultEntity<UserSignDto>>() {
        }.getType(), false, (HttpPostService service) -> {
            manager.request(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                    "security/imLogin"));
        });
    }

    /**
     * 获取个人信息
     */
    public void loadUserInfo(String event) {
        // The caller supplies the event key, so several callers can request the same personal info
        // under keys of their own.
        post(event, new TypeToken<BaseResultEntity<UserInfoDto>>() {
        }.getType(), false, service -> {
            manager.request(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/personalInfo"));
        });
    }

    /**
     * 检查新版本
     */
    public void loadUpdateCheck() {
        post("EVENT_KEY_UPDATE_VERSON", new TypeToken<BaseResultEntity<CheckUpdateDto>>() {
        }.getType(), false, service -> {
            // The query map carries type set to 1 along with the token.
            manager.request(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "version/latest",
                    CollectionsUtils.toMap("type", 1)));
        });
    }

    /**
     * 设置公告已读
     */
    public void markNoticeRead(IdBean idBean) {
        post("EVENT_KEY_MINE_NOTICE_READ", new TypeToken<BaseResultEntity<AnnounceDto>>() {
        }.getType(), false, (HttpPostService service) -> {
            // Unlike the reads above, this write goes through requestWithCallback with a
            // WaitCallback built on the inherited view; the anonymous subclass overrides nothing.
            WaitCallback c = new WaitCallback(view) {
            };
            // idBean is sent as the PostData body to news/read.
            manager.requestWithCallback(c, service.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                    "news/read", idBean));
        });
    }
}
