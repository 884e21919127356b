/*
 * Receives results that the WeChat SDK hands back for login and share requests and relays them
 * inside the app as a broadcast. onCreate builds and registers the IWXAPI, then passes the launch
 * intent to handleIntent, which reports back through onReq or onResp on this activity. onNewIntent
 * and onActivityResult route later intents the same way. onResp copies the response into a
 * WXBaseRespEntity through a JSON round trip, broadcasts it and finishes.
 */
package com.renvevik.xjzjf.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.model.wx.WXBaseRespEntity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public int intiLayout() {
        // There is no layout id and no view setup, because the activity only handles SDK intents
        // and then finishes.
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("lshs", "onActivityResult");
        api.handleIntent(data, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        try {
            // When the SDK does not accept the launch intent, the activity closes at once instead
            // of waiting for a callback.
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, and the activity finishes
        // right after handing that intent to the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        L.e("lgh", "onResp");
        // Serialising baseResp to JSON and parsing the text as WXBaseRespEntity copies its fields
        // into the app's model, which supplies the code sent with the result.
        WXBaseRespEntity baseRespEntity = JSON.parseObject(JSON.toJSONString(baseResp), WXBaseRespEntity.class);

        switch (baseResp.getType()) {
            case 1:
                //登录
                L.e("lgh", "登录.......");
                // Both cases broadcast on the same action and limit delivery to this package, so
                // only sendType tells receivers apart: 1 for this case and 0 for type 2.
                Intent intent = new Intent("action_wx_share_response");
                intent.setPackage(getPackageName());
                intent.putExtra("result", new ShareUtil.Response(baseResp, baseRespEntity.getCode()));
                intent.putExtra("sendType", 1);
                sendBroadcast(intent);
                break;
            case 2:
                //分享
                L.e("xx", "分享.......");
                Intent intent1 = new Intent("action_wx_share_response");
                intent1.setPackage(getPackageName());
                intent1.putExtra("result", new ShareUtil.Response(baseResp, baseRespEntity.getCode()));
                intent1.putExtra("sendType", 0);
                sendBroadcast(intent1);
                break;
        }
        // Runs for every response type, including types not matched above, which finish without
        // any broadcast.
        finish();
    }
}
