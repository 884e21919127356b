/*
 * Registers handlers for the mine tab's paths, most of which first resolve the caller with
 * req.user() and then read or change the JSON lists held in the shared State. A change made
 * through one path shows in what the others return: a withdrawal or settlement changes the user's
 * balances and adds an account-detail line that mine/moneyDetail later pages out through
 * Pages.page.
 */
package com.renvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths of the mine tab (MineAction's mine/* but mine/money, classHourPackage/*, appraise/*, label/*, collect/list, teacher/become), in the server stand-in.
 *
 * Its data in the seed: "bankInfos" (the banks a card can be opened at), "bankcards" (bound cards,
 * {id, userId, cardNo, openBank, openName, reservedPhone, status 1, createTime}), "withdrawals"
 * (as WithdrawRecordDto reads them, plus userId), "moneyDetails" (as AccountDetailDto reads them,
 * plus userId), "refundReasons", "teacherApplications", and the lists of the course tab it reads and
 * changes: "classPackages", "appraises", "appraiseLabels", "collects", "teachers".
 *
 * Withdrawals: accountType 2 takes the usable cash, 1 the refund balance (the withdraw screen sends
 * the one it shows); an amount above that balance is refused, and the money leaves the balance at
 * once, the record waiting for review (status 1). The pay password is checked before, by
 * security/passwordIsOk.
 *
 * Class package states: 0 unpaid, 1 paid and in use, 2 finished, 3 refunded, 4 cancelled,
 * 5 closed, 6 refund applied, 7 settlement applied, 8 settled, 9 revoked. A refund application
 * (type 2) turns 1 into 6, a termination (type 1) turns 1 into 7; withdrawing either turns it back
 * into 1; agreeing to the settlement turns 7 into 8 and pays the unused hours' part of the price to
 * the refund balance. The list's type: -1 all, 0 unpaid, 1 in use, 2 finished (2, 4, 5, 8),
 * 3 refunds (3, 6, 7, 9).
 */
public class MineRoutes implements StubServer.Routes {

    static final int[][] LIST_STATES = {{0}, {1}, {2, 4, 5, 8}, {3, 6, 7, 9}};

    @Override
    public void register(StubServer server) {
        State state = server.state;

        // ---- wallet ----

        server.get("mine/moneyDetail", req -> Pages.page(req, mine(state, "moneyDetails", req.user(), "dealTime")));

        server.get("mine/upCashList", req -> Pages.page(req, mine(state, "withdrawals", req.user(), "createTime")));

        server.post("mine/withdrawal", req -> {
            User u = req.user();
            double amount = round(req.doubleOr("amount", 0));
            if (amount <= 0) throw StubServer.Failure.refuse("请输入提现金额");
            int payChannel = req.intOr("payChannel", 4);
            String way;
            JsonObject card = null;
            if (payChannel == 3) {
                if (u.openId == null) throw StubServer.Failure.refuse("请先绑定微信");
                way = "提现到微信";
            } else {
                card = card(state, u, req.longOr("bankcardId", 0));
                way = "提现到" + HomeRoutes.str(card, "openBank") + "(尾号" + tail(HomeRoutes.str(card, "cardNo")) + ")";
            }
            boolean refund = req.intOr("accountType", 2) == 1;
            double balance = refund ? u.refundMoney : u.cashMoney;
            if (amount > balance) throw StubServer.Failure.refuse("可提现余额不足");
            if (refund) u.refundMoney = round(u.refundMoney - amount);
            else u.cashMoney = round(u.cashMoney - amount);
            long now = state.clock.getAsLong();
            long id = state.newId();
            JsonObject w = new JsonObject();
            w.addProperty("id", id);
            w.addProperty("userId", u.id);
            w.addProperty("orderNo", "TX" + id);
            w.addProperty("cashPrice", amount);
            w.addProperty("enchashment", payChannel);
            w.addProperty("nickName", card == null ? u.wechatName : HomeRoutes.str(card, "openName"));
            w.addProperty("openBank", card == null ? "" : HomeRoutes.str(card, "openBank"));
            w.addProperty("cardNo", card == null ? "" : HomeRoutes.str(card, "cardNo"));
            w.addProperty("status", 1);
            w.addProperty("createTime", now);
            state.array("withdrawals").add(w);
            detail(state, u, "提现", way, "-", amount);
            return StubServer.Answer.ok("提现申请已提交", null);
        });

        server.get("mine/bankInfoList", req -> {
            req.user();
            return state.array("bankInfos");
        });

        server.get("mine/bankList", req -> mine(state, "bankcards", req.user(), "createTime"));

        // A new card replaces the bound one (the withdraw screen's "change card").
        server.post("mine/bindingBank", req -> {
            User u = req.user();
            String openName = req.need("openName", "请输入持卡人姓名");
            String cardNo = req.need("cardNo", "请输入银行卡号").replace(" ", "");
            String openBank = req.need("openBank", "请选择开户银行");
            String phone = req.need("reservedPhone", "请输入预留手机号");
            if (!cardNo.matches("\\d{12,19}")) throw StubServer.Failure.refuse("银行卡号格式不正确");
            boolean known = false;
            for (JsonElement b : state.array("bankInfos")) known |= HomeRoutes.str(b.getAsJsonObject(), "name").equals(openBank);
            if (!known) throw StubServer.Failure.refuse("不支持该银行");
            state.checkCode(phone, req.need("code", "请输入验证码"), true);
            for (JsonObject old : mine(state, "bankcards", u, "createTime")) state.array("bankcards").remove(old);
            JsonObject c = new JsonObject();
            c.addProperty("id", state.newId());
            c.addProperty("userId", u.id);
            c.addProperty("user_id", u.id);
            c.addProperty("cardNo", cardNo);
            c.addProperty("openBank", openBank);
            c.addProperty("openName", openName);
            c.addProperty("reservedPhone", phone);
            c.addProperty("status", 1);
            c.addProperty("createTime", state.clock.getAsLong());
            state.array("bankcards").add(c);
            return StubServer.Answer.ok("绑定成功", null);
        });

        server.post("mine/unbundleBank", req -> {
            state.array("bankcards").remove(card(state, req.user(), req.longOr("id", 0)));
            return StubServer.Answer.ok("解绑成功", null);
        });

        // ---- invitations ----

        server.get("mine/invite", req -> {
            User u = req.user();
            return StubServer.map("inviteCode", u.inviteCode, "title", "扫码注册加入示例学堂，内有免费试听课哦~",
                    "picture", server.baseUrl() + "upload/files/invite.png", "shareLink", server.baseUrl() + "share/register?inviteCode=" + u.inviteCode);
        });

        server.get("mine/invite/list", req -> {
            User u = req.user();
            List<Object> rows = new ArrayList<>();
            for (User f : state.users) {
                if (f.invitedBy != u.id) continue;
                rows.add(StubServer.map("avatar", f.avatar, "nickname", f.nickname, "createTime", HomeRoutes.millis(f.createTime)));
            }
            return Pages.page(req, rows);
        });

        // ---- class packages ----

        server.get("classHourPackage/myClassPackageList", req -> {
            User u = req.user();
            int type = req.intOr("type", -1);
            List<Object> rows = new ArrayList<>();
            JsonArray all = state.array("classPackages");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject p = all.get(i).getAsJsonObject();
                if (p.get("userId").getAsLong() != u.id) continue;
                if (type >= 0 && type < LIST_STATES.length && !in(HomeRoutes.num(p, "status"), LIST_STATES[type])) continue;
                rows.add(view(state, p));
            }
            return Pages.page(req, rows);
        });

        server.get("classHourPackage/classPackageDetail", req ->
                view(state, CourseRoutes.order(state, req.user(), req.need("orderNo", "订单号不能为空"))));

        server.post("classHourPackage/cancel", req -> {
            User u = req.user();
            JsonObject p = inState(state, u, req, 0, "只能取消待付款的订单");
            p.addProperty("status", 4);
            long couponId = p.has("couponId") ? p.get("couponId").getAsLong() : 0;
            JsonObject c = couponId > 0 ? state.byId("coupons", couponId) : null;
            if (c != null) c.addProperty("status", 0);
            return StubServer.Answer.ok("订单已取消", null);
        });

        server.get("classHourPackage/reasonOptionList", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : state.array("refundReasons")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("content", HomeRoutes.str(r, "reason"));
                out.add(r);
            }
            return out;
        });

        server.post("classHourPackage/applyRefund", req -> {
            User u = req.user();
            JsonObject p = inState(state, u, req, 1, "该课时包当前不能申请");
            int optionId = req.intOr("optionId", 0);
            String remark = req.str("remark");
            if (optionId == 0) throw StubServer.Failure.refuse("请选择终止原因");
            if (optionId == -1 && (remark == null || remark.trim().isEmpty())) throw StubServer.Failure.refuse("请输入其他原因");
            if (optionId != -1 && state.byId("refundReasons", optionId) == null) throw StubServer.Failure.refuse("原因不存在");
            int total = HomeRoutes.num(p, "total");
            int left = total - HomeRoutes.num(p, "freezeNum");
            double price = p.has("actualPrice") ? p.get("actualPrice").getAsDouble() : 0;
            p.addProperty("refundPrice", total == 0 ? 0 : round(price * left / total));
            p.addProperty("refundReasonId", optionId);
            p.addProperty("refundRemark", remark == null ? "" : remark.trim());
            boolean refund = req.intOr("type", 2) == 2;
            p.addProperty("status", refund ? 6 : 7);
            return StubServer.Answer.ok(refund ? "退款申请已提交" : "结算申请已提交", null);
        });

        server.post("classHourPackage/withdraw", req -> {
            User u = req.user();
            JsonObject p = CourseRoutes.order(state, u, req.need("orderNo", "订单号不能为空"));
            int status = HomeRoutes.num(p, "status");
            if (status != 6 && status != 7) throw StubServer.Failure.refuse("当前状态不能撤销申请");
            p.addProperty("status", 1);
            p.addProperty("refundPrice", 0);
            return StubServer.Answer.ok("申请已撤销", null);
        });

        server.post("classHourPackage/auditCloseCount", req -> {
            User u = req.user();
            JsonObject p = inState(state, u, req, 7, "当前状态不能结算");
            double back = p.get("refundPrice").getAsDouble();
            int left = HomeRoutes.num(p, "total") - HomeRoutes.num(p, "freezeNum");
            u.refundMoney = round(u.refundMoney + back);
            u.surplusClassHourNum = Math.max(0, u.surplusClassHourNum - left);
            p.addProperty("status", 8);
            if (back > 0) detail(state, u, "课时包结算", "订单" + HomeRoutes.str(p, "orderNo") + "结算退款", "+", back);
            return StubServer.Answer.ok("结算成功", null);
        });

        // ---- evaluations ----

        server.get("label/list", req -> state.array("appraiseLabels"));

        // type 0 rates a class package with stars, type 1 a lesson (by its id) with a satisfaction.
        server.post("appraise/appraise", req -> {
            User u = req.user();
            JsonObject body = req.json();
            int type = req.intOr("type", 0);
            int stars = req.intOr("starLevel", 0);
            int mold = req.intOr("mold", 0);
            if (type == 0 && (stars < 1 || stars > 5)) throw StubServer.Failure.refuse("请选择星级");
            if (type == 1 && (mold < 1 || mold > 3)) throw StubServer.Failure.refuse("请选择满意度");
            String content = req.str("content");
            if (content != null && content.trim().length() > 200) throw StubServer.Failure.refuse("评价内容不能超过200字");
            String orderNo = req.str("orderNo");
            JsonObject target;
            long teacherId;
            if (orderNo != null && !orderNo.isEmpty()) {
                target = CourseRoutes.order(state, u, orderNo);
                if (HomeRoutes.num(target, "freezeNum") == 0) throw StubServer.Failure.refuse("上过课后才能评价");
            } else {
                target = state.byId("subscribes", req.longOr("id", 0));
                if (target == null || target.get("userId").getAsLong() != u.id) throw StubServer.Failure.refuse("课程不存在");
            }
            if (target.has("isAppraise") && target.get("isAppraise").getAsBoolean()) throw StubServer.Failure.refuse("已评价");
            teacherId = target.get("teacherId").getAsLong();
            JsonArray labelIds = new JsonArray();
            if (body.has("labelList") && body.get("labelList").isJsonArray()) {
                for (JsonElement l : body.getAsJsonArray("labelList")) {
                    long id = l.getAsJsonObject().get("id").getAsLong();
                    if (state.byId("appraiseLabels", id) == null) throw StubServer.Failure.refuse("标签不存在");
                    labelIds.add(id);
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", state.newId());
            a.addProperty("teacherId", teacherId);
            a.addProperty("userId", u.id);
            a.addProperty("nickname", u.nickname);
            a.addProperty("avatar", u.avatar);
            a.addProperty("content", content == null ? "" : content.trim());
            a.addProperty("starLevel", stars);
            a.addProperty("mold", mold);
            a.addProperty("level", type == 0 ? level(stars) : level(mold == 1 ? 5 : mold == 2 ? 3 : 1));
            a.addProperty("type", type);
            a.add("labelIds", labelIds);
            if (orderNo != null) a.addProperty("orderNo", orderNo);
            a.addProperty("subscribeId", req.longOr("id", 0));
            a.addProperty("createTime", state.clock.getAsLong());
            state.array("appraises").add(a);
            target.addProperty("isAppraise", true);
            return StubServer.Answer.ok("评价成功", null);
        });

        server.get("appraise/appraiseDetail", req -> {
            User u = req.user();
            String orderNo = req.need("orderNo", "订单号不能为空");
            for (JsonElement e : state.array("appraises")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("userId").getAsLong() != u.id || !orderNo.equals(HomeRoutes.str(a, "orderNo"))) continue;
                List<String> labels = new ArrayList<>();
                if (a.has("labelIds")) {
                    for (JsonElement id : a.getAsJsonArray("labelIds")) {
                        labels.add(HomeRoutes.str(state.byId("appraiseLabels", id.getAsLong()), "name"));
                    }
                }
                return StubServer.map("content", HomeRoutes.str(a, "content"), "level", HomeRoutes.str(a, "level"),
                        "mold", HomeRoutes.num(a, "mold"), "starLevel", HomeRoutes.num(a, "starLevel"),
                        "time", a.get("createTime").getAsLong(), "labelList", labels);
            }
            throw StubServer.Failure.refuse("评价不存在");
        });

        // ---- collected teachers ----

        server.get("collect/list", req -> {
            User u = req.user();
            List<Object> rows = new ArrayList<>();
            JsonArray all = state.array("collects");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (c.get("userId").getAsLong() != u.id) continue;
                JsonObject t = state.byId("teachers", c.get("teacherId").getAsLong());
                if (t != null) rows.add(HomeRoutes.teacher(state, t));
            }
            return Pages.page(req, rows);
        });

        // ---- becoming a teacher ----

        // Records the application and answers the link where the teacher's registration goes on.
        // The login screen offers it too: a visitor gets the link without an invite code, and
        // nothing is recorded.
        server.get("teacher/become", req -> {
            User u = req.userOrNull();
            if (u == null) return server.baseUrl() + "share/teacher";
            JsonObject a = null;
            for (JsonElement e : state.array("teacherApplications")) {
                if (e.getAsJsonObject().get("userId").getAsLong() == u.id) a = e.getAsJsonObject();
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("userId", u.id);
                a.addProperty("phone", u.phone);
                a.addProperty("createTime", state.now());
                state.array("teacherApplications").add(a);
            }
            return server.baseUrl() + "share/teacher?inviteCode=" + u.inviteCode;
        });
    }

    /** The user's entries of a seed list, newest (by the given time) first. */
    static List<JsonObject> mine(State state, String list, User u, String timeKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.array(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == u.id) out.add(o);
        }
        out.sort((a, b) -> Long.compare(time(b, timeKey), time(a, timeKey)));
        return out;
    }

    static long time(JsonObject o, String key) {
        if (!o.has(key)) return 0;
        try {
            return o.get(key).getAsLong();
        } catch (NumberFormatException e) {
            return HomeRoutes.millis(o.get(key).getAsString());
        }
    }

    static JsonObject card(State state, User u, long id) {
        for (JsonObject c : mine(state, "bankcards", u, "createTime")) {
            if (c.get("id").getAsLong() == id) return c;
        }
        throw StubServer.Failure.refuse("请先绑定银行卡");
    }

    static String tail(String cardNo) {
        return cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    }

    /** A line of the account details. */
    static void detail(State state, User u, String title, String remarks, String symbol, double amount) {
        long now = state.clock.getAsLong();
        JsonObject d = new JsonObject();
        d.addProperty("id", state.newId());
        d.addProperty("userId", u.id);
        d.addProperty("usersId", u.id);
        d.addProperty("title", title);
        d.addProperty("remarks", remarks);
        d.addProperty("symbol", symbol);
        d.addProperty("amount", amount);
        d.addProperty("currBalance", u.canPayMoney());
        d.addProperty("dealTime", now);
        d.addProperty("createTime", state.now());
        state.array("moneyDetails").add(d);
    }

    /** The user's package of the request's orderNo, which must be in the given state. */
    static JsonObject inState(State state, User u, Request req, int status, String refusal) {
        JsonObject p = CourseRoutes.order(state, u, req.need("orderNo", "订单号不能为空"));
        if (HomeRoutes.num(p, "status") != status) throw StubServer.Failure.refuse(refusal);
        return p;
    }

    /** A package as ClassPackageDto reads it: the stored fields and what follows from them. */
    static JsonObject view(State state, JsonObject p) {
        JsonObject o = p.deepCopy();
        int duration = HomeRoutes.num(p, "duration");
        int used = HomeRoutes.num(p, "freezeNum") * duration;
        o.addProperty("usedDuration", used);
        o.addProperty("totalDuration", HomeRoutes.num(p, "total") * duration);
        o.addProperty("yxHour", used);
        o.addProperty("totalFreeHour", 0);
        o.addProperty("isAppraise", p.has("isAppraise") && p.get("isAppraise").getAsBoolean());
        long deadline = p.has("payDeadline") ? p.get("payDeadline").getAsLong() : 0;
        o.addProperty("residueTime", HomeRoutes.num(p, "status") == 0 ? Math.max(0, deadline - state.clock.getAsLong()) : 0);
        if (!o.has("refundPrice")) o.addProperty("refundPrice", 0);
        return o;
    }

    static boolean in(int v, int[] set) {
        for (int s : set) if (s == v) return true;
        return false;
    }

    static String level(int stars) {
        return stars <= 1 ? "差" : stars <= 3 ? "一般" : "好";
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
