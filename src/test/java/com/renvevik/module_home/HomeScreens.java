package com.renvevik.module_home;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvevik.stubserver.StubServer;
import com.renvevik.stubserver.User;

import java.util.ArrayList;
import java.util.List;

/** What the home module's tests share beside Screens: the server's demands. */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** The server's demands of the user. */
    public static List<JsonObject> demands(StubServer server, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.state.array("demands")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == u.id) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
