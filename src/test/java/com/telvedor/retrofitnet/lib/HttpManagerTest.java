/*
 * Exercises the request path against the ServerRule server. get builds a Screen activity and posts
 * a GetData call through BaseAction with a WaitCallback that reports loading to the Recorder. It
 * then idles the main looper until an answer or error has arrived and loading has ended. The tests
 * check a successful answer's parsed data, that a 404 answer and a refused connection both reach
 * onError, and that a cached answer is stored by CookieDbUtil and returned once the network is
 * gone and the server is stopped.
 */
package com.telvedor.retrofitnet.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvevik.testing.ServerRule;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.http.cookie.CookieResulte;
import com.telvedor.retrofitnet.lib.http.exception.ApiException;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.lib.utils.CookieDbUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Requests go as the Actions send them: BaseAction.post builds the api on the saved base address,
 * HttpManager sends the HttpPostService call with a WaitCallback, CatchSubscriber hands the outcome
 * to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    /**
     * Passed as the request's method name; the cookie cache keys the stored answer by the base
     * address followed by this name.
     */
    private static final String METHOD = "EVENT_KEY_NET_TEST";

    @Rule
    public ServerRule server = new ServerRule();

    /** A bare screen whose lifecycle bounds the request. */
    public static class Screen extends RxAppCompatActivity {
    }

    /** The listener, and the view the WaitCallback shows its loading indicator on. */
    static class Recorder implements HttpOnNextListener, BaseView {
        Object data;
        ApiException error;
        /**
         * loading says whether the indicator is up now, while loadingShown remembers that it was
         * ever shown, so a test can tell that it appeared and then went away.
         */
        boolean loading;
        boolean loadingShown;

        public void onShowLoadingView() { loading = loadingShown = true; }
        public void onDismissLoadingView() { loading = false; }
        public void onShowTipToast(String msg) { }

        public void onNext(Object data, String method) { this.data = data; }
        public void onNext(Object data, String method, Type type) { this.data = data; }
        public void onError(int code, String message, String method) { }
        public void onError(ApiException e, String method) { error = e; }
    }

    /**
     * Each call builds a fresh activity and BaseAction, so the base address saved just before the
     * call is the one used.
     */
    private Recorder get(String path, boolean cache) throws InterruptedException {
        RxAppCompatActivity activity = Robolectric.buildActivity(Screen.class).setup().get();
        BaseAction<?> action = new BaseAction<>(activity);
        Recorder recorder = new Recorder();
        action.post(METHOD, cache, recorder, service -> action.manager.requestWithCallback(new WaitCallback(recorder) { }, service.GetData(path)));
        long end = System.currentTimeMillis() + 15000;
        // Keeps waiting while nothing has arrived or while the loading indicator is still up, for
        // at most 15 seconds; the recorder is returned either way, so a timeout shows up as null
        // fields.
        while ((recorder.data == null && recorder.error == null || recorder.loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return recorder;
    }

    @Test
    public void requestReachesServerAndHandsItsDataToTheListener() throws Exception {
        Recorder recorder = get("home/list", false);
        assertNull(recorder.error);
        assertFalse(recorder.loading);
        BaseResultEntity<?> entity = (BaseResultEntity<?>) recorder.data;
        assertEquals(1, entity.getResult());
        // Reparses the entity's string form with Gson to reach the nested objects; the checked
        // count sits at data.data.virtualClass.
        JsonObject data = new Gson().fromJson(entity.toString(), JsonObject.class).getAsJsonObject("data");
        assertEquals(1250, data.getAsJsonObject("data").get("virtualClass").getAsInt());
    }

    @Test
    public void errorAnswerAndRefusedConnectionReachTheErrorPath() throws Exception {
        Recorder answer = get("no/such/path", false);
        assertTrue(answer.loadingShown);
        assertFalse(answer.loading);
        ApiException notFound = answer.error;
        // An unknown path gets HTTP 404 from the server, which arrives as an ApiException carrying
        // that code and a message built from it.
        assertEquals(404, notFound.code);
        assertEquals("访问错误码404", notFound.message);

        int closedPort;
        // Binds a free port and releases it, so the connection is refused; that failure arrives
        // with code -1 instead of an HTTP status.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        MySharedPreferencesUtil.setBaseUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + closedPort + "/studentApi/");
        ApiException refused = get("home/list", false).error;
        assertEquals(-1, refused.code);
        assertEquals("网络访问异常", refused.message);
    }

    @Test
    public void cookieCacheStoresTheAnswerAndAnswersFromItOffline() throws Exception {
        // The cache entry is found by the base address plus the method name, not by the request
        // path.
        String url = server.baseUrl() + METHOD;
        get("home/list", true);
        CookieResulte stored = CookieDbUtil.getInstance().queryByUrl(url);
        assertNotNull(stored);
        assertEquals(200, stored.getCode());
        assertTrue(stored.getResult().contains("\"virtualClass\":1250"));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the server stopped, the second cached request can only be
        // answered from the stored entry, whose raw result string becomes the listener's data.
        shadowOf(cm).setActiveNetworkInfo(null);
        server.stub().stop();
        assertEquals(stored.getResult(), get("home/list", true).data);
    }
}
