package com.renvevik.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Account paths (security/*) of the server stand-in: SMS codes, register, log in by code, by the
 * MD5 password the app sends or by WeChat, tokens, passwords, phone, personal info, the auditor
 * binding and the IM user sig.
 */
public class SecurityRoutes implements StubServer.Routes {

    /** SMS code types the app sends: 0 to register (the phone must be new), 1 for everything else. */
    public static final int CODE_REGISTER = 0;

    @Override
    public void register(StubServer server) {
        State state = server.state;

        server.get("security/phoneCode", req -> {
            String phone = phone(req, "phone");
            if (req.intOr("type", 1) == CODE_REGISTER && state.userByPhone(phone) != null) {
                throw StubServer.Failure.refuse("该手机号已注册");
            }
            sendCode(state, phone);
            return StubServer.Answer.ok("验证码已发送", null);
        });

        server.get("security/checkMobileCode", req -> {
            state.checkCode(phone(req, "phone"), req.need("mobileCode", "请输入验证码"), false);
            return StubServer.Answer.ok("验证成功", null);
        });

        server.post("security/register", req -> {
            String phone = phone(req, "username");
            String password = req.need("password", "请输入密码");
            if (state.userByPhone(phone) != null) throw StubServer.Failure.refuse("该手机号已注册");
            User inviter = inviter(req, state);
            state.checkCode(phone, req.need("mobileCode", "请输入验证码"), true);
            User u = state.newUser(phone);
            u.password = password;
            String avatar = req.str("avatar");
            if (avatar != null && !avatar.isEmpty()) u.avatar = avatar;
            if (inviter != null) u.invitedBy = inviter.id;
            return StubServer.Answer.ok("注册成功", null);
        });

        // Log in by SMS code; a phone not yet registered gets an account here (its first login).
        server.post("security/mobileCode/login", req -> {
            String phone = phone(req, "username");
            state.checkCode(phone, req.need("mobileCode", "请输入验证码"), true);
            User u = state.userByPhone(phone);
            if (u == null) u = state.newUser(phone);
            return login(state, u);
        });

        server.post("security/login", req -> {
            String phone = phone(req, "username");
            String password = req.need("password", "请输入密码");
            User u = state.userByPhone(phone);
            if (u == null) throw StubServer.Failure.refuse("该手机号未注册");
            if (u.password == null) throw StubServer.Failure.refuse("未设置登录密码，请使用验证码登录");
            if (!u.password.equalsIgnoreCase(password)) throw StubServer.Failure.refuse("账号或密码错误");
            return login(state, u);
        });

        server.post("security/logout", req -> {
            state.logout(req.user());
            return StubServer.Answer.ok("退出成功", null);
        });

        // Closes the account: it and its tokens are gone.
        server.put("security/logOff", req -> {
            User u = req.user();
            state.logout(u);
            state.users.remove(u);
            return StubServer.Answer.ok("账号已注销", null);
        });

        // Forgotten password: a new one with an SMS code, no token.
        server.put("security/password", req -> {
            String phone = phone(req, "username");
            String password = req.need("password", "请输入新密码");
            User u = state.userByPhone(phone);
            if (u == null) throw StubServer.Failure.refuse("该手机号未注册");
            state.checkCode(phone, req.need("mobileCode", "请输入验证码"), true);
            u.password = password;
            return StubServer.Answer.ok("密码设置成功", null);
        });

        server.put("security/changePassword", req -> {
            User u = req.user();
            String old = req.need("oldPassword", "请输入原密码");
            String password = req.need("password", "请输入新密码");
            if (u.password == null || !u.password.equalsIgnoreCase(old)) throw StubServer.Failure.refuse("原密码错误");
            u.password = password;
            return StubServer.Answer.ok("密码修改成功", null);
        });

        // Pay password, with an SMS code sent to the account's phone.
        server.put("security/payPassword", req -> {
            User u = req.user();
            String password = req.need("password", "请输入支付密码");
            if (u.phone == null) throw StubServer.Failure.refuse("请先绑定手机号");
            state.checkCode(u.phone, req.need("mobileCode", "请输入验证码"), true);
            u.payPassword = password;
            return StubServer.Answer.ok("支付密码设置成功", null);
        });

        server.get("security/isPassword", req -> {
            if (req.user().payPassword == null) throw new StubServer.Failure(StubServer.NOT_SET, "请先设置支付密码");
            return StubServer.Answer.ok("已设置支付密码", null);
        });

        server.post("security/passwordIsOk", req -> {
            User u = req.user();
            String password = req.need("password", "请输入支付密码");
            if (u.payPassword == null) throw new StubServer.Failure(StubServer.NOT_SET, "请先设置支付密码");
            if (!u.payPassword.equalsIgnoreCase(password)) throw StubServer.Failure.refuse("支付密码错误");
            return StubServer.Answer.ok("验证成功", null);
        });

        // A new phone for the account (or the first one of a WeChat account), with its SMS code.
        server.put("security/phone", req -> {
            User u = req.user();
            String phone = phone(req, "phone");
            User other = state.userByPhone(phone);
            if (other != null && other != u) throw StubServer.Failure.refuse("该手机号已被使用");
            User inviter = u.invitedBy == 0 ? inviter(req, state) : null;
            state.checkCode(phone, req.need("mobileCode", "请输入验证码"), true);
            u.phone = phone;
            if (inviter != null && inviter != u) u.invitedBy = inviter.id;
            return StubServer.Answer.ok("手机号绑定成功", null);
        });

        server.get("security/personalInfo", req -> req.user().info(state));

        // Changes only what the app sends: a non-empty string, sex 1 (male) or 2 (female).
        server.put("security/personalInfo/info", req -> {
            User u = req.user();
            String nickname = req.str("nickname");
            String avatar = req.str("avatar");
            String constellation = req.str("constellation");
            int sex = req.intOr("sex", 0);
            if (nickname != null && nickname.trim().isEmpty()) throw StubServer.Failure.refuse("昵称不能为空");
            if (sex != 0 && sex != 1 && sex != 2) throw StubServer.Failure.refuse("性别错误");
            if (nickname != null) u.nickname = nickname.trim();
            if (avatar != null && !avatar.isEmpty()) u.avatar = avatar;
            if (constellation != null && !constellation.isEmpty()) u.constellation = constellation;
            if (sex != 0) u.sex = sex;
            return StubServer.Answer.ok("修改成功", u.info(state));
        });

        // The auditor: another registered user who may sit in on this student's lessons.
        server.post("security/binding", req -> {
            User u = req.user();
            String phone = phone(req, "phone");
            if (phone.equals(u.phone)) throw StubServer.Failure.refuse("不能绑定自己的手机号");
            if (state.userByPhone(phone) == null) throw StubServer.Failure.refuse("该手机号未注册");
            u.auditorPhone = phone;
            return StubServer.Answer.ok("绑定成功", null);
        });

        // The phone this user bound, and the students who bound this user, with the lesson they are in.
        server.get("security/auditor", req -> {
            User u = req.user();
            List<Object> rows = new ArrayList<>();
            for (User s : state.users) {
                if (u.phone == null || !u.phone.equals(s.auditorPhone)) continue;
                Map<String, Object> row = StubServer.map("id", s.id, "nickname", s.nickname, "avatar", s.avatar, "status", 0);
                Map<String, Object> lesson = state.lessonNow.apply(s);
                if (lesson != null) row.putAll(lesson);
                rows.add(row);
            }
            return StubServer.map("auditorPhone", u.auditorPhone, "binding", u.auditorPhone != null,
                    "page", Pages.page(req, rows));
        });

        server.get("security/imLogin", req -> {
            User u = req.user();
            String username = "student_" + u.id;
            return StubServer.map("username", username, "userSign", userSig(state, username),
                    "nickname", u.nickname, "avatar", u.avatar);
        });

        // WeChat: the app hands on the openId it got from WeChat; an unknown one gets an account
        // without a phone, which the app then binds (wechat/phoneCode, wechat/phone).
        server.post("security/wechat/login", req -> {
            String openId = req.need("openId", "微信授权失败");
            User u = state.userByOpenId(openId);
            if (u == null) {
                u = state.newUser(null);
                u.openId = openId;
                String nickname = req.str("nickname");
                if (nickname != null && !nickname.isEmpty()) u.nickname = nickname;
                u.wechatName = u.nickname;
                u.avatar = req.str("headimgurl");
                u.sex = req.intOr("sex", 0);
            }
            return login(state, u);
        });

        server.get("security/wechat/phoneCode", req -> {
            User u = req.user();
            String phone = phone(req, "phone");
            User owner = state.userByPhone(phone);
            sendCode(state, phone);
            boolean noInvite = owner != null || u.invitedBy != 0;
            return StubServer.Answer.ok("验证码已发送", StubServer.map("isInviteCode", noInvite));
        });

        // Binds a phone to the WeChat account; a phone that already has an account takes the
        // WeChat login over and the phone-less one goes.
        server.put("security/wechat/phone", req -> {
            User u = req.user();
            String phone = phone(req, "phone");
            User owner = state.userByPhone(phone);
            User inviter = owner == null ? inviter(req, state) : null;
            state.checkCode(phone, req.need("mobileCode", "请输入验证码"), true);
            User target = u;
            if (owner != null && owner != u) {
                owner.openId = u.openId;
                owner.wechatName = u.wechatName;
                state.logout(u);
                state.users.remove(u);
                target = owner;
            } else {
                u.phone = phone;
                if (inviter != null) u.invitedBy = inviter.id;
            }
            // First login: the new WeChat account (its WeChat login was its only one) or an owner never logged in.
            boolean first = target.logins == (target == u ? 1 : 0);
            String token = state.login(target);
            return StubServer.map("phone", target.phone, "token", token, "isFirstLogin", first);
        });

        server.get("security/wechat/binding", req -> {
            User u = req.user();
            String openId = req.need("openId", "微信授权失败");
            User other = state.userByOpenId(openId);
            if (other != null && other != u) throw StubServer.Failure.refuse("该微信已绑定其他账号");
            u.openId = openId;
            if (u.wechatName == null) u.wechatName = u.nickname;
            return StubServer.Answer.ok("绑定成功", null);
        });

        server.get("security/wechat/unbind", req -> {
            User u = req.user();
            if (u.openId == null) throw StubServer.Failure.refuse("未绑定微信");
            if (u.phone == null) throw StubServer.Failure.refuse("请先绑定手机号");
            u.openId = null;
            u.wechatName = null;
            return StubServer.Answer.ok("解绑成功", null);
        });
    }

    /** A LoginDto for a fresh token of the user. */
    static Object login(State state, User u) {
        String token = state.login(u);
        return StubServer.Answer.ok("登录成功", StubServer.map("phone", u.phone == null ? "" : u.phone, "token", token,
                "isFirstLogin", u.logins == 1, "isInviteCode", u.invitedBy != 0));
    }

    /** The phone parameter, which must be 11 digits starting with 1. */
    static String phone(Request req, String name) {
        String phone = req.need(name, "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw StubServer.Failure.refuse("手机号格式不正确");
        return phone;
    }

    /** The user whose invite code the request gives, null when none is given. */
    static User inviter(Request req, State state) {
        String code = req.str("inviteCode");
        if (code == null || code.trim().isEmpty()) return null;
        User inviter = code.trim().matches("\\d{1,9}") ? state.userByInviteCode(Integer.parseInt(code.trim())) : null;
        if (inviter == null) throw StubServer.Failure.refuse("邀请码不存在");
        return inviter;
    }

    /** Issues the code; the stand-in's "SMS" is its console. */
    static void sendCode(State state, String phone) {
        String code = state.issueCode(phone);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
    }

    /** An IM user sig: HMAC-SHA256 of the user name and expiry with the seed's IM secret. */
    static String userSig(State state, String username) throws Exception {
        long expire = state.clock.getAsLong() / 1000 + 7 * 24 * 3600;
        String secret = state.seed.has("imSecret") ? state.seed.get("imSecret").getAsString() : "stub";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] sig = mac.doFinal((username + ":" + expire).getBytes(StandardCharsets.UTF_8));
        String payload = username + ":" + expire + ":" + Base64.getEncoder().encodeToString(sig);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes(StandardCharsets.UTF_8));
    }
}
