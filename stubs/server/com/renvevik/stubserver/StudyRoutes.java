package com.renvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Paths of the study tab (StudyAction: classRecord/*), in the server stand-in.
 *
 * A class record is a booked lesson of the seed's "subscribes" list, which the course tab's
 * booking and buying add to (see CourseRoutes); this area adds its own keys to each:
 * - "classStatus": the record's state as the app reads it: 0 waiting, 1 in class, 2 finished,
 *   3 a cancellation asked, 4 cancelled, 5 ended without the student, 6 an adjustment asked.
 *   0 and 1 turn into 1, 2 or 5 by the clock (see {@link #status}).
 * - "auditBy": who must answer an asked change: 1 the teacher (the student asked), 0 the student
 *   (the teacher asked); with "cancelReason", or "transferReason", "transferDate",
 *   "transferTimeLocation", "transferChannelId".
 * - "attendClassTime", "finishClassTime" (ms), "usedMinutes" (counted by classRecord/timingFinish),
 *   "pictures" (the live pictures uploaded in class).
 * A lesson can be entered from ENTER_EARLY_MS before its start to its end; its TRTC room is the
 * record id and its IM group "class_" + courseNo. A cancelled lesson frees its time (its "status"
 * goes to 0) and gives its class hour back.
 */
public class StudyRoutes implements StubServer.Routes {

    static final long ENTER_EARLY_MS = 10 * 60 * 1000L;
    static final long MINUTE = 60 * 1000L;

    @Override
    public void register(StubServer server) {
        State state = server.state;

        // The lesson a student is in now, for the auditor's list (security/auditor).
        state.lessonNow = u -> {
            for (JsonObject r : records(state, u)) {
                if (status(state, r) == 1) return StubServer.map("courseNo", HomeRoutes.str(r, "courseNo"), "status", 1);
            }
            return null;
        };

        // The tabs ask for 0 (waiting, with the changes asked), 4 (cancelled), 1 (in class), 2 (over).
        server.get("classRecord/list", req -> {
            User u = req.user();
            int want = req.intOr("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : records(state, u)) {
                int s = status(state, r);
                boolean in = want == 0 ? s == 0 || s == 3 || s == 6 : want == 2 ? s == 2 || s == 5 : s == want;
                if (in) rows.add(r);
            }
            rows.sort(Comparator.comparingLong(r -> start(r)));
            List<Object> out = new ArrayList<>();
            for (JsonObject r : rows) out.add(row(state, r, false));
            return Pages.page(req, out);
        });

        server.get("classRecord/detail", req -> row(state, own(state, req, req.need("courseNo", "没找到课程编号")), true));

        // The student asks the teacher to move a waiting lesson to another free time and subject.
        server.post("classRecord/transferApply", req -> {
            JsonObject r = ownById(state, req, req.longOr("recordId", 0));
            if (status(state, r) != 0 || !canApply(state, r)) throw StubServer.Failure.refuse("该课程不能申请调课");
            JsonObject time = req.json().has("classTimeDTO") && req.json().get("classTimeDTO").isJsonObject()
                    ? req.json().getAsJsonObject("classTimeDTO") : null;
            String date = time == null ? null : CourseRoutes.date(time);
            if (date == null) throw StubServer.Failure.refuse("请选择调课后的上课时间");
            long channelId = req.longOr("channelId", 0);
            JsonObject subject = state.byId("subjectChannels", channelId);
            if (subject == null || HomeRoutes.level(state, subject) != 3) throw StubServer.Failure.refuse("请选择年级科目");
            String reason = req.need("reason", "请填写申请调课的原因");
            int slot = HomeRoutes.num(time, "timeLocation");
            JsonObject teacher = CourseRoutes.teacher(state, r.get("teacherId").getAsLong());
            if (CourseRoutes.slotStatus(state, teacher, date, slot, CourseRoutes.booked(state, teacher.get("id").getAsLong())) != 1) {
                throw StubServer.Failure.refuse("所选时间已被预约或不可预约，请重新选择");
            }
            r.addProperty("classStatus", 6);
            r.addProperty("auditBy", 1);
            r.addProperty("transferDate", date);
            r.addProperty("transferTimeLocation", slot);
            r.addProperty("transferChannelId", channelId);
            r.addProperty("transferReason", reason);
            return StubServer.Answer.ok("申请已提交，等待教员确认", null);
        });

        // The student asks the teacher to cancel a waiting lesson.
        server.post("classRecord/cancelBespeak", req -> {
            JsonObject r = ownById(state, req, req.longOr("recordId", 0));
            String reason = req.need("reason", "请填写取消预约的原因");
            if (status(state, r) != 0 || !canApply(state, r)) throw StubServer.Failure.refuse("该课程不能取消预约");
            r.addProperty("classStatus", 3);
            r.addProperty("auditBy", 1);
            r.addProperty("cancelReason", reason);
            return StubServer.Answer.ok("申请已提交，等待教员确认", null);
        });

        // The student withdraws a change the student asked for.
        server.put("classRecord/cancalApply", req -> {
            JsonObject r = ownById(state, req, req.longOr("id", 0));
            int s = status(state, r);
            if ((s != 3 && s != 6) || HomeRoutes.num(r, "auditBy") != 1) throw StubServer.Failure.refuse("没有可撤销的申请");
            back(r);
            return StubServer.Answer.ok("已撤销申请", null);
        });

        // The student answers a change the teacher asked for: type 0 agrees, 1 refuses.
        server.post("classRecord/agreeOrRefuseCancelBespeak", req -> {
            JsonObject r = asked(state, req, 3);
            if (req.intOr("type", -1) == 0) {
                r.addProperty("classStatus", 4);
                r.addProperty("status", 0);
                giveBack(state, req.user(), r);
                return StubServer.Answer.ok("已同意取消预约", null);
            }
            back(r);
            return StubServer.Answer.ok("已拒绝取消预约", null);
        });

        server.post("classRecord/agreeOrRefuseTransferApply", req -> {
            JsonObject r = asked(state, req, 6);
            if (req.intOr("type", -1) == 0) {
                r.addProperty("date", HomeRoutes.str(r, "transferDate"));
                r.addProperty("timeLocation", HomeRoutes.num(r, "transferTimeLocation"));
                r.addProperty("channelId", r.get("transferChannelId").getAsLong());
                back(r);
                return StubServer.Answer.ok("已同意调课", null);
            }
            back(r);
            return StubServer.Answer.ok("已拒绝调课", null);
        });

        // Entering a lesson: its student, or the auditor the student bound, gets the room and group.
        server.get("classRecord/attendClass", req -> {
            User u = req.user();
            JsonObject r = byCourseNo(state, req.need("courseNo", "没找到课程编号"));
            User owner = r == null ? null : state.userById(r.get("userId").getAsLong());
            boolean isOwner = owner != null && owner.id == u.id;
            if (owner == null || (!isOwner && (u.phone == null || !u.phone.equals(owner.auditorPhone)))) {
                throw StubServer.Failure.refuse("课程不存在");
            }
            long now = state.clock.getAsLong();
            int s = status(state, r);
            if (s == 0 && now < start(r) - ENTER_EARLY_MS) throw StubServer.Failure.refuse("还未到上课时间");
            if (s != 0 && s != 1) throw StubServer.Failure.refuse("该课程不能进入课堂");
            if (isOwner && HomeRoutes.num(r, "classStatus") == 0) {
                r.addProperty("classStatus", 1);
                r.addProperty("attendClassTime", now);
            }
            User auditor = owner.auditorPhone == null ? null : state.userByPhone(owner.auditorPhone);
            int duration = duration(state, r);
            boolean free = HomeRoutes.num(r, "subscribeType") == 0;
            int[] used = packageMinutes(state, r, duration);
            return StubServer.map("groupId", "class_" + HomeRoutes.str(r, "courseNo"),
                    "roomId", (int) r.get("id").getAsLong(),
                    "teacherId", "teacher_" + r.get("teacherId").getAsLong(),
                    "pastTime", Math.max(0, now - start(r)),
                    "usedDuration", used[0], "totalDuration", used[1],
                    "isFree", free ? 1 : 0,
                    "freeSecond", free ? Math.max(0, (start(r) + duration * MINUTE - now) / 1000) : 0,
                    "auditName", auditor == null ? "" : auditor.nickname,
                    "auditAvatar", auditor == null ? "" : auditor.avatar);
        });

        // The five-minute heartbeat in class: counts the minutes the student was there.
        server.get("classRecord/timingFinish", req -> {
            JsonObject r = own(state, req, req.need("courseNo", "没找到课程编号"));
            if (status(state, r) != 1) throw StubServer.Failure.refuse("课程不在上课中");
            int minutes = Math.min(duration(state, r), HomeRoutes.num(r, "usedMinutes") + 5);
            r.addProperty("usedMinutes", minutes);
            return StubServer.Answer.ok("已记录上课时长", StubServer.map("usedMinutes", minutes));
        });

        // Pictures the student took in class (uploaded first with upload/uploadSingleImg).
        server.post("classRecord/livePicture", req -> {
            JsonObject r = own(state, req, req.need("courseNo", "没找到课程编号"));
            JsonElement list = req.json().get("pictures");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw StubServer.Failure.refuse("请选择图片");
            if (!r.has("pictures")) r.add("pictures", new JsonArray());
            for (JsonElement p : list.getAsJsonArray()) {
                String url = HomeRoutes.str(p.getAsJsonObject(), "url");
                if (url.isEmpty()) throw StubServer.Failure.refuse("图片地址错误");
                r.getAsJsonArray("pictures").add(url);
            }
            return StubServer.Answer.ok("上传成功", null);
        });
    }

    // ---- records ----

    static List<JsonObject> records(State state, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.array("subscribes")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsLong() == u.id) out.add(r);
        }
        return out;
    }

    static JsonObject byCourseNo(State state, String courseNo) {
        for (JsonElement e : state.array("subscribes")) {
            if (courseNo.equals(HomeRoutes.str(e.getAsJsonObject(), "courseNo"))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject own(State state, Request req, String courseNo) {
        JsonObject r = byCourseNo(state, courseNo);
        if (r == null || r.get("userId").getAsLong() != req.user().id) throw StubServer.Failure.refuse("课程不存在");
        return r;
    }

    static JsonObject ownById(State state, Request req, long id) {
        JsonObject r = state.byId("subscribes", id);
        if (r == null || r.get("userId").getAsLong() != req.user().id) throw StubServer.Failure.refuse("课程不存在");
        return r;
    }

    /** The student's record in state `asked` with a change the teacher asked for. */
    static JsonObject asked(State state, Request req, int asked) {
        JsonObject r = ownById(state, req, req.longOr("recordId", 0));
        if (status(state, r) != asked || HomeRoutes.num(r, "auditBy") != 0) throw StubServer.Failure.refuse("没有待确认的申请");
        return r;
    }

    /** Back to waiting, with the asked change dropped. */
    static void back(JsonObject r) {
        r.addProperty("classStatus", 0);
        for (String k : new String[]{"auditBy", "cancelReason", "transferReason", "transferDate", "transferTimeLocation", "transferChannelId"}) {
            r.remove(k);
        }
    }

    /** A cancelled lesson's class hour goes back to the student and to its package. */
    static void giveBack(State state, User u, JsonObject r) {
        u.surplusClassHourNum++;
        String orderNo = HomeRoutes.str(r, "orderNo");
        if (orderNo.isEmpty()) return;
        for (JsonElement e : state.array("classPackages")) {
            JsonObject p = e.getAsJsonObject();
            if (orderNo.equals(HomeRoutes.str(p, "orderNo")) && HomeRoutes.num(p, "freezeNum") > 0) {
                p.addProperty("freezeNum", HomeRoutes.num(p, "freezeNum") - 1);
                return;
            }
        }
    }

    /** The state the app shows: a waiting or entered lesson follows the clock. */
    static int status(State state, JsonObject r) {
        int s = HomeRoutes.num(r, "classStatus");
        if (s != 0 && s != 1) return s;
        long now = state.clock.getAsLong();
        long end = start(r) + duration(state, r) * MINUTE;
        if (now >= end) return s == 1 ? 2 : 5;
        return s == 1 || now >= start(r) - ENTER_EARLY_MS ? 1 : 0;
    }

    /** Changes can be asked until the lesson is about to start. */
    static boolean canApply(State state, JsonObject r) {
        return state.clock.getAsLong() < start(r) - ENTER_EARLY_MS;
    }

    static long start(JsonObject r) {
        return start(HomeRoutes.str(r, "date"), HomeRoutes.num(r, "timeLocation"));
    }

    static long start(String date, int slot) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH").parse(date + " " + CourseRoutes.SLOT_HOURS[slot]).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Minutes of the lesson: the audition package's for an audition, else the teacher's package's. */
    static int duration(State state, JsonObject r) {
        if (HomeRoutes.num(r, "subscribeType") == 0) {
            int d = HomeRoutes.num(state.object("auditionPackage"), "duration");
            return d > 0 ? d : 30;
        }
        JsonObject t = state.byId("teachers", r.get("teacherId").getAsLong());
        JsonObject p = t == null ? null : CourseRoutes.course(state, t).getAsJsonObject("packages");
        int d = HomeRoutes.num(p, "duration");
        return d > 0 ? d : 45;
    }

    /** Minutes of the record's package already used by its earlier lessons, and its whole minutes. */
    static int[] packageMinutes(State state, JsonObject r, int duration) {
        String orderNo = HomeRoutes.str(r, "orderNo");
        if (orderNo.isEmpty()) return new int[]{0, duration};
        int total = 0;
        for (JsonElement e : state.array("classPackages")) {
            JsonObject p = e.getAsJsonObject();
            if (orderNo.equals(HomeRoutes.str(p, "orderNo"))) total = HomeRoutes.num(p, "total");
        }
        int done = 0;
        for (JsonElement e : state.array("subscribes")) {
            JsonObject o = e.getAsJsonObject();
            if (o != r && orderNo.equals(HomeRoutes.str(o, "orderNo")) && status(state, o) == 2) done++;
        }
        return new int[]{done * duration, Math.max(1, total) * duration};
    }

    /** A record as StudyRecordDto reads it; detail adds StudyRecordDetailDto's fields. */
    static Map<String, Object> row(State state, JsonObject r, boolean detail) {
        JsonObject t = state.byId("teachers", r.get("teacherId").getAsLong());
        String courseNo = HomeRoutes.str(r, "courseNo");
        int s = status(state, r);
        boolean appraised = false;
        for (JsonElement e : state.array("appraises")) {
            JsonObject a = e.getAsJsonObject();
            if (courseNo.equals(HomeRoutes.str(a, "courseNo")) || courseNo.equals(HomeRoutes.str(a, "orderNo"))) appraised = true;
        }
        Map<String, Object> m = StubServer.map("id", r.get("id").getAsLong(), "courseNo", courseNo,
                "status", s, "auditBy", HomeRoutes.num(r, "auditBy"),
                "type", HomeRoutes.num(r, "subscribeType"), "teacherId", r.get("teacherId").getAsLong(),
                "nickname", HomeRoutes.str(t, "nickname"), "avatar", HomeRoutes.str(t, "avatar"),
                "bespeakTime", start(r), "channelStr", HomeRoutes.channelName(state, HomeRoutes.num(r, "channelId")),
                "appraise", appraised, "isCanApply", s == 0 && canApply(state, r));
        if (detail) {
            int duration = duration(state, r);
            long attend = r.has("attendClassTime") ? r.get("attendClassTime").getAsLong() : 0;
            long finish = s == 2 ? start(r) + duration * MINUTE : 0;
            m.putAll(StubServer.map("classduration", duration, "attendClassTime", attend, "finishClassTime", finish,
                    "classHour", s == 2 ? 1 : 0, "freeHour", 0, "cancelReason", HomeRoutes.str(r, "cancelReason"),
                    "transferReason", HomeRoutes.str(r, "transferReason"),
                    "transferClassTime", r.has("transferDate") ? start(HomeRoutes.str(r, "transferDate"), HomeRoutes.num(r, "transferTimeLocation")) : 0,
                    "transferChannelStr", r.has("transferChannelId") ? HomeRoutes.channelName(state, r.get("transferChannelId").getAsLong()) : ""));
        }
        return m;
    }
}
