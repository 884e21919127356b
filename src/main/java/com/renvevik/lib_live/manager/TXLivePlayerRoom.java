/*
 * Keeps one TXLivePlayer per flv play URL, so several CDN streams can play at once, each on its
 * own view. The single lazily created instance must get init before startPlay, because new players
 * are built from the stored context. startPlay reuses or creates the URL's player, drops it from
 * the map if starting fails and reports the SDK result code to the callback. stopAllPlay stops and
 * forgets every player.
 */
package com.renvevik.lib_live.manager;

import android.content.Context;

import com.renvevik.lib_live.listener.base.TXCallback;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能说明：CDN 播放，每个播放地址一个播放器
 */
public class TXLivePlayerRoom {

    private static TXLivePlayerRoom instance;

    public static synchronized TXLivePlayerRoom getInstance() {
        if (instance == null) {
            instance = new TXLivePlayerRoom();
        }
        return instance;
    }

    private Context mContext;
    private final Map<String, TXLivePlayer> mPlayers = new HashMap<>();

    public void init(Context context) {
        mContext = context;
    }

    /**
     * 在 view 上播放 flv 地址；已在播放的地址换到新的 view 上重新播放
     */
    public void startPlay(String playUrl, TXCloudVideoView view, TXCallback callback) {
        TXLivePlayer player = mPlayers.get(playUrl);
        if (player == null) {
            player = new TXLivePlayer(mContext);
            mPlayers.put(playUrl, player);
        } else {
            // Stopping the running player first lets the same URL start again on the new view.
            player.stopPlay(false);
        }
        player.setPlayerView(view);
        int result = player.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        if (result != 0) {
            // A failed start leaves no entry, so the next call for this URL builds a fresh player.
            mPlayers.remove(playUrl);
        }
        if (callback != null) {
            // The callback gets the raw code from startPlay: 0 with a success message, anything
            // else with the failing URL.
            callback.onCallback(result, result == 0 ? "start play success." : "start play fail, url:" + playUrl);
        }
    }

    public void stopAllPlay() {
        for (TXLivePlayer player : mPlayers.values()) {
            player.stopPlay(true);
        }
        mPlayers.clear();
    }
}
