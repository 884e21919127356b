/*
 * Wraps the HTTP client for one screen: each request builds a fresh SubjectPostApi with a response
 * listener, takes the shared HttpManager and creates an HttpPostService from it. It then either
 * hands that service to a caller's ServiceListener or, through netPost and toNet, picks a GET,
 * POST or PUT call and submits it. Responses reach simpleOnNextListener, which parses the JSON,
 * ends any refresh or load-more, diverts result code -2 to the NoLoginListener and otherwise
 * publishes data on LiveBus under the emgMsg tag. postEntity, manager and service are overwritten
 * by every new request, so they describe only the latest one.
 */
package com.syrator.garylianglib.base;

import com.telvedor.retrofitnet.actions.ActionCreator;
import com.telvedor.retrofitnet.event.EventBusUtils;
import com.telvedor.retrofitnet.lib.HttpManager;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.SubjectPostApi;
import com.telvedor.retrofitnet.lib.http.exception.ApiException;
import com.telvedor.retrofitnet.lib.http.exception.ExceptionEngine;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.api.WebUrlUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.L;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BaseAction<V extends BaseView> extends ActionCreator {
    public RxAppCompatActivity rxAppCompatActivity;
    public SubjectPostApi postEntity;
    public HttpManager manager;
    public HttpPostService service;
    private static final String TAG = "BaseAction";

    /**
     * Subscriber stored by register; the no-argument unregister sends this same object to
     * EventBusUtils.
     */
    public Object mSubscriber;//注册对象
    public NoLoginListener noLoginListener;
    public FinishRefreshLoadMoreListener finishRefreshLoadMoreListener;
    /**
     * Null until attachView and again after dettachView; every callback checks it first, so
     * responses that arrive after detaching show no toast.
     */
    public V view;

    public NoLoginListener getNoLoginListener() {
        return noLoginListener;
    }

    public void setNoLoginListener(NoLoginListener noLoginListener) {
        this.noLoginListener = noLoginListener;
    }

    public interface NoLoginListener {
        void tologin();
    }

    public interface ServiceListener {
        void callBackService(HttpPostService service);
    }


    public BaseAction(RxAppCompatActivity rxAppCompatActivity) {
        this.rxAppCompatActivity = rxAppCompatActivity;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void dettachView() {
        this.view = null;
    }

    /**
     * Does nothing until some request has set manager; the objects are passed unchanged to
     * cancelMatching.
     */
    public void cancelSingleNet(Object... objects) {
        if (manager != null) manager.cancelMatching(objects);
    }

    public void cancelAllNet() {
        if (manager != null) manager.cancelAll();
    }


    // 使用默认回调创建服务并交给 listener
    public void post(String method, boolean isShowProgress, BaseAction.ServiceListener listener) {
        // The response goes to simpleOnNextListener and the base URL comes from WebUrlUtil; the
        // service is only handed to the listener and is not stored in the service field, so the
        // toGet, toPost and toPut helpers cannot reach it.
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity, WebUrlUtil.getBaseUrl());
        manager = HttpManager.getInstance();
        postEntity.setMethod(method);
        postEntity.setCache(isShowProgress);
        HttpPostService service = manager.createService(postEntity, HttpPostService.class);
        if (listener != null) listener.callBackService(service);
    }

    // 带有返回结果类型
    public void post(String method, Type type, boolean isShowProgress, BaseAction.ServiceListener listener) {
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity, WebUrlUtil.getBaseUrl());
        manager = HttpManager.getInstance();
        postEntity.setMethod(method);
        // The only difference from the first overload is that the result type is stored on
        // postEntity.
        postEntity.setType(type);
        postEntity.setCache(isShowProgress);
        HttpPostService service = manager.createService(postEntity, HttpPostService.class);
        if (listener != null) listener.callBackService(service);
    }


    // 使用自定义回调
    public void post(String method, boolean isShowProgress, HttpOnNextListener listener, BaseAction.ServiceListener callBackService) {
        // Responses go to the caller's listener, so none of the login, refresh or LiveBus handling
        // in simpleOnNextListener runs for this request.
        postEntity = new SubjectPostApi(listener, rxAppCompatActivity, WebUrlUtil.getBaseUrl());
        manager = HttpManager.getInstance();
        postEntity.setMethod(method);
        postEntity.setCache(isShowProgress);
        HttpPostService service = manager.createService(postEntity, HttpPostService.class);
        if (callBackService != null) callBackService.callBackService(service);
    }

    /**
     * Default response handler for the post overloads and toNet; it reads view, noLoginListener
     * and finishRefreshLoadMoreListener when a response arrives, so listeners set after the
     * request still take effect.
     */
    public HttpOnNextListener simpleOnNextListener = new HttpOnNextListener() {
        @Override
        public void onError(int crode, String desc, String emgMsg) {
            L.e(TAG, "失败1：\n" + crode + " error " + desc);
            if (view != null) {
                view.onShowTipToast(desc);
                view.onDismissLoadingView();
            }
        }

        @Override
        public void onNext(Object data, String emgMsg) {
            L.e(TAG, emgMsg + "网络返回：\n" + data.toString());
            try {
                // Parses the body only to read the result code; the unparsed data is what gets
                // published.
                BaseResultEntity result = new Gson().fromJson(data.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                // The refresh callback fires before the code is checked, so it runs on success, on
                // a login redirect and on a parse failure alike.
                if (finishRefreshLoadMoreListener != null) {
                    finishRefreshLoadMoreListener.onFinishRefreshLoadMore();
                }
                // With -2 and a NoLoginListener, tologin consumes the response and nothing is
                // posted; with -2 and no listener it falls through and the raw data is still
                // posted.
                if (result.getResult() == -2) {
                    if (noLoginListener != null) {
                        noLoginListener.tologin();
                        return;
                    }
                }
                sendData(emgMsg, data);

            } catch (Exception e) {
                if (finishRefreshLoadMoreListener != null) {
                    finishRefreshLoadMoreListener.onFinishRefreshLoadMore();
                }
                // On any parse error, subscribers of emgMsg receive the ExceptionEngine message
                // string instead of the data, so they must cope with a String payload.
                ApiException apiException = ExceptionEngine.handleException(e);

                sendData(emgMsg, apiException.message);
            }
        }

        @Override
        public void onError(ApiException e, String emgMsg) {
            if (view != null) {
                view.onShowTipToast(e.message);
                view.onDismissLoadingView();
            }
        }

        @Override
        public void onNext(Object data, String emgMsg, Type type) {
            try {
                // Parses into the caller's type; any exception here, including from getResult on a
                // null parse, goes to the catch.
                BaseResultEntity result = new Gson().fromJson(data.toString(), type);
                if (finishRefreshLoadMoreListener != null) {
                    finishRefreshLoadMoreListener.onFinishRefreshLoadMore();
                }
                if (result.getResult() == -2) {
                    if (noLoginListener != null) {
                        noLoginListener.tologin();
                        return;
                    }
                }
                // Only code 1 publishes, and it publishes result.getData() rather than the whole
                // body; any other code, apart from a -2 handled by tologin, becomes a toast of
                // result.getMsg(). For example, code 0 shows its message and posts nothing.
                if (result.getResult() == 1) {
                    sendData(emgMsg, result.getData());
                } else {
                    if (view != null) {
                        view.onShowTipToast(result.getMsg());
                    }
                }
            } catch (Exception e) {
                // Unlike the untyped onNext, the exception's own message is toasted and nothing is
                // posted on LiveBus.
                ExceptionEngine.handleException(e);
                if (finishRefreshLoadMoreListener != null) {
                    finishRefreshLoadMoreListener.onFinishRefreshLoadMore();
                }
                if (view != null) {
                    view.onShowTipToast(e.getMessage());
                }
            }
        }
    };

    /**
     * Posts with a null key.
     */
    public void sendData(Object emgMsg, Object data) {
        sendData(emgMsg, null, data);
    }

    public void sendData(Object emgMsg, String key, Object data) {
        LiveBus.getDefault().postEvent(emgMsg, key, data);
    }

    /**
     * The page tag string itself is the posted data on the event channel.
     */
    public void showPageState(Object event, String pageTag) {
        sendData(event, pageTag);
    }

    public void showPageState(Object event, String key, String pageTag) {
        sendData(event, key, pageTag);
    }

    /****************EventBus注册部分*************************************/
    /**
     * 注册对象
     */
    public void register(Object subscriber) {
        mSubscriber = subscriber;
        EventBusUtils.register2(mSubscriber);
    }

    /**
     * Unregisters the object stored by register but leaves mSubscriber set.
     */
    public void unregister() {
        EventBusUtils.unregister2(mSubscriber);
    }

    public void unregister(Object mSubscriber) {
        // Clears the stored field, then unregisters the passed object, because the parameter
        // shadows the field; it may differ from the object given to register.
        this.mSubscriber = null;
        EventBusUtils.unregister2(mSubscriber);
    }

    /*******************网络部分*****************************************/

    private void get(String apiName, String method, Map<String, String> maps) {
        // Picks the GetData overload by which of apiName and maps are present; for example, a null
        // apiName with an empty map calls GetData(method) only. maps must be non-null because
        // size() is read.
        if (apiName == null && maps.size() == 0) {
            toGet(method);
        } else if (maps.size() == 0) {
            toGet(apiName, method);
        } else if (apiName == null) {
            toGet(method, maps);

        } else {
            toGet(apiName, method, maps);
        }
    }

    private void post(String apiName, String method, Map<String, String> maps, Object body) {
        // A non-null body takes priority over apiName and maps, and is sent with apiName even when
        // apiName is null.
        if (body != null) {
            toPost(apiName, method, body);
            return;
        }
        // With a null apiName the maps overload is used even when maps is empty.
        if (apiName == null) {
            toPost(method, maps);
        } else if (maps.size() == 0) {
            toPost(apiName, method);
        } else {
            toPost(apiName, method, maps);

        }
    }

    private void put(String apiName, String method, Map<String, String> maps) {
        // Mirrors post without a body: a null apiName gives toPut(method, maps), an empty map
        // gives toPut(apiName, method).
        if (apiName == null) {
            toPut(method, maps);
        } else if (maps.size() == 0) {
            toPut(apiName, method);
        } else {
            toPut(apiName, method, maps);
        }
    }

    public void netPost(String method, boolean isShowProgress, String requestMethod) {
        // Each netPost overload fills the arguments it lacks with null or an empty HashMap before
        // delegating to toNet.
        toNet(method, isShowProgress, requestMethod, null, new HashMap<>(), null);
    }

    public void netPost(String method, boolean isShowProgress, String requestMethod, Map<String, String> maps) {
        toNet(method, isShowProgress, requestMethod, null, maps, null);
    }

    public void netPost(String method, boolean isShowProgress, String requestMetho, Object object) {
        toNet(method, isShowProgress, requestMetho, null, new HashMap<>(), object);
    }

    public void netPost(String method, boolean isShowProgress, String requestMethod, String apiName, Map<String, String> maps) {
        toNet(method, isShowProgress, requestMethod, apiName, maps, null);
    }

    public void netPost(String method, boolean isShowProgress, String requestMethod, String apiName, Object body) {
        toNet(method, isShowProgress, requestMethod, apiName, new HashMap<>(), body);
    }

    // 按 requestMethod（GET/PUT/POST）分发请求
    private void toNet(String method, boolean isShowProgress, String requestMethod, String apiName, Map<String, String> body, Object object) {
        // This uses a fixed base URL instead of WebUrlUtil.getBaseUrl(), and it keeps the service
        // in the field so the helpers below can reach it; the helpers depend on this running
        // first.
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity, "https://school.example/studentApi/");
        manager = HttpManager.getInstance();
        postEntity.setMethod(method);
        postEntity.setCache(isShowProgress);
        service = manager.createService(postEntity, HttpPostService.class);
        // Matching is exact and case-sensitive; any other string sends nothing, and a null
        // requestMethod throws NullPointerException.
        switch (requestMethod) {
            case "GET":
                get(apiName, method, body);
                break;
            case "POST":
                post(apiName, method, body, object);
                break;
            case "PUT":
                put(apiName, method, body);
                break;
        }
    }

    private void toGet(String method) {
        // Every helper submits through manager.request, using the manager and service that toNet
        // has just set.
        manager.request(service.GetData(method));
    }

    private void toGet(String method, Map<String, String> body) {
        manager.request(service.GetData(method, body));
    }

    private void toGet(String apiName, String method) {
        manager.request(service.GetData(method, apiName));
    }

    private void toGet(String apiName, String method, Map<String, String> body) {
        manager.request(service.GetData(apiName, method, body));
    }

    private void toPost(String method, Map<String, String> body) {
        manager.request(service.PostData(method, body));
    }

    private void toPost(String apiName, String method) {
        manager.request(service.PostData(apiName, method));
    }

    private void toPost(String apiName, String method, Map<String, String> body) {
        manager.request(service.PostData(apiName, method, body));
    }

    private void toPost(String apiName, String method, Object body) {
        manager.request(service.PostData(apiName, method, body));
    }

    private void toPut(String method, Map<String, String> body) {
        manager.request(service.PutData(method, body));
    }

    private void toPut(String apiName, String method) {
        manager.request(service.PutData(apiName, method));
    }

    private void toPut(String apiName, String method, Map<String, String> body) {
        manager.request(service.PutData(apiName, method, body));
    }

    public interface FinishRefreshLoadMoreListener {
        void onFinishRefreshLoadMore();
    }

    /**
     * The listener is called on each onNext, whether parsing succeeds or fails; onError does not
     * call it.
     */
    public void setFinishRefreshLoadMoreListener(FinishRefreshLoadMoreListener listener) {
        this.finishRefreshLoadMoreListener = listener;
    }
}
