package com.renvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Paths of the home tab (HomeAction: home/*, message/*, studentDemand/*, subjectChannel/student,
 * classHourPackage/audition and /one), in the server stand-in. Its data is the seed's "home",
 * "teachers", "subjectChannels", "studentChannels", "messages", "demands" and "auditionPackage";
 * messages and demands are changed in place. A message's status is 2 while unread and 1 once read.
 */
public class HomeRoutes implements StubServer.Routes {

    /** Students that took the free audition lesson. */
    private final Set<Long> auditionTaken = new HashSet<>();

    @Override
    public void register(StubServer server) {
        State state = server.state;
        state.unreadMessages = u -> unreadMessages(state, u) + unreadNews(state, u);

        server.get("home/list", req -> {
            JsonObject home = state.object("home");
            return StubServer.map("bannerList", home.get("banners"), "fullColumn", home.get("fullColumn"),
                    "data", StubServer.map("virtualClass", num(home, "virtualClass"),
                            "virtualStudent", num(home, "virtualStudent"), "virtualTeacher", num(home, "virtualTeacher")));
        });

        // The recommended teachers, highest grade first.
        server.get("home/teacher/list", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : state.array("teachers")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "recommend") == 1) list.add(t);
            }
            list.sort((a, b) -> num(b, "grade") - num(a, "grade"));
            List<Object> rows = new ArrayList<>();
            for (JsonObject t : list) rows.add(teacher(state, t));
            return Pages.page(req, rows);
        });

        server.get("message/list", req -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject m : messages(state, req.user())) rows.add(message(m));
            return Pages.page(req, rows);
        });

        server.get("message/count", req -> {
            User u = req.user();
            List<JsonObject> news = MainRoutes.published(state);
            List<JsonObject> msgs = messages(state, u);
            JsonObject n = news.isEmpty() ? null : news.get(0);
            JsonObject m = msgs.isEmpty() ? null : msgs.get(0);
            return StubServer.map("newsCount", unreadNews(state, u),
                    "newsContent", n == null ? "" : str(n, "title"), "newsTime", n == null ? 0 : millis(str(n, "sendTime")),
                    "msgCount", unreadMessages(state, u),
                    "msgContent", m == null ? "" : str(m, "title"), "msgTime", m == null ? 0 : millis(str(m, "createTime")));
        });

        server.post("message/read", req -> {
            User u = req.user();
            long id = req.longOr("id", 0);
            for (JsonObject m : messages(state, u)) {
                if (num(m, "id") == id) {
                    m.addProperty("status", 1);
                    return StubServer.Answer.ok("已读", null);
                }
            }
            throw StubServer.Failure.refuse("消息不存在");
        });

        server.post("studentDemand/add", req -> {
            User u = req.user();
            JsonObject body = req.json();
            long channelId = body.has("channel") && body.get("channel").isJsonObject()
                    ? body.getAsJsonObject("channel").get("id").getAsLong() : 0;
            JsonObject subject = state.byId("subjectChannels", channelId);
            if (subject == null || level(state, subject) != 3) throw StubServer.Failure.refuse("请选择年级科目");
            String classTime = req.need("classTime", "请输入上课时间");
            String demand = req.need("demand", "请输入您的需求");
            JsonObject d = new JsonObject();
            d.addProperty("id", state.newId());
            d.addProperty("userId", u.id);
            d.addProperty("channelId", channelId);
            d.addProperty("classTime", classTime);
            d.addProperty("demand", demand);
            d.addProperty("createTime", state.now());
            d.add("teacherIds", new JsonArray());
            state.array("demands").add(d);
            return StubServer.Answer.ok("发布成功", null);
        });

        server.get("studentDemand/findAllByPage", req -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject d : demands(state, req.user())) {
                rows.add(StubServer.map("id", num(d, "id"), "channel", channelName(state, num(d, "channelId")),
                        "classTime", str(d, "classTime"), "demand", str(d, "demand"), "createTime", str(d, "createTime"),
                        "teacherNum", d.getAsJsonArray("teacherIds").size()));
            }
            return Pages.page(req, rows);
        });

        server.get("studentDemand/detail", req -> {
            JsonObject d = demand(state, req.user(), req.longOr("id", 0));
            List<Object> teachers = new ArrayList<>();
            for (JsonElement id : d.getAsJsonArray("teacherIds")) {
                JsonObject t = state.byId("teachers", id.getAsLong());
                if (t != null) teachers.add(teacher(state, t));
            }
            return StubServer.map("id", num(d, "id"), "channel", channelName(state, num(d, "channelId")),
                    "classTime", str(d, "classTime"), "demand", str(d, "demand"), "createTime", str(d, "createTime"),
                    "teachers", teachers);
        });

        server.post("studentDemand/delete", req -> {
            JsonObject d = demand(state, req.user(), req.longOr("id", 0));
            state.array("demands").remove(d);
            return StubServer.Answer.ok("删除成功", null);
        });

        // The app sends the teacher's id: the teacher's offers on this student's demands are removed.
        server.post("studentDemand/leave", req -> {
            long teacherId = req.longOr("id", 0);
            boolean removed = false;
            for (JsonObject d : demands(state, req.user())) {
                JsonArray ids = d.getAsJsonArray("teacherIds");
                for (int i = ids.size() - 1; i >= 0; i--) {
                    if (ids.get(i).getAsLong() == teacherId) {
                        ids.remove(i);
                        removed = true;
                    }
                }
            }
            if (!removed) throw StubServer.Failure.refuse("该导师未应征");
            return StubServer.Answer.ok("移除成功", null);
        });

        server.get("classHourPackage/one", req -> {
            User u = req.user();
            JsonObject p = state.object("auditionPackage").deepCopy();
            p.addProperty("count", Math.max(0, num(p, "dailyLimit") - auditionsBoughtToday(state, u)));
            p.addProperty("status", auditionTaken.contains(u.id) ? 1 : 0);
            return p;
        });

        // Taking the free lesson adds its class hours to the student's remaining hours, once.
        server.post("classHourPackage/audition", req -> {
            User u = req.user();
            if (auditionTaken.contains(u.id)) throw StubServer.Failure.refuse("您已领取过试听课");
            auditionTaken.add(u.id);
            u.surplusClassHourNum += num(state.object("auditionPackage"), "classHour");
            return StubServer.Answer.ok("领取成功", null);
        });

        // The student's chosen stage, grade and subject as PushDemandDto reads them; empty when none.
        server.get("subjectChannel/student", req -> {
            // The seed's "studentChannels" (user id to subject id), which student/addChannel changes.
            JsonElement chosen = state.object("studentChannels").get(String.valueOf(req.user().id));
            Long id = chosen == null ? null : chosen.getAsLong();
            JsonObject s = id == null ? null : state.byId("subjectChannels", id);
            if (s == null) return new JsonObject();
            JsonObject g = state.byId("subjectChannels", num(s, "parentId"));
            JsonObject st = state.byId("subjectChannels", num(g, "parentId"));
            return StubServer.map("id1", num(st, "id"), "name1", str(st, "name"), "id2", num(g, "id"),
                    "name2", str(g, "name"), "id3", num(s, "id"), "name3", str(s, "name"));
        });
    }

    /** Audition packages (classHoursType 0) the user paid for since midnight, from "classPackages". */
    static int auditionsBoughtToday(State state, User u) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(state.clock.getAsLong());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int n = 0;
        for (JsonElement e : state.array("classPackages")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "userId") == u.id && num(o, "classHoursType") == 0 && num(o, "status") != 0
                    && o.has("createTime") && o.get("createTime").getAsJsonPrimitive().isNumber()
                    && o.get("createTime").getAsLong() >= c.getTimeInMillis()) n++;
        }
        return n;
    }

    /** The user's messages, newest first. */
    static List<JsonObject> messages(State state, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.array("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "userId") == u.id) out.add(m);
        }
        out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return out;
    }

    static int unreadMessages(State state, User u) {
        int n = 0;
        for (JsonObject m : messages(state, u)) if (num(m, "status") == 2) n++;
        return n;
    }

    static int unreadNews(State state, User u) {
        int n = 0;
        for (JsonObject o : MainRoutes.published(state)) if (!state.readNews(u).contains(o.get("id").getAsLong())) n++;
        return n;
    }

    /** A message as AnnounceDto reads it. */
    static JsonObject message(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("sendTime", str(m, "createTime"));
        o.addProperty("read", num(m, "status") == 2 ? 0 : 1);
        return o;
    }

    /** The user's demands, newest first. */
    static List<JsonObject> demands(State state, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.array("demands")) {
            JsonObject d = e.getAsJsonObject();
            if (num(d, "userId") == u.id) out.add(d);
        }
        out.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return out;
    }

    static JsonObject demand(State state, User u, long id) {
        for (JsonObject d : demands(state, u)) if (d.get("id").getAsLong() == id) return d;
        throw StubServer.Failure.refuse("需求不存在");
    }

    /** A teacher as TeacherDto reads it, with its subjects as channels. */
    static JsonObject teacher(State state, JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonArray channels = new JsonArray();
        if (t.has("channelIds")) {
            for (JsonElement id : t.getAsJsonArray("channelIds")) {
                JsonObject c = new JsonObject();
                c.addProperty("channelStr", channelName(state, id.getAsLong()));
                channels.add(c);
            }
        }
        o.add("channels", channels);
        return o;
    }

    /** A subject with its grade, e.g. 三年级数学; empty for an unknown id. */
    static String channelName(State state, long id) {
        JsonObject s = state.byId("subjectChannels", id);
        if (s == null) return "";
        JsonObject parent = state.byId("subjectChannels", num(s, "parentId"));
        return (parent == null ? "" : str(parent, "name")) + str(s, "name");
    }

    /** 1 for a stage, 2 for a grade, 3 for a subject. */
    static int level(State state, JsonObject c) {
        int n = 1;
        for (JsonObject p = c; num(p, "parentId") != 0 && n < 4; n++) {
            p = state.byId("subjectChannels", num(p, "parentId"));
            if (p == null) break;
        }
        return n;
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static int num(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
