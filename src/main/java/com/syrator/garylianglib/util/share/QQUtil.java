/*
 * Wraps the QQ SDK client so an Activity can log in with QQ and share to QQ. For login,
 * onClickLogin starts authorization with loginListener. Its BaseUiListener base filters out empty
 * replies and passes the JSON to doComplete, which stores openid and the token on the client and
 * then requests the profile. updateUserInfo parses the profile with Gson and hands it to
 * OnQQLoginResponseListener. For sharing, doShapeToQQ builds a parameter Bundle and posts
 * shareToQQ to the main thread, and qqShareListener only shows toasts. The client lives in a
 * static field, so every instance shares it.
 */
package com.syrator.garylianglib.util.share;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.util.share.entity.QQSharedBean;
import com.syrator.garylianglib.util.share.entity.QQUserInfoBean;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQUtil {

    /**
     * Set by loginListener.doComplete and later copied onto the parsed QQUserInfoBean before it is
     * reported.
     */
    private String openid;
    private String access_token;
    /**
     * Static, so all QQUtil instances share one client and each constructor call replaces it; the
     * static initOpenidAndToken writes to whichever client was created last.
     */
    public static Tencent mTencent; //qq授权登录类
    private final Activity context;
    /**
     * Optional: every callback checks it for null, so without setLoginlistener the outcomes are
     * only shown as toasts.
     */
    private OnQQLoginResponseListener loginlistener; //登录回调

    private QQUserInfoBean qqUserInfoBean;

    /**
     * onSuccess gets the profile with openid filled in; onFail gets the UiError text.
     */
    public interface OnQQLoginResponseListener{
        void onSuccess(QQUserInfoBean qqUserInfoBean);
        void onFail(String err);
        void onCancel();
    }


    public QQUtil(Activity context) {
        this.context = context;
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    public QQUtil onClickLogin(){
        mTencent.isQQInstalled(context);

        // A still-valid session is logged out first, so both branches run a fresh authorization
        // with scope "all" and report to loginListener.
        if(!mTencent.isSessionValid()){
            mTencent.login(context,"all", loginListener);
        }else {
            mTencent.logout(context);
            mTencent.login(context,"all", loginListener);
        }

        return this;
    }


    //回调接口，成功，错误，取消三种情况分别返回json数据
    public IUiListener loginListener = new BaseUiListener()  {

        // Reached only through BaseUiListener.onComplete, which has already rejected null and
        // empty JSON replies.
        @Override
        public void doComplete(JSONObject values){
            // If either key is missing, the exception only logs and toasts; the fields keep their
            // earlier values and the steps below still run.
            try {
                openid = values.getString("openid");
                access_token = values.getString("access_token");
            }catch (Exception e){
                Log.e("信息","获取用户unionidException:"+e.getMessage());
                ToastUtils.show("no unionid");
            }
            // The token must be set on mTencent before updateUserInfo, because that method checks
            // isSessionValid and builds UserInfo from getQQToken; otherwise no profile request is
            // sent.
            initOpenidAndToken(values);

            updateUserInfo();
        }
    };


    /**
     * 获取qq的信息
     */
    private void updateUserInfo() {
        // Without a valid session nothing is requested and no listener method is called.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {
                    ToastUtils.show("onError" + e.toString());
                    if (loginlistener != null)
                        loginlistener.onFail(e.toString());
                }

                @Override
                public void onComplete(final Object response) {
                    if(null != response){
                        try {
                            Gson gson=new Gson();
                            // Gson maps the reply's JSON text onto QQUserInfoBean; a parse
                            // exception is only printed, so loginlistener gets no callback in that
                            // case.
                            qqUserInfoBean = gson.fromJson(response.toString(), new TypeToken<QQUserInfoBean>() { }.getType());

                            if (qqUserInfoBean != null) {
                                if (loginlistener !=null ){
                                    // Adds the openid stored by doComplete to the parsed profile
                                    // bean.
                                    qqUserInfoBean.setOpenid(openid);
                                    Log.e("信息","qqUserInfoBean:"+qqUserInfoBean.toString());
                                    loginlistener.onSuccess(qqUserInfoBean);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onCancel() {
                    ToastUtils.show("onCancel");
                    if (loginlistener != null)
                        loginlistener.onCancel();
                }
            };
            UserInfo info = new UserInfo(context, mTencent.getQQToken());
            info.getUserInfo(listener);
        }

    }

    public IUiListener getLoginListener() {
        return loginListener;
    }

    /**
     * 保存登录返回的token和openid
     */
    public static void initOpenidAndToken(JSONObject response) {
        // All three keys are required: getString throws on a missing one, the exception is
        // swallowed, and mTencent keeps its old token; empty values are skipped the same way.
        try {
            String token = response.getString("access_token");
            String expires = response.getString("expires_in");
            String openId = response.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception ignored) {
        }
    }



    /***
     * 获取unionid
     */
    private void getUnionId(QQUserInfoBean qqUserInfoBean) {
        // Asks the union-id service for the current token; on success it only checks that
        // "unionid" exists and then reports the passed-in bean, not the field of the same name.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {
                    ToastUtils.show("获取用户信息unIonid"+e.toString());
                    if (loginlistener != null)
                        loginlistener.onFail(e.toString());
                }

                @Override
                public void onComplete(final Object response) {
                    Log.e("信息","获取用户unioni"+response.toString());

                    // Cast assumes the SDK delivers a JSONObject here.
                    JSONObject jsonObject = (JSONObject) response;

                    try {
                        jsonObject.getString("unionid");
                        if (qqUserInfoBean != null) {
                            if (loginlistener !=null )
                                loginlistener.onSuccess(qqUserInfoBean);
                        }
                    } catch (Exception e) {
                        // A reply without "unionid" ends here, so loginlistener gets no callback.
                        Log.e("信息","获取用户unionidException:"+e.getMessage());
                        ToastUtils.show("no unionid");
                    }

                }

                @Override
                public void onCancel() {
                    ToastUtils.show("onCancel");
                    if (loginlistener != null)
                        loginlistener.onCancel();
                }
            };
            UnionInfo unionInfo = new UnionInfo(context, mTencent.getQQToken());
            unionInfo.getUnionId(listener);
        }
    }

    /**
     * Inner class, so its error and cancel handlers can reach loginlistener; subclasses override
     * doComplete to receive valid replies.
     */
    public class BaseUiListener implements IUiListener {
        private BaseUiListener() {
        }

        @Override
        public void onComplete(Object response) {
            // A null reply and an empty JSON object are both treated as a failed login: a toast is
            // shown, doComplete is skipped and loginlistener is not called.
            if (null == response) {
                ToastUtils.show("QQ登录失败");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;

            if (null != jsonResponse && jsonResponse.length() == 0) {
                ToastUtils.show("QQ登录失败");
                return;
            }
            doComplete(jsonResponse);

        }

        /**
         * No-op default; loginListener supplies the real handling.
         */
        public void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
            Log.e("信息","登录失败"+e.toString());
            ToastUtils.show("登录失败"+e.toString());
            if (loginlistener != null)
                loginlistener.onFail(e.toString());
        }

        @Override
        public void onCancel() {
            Log.e("信息","取消登录");
            ToastUtils.show("取消登录");
            if (loginlistener != null)
                loginlistener.onCancel();
        }
    }




    //分享相关的
    private int mExtarFlag = 0x00;

    /**
     * Share outcomes only produce toasts and never reach loginlistener.
     */
    public IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtils.show("取消分享");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(UiError e) {
            ToastUtils.show("取消失败");
        }
    };

    /**
     * 分享到QQ
     */
    public QQUtil doShapeToQQ(int type, QQSharedBean qqSharedBean) {
        Bundle params = new Bundle();

        // type goes out unchanged as req_type. Type 2 also ORs 1 into mExtarFlag, and because |=
        // writes the field the flag stays set: a type 2 call gives cflag 1, and a later type 1
        // call on the same instance also sends cflag 1.
        if (type == 1) {
            type = 1; //图文
        } else if (type == 2) {
            params.putInt("cflag", mExtarFlag |= 1);
        }

        params.putString("title", qqSharedBean.getTitle()); // 标题
        params.putString("targetUrl", qqSharedBean.getTargetUrl());// 分享的跳转链接
        params.putString("summary", qqSharedBean.getSummary()); //分享的摘要
        params.putString("imageUrl", qqSharedBean.getImageUrl());//图片链接
        params.putInt("req_type", type);
        params.putString("appName","Example Store");// 应用名称
        // Overwrites the cflag put earlier with the current mExtarFlag, which is 0 until a type 2
        // share has run.
        params.putInt("cflag", mExtarFlag);

        Log.e("信息","doShapeToQQ");
        doShareToQQ(params);
        return this;
    }

    /**
     * 分享到QQ
     */
    private void doShareToQQ(final Bundle params) {
        // Posting to the main handler runs shareToQQ on the UI thread whatever thread calls this;
        // mTencent is read only when the Runnable runs.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQQ(context, params, qqShareListener);
                }
            }
        });
    }

    public void setLoginlistener(OnQQLoginResponseListener loginlistener) {
        this.loginlistener = loginlistener;
    }


}
