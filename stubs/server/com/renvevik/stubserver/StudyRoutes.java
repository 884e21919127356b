package com.renvevik.stubserver;

/**
 * Paths of the study tab (StudyAction: classRecord/*), in the server stand-in.
 */
public class StudyRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
    }
}
