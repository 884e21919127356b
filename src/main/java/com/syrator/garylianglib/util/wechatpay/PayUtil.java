package com.syrator.garylianglib.util.wechatpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;

/**
 * WeChat Pay through the WeChat SDK: sends the order the server prepared, and turns the answer
 * that WXPayEntryActivity broadcasts ("action_wx_pay_response") into its listener's callbacks.
 */
public class PayUtil {
    public static final String ACTION_WX_PAY_RESPONSE = "action_wx_pay_response";

    private final Activity activity;
    private OnResponseListener listener;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Response response = (Response) intent.getSerializableExtra("result");
            if (response == null || listener == null) return;
            if (response.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.onSuccess();
            } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onCancel();
            } else {
                listener.onFail(response.errStr);
            }
        }
    };

    public interface OnResponseListener {
        void onSuccess();

        void onCancel();

        void onFail(String message);
    }

    public PayUtil(Activity activity) {
        this.activity = activity;
    }

    public void register() {
        activity.registerReceiver(receiver, new IntentFilter(ACTION_WX_PAY_RESPONSE), Context.RECEIVER_NOT_EXPORTED);
    }

    /** Stops listening for answers; the activity calls it when it is destroyed. */
    public void unregister() {
        activity.unregisterReceiver(receiver);
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    /** Opens WeChat to pay the prepaid order with the server's signature. */
    public void pay(String partnerId, String appId, String nonceStr, String timeStamp, String prepayId, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        api.sendReq(req);
    }

    /** A WeChat Pay answer as the broadcast carries it. */
    public static class Response implements Serializable {
        public final int errCode;
        public final String errStr;
        public final String code;

        public Response(BaseResp resp, String code) {
            this.errCode = resp.errCode;
            this.errStr = resp.errStr;
            this.code = code;
        }
    }
}
