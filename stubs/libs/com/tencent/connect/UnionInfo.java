package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Plain stand-in for the QQ open SDK's UnionInfo (com.tencent.connect), a sign-in service that is
 * not rebuilt here: there is no QQ service to ask, so the request answers with an error.
 */
public class UnionInfo {

    public UnionInfo(Context context, QQToken token) {
    }

    public void getUnionId(IUiListener listener) {
        listener.onError(new UiError(-1, "no QQ service", null));
    }
}
