package com.renvevik.testing;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.stubserver.StubServer;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the server stand-in on a free port of 127.0.0.1 and saves its address as the app's base
 * address (as the domain screen does); re-binds ARouter to this test's Application, since ARouter
 * keeps the first one in statics; stops the server after the test.
 */
public class ServerRule extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer().start(0);
        Application app = RuntimeEnvironment.getApplication();
        MySharedPreferencesUtil.setBaseUrl(app, server.baseUrl());
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The running server, whose state tests read (codes issued, users, uploads). */
    public StubServer stub() {
        return server;
    }

    public String baseUrl() {
        return server.baseUrl();
    }
}
