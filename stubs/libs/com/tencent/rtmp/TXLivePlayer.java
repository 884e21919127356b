package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plain stand-in for the CDN live player of Tencent's live SDK (native decoding and Tencent's CDN,
 * which can't run on a JVM): the members TXLivePlayerRoom calls. It keeps the view and the url it
 * plays; no stream is fetched or decoded.
 */
public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private TXCloudVideoView mView;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mView = view;
    }

    /**
     * @return 0 when playing starts, -1 for an empty url, -2 when a flv play is asked for a url
     * that is not flv
     */
    public int startPlay(String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        if (playType == PLAY_TYPE_LIVE_FLV && !url.endsWith(".flv")) {
            return -2;
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        if (clearLastFrame && mView != null) {
            mView.removeAllViews();
        }
        return 0;
    }
}
