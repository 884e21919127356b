/*
 * Process-wide holder that builds a Retrofit service from a BaseApi and runs Rx observables
 * through it. It keeps parallel lists of in-flight URLs and their CatchSubscribers. A subscriber
 * adds its entry through a callback when it starts. Its complete listener disposes it and removes
 * the entry, and a new request for a URL already listed is dropped. createService must run first,
 * because it sets the retrofit and baseApi fields that both request methods check and read. The
 * cancel methods dispose and remove entries by URL.
 */
package com.telvedor.retrofitnet.lib;

import android.util.Log;

import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.exception.RetryNet;
import com.telvedor.retrofitnet.lib.http.cookie.CookieInterceptor;
import com.telvedor.retrofitnet.lib.http.cookie.DataInterceptor;
import com.telvedor.retrofitnet.lib.listener.callback.BaseCallback;
import com.telvedor.retrofitnet.lib.subscribers.CatchSubscriber;
import com.telvedor.retrofitnet.util.L;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * object to other threads.
     */
    public static volatile HttpManager instance;

    public static HttpManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public HttpManager() {
        subscribers = new ArrayList<>();
    }

    /**
     * Kept in step with urls: each record adds one URL and one subscriber. Removal finds the
     * subscriber whose api URL equals the URL being ended.
     */
    public List<CatchSubscriber> subscribers = new ArrayList<>();
    public List<String> urls = new ArrayList<>();

    /**
     * The BaseApi from the latest createService call; both request methods read its URL, cache
     * flag and activity.
     */
    public BaseApi baseApi;


    public Retrofit retrofit;

    /**
     * 记录请求的Url
     */
    private void recordAccess(CatchSubscriber catchSubscriber, String netUrl) {
        // Reached only through the callback that request passes to CatchSubscriber, with the URL
        // that subscriber reports.
        L.logError("HttpManager","记录访问");
        urls.add(netUrl);
        subscribers.add(catchSubscriber);
    }

    /**
     * 根据请求的结果删除已经存入的url
     */
    private void finishAccess(String netUrl) {
        // Handles only the first subscriber whose api URL matches. The break is needed because
        // removing from the list inside a for-each loop would throw
        // ConcurrentModificationException on the next pass.
        for (CatchSubscriber observables:subscribers) {
            if (observables.getApi().getUrl().equals(netUrl)) {
                L.logError("HttpManager","访问结束....取消访问");
                L.logError("HttpManager","访问结束.1...netUrl "+ urls.size()+ " observables "+subscribers.size());
                observables.dispose();
                // List.remove(Object) removes only the first equal URL, matching the single
                // subscriber removed next.
                urls.remove(netUrl);
                subscribers.remove(observables);
                L.logError("HttpManager","访问结束.2...netUrl "+ urls.size()+ " observables "+subscribers.size());
                break;
            }
        }
    }


    /**
     * 根据请求的结果删除已经存入的url
     */
    private void endAccess(String netUrl) {
        // Same steps as finishAccess, used as the complete listener of requestWithCallback.
        for (CatchSubscriber observables:subscribers) {
            if (observables.getApi().getUrl().equals(netUrl)) {
                L.logError("HttpManager","访问结束....取消访问");
                L.logError("HttpManager","访问结束.1...netUrl "+ urls.size()+ " observables "+subscribers.size());
                observables.dispose();
                urls.remove(netUrl);
                subscribers.remove(observables);
                L.logError("HttpManager","访问结束.2...netUrl "+ urls.size()+ " observables "+subscribers.size());
                break;
            }
        }
    }

    /**
     * 记录请求的Url
     */
    private void trackAccess(CatchSubscriber catchSubscriber, String netUrl) {
        // Reached only through the callback that requestWithCallback passes to CatchSubscriber.
        L.logError("HttpManager","记录访问");
        urls.add(netUrl);
        subscribers.add(catchSubscriber);
    }


    /**
     * 取消所有访问
     */
    public void cancelAll() {
        // Every subscriber is disposed before either list is cleared, so the loop never sees a
        // changed list.
        for (CatchSubscriber observables:subscribers) {
            observables.dispose();
            L.logError("HttpManager","取消访问");
        }
        urls.clear();
        subscribers.clear();
    }


    /**
     * @param tags 某一类标签的tag
     */
    public void cancelMatching(Object... tags) {
        // A null tags array cancels everything, while an empty varargs call cancels nothing. For
        // each tag, the first URL whose text contains String.valueOf(tag) is chosen, so tag 42
        // matches "user/42/info". The subscriber with exactly that URL is then disposed and
        // removed.
        L.logError("HttpManager","取消访问 执行");
        if (tags==null) {
            cancelAll();
        } else {
            for (int index = 0; index < tags.length; index++) {
                for (String tag:urls) {//添加的 net
                    if (tag.contains(String.valueOf(tags[index]))) {
                        for (CatchSubscriber observables:subscribers) {
                            if (observables.getApi().getUrl().equals(tag)) {
                                observables.dispose();
                                subscribers.remove(observables);
                                urls.remove(tag);
                                L.logError("HttpManager","取消访问 "+tag);
                                break;
                            }
                        }
                        // only the first matching url is handled per tag
                        break;
                    }
                }
            }
        }
    }


    /**
     * Level BODY logs request and response lines, headers and bodies. Each line goes both to
     * Logcat with tag "RxRetrofit" and to L.
     */
    public final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
        new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            Log.d("RxRetrofit", "Retrofit====Message:" + message);
            L.logDebugTagged("Retrofit====Message:", message);
            }
        });
        return interceptor
        .setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    /**
     * 创建接口服务
     *
     * @param baseApi
     *            ，提供服务端的baseurl
     * @param tClass
     *            ，api接口服务集合定义的类
     * @return 返回一个接口对象，请在业务逻辑代码中重新获接口，因为baseurl有可能发生变化
     */
    public <T> T createService(BaseApi baseApi,
        Class<T> tClass) {
        // A fresh client and Retrofit are built on each call, and the baseApi given here becomes
        // the one requestWithCallback and request check and bind to.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the connect timeout comes from baseApi, in seconds; read and write timeouts keep
        // OkHttp's defaults.
        builder.connectTimeout(baseApi.getConnectionTime(), TimeUnit.SECONDS);

        // Exactly one of the two interceptors is added. The logging interceptor comes after it in
        // the chain, so it logs the request as that interceptor left it.
        if (baseApi.isCache()) {
            builder.addInterceptor(new CookieInterceptor(baseApi.isCache(), baseApi.getUrl()));
        } else {
            builder.addInterceptor(new DataInterceptor());
        }

        if (RxRetrofitApp.isLoggingEnabled()) {
            builder.addInterceptor(createLoggingInterceptor());
        }

        // 配置https访问
        if (RxRetrofitApp.isTrustAllCerts()) {
            //配置https证书信任
            X509TrustManager manager = null;
            SSLContext sslContext = null;
            try {
                // A factory initialised with a null KeyStore loads the platform's default trusted
                // certificates. The first X509TrustManager it returns becomes the manager for the
                // SSL context.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        manager = (X509TrustManager) trustManager;
                        break;
                    }
                }
                sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, new TrustManager[]{manager}, new SecureRandom());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }

            builder.sslSocketFactory(sslContext.getSocketFactory(), manager);
        }

        // The Gson converter parses bodies and the RxJava2 adapter lets service methods return
        // Observables. Retrofit rejects a base URL that does not end in "/".
        retrofit = new Retrofit.Builder().client(builder.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(baseApi.getBaseUrl())
        .build();
        this.baseApi = baseApi;
        return retrofit.create(tClass);
    }


    /**
     * 更新的请求
     */
    public void requestWithCallback(BaseCallback baseCallback,
        Observable observable) {
        // Returns without any callback if createService has not yet set retrofit and baseApi.
        if (baseApi==null||retrofit==null) {
            return;
        }
        L.logError("HttpManager","isCache "+baseApi.isCache());

        // The duplicate guard: while a request for this URL is still tracked, a second call is
        // dropped without subscribing. It checks baseApi's URL, not the observable's own.
        if (urls.contains(baseApi.getUrl())) {
            L.logError("HttpManager","以存在访问 "+baseApi.getUrl()+" ，被禁止访问 "+ urls);
            return;
        }
        // Errors go through RetryNet before they reach the subscriber. The stream ends when the
        // activity held by baseApi pauses. The work runs on the io scheduler and results arrive on
        // the main thread.
        Observable ob = observable.retryWhen(new RetryNet())
        .compose(baseApi.getRxAppCompatActivity().bindUntilEvent(
        ActivityEvent.PAUSE))
        .subscribeOn(Schedulers.io())//在子线程加载网络数据
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());//主线程对结果处理
        CatchSubscriber subscriber = new CatchSubscriber<>(baseApi,
        baseCallback, (subscriber1, url) -> trackAccess(subscriber1, url));

        // Set before subscribe so that completion removes this request's entry and a later request
        // for the same URL is allowed.
        subscriber.setCompleteListener(url -> endAccess(url));

        ob.subscribe(subscriber);

    }


    /**
     * 更新的请求
     * 不需要回调
     */
    public void request(Observable observable) {
        // Same flow as requestWithCallback without a callback. Its tracking pair, recordAccess and
        // finishAccess, behaves the same as trackAccess and endAccess.
        if (baseApi==null||retrofit==null) {
            return;
        }
        L.logError("HttpManager","isCache "+baseApi.isCache());

        if (urls.contains(baseApi.getUrl())) {
            L.logError("HttpManager","以存在访问 "+baseApi.getUrl()+" ，被禁止访问 "+ urls);
            return;
        }
        Observable ob = observable.retryWhen(new RetryNet())
        .compose(baseApi.getRxAppCompatActivity().bindUntilEvent(
        ActivityEvent.PAUSE))
        .subscribeOn(Schedulers.io())//在子线程加载网络数据
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());//主线程对结果处理

        // The lambda lets the subscriber report itself and its URL, which adds them to the
        // tracking lists.
        CatchSubscriber subscriber = new CatchSubscriber<>(baseApi,
        (subscriber1, url) -> recordAccess(subscriber1, url));

        subscriber.setCompleteListener(url -> finishAccess(url));

        ob.subscribe(subscriber);

    }
}
