/*
 * Checks that WebUrlUtil.getBaseUrl returns the address saved through MySharedPreferencesUtil when
 * one is set, and BASE_URL when none is set or the saved one is blank.
 */
package com.syrator.garylianglib.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.syrator.garylianglib.config.AndroidFactory;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server address requests go to: the one saved on the domain screen, else BASE_URL. */
@RunWith(RobolectricTestRunner.class)
public class WebUrlUtilTest {

    @Test
    public void savedAddressWinsAndEmptyFallsBackToBaseUrl() {
        Context app = RuntimeEnvironment.getApplication();
        // getBaseUrl takes no context, so the Robolectric application is registered with
        // AndroidFactory before the first read.
        AndroidFactory.setApplicationContext(app);

        // Nothing is saved yet, so the default comes back.
        assertEquals(WebUrlUtil.BASE_URL, WebUrlUtil.getBaseUrl());

        MySharedPreferencesUtil.setBaseUrl(app, "http://127.0.0.1:8080/studentApi/");
        assertEquals("http://127.0.0.1:8080/studentApi/", WebUrlUtil.getBaseUrl());

        // logging out keeps the chosen server
        MySharedPreferencesUtil.clearLoginInfo(app);
        assertEquals("http://127.0.0.1:8080/studentApi/", WebUrlUtil.getBaseUrl());

        // An address made only of spaces counts as none, so the fallback applies again.
        MySharedPreferencesUtil.setBaseUrl(app, "  ");
        assertEquals(WebUrlUtil.BASE_URL, WebUrlUtil.getBaseUrl());
    }
}
