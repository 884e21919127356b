package com.telvedor.retrofitnet.lib.http.cookie;

import com.telvedor.retrofitnet.lib.utils.CookieDbUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * For an api with its cache flag set: stores each answer (body, HTTP code and message) under the
 * api's url, replacing the one stored before, so CatchSubscriber can answer from it offline.
 */
public class CookieInterceptor implements Interceptor {
    public boolean cache;
    public String url;

    public CookieInterceptor(boolean cache, String url) {
        this.cache = cache;
        this.url = url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (cache) {
            String body = response.peekBody(Long.MAX_VALUE).string();
            CookieDbUtil dbUtil = CookieDbUtil.getInstance();
            CookieResulte stored = dbUtil.queryByUrl(url);
            if (stored == null) {
                dbUtil.insert2(new CookieResulte(null, url, body, response.code(), response.message()));
            } else {
                stored.setResult(body);
                stored.setCode(response.code());
                stored.setMessage(response.message());
                dbUtil.update2(stored);
            }
        }
        return response;
    }
}
