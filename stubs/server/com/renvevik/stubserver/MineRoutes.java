package com.renvevik.stubserver;

/**
 * Paths of the mine tab (MineAction's mine/* but mine/money, classHourPackage/*, appraise/*, label/*, collect/list, teacher/become), in the server stand-in.
 */
public class MineRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
    }
}
