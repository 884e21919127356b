/*
 * Sends WeChat shares and login requests through the app's WeChat API object, and turns WeChat's
 * answers into callbacks on whichever listener is set. The answers arrive as in-app broadcasts
 * carrying a serialized Response. register must run before an answer is expected and unregister
 * when the activity goes away, and a missing listener drops the answer. A share answer maps
 * straight to success, cancel or failure. A successful login answer carries a code, which a worker
 * thread exchanges over HTTP for an access token and then the user's info, posting the result back
 * to the main thread.
 */
package com.syrator.garylianglib.util.share;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.model.wx.WXUserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * WeChat share and login through the WeChat SDK. WXEntryActivity broadcasts each WeChat answer
 * ("action_wx_share_response", sendType 1 for login, 0 for share); a registered ShareUtil turns
 * it into its listener's callbacks. A login's code is exchanged at WeChat's OAuth API for the
 * user's info.
 */
public class ShareUtil {
    public static final String ACTION_WX_SHARE_RESPONSE = "action_wx_share_response";
    /** The app secret registered with WeChat beside BaseApplication.WX_APP_ID. */
    public static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String WX_API = "https://api.weixin.qq.com/sns/";
    /** The setting wechat.api (a system property) points the OAuth calls at another host, such as the stand-in. */
    public static final String WX_API_PROPERTY = "wechat.api";
    /**
     * Side in pixels of the square thumbnail; the bitmap is scaled to 150 by 150 whatever its
     * aspect ratio, so a 300 by 150 picture is squeezed.
     */
    private static final int THUMB_SIZE = 150;

    private final Activity activity;
    private OnResponseListener listener;
    /**
     * While null, login answers are ignored and no network exchange starts.
     */
    private OnLoginResponseListener loginListener;
    /**
     * Bound to the main looper so the login result, produced on a worker thread, reaches the
     * listener on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is a Response, which is Serializable so it can travel in the intent; an
            // intent without it is ignored.
            Response response = (Response) intent.getSerializableExtra("result");
            if (response == null) return;
            // A missing sendType reads as 0, so such an answer is handled as a share answer.
            if (intent.getIntExtra("sendType", 0) == 1) {
                onLoginResponse(response);
            } else {
                onShareResponse(response);
            }
        }
    };

    public interface OnResponseListener {
        void onSuccess();

        void onCancel();

        void onFail(String message);
    }

    public interface OnLoginResponseListener {
        void onSuccess(WXUserInfo wxUserInfo);

        void onCancel();

        void onFail(String message);
    }

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    public void register() {
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within this app.
        activity.registerReceiver(receiver, new IntentFilter(ACTION_WX_SHARE_RESPONSE), Context.RECEIVER_NOT_EXPORTED);
    }

    public void unregister() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so unregister may be called twice or before register.
            activity.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    public void setLoginListener(OnLoginResponseListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * Shares to WeChat: type 1 to the moments, otherwise to a chat. As a web page (isWebPage) the
     * link opens with title, description and the bitmap as thumbnail; otherwise the bitmap itself
     * is shared. imageUrl is the address the bitmap was loaded from.
     */
    public void share(int type, String title, String description, Bitmap bitmap, String url, String imageUrl, boolean isWebPage) {
        WXMediaMessage message;
        if (isWebPage) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            message = new WXMediaMessage(webpage);
        } else {
            message = new WXMediaMessage(new WXImageObject(bitmap));
        }
        message.title = title;
        message.description = description;
        if (bitmap != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // The thumbnail travels as JPEG bytes at quality 85 in thumbData.
            message.thumbData = toJpeg(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The kind prefix followed by the current time in milliseconds, so two shares get
        // different transactions unless sent in the same millisecond.
        req.transaction = (isWebPage ? "webpage" : "img") + System.currentTimeMillis();
        req.message = message;
        // Any type other than 1, including 0, goes to a single chat.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        BaseApplication.getWxApi().sendReq(req);
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    private void onShareResponse(Response response) {
        if (listener == null) return;
        if (response.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onSuccess();
        } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel();
        } else {
            listener.onFail(response.errStr);
        }
    }

    private void onLoginResponse(Response response) {
        if (loginListener == null) return;
        // Cancel is tested first so a cancelled login is reported as such; any other error, or an
        // OK answer without a code, is a failure, worded with errStr when WeChat gave one.
        if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            loginListener.onCancel();
        } else if (response.errCode != BaseResp.ErrCode.ERR_OK || response.code == null) {
            loginListener.onFail(response.errStr == null ? "WeChat login failed" : response.errStr);
        } else {
            final String code = response.code;
            // Both HTTP calls block, and Android forbids network access on the main thread, so
            // each login exchange runs on a new thread.
            new Thread(() -> {
                try {
                    WXUserInfo info = fetchUserInfo(code);
                    mainHandler.post(() -> loginListener.onSuccess(info));
                } catch (IOException | RuntimeException e) {
                    mainHandler.post(() -> loginListener.onFail(e.getMessage()));
                }
            }).start();
        }
    }

    /** Exchanges the login code for an access token, then reads the user's info with it. */
    private static WXUserInfo fetchUserInfo(String code) throws IOException {
        OkHttpClient client = new OkHttpClient();
        // When the system property is set it replaces the base address; paths are appended
        // directly, so the base must end with a slash, as the default does.
        String api = System.getProperty(WX_API_PROPERTY, WX_API);
        JsonObject token = getJson(client, HttpUrl.get(api + "oauth2/access_token").newBuilder()
                .addQueryParameter("appid", BaseApplication.WX_APP_ID)
                .addQueryParameter("secret", WX_APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code").build());
        // A WeChat error answer has no access_token, so its whole JSON becomes the exception
        // message and thus the onFail message.
        if (!token.has("access_token")) throw new IOException(token.toString());
        JsonObject user = getJson(client, HttpUrl.get(api + "userinfo").newBuilder()
                .addQueryParameter("access_token", token.get("access_token").getAsString())
                .addQueryParameter("openid", token.get("openid").getAsString()).build());
        // The user info answer is accepted only with an openid; Gson then maps its fields onto
        // WXUserInfo by name.
        if (!user.has("openid")) throw new IOException(user.toString());
        return new Gson().fromJson(user, WXUserInfo.class);
    }

    private static JsonObject getJson(OkHttpClient client, HttpUrl url) throws IOException {
        // The HTTP status is not checked: any body is parsed as JSON, leaving error detection to
        // the key checks in fetchUserInfo; try-with-resources closes the response.
        try (okhttp3.Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** A WeChat answer as the broadcast carries it. */
    public static class Response implements Serializable {
        public final int errCode;
        public final String errStr;
        public final String code;

        /**
         * code is passed apart from resp; onLoginResponse treats a null code as a failed login.
         */
        public Response(BaseResp resp, String code) {
            this.errCode = resp.errCode;
            this.errStr = resp.errStr;
            this.code = code;
        }
    }
}
