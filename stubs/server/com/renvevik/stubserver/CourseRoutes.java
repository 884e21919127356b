package com.renvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Paths of the course tab (CourseAction: teacher/*, subscribeClass/*, classHourPackage/list,
 * createOrder and payStatus, cashPay/*, wechat/pay/*, coupon/*, appraise/list, collect/*,
 * subjectChannel/first and /next, student/addChannel), in the server stand-in.
 *
 * Its data is the seed's "teacherCourses" (per teacher id: schoolType, professional, the time slots
 * offered each day and the packages sold), "coupons", "appraiseLabels", "appraises", and the lists
 * other areas read and change in place:
 * - "classPackages": one per order, as the mine tab's ClassPackageDto reads it, plus userId and
 *   teacherId. status 0 is unpaid, 1 paid and in use; total is the class hours bought, freezeNum
 *   the hours booked so far.
 * - "subscribes": one booked lesson each {id, courseNo, userId, teacherId, channelId,
 *   subscribeType (1 formal, 0 audition, 2 compensation), date yyyy-MM-dd, timeLocation, orderNo,
 *   status 1, createTime}. A booked time is no longer free.
 * - "collects": {userId, teacherId, createTime}.
 * - "studentChannels": the subject each student chose (user id to subject id), as the home tab reads it.
 *
 * Time slots: a day has the ten slots of the app's time_list (timeLocation 0 to 9, starting at the
 * hours in SLOT_HOURS); a slot is free (status 1) when the teacher offers it, it is not booked and it
 * has not started; any other slot answers status 2. The tables cover seven days from today.
 *
 * WeChat Pay is a billing service and is not rebuilt: wechat/pay/app/payOrder only prepares a
 * prepay id; nothing is paid until {@link #wechatPaid} is called, as the WeChat server's payment
 * notice would be (only a test calls it).
 */
public class CourseRoutes implements StubServer.Routes {

    /** The hour each slot of the app's time_list starts at. */
    static final int[] SLOT_HOURS = {8, 9, 10, 11, 14, 15, 16, 17, 19, 20};
    /** Seconds an order waits for payment. */
    static final long PAY_SECONDS = 15 * 60;
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WECHAT_MCH_ID = "stub-mch-1";
    static final String WECHAT_KEY = "stub-wechat-sign-key";

    @Override
    public void register(StubServer server) {
        State state = server.state;

        // ---- grades and subjects ----

        server.get("subjectChannel/first", req -> stages(state, null));

        server.get("subjectChannel/next", req -> children(state, req.longOr("id", 0), null));

        server.get("teacher/first", req -> stages(state, teacher(state, req.longOr("teacherId", 0))));

        server.get("teacher/next", req -> children(state, req.longOr("id", 0), teacher(state, req.longOr("teacherId", 0))));

        // id 0 clears the choice (the screen's reset); any other id must be a subject.
        server.post("student/addChannel", req -> {
            User u = req.user();
            long id = req.longOr("id", 0);
            JsonObject chosen = state.object("studentChannels");
            if (id == 0) {
                chosen.remove(String.valueOf(u.id));
                return StubServer.Answer.ok("已重置年级科目", null);
            }
            JsonObject s = state.byId("subjectChannels", id);
            if (s == null || HomeRoutes.level(state, s) != 3) throw StubServer.Failure.refuse("请选择科目");
            chosen.addProperty(String.valueOf(u.id), id);
            return StubServer.Answer.ok("设置成功", null);
        });

        // ---- teachers ----

        server.post("subscribeClass/teacher/list", req -> {
            JsonObject f = req.json();
            long channelId = f.has("channelId") ? f.get("channelId").getAsLong() : 0;
            String name = f.has("name") && !f.get("name").isJsonNull() ? f.get("name").getAsString().trim() : "";
            int sex = f.has("sex") ? f.get("sex").getAsInt() : 0;
            int schoolType = f.has("schoolType") ? f.get("schoolType").getAsInt() : 0;
            Boolean professional = f.has("isTeacher") && !f.get("isTeacher").isJsonNull() ? f.get("isTeacher").getAsBoolean() : null;
            JsonArray times = f.has("time") && f.get("time").isJsonArray() ? f.getAsJsonArray("time") : new JsonArray();
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : state.array("teachers")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject c = course(state, t);
                if (channelId > 0 && !teaches(t, channelId)) continue;
                if (!name.isEmpty() && !HomeRoutes.str(t, "nickname").contains(name)) continue;
                if (sex > 0 && HomeRoutes.num(t, "sex") != sex) continue;
                if (schoolType > 0 && HomeRoutes.num(c, "schoolType") != schoolType) continue;
                if (professional != null && professional != (c.has("professional") && c.get("professional").getAsBoolean())) continue;
                if (!freeAt(state, t, times)) continue;
                rows.add(HomeRoutes.teacher(state, t));
            }
            return Pages.page(req, rows);
        });

        server.get("teacher/home", req -> {
            JsonObject t = teacher(state, req.longOr("id", 0));
            JsonObject o = HomeRoutes.teacher(state, t);
            User u = req.userOrNull();
            o.addProperty("collect", u != null && collect(state, u, t.get("id").getAsLong()) != null);
            return o;
        });

        server.post("collect/collectOrCancel", req -> {
            User u = req.user();
            JsonObject t = teacher(state, req.longOr("teacherId", 0));
            long teacherId = t.get("id").getAsLong();
            JsonObject c = collect(state, u, teacherId);
            if (c != null) {
                state.array("collects").remove(c);
                return StubServer.Answer.ok("已取消收藏", null);
            }
            c = new JsonObject();
            c.addProperty("userId", u.id);
            c.addProperty("teacherId", teacherId);
            c.addProperty("createTime", state.now());
            state.array("collects").add(c);
            return StubServer.Answer.ok("收藏成功", null);
        });

        server.get("appraise/list", req -> {
            long teacherId = teacher(state, req.longOr("teacherId", 0)).get("id").getAsLong();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : state.array("appraises")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("teacherId").getAsLong() == teacherId) list.add(a);
            }
            list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            Map<Long, Integer> counts = new LinkedHashMap<>();
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : list) {
                if (a.has("labelIds")) {
                    for (JsonElement id : a.getAsJsonArray("labelIds")) counts.merge(id.getAsLong(), 1, Integer::sum);
                }
                rows.add(a);
            }
            List<Object> labels = new ArrayList<>();
            for (Map.Entry<Long, Integer> c : counts.entrySet()) {
                JsonObject label = state.byId("appraiseLabels", c.getKey());
                if (label != null) labels.add(StubServer.map("labelName", HomeRoutes.str(label, "name"), "number", c.getValue()));
            }
            return StubServer.map("labelCountList", labels, "appraisePage", Pages.page(req, rows));
        });

        // ---- timetables and booking ----

        // The student's own table (the screen's time filter): every slot that has not started.
        server.get("teacher/table", req -> table(state, null));

        server.get("teacher/classTable", req -> table(state, teacher(state, req.longOr("teacherId", 0))));

        server.get("teacher/subscribeType", req -> {
            JsonObject t = teacher(state, req.longOr("teacherId", 0));
            return StubServer.map("formal", 1, "audition", isTest(t) ? 1 : 0, "compensate", 0);
        });

        // Whether the student's packages with this teacher still hold count class hours.
        server.get("teacher/subscribeVerify", req -> {
            User u = req.user();
            JsonObject t = teacher(state, req.longOr("teacherId", 0));
            int count = req.intOr("count", 0);
            if (count <= 0) throw StubServer.Failure.refuse("请选择上课时间");
            if (hoursLeft(state, u, t.get("id").getAsLong()) < count) {
                throw new StubServer.Failure(StubServer.NOT_SET, "课时余额不足，请先购买课时包");
            }
            return StubServer.Answer.ok("可以预约", null);
        });

        server.post("teacher/subscribe", req -> {
            User u = req.user();
            JsonObject body = req.json();
            JsonObject t = teacher(state, body.has("teacherId") ? body.get("teacherId").getAsLong() : 0);
            long teacherId = t.get("id").getAsLong();
            long channelId = body.has("channelId") ? body.get("channelId").getAsLong() : 0;
            if (!teaches(t, channelId)) throw StubServer.Failure.refuse("请选择年级科目");
            JsonArray times = body.has("time") && body.get("time").isJsonArray() ? body.getAsJsonArray("time") : new JsonArray();
            if (times.size() == 0) throw StubServer.Failure.refuse("请选择上课时间");
            Set<String> booked = booked(state, teacherId);
            Set<String> asked = new HashSet<>();
            for (JsonElement e : times) {
                JsonObject a = e.getAsJsonObject();
                String date = date(a);
                int slot = HomeRoutes.num(a, "timeLocation");
                if (date == null || !asked.add(date + "#" + slot) || slotStatus(state, t, date, slot, booked) != 1) {
                    throw StubServer.Failure.refuse("所选时间已被预约或不可预约，请重新选择");
                }
            }
            int type = body.has("subscribeType") ? body.get("subscribeType").getAsInt() : 1;
            int count = times.size();
            String orderNo = "";
            if (type == 1) {
                if (hoursLeft(state, u, teacherId) < count) throw new StubServer.Failure(StubServer.NOT_SET, "正式课课时余额不足");
                orderNo = spendPackageHours(state, u, teacherId, count);
                u.surplusClassHourNum -= count;
            } else if (type == 0) {
                if (!isTest(t)) throw StubServer.Failure.refuse("该教员不支持试听");
                if (u.surplusClassHourNum - hoursLeft(state, u, 0) < count) throw new StubServer.Failure(StubServer.NOT_SET, "试听课课时余额不足");
                u.surplusClassHourNum -= count;
            } else {
                throw new StubServer.Failure(StubServer.NOT_SET, "补偿课课时余额不足");
            }
            for (JsonElement e : times) {
                JsonObject a = e.getAsJsonObject();
                JsonObject s = new JsonObject();
                long id = state.newId();
                s.addProperty("id", id);
                s.addProperty("courseNo", "CN" + id);
                s.addProperty("userId", u.id);
                s.addProperty("teacherId", teacherId);
                s.addProperty("channelId", channelId);
                s.addProperty("subscribeType", type);
                s.addProperty("date", date(a));
                s.addProperty("timeLocation", HomeRoutes.num(a, "timeLocation"));
                s.addProperty("orderNo", orderNo);
                s.addProperty("status", 1);
                s.addProperty("createTime", state.now());
                state.array("subscribes").add(s);
            }
            return StubServer.Answer.ok("预约成功", null);
        });

        // ---- packages, orders and payment ----

        server.get("classHourPackage/list", req -> {
            JsonObject t = teacher(state, req.longOr("teacherId", 0));
            JsonObject p = course(state, t).getAsJsonObject("packages");
            if (p == null) throw StubServer.Failure.refuse("该教员暂无课时包");
            return p;
        });

        server.get("coupon/list", req -> {
            User u = req.user();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : state.array("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() == u.id && HomeRoutes.num(c, "status") == 0) out.add(c);
            }
            return out;
        });

        // The price is the package's own, less the coupon; the prices the app sends are not used.
        server.post("classHourPackage/createOrder", req -> {
            User u = req.user();
            JsonObject t = teacher(state, req.longOr("teacherId", 0));
            JsonObject packages = course(state, t).getAsJsonObject("packages");
            int classHour = req.intOr("classHour", 0);
            int effectiveTime = req.intOr("effectiveTime", 0);
            JsonObject item = null;
            if (packages != null) {
                for (JsonElement e : packages.getAsJsonArray("priceList")) {
                    JsonObject p = e.getAsJsonObject();
                    if (HomeRoutes.num(p, "classHour") == classHour && HomeRoutes.num(p, "effectiveTime") == effectiveTime) item = p;
                }
            }
            if (item == null) throw StubServer.Failure.refuse("课时包不存在");
            double price = item.get("price").getAsDouble();
            long ticketId = req.longOr("ticketId", 0);
            double couponPrice = 0;
            if (ticketId > 0) {
                JsonObject c = coupon(state, u, ticketId);
                if (HomeRoutes.num(packages, "type") != 1) throw StubServer.Failure.refuse("只有正式课可以使用优惠券");
                couponPrice = HomeRoutes.num(c, "type") == 1 ? round(price * c.get("amount").getAsDouble()) : c.get("amount").getAsDouble();
            }
            long id = state.newId();
            long now = state.clock.getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", "CP" + id);
            o.addProperty("packageId", id);
            o.addProperty("userId", u.id);
            o.addProperty("teacherId", t.get("id").getAsLong());
            o.addProperty("teacherUserId", t.get("id").getAsLong());
            o.addProperty("teacherName", HomeRoutes.str(t, "nickname"));
            o.addProperty("teacherAvatar", HomeRoutes.str(t, "avatar"));
            o.addProperty("classHoursType", HomeRoutes.num(packages, "type"));
            o.addProperty("total", classHour);
            o.addProperty("freezeNum", 0);
            o.addProperty("duration", HomeRoutes.num(packages, "duration"));
            o.addProperty("effectiveTime", effectiveTime);
            o.addProperty("price", price);
            o.addProperty("couponId", ticketId);
            o.addProperty("couponPrice", couponPrice);
            o.addProperty("actualPrice", round(Math.max(0, price - couponPrice)));
            o.addProperty("payType", 0);
            o.addProperty("status", 0);
            o.addProperty("createTime", now);
            o.addProperty("payDeadline", now + PAY_SECONDS * 1000);
            state.array("classPackages").add(o);
            return StubServer.map("orderNo", HomeRoutes.str(o, "orderNo"), "price", o.get("actualPrice").getAsDouble(), "time", PAY_SECONDS);
        });

        server.post("cashPay/classHourPackage", req -> {
            User u = req.user();
            JsonObject o = unpaidOrder(state, u, req.need("orderNo", "订单号不能为空"));
            checkPayPassword(u, req.str("payPassword"));
            double price = o.get("actualPrice").getAsDouble();
            if (u.canPayMoney() < price) throw new StubServer.Failure(StubServer.NOT_SET, "余额不足");
            spendBalance(u, price);
            complete(state, u, o, 1);
            return StubServer.Answer.ok("支付成功", null);
        });

        server.post("wechat/pay/app/payOrder", req -> {
            User u = req.user();
            JsonObject o = unpaidOrder(state, u, req.need("orderNo", "订单号不能为空"));
            return prepay(state, o, 0);
        });

        // Balance and WeChat together: the whole balance goes to the order when WeChat pays the rest.
        server.post("cashPay/cashAndAppPayOrder", req -> {
            User u = req.user();
            JsonObject o = unpaidOrder(state, u, req.need("orderNo", "订单号不能为空"));
            checkPayPassword(u, req.str("payPassword"));
            double balance = round(Math.min(u.canPayMoney(), o.get("actualPrice").getAsDouble()));
            return prepay(state, o, balance);
        });

        server.get("classHourPackage/payStatus", req -> {
            User u = req.user();
            JsonObject o = order(state, u, req.need("orderNo", "订单号不能为空"));
            return StubServer.map("isPay", HomeRoutes.num(o, "status") != 0);
        });
    }

    /**
     * WeChat's payment notice for a prepay id: pays the rest of its order (and takes the balance
     * part, for a combined payment). Returns false when the prepay id is unknown or the order is
     * already paid or was closed. Only a test calls it: the stand-in never pays by itself.
     */
    public static boolean wechatPaid(StubServer server, String prepayId) {
        State state = server.state;
        for (JsonElement e : state.array("wechatPrepays")) {
            JsonObject p = e.getAsJsonObject();
            if (!HomeRoutes.str(p, "prepayId").equals(prepayId) || HomeRoutes.num(p, "paid") == 1) continue;
            JsonObject o = null;
            for (JsonElement c : state.array("classPackages")) {
                if (HomeRoutes.str(c.getAsJsonObject(), "orderNo").equals(HomeRoutes.str(p, "orderNo"))) o = c.getAsJsonObject();
            }
            if (o == null || HomeRoutes.num(o, "status") != 0) return false;
            User u = state.userById(o.get("userId").getAsLong());
            double balance = p.get("balance").getAsDouble();
            if (u.canPayMoney() < balance) return false;
            spendBalance(u, balance);
            p.addProperty("paid", 1);
            complete(state, u, o, balance > 0 ? 3 : 2);
            return true;
        }
        return false;
    }

    /** The prepay id last issued for an order, or null. */
    public static String prepayId(StubServer server, String orderNo) {
        String id = null;
        for (JsonElement e : server.state.array("wechatPrepays")) {
            JsonObject p = e.getAsJsonObject();
            if (HomeRoutes.str(p, "orderNo").equals(orderNo)) id = HomeRoutes.str(p, "prepayId");
        }
        return id;
    }

    // ---- grades and subjects ----

    /** The stages with their grades as LevelParentListDto reads them; for a teacher, only what leads to the teacher's subjects. */
    static List<Object> stages(State state, JsonObject teacher) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : state.array("subjectChannels")) {
            JsonObject s = e.getAsJsonObject();
            if (HomeRoutes.num(s, "parentId") != 0) continue;
            List<Object> next = children(state, s.get("id").getAsLong(), teacher);
            if (teacher != null && next.isEmpty()) continue;
            Map<String, Object> m = level(s, 1);
            m.put("next", next);
            out.add(m);
        }
        return out;
    }

    /** The children of a channel as LevelListDto reads them; for a teacher, only those leading to the teacher's subjects. */
    static List<Object> children(State state, long parentId, JsonObject teacher) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : state.array("subjectChannels")) {
            JsonObject c = e.getAsJsonObject();
            if (HomeRoutes.num(c, "parentId") != parentId || parentId == 0) continue;
            if (teacher != null && !leadsTo(state, c, teacher)) continue;
            out.add(level(c, HomeRoutes.level(state, c)));
        }
        return out;
    }

    static Map<String, Object> level(JsonObject c, int level) {
        return StubServer.map("id", c.get("id").getAsLong(), "name", HomeRoutes.str(c, "name"), "level", level,
                "parent", HomeRoutes.num(c, "parentId"), "createTime", 0L);
    }

    /** Whether the channel is one of the teacher's subjects or a grade or stage above one. */
    static boolean leadsTo(State state, JsonObject c, JsonObject teacher) {
        for (JsonElement id : teacher.getAsJsonArray("channelIds")) {
            for (JsonObject s = state.byId("subjectChannels", id.getAsLong()); s != null;
                 s = HomeRoutes.num(s, "parentId") == 0 ? null : state.byId("subjectChannels", HomeRoutes.num(s, "parentId"))) {
                if (s.get("id").getAsLong() == c.get("id").getAsLong()) return true;
            }
        }
        return false;
    }

    // ---- teachers ----

    static JsonObject teacher(State state, long id) {
        JsonObject t = state.byId("teachers", id);
        if (t == null) throw StubServer.Failure.refuse("教员不存在");
        return t;
    }

    /** The teacher's course data (school type, slots, packages); empty when the seed has none. */
    static JsonObject course(State state, JsonObject t) {
        JsonElement c = state.object("teacherCourses").get(t.get("id").getAsString());
        return c != null && c.isJsonObject() ? c.getAsJsonObject() : new JsonObject();
    }

    static boolean isTest(JsonObject t) {
        return t.has("isTest") && t.get("isTest").getAsBoolean();
    }

    static boolean teaches(JsonObject t, long channelId) {
        if (t.has("channelIds")) {
            for (JsonElement id : t.getAsJsonArray("channelIds")) if (id.getAsLong() == channelId) return true;
        }
        return false;
    }

    static JsonObject collect(State state, User u, long teacherId) {
        for (JsonElement e : state.array("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsLong() == u.id && c.get("teacherId").getAsLong() == teacherId) return c;
        }
        return null;
    }

    // ---- timetables ----

    /** Seven days from today as CourseTimeTabParDto reads them; without a teacher every slot not yet started is free. */
    static Map<String, Object> table(State state, JsonObject teacher) {
        Set<String> booked = teacher == null ? new HashSet<>() : booked(state, teacher.get("id").getAsLong());
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(state.clock.getAsLong());
        List<Object> columns = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
            String md = date.substring(5);
            String year = date.substring(0, 4);
            String week = String.valueOf((day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
            List<Object> rows = new ArrayList<>();
            for (int slot = 0; slot < SLOT_HOURS.length; slot++) {
                int status = teacher == null ? (started(state, date, slot) ? 2 : 1) : slotStatus(state, teacher, date, slot, booked);
                rows.add(StubServer.map("status", status, "time", md, "timeLocation", slot, "week", week, "year", year));
            }
            columns.add(StubServer.map("time", md, "year", year, "week", week, "today", d == 0, "rowVos", rows));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return StubServer.map("columnVos", columns, "time", state.clock.getAsLong());
    }

    /** 1 when the teacher offers the slot, it is not booked and has not started; 2 otherwise. */
    static int slotStatus(State state, JsonObject teacher, String date, int slot, Set<String> booked) {
        if (slot < 0 || slot >= SLOT_HOURS.length || started(state, date, slot) || booked.contains(date + "#" + slot)) return 2;
        if (!inTable(state, date)) return 2;
        JsonObject c = course(state, teacher);
        if (c.has("freeSlots")) {
            for (JsonElement s : c.getAsJsonArray("freeSlots")) if (s.getAsInt() == slot) return 1;
        }
        return 2;
    }

    static boolean started(State state, String date, int slot) {
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd HH").parse(date + " " + SLOT_HOURS[slot]);
            return start.getTime() <= state.clock.getAsLong();
        } catch (Exception e) {
            return true;
        }
    }

    /** Whether the date is one of the seven days the tables show. */
    static boolean inTable(State state, String date) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(state.clock.getAsLong());
        for (int d = 0; d < 7; d++) {
            if (new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()).equals(date)) return true;
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return false;
    }

    /** The teacher's booked slots as "yyyy-MM-dd#timeLocation". */
    static Set<String> booked(State state, long teacherId) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : state.array("subscribes")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("teacherId").getAsLong() == teacherId && HomeRoutes.num(s, "status") == 1) {
                out.add(HomeRoutes.str(s, "date") + "#" + HomeRoutes.num(s, "timeLocation"));
            }
        }
        return out;
    }

    /** The date of an AppointTimeBean ({time: "MM-dd", year: "yyyy"}) as yyyy-MM-dd, or null. */
    static String date(JsonObject a) {
        String time = HomeRoutes.str(a, "time");
        String year = HomeRoutes.str(a, "year");
        if (time.matches("\\d{4}-\\d{2}-\\d{2}")) return time;
        if (!time.matches("\\d{2}-\\d{2}") || !year.matches("\\d{4}")) return null;
        return year + "-" + time;
    }

    /** Whether the teacher is free at every time asked (the list filter by times). */
    static boolean freeAt(State state, JsonObject teacher, JsonArray times) {
        if (times.size() == 0) return true;
        Set<String> booked = booked(state, teacher.get("id").getAsLong());
        for (JsonElement e : times) {
            JsonObject a = e.getAsJsonObject();
            String date = date(a);
            if (date == null || slotStatus(state, teacher, date, HomeRoutes.num(a, "timeLocation"), booked) != 1) return false;
        }
        return true;
    }

    // ---- class hours ----

    /** The user's paid packages (with one teacher, or any when teacherId is 0), oldest first. */
    static List<JsonObject> packages(State state, User u, long teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.array("classPackages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsLong() == u.id && HomeRoutes.num(p, "status") == 1
                    && (teacherId == 0 || p.get("teacherId").getAsLong() == teacherId)) out.add(p);
        }
        return out;
    }

    static int hoursLeft(State state, User u, long teacherId) {
        int n = 0;
        for (JsonObject p : packages(state, u, teacherId)) n += HomeRoutes.num(p, "total") - HomeRoutes.num(p, "freezeNum");
        return n;
    }

    /** Books count hours on the user's packages with the teacher; returns the order number used first. */
    static String spendPackageHours(State state, User u, long teacherId, int count) {
        String first = "";
        for (JsonObject p : packages(state, u, teacherId)) {
            int take = Math.min(count, HomeRoutes.num(p, "total") - HomeRoutes.num(p, "freezeNum"));
            if (take <= 0) continue;
            if (first.isEmpty()) first = HomeRoutes.str(p, "orderNo");
            p.addProperty("freezeNum", HomeRoutes.num(p, "freezeNum") + take);
            count -= take;
            if (count == 0) break;
        }
        return first;
    }

    // ---- orders and payment ----

    static JsonObject coupon(State state, User u, long id) {
        JsonObject c = state.byId("coupons", id);
        if (c == null || c.get("userId").getAsLong() != u.id || HomeRoutes.num(c, "status") != 0) {
            throw StubServer.Failure.refuse("优惠券不可用");
        }
        return c;
    }

    static JsonObject order(State state, User u, String orderNo) {
        for (JsonElement e : state.array("classPackages")) {
            JsonObject o = e.getAsJsonObject();
            if (HomeRoutes.str(o, "orderNo").equals(orderNo) && o.get("userId").getAsLong() == u.id) return o;
        }
        throw StubServer.Failure.refuse("订单不存在");
    }

    static JsonObject unpaidOrder(State state, User u, String orderNo) {
        JsonObject o = order(state, u, orderNo);
        if (HomeRoutes.num(o, "status") != 0) throw StubServer.Failure.refuse("订单已支付");
        if (o.get("payDeadline").getAsLong() < state.clock.getAsLong()) throw StubServer.Failure.refuse("订单已超时，请重新下单");
        return o;
    }

    static void checkPayPassword(User u, String md5) {
        if (u.payPassword == null) throw new StubServer.Failure(StubServer.NOT_SET, "请先设置支付密码");
        if (md5 == null || !u.payPassword.equalsIgnoreCase(md5.trim())) throw StubServer.Failure.refuse("支付密码错误");
    }

    /** Takes money from the cash balance first, then from refunds. */
    static void spendBalance(User u, double amount) {
        double fromCash = Math.min(u.cashMoney, amount);
        u.cashMoney = round(u.cashMoney - fromCash);
        u.refundMoney = round(u.refundMoney - (amount - fromCash));
    }

    /** Marks the order paid: its coupon is used and its class hours become the student's. */
    static void complete(State state, User u, JsonObject o, int payType) {
        long couponId = o.get("couponId").getAsLong();
        if (couponId > 0) {
            JsonObject c = state.byId("coupons", couponId);
            if (c != null) c.addProperty("status", 1);
        }
        long now = state.clock.getAsLong();
        o.addProperty("status", 1);
        o.addProperty("payType", payType);
        o.addProperty("payTime", now);
        o.addProperty("endTime", now + HomeRoutes.num(o, "effectiveTime") * 24L * 3600 * 1000);
        u.surplusClassHourNum += HomeRoutes.num(o, "total");
    }

    /** A WeChat prepay for the order's price less the balance part, signed as the SDK's PayReq expects. */
    static Map<String, Object> prepay(State state, JsonObject o, double balance) throws Exception {
        long id = state.newId();
        String prepayId = "wx" + id;
        String nonce = md5("nonce" + id + state.clock.getAsLong()).substring(0, 16);
        String timestamp = String.valueOf(state.clock.getAsLong() / 1000);
        JsonObject p = new JsonObject();
        p.addProperty("prepayId", prepayId);
        p.addProperty("orderNo", HomeRoutes.str(o, "orderNo"));
        p.addProperty("balance", balance);
        p.addProperty("amount", round(o.get("actualPrice").getAsDouble() - balance));
        p.addProperty("paid", 0);
        state.array("wechatPrepays").add(p);
        String sign = md5("appid=" + WECHAT_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + WECHAT_MCH_ID
                + "&prepayid=" + prepayId + "&timestamp=" + timestamp + "&key=" + WECHAT_KEY).toUpperCase();
        return StubServer.map("appid", WECHAT_APP_ID, "partnerid", WECHAT_MCH_ID, "prepayid", prepayId, "noncestr", nonce,
                "timestamp", timestamp, "packages", "Sign=WXPay", "sign", sign, "payNo", prepayId);
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
