package com.renvevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.LongSupplier;
import java.util.function.ToIntFunction;

/**
 * The server stand-in's memory: the seed data (read fresh for each server), accounts, tokens, SMS
 * codes, uploads (with the invite's share picture, invite.png beside the seed) and which notices each
 * user has read. Route classes keep the state of their own area beside it, keyed by user id.
 */
public class State {

    /** An SMS code is good for five minutes, and only the last one issued for a phone counts. */
    public static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;

    public final StubServer server;
    /** The seed file's content; areas read and change their parts of it (teachers, banners, ...). */
    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final Map<Long, Set<Long>> readNews = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    /** The time the codes are checked against; a test may replace it. */
    public LongSupplier clock = System::currentTimeMillis;
    /** Unread messages of a user, for UserInfoDto.nonReadNum; the messages' area sets it. */
    public ToIntFunction<User> unreadMessages = u -> 0;
    /** The lesson a student is in now ({courseNo, status}), for the auditor's list; the study area sets it. */
    public Function<User, Map<String, Object>> lessonNow = u -> null;

    State(StubServer server, Path seedFile) {
        this.server = server;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
            // The invite's share picture, a plain placeholder shipped beside the seed.
            uploads.put("invite.png", Files.readAllBytes(seedFile.resolveSibling("invite.png")));
        } catch (IOException e) {
            throw new UncheckedIOException("seed file or invite.png beside it: " + seedFile.toAbsolutePath(), e);
        }
        for (JsonElement e : array("users")) {
            User u = server.gson.fromJson(e, User.class);
            if (u.id == 0) u.id = newId();
            nextId = Math.max(nextId, u.id + 1);
            if (u.inviteCode == 0) u.inviteCode = (int) (100000 + u.id);
            if (u.createTime == null) u.createTime = now();
            users.add(u);
        }
    }

    /** A named list of the seed, or an empty one. */
    public JsonArray array(String name) {
        JsonElement e = seed.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            seed.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** A named object of the seed, or an empty one. */
    public JsonObject object(String name) {
        JsonElement e = seed.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            seed.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** An element of a seed list by its "id", or null. */
    public JsonObject byId(String list, long id) {
        for (JsonElement e : array(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsLong() == id) return o;
        }
        return null;
    }

    public synchronized long newId() {
        return nextId++;
    }

    /** A time as the app shows it, e.g. 2026-12-16 09:30:00. */
    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(clock.getAsLong()));
    }

    // ---- accounts ----

    public User userByPhone(String phone) {
        for (User u : users) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    public User userById(long id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    public User userByOpenId(String openId) {
        for (User u : users) if (openId != null && openId.equals(u.openId)) return u;
        return null;
    }

    public User userByInviteCode(int code) {
        for (User u : users) if (u.inviteCode == code) return u;
        return null;
    }

    public User newUser(String phone) {
        User u = new User();
        u.id = newId();
        u.phone = phone;
        u.inviteCode = (int) (100000 + u.id);
        u.nickname = phone == null ? "学员" + u.id : "学员" + phone.substring(phone.length() - 4);
        u.createTime = now();
        users.add(u);
        return u;
    }

    /** A new token for the user; the user's earlier tokens stay good until logout. */
    public String login(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u.id);
        u.logins++;
        return sb.toString();
    }

    public void logout(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    public int unreadCount(User u) {
        return unreadMessages.applyAsInt(u);
    }

    // ---- SMS codes ----

    /** Issues a new six-digit code for the phone; it replaces any earlier one. */
    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        codeTimes.put(phone, clock.getAsLong());
        return code;
    }

    public String smsCode(String phone) {
        return codes.get(phone);
    }

    /** Refuses unless code is the phone's last code and not expired; use=true spends it. */
    public void checkCode(String phone, String code, boolean use) {
        String want = codes.get(phone);
        if (want == null) throw StubServer.Failure.refuse("请先获取验证码");
        if (clock.getAsLong() - codeTimes.get(phone) > CODE_LIFETIME_MS) {
            codes.remove(phone);
            throw StubServer.Failure.refuse("验证码已过期，请重新获取");
        }
        if (!want.equals(code == null ? "" : code.trim())) throw StubServer.Failure.refuse("验证码错误");
        if (use) codes.remove(phone);
    }

    // ---- uploads ----

    public byte[] upload(String path) {
        String key = path.substring(path.lastIndexOf('/') + 1);
        return uploads.get(key);
    }

    // ---- notices ----

    public Set<Long> readNews(User u) {
        return readNews.computeIfAbsent(u.id, k -> new HashSet<>());
    }
}
