/*
 * Creates one shared instance that reads and writes CookieResulte rows through the application's
 * greenDAO session, keyed by URL. queryByUrl gives the first row whose Url equals the argument, or
 * null. insert2 and update2 pass an entity straight to the same DAO.
 */
package com.telvedor.retrofitnet.lib.utils;

import android.content.Context;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.lib.http.cookie.CookieResulte;
import com.telvedor.retrofitnet.lib.http.cookie.CookieResulteDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CookieDbUtil {

    public Context context;
    public static CookieDbUtil instance;

    /**
     * The whole check runs while holding the class lock, so concurrent first calls still create
     * only one instance.
     */
    public static CookieDbUtil getInstance() {
        synchronized (CookieDbUtil.class) {
            if (instance == null) {
                synchronized (CookieDbUtil.class) {
                    if (instance == null) {
                        instance = new CookieDbUtil();
                    }
                }
            }
            return instance;
        }
    }

    public CookieDbUtil() {
        context = RxRetrofitApp.getApplication();
    }

    /**
     * Returns null when no row matches; if several rows share the URL, only the first in list
     * order is returned.
     */
    public CookieResulte queryByUrl(String url) {
        QueryBuilder<CookieResulte> builder =
                NetApplication.getNetApplication().getDaoSession().getCookieResulteDao().queryBuilder();

        builder.where(CookieResulteDao.Properties.Url.eq(url));
        List<CookieResulte> list = builder.list();
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public void insert2(CookieResulte cookieResulte) {
        NetApplication.getNetApplication().getDaoSession().getCookieResulteDao().insert(cookieResulte);
    }

    /**
     * greenDAO finds the row to update by the entity's key, so pass an entity that already has
     * one, such as one returned by queryByUrl.
     */
    public void update2(CookieResulte cookieResulte) {
        NetApplication.getNetApplication().getDaoSession().getCookieResulteDao().update(cookieResulte);
    }

}
