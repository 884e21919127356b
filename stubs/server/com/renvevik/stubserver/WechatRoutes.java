package com.renvevik.stubserver;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for WeChat's OAuth API (a sign-in service, not rebuilt), served under sns/. The WeChat
 * app's part is authorize(): the code its user's approval hands to the app (WXEntryActivity).
 * sns/oauth2/access_token trades that code, once, for an access token and the openid;
 * sns/userinfo answers the profile for the token. Answers are WeChat's plain JSON, errors as
 * errcode and errmsg.
 */
public class WechatRoutes implements StubServer.Routes {
    private final Map<String, Map<String, Object>> codes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The one-time code WeChat gives the app when this WeChat user approves the login. */
    public String authorize(String openId, String nickname, String headImgUrl, int sex) {
        String code = hex();
        codes.put(code, StubServer.map("openid", openId, "unionid", "union-" + openId, "nickname", nickname,
                "headimgurl", headImgUrl, "sex", sex));
        return code;
    }

    @Override
    public void register(StubServer server) {
        server.get("sns/oauth2/access_token", req -> {
            String code = req.str("code");
            Map<String, Object> user = code == null ? null : codes.remove(code);
            if (user == null) return json(server, StubServer.map("errcode", 40029, "errmsg", "invalid code"));
            String token = hex();
            tokens.put(token, user);
            return json(server, StubServer.map("access_token", token, "expires_in", 7200, "openid", user.get("openid"),
                    "scope", "snsapi_userinfo"));
        });
        server.get("sns/userinfo", req -> {
            String token = req.str("access_token");
            Map<String, Object> user = token == null ? null : tokens.get(token);
            if (user == null || !user.get("openid").equals(req.str("openid"))) {
                return json(server, StubServer.map("errcode", 40001, "errmsg", "invalid credential"));
            }
            return json(server, user);
        });
    }

    private static StubServer.Raw json(StubServer server, Object body) {
        return new StubServer.Raw("application/json;charset=UTF-8",
                server.gson.toJson(body).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private String hex() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
