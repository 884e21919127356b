package com.renvevik.testing;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.lib_live.manager.FJTIMMager;
import com.renvevik.lib_live.manager.TRTCLiveRoomManager;
import com.renvevik.stubserver.StubServer;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the server stand-in on a free port of 127.0.0.1 and saves its address as the app's base
 * address (as the domain screen does); re-binds ARouter to this test's Application, since ARouter
 * keeps the first one in statics; stops the server after the test. Before it starts, it resets the
 * process-wide state that Robolectric keeps from test to test, as a new process has it: the screens
 * an earlier test left open are closed, the IM connection is logged out and the live room forgets
 * its login (so that this test's user logs in), and LiveBus starts afresh (its LiveData keep each
 * key's last value from earlier tests).
 */
public class ServerRule extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        ActivityStack.getInstance().removeAll();
        FJTIMMager.getInstance().logout2(null);
        TRTCLiveRoomManager.instance = null;
        Screens.frame();
        Field bus = LiveBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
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
