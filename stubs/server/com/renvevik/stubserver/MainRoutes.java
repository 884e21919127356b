package com.renvevik.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths of MainAction and the common ones in the server stand-in: notices (news/*), the latest
 * version (version/*), protocols and service phones (systemSetting/*) and the wallet summary
 * (mine/money).
 */
public class MainRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        State state = server.state;

        // The recommended notice, newest first, with whether this user has read it.
        server.get("news/idRead", req -> {
            User u = req.user();
            for (JsonObject n : published(state)) {
                if (n.has("recommend") && n.get("recommend").getAsInt() == 1) return notice(state, n, u);
            }
            return null;
        });

        server.post("news/read", req -> {
            User u = req.user();
            long id = req.longOr("id", 0);
            JsonObject n = state.byId("news", id);
            if (n == null) throw StubServer.Failure.refuse("公告不存在");
            state.readNews(u).add(id);
            return notice(state, n, u);
        });

        server.get("news/list", req -> {
            User u = req.userOrNull();
            List<Object> rows = new ArrayList<>();
            for (JsonObject n : published(state)) rows.add(notice(state, n, u));
            return Pages.page(req, rows);
        });

        // The newest version of the given type (1 = Android); no data when there is none.
        server.get("version/latest", req -> {
            int type = req.intOr("type", 1);
            JsonObject latest = null;
            for (JsonElement e : state.array("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("type").getAsInt() != type) continue;
                if (latest == null || v.get("versionNum").getAsInt() > latest.get("versionNum").getAsInt()) latest = v;
            }
            return latest;
        });

        server.get("systemSetting/protocol", req -> {
            String type = req.need("type", "缺少协议类型");
            JsonElement text = state.object("protocols").get(type);
            if (text == null) throw StubServer.Failure.refuse("协议不存在");
            return StubServer.map("protocol", text.getAsString());
        });

        server.get("systemSetting/phone", req -> {
            List<JsonObject> phones = new ArrayList<>();
            for (JsonElement e : state.array("servicePhones")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.has("status") || p.get("status").getAsInt() == 1) phones.add(p);
            }
            phones.sort((a, b) -> Integer.compare(rank(a), rank(b)));
            return phones;
        });

        server.get("mine/money", req -> {
            User u = req.user();
            return StubServer.map("cashMoney", u.cashMoney, "refundMoney", u.refundMoney,
                    "freezeMoney", u.freezeMoney, "canPayMoney", u.canPayMoney(),
                    "totalMoney", u.canPayMoney() + u.freezeMoney);
        });
    }

    /** Published notices (status 1), newest sendTime first. */
    static List<JsonObject> published(State state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.array("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.has("status") || n.get("status").getAsInt() == 1) out.add(n);
        }
        out.sort((a, b) -> str(b, "sendTime").compareTo(str(a, "sendTime")));
        return out;
    }

    /** A notice as AnnounceDto reads it, with read = 1 once this user has read it. */
    static JsonObject notice(State state, JsonObject n, User u) {
        JsonObject o = n.deepCopy();
        o.addProperty("read", u != null && state.readNews(u).contains(n.get("id").getAsLong()) ? 1 : 0);
        if (u != null) o.addProperty("userId", u.id);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static int rank(JsonObject o) {
        return o.has("rank") ? o.get("rank").getAsInt() : 0;
    }
}
