/*
 * Takes payment results from the WeChat SDK and relays them as an in-app broadcast. onCreate
 * builds and registers the IWXAPI and feeds the launch intent to handleIntent, finishing if the
 * SDK does not accept it. onNewIntent and onActivityResult feed later intents, and the SDK reports
 * back through onReq or onResp. This class extends AppCompatActivity directly rather than
 * BaseActivity.
 */
package com.renvevik.xjzjf.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.syrator.garylianglib.model.wx.WXBaseRespEntity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.wechatpay.PayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("信息", "onActivityResult.......");
        api.handleIntent(data, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        Log.e("信息", "------------WXPayEntryActivity------------------------");
        try {
            // A false result means the SDK did not take the intent, so no callback follows and the
            // activity closes.
            if (!api.handleIntent(getIntent(), this)) {
                Log.e("信息", "参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent runs first to keep getIntent current, and the activity then closes once the
        // SDK has processed the new intent.
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        L.e("baseReq:" + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        L.e("baseResp:--A" + JSON.toJSONString(baseResp));
        L.e("baseResp--B:" + baseResp.errStr + "," + baseResp.openId + "," + baseResp.transaction + "," + baseResp.errCode + " getType " + baseResp.getType());
        // The JSON round trip copies the response into WXBaseRespEntity, whose code is carried
        // inside the PayUtil.Response.
        WXBaseRespEntity baseRespEntity = JSON.parseObject(JSON.toJSONString(baseResp), WXBaseRespEntity.class);
        Log.e("信息", "baseResp:--C   " + baseResp.getType() + " getCode " + baseRespEntity.getCode());
        // 5: 微信支付回调
        if (baseResp.getType() == 5) {
            // Only type 5 results are broadcast and close the activity; any other type sends
            // nothing and leaves the activity open.
            Log.e("信息", "WXPayEntryActivity微信支付.......");
            Intent intent1 = new Intent("action_wx_pay_response");
            // setPackage limits the broadcast to receivers in this app's own package.
            intent1.setPackage(getPackageName());
            intent1.putExtra("result", new PayUtil.Response(baseResp, baseRespEntity.getCode()));
            sendBroadcast(intent1);
            finish();
        }
    }
}
