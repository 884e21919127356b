/*
 * Coordinates one live room across three singletons: TXTRTCLiveRoom for real-time joining,
 * publishing and playback, TXLivePlayerRoom for CDN playback, and FJTIMMager for IM login,
 * membership and stream-id updates. Public calls hop onto the main thread, call into those
 * singletons, and hand each result back through runOnCallbackThread, which also uses the main
 * looper. Engine events arrive through the two delegate interfaces, update the shared anchor set,
 * view map and role fields, and are forwarded to mDelegate. The role and mode fields choose
 * real-time or CDN playback, so login must come before enterRoom, and enterRoom before
 * startPublish.
 */
package com.renvevik.lib_live.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.renvevik.lib_live.listener.ITXRoomServiceDelegate;
import com.renvevik.lib_live.listener.ITXTRTCLiveRoomDelegate;
import com.renvevik.lib_live.listener.TRTCLiveRoomCallback;
import com.renvevik.lib_live.listener.TRTCLiveRoomDelegate;
import com.renvevik.lib_live.listener.base.TXCallback;
import com.renvevik.lib_live.listener.base.TXUserListCallback;
import com.renvevik.lib_live.model.IMAnchorInfo;
import com.renvevik.lib_live.model.IMCustomDto;
import com.renvevik.lib_live.model.IMCustomPanelDto;
import com.renvevik.lib_live.model.TRTCLiveRoomDef;
import com.renvevik.lib_live.model.TXRoomInfo;
import com.renvevik.lib_live.model.TXTRTCMixUser;
import com.renvevik.lib_live.model.TXUserInfo;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.AndroidFactory;
import com.syrator.garylianglib.util.StringUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the TRTCLiveRoom facade and as the event delegate of both TXTRTCLiveRoom and FJTIMMager,
 * so engine events come back into this same object.
 */
public class TRTCLiveRoomManager extends TRTCLiveRoom implements ITXTRTCLiveRoomDelegate, ITXRoomServiceDelegate {

    /**
     * Holds the single manager. It is created lazily by getInstance and is never reset in this
     * class.
     */
    public static TRTCLiveRoomManager instance;

    /**
     * Synchronized so that two threads calling at the same time cannot build two managers. The
     * application context is stored instead of the caller's context, so an activity passed in is
     * not kept alive by the singleton.
     */
    public static synchronized TRTCLiveRoom getInstance(Context context) {
        if (instance == null) {
            instance = new TRTCLiveRoomManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Pairs a result callback with a weak link to the manager. Once the manager is no longer
     * reachable, results are dropped instead of delivered.
     */
    public static final class TXCallbackHolder implements TXCallback {
        public WeakReference<TRTCLiveRoomManager> managerRef;
        public TRTCLiveRoomCallback.ActionCallback callback;

        public TXCallbackHolder(TRTCLiveRoomManager manager) {
            managerRef = new WeakReference<>(manager);
        }

        /**
         * The callback can be swapped or cleared at any time; the value read when onCallback runs
         * is the one invoked.
         */
        public void setCallback(TRTCLiveRoomCallback.ActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCallback(final int code, final String msg) {
            // A null here means the manager was collected, and the result is dropped silently.
            final TRTCLiveRoomManager manager = managerRef.get();
            if (manager != null) {
                manager.runOnCallbackThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.onResult(code, msg);
                        }
                    }

                });
            }
        }
    }

    /**
     * Playback and muting branch on this check. It is true while a join is pending (role 1 or 2)
     * or after one has succeeded.
     */
    public final boolean isTrtcMode() {
        Log.e("xx", "mCurrentRole:" + mCurrentRole);
        // The join counts as soon as it is pending: enterTrtcRoom sets mPendingRole to 1 before
        // the join finishes, so TRTC mode is reported while the join is still running. From then
        // on onStreamAvailable and onStreamUnavailable are ignored.
        return mCurrentRole == 1
                || mCurrentRole == 2
                || mPendingRole == 1
                || mPendingRole == 2;
    }

    /**
     * The single listener for all forwarded events. Every forwarding site checks it for null, so
     * events arriving before setDelegate are lost.
     */
    public TRTCLiveRoomDelegate mDelegate;
    /**
     * Mirrors the room status from the last onRoomInfoChange. In this class it is only written to
     * the mix log.
     */
    public int mRoomStatus = 0;

    /**
     * Values seen in this class: 3 at construction, 0 after enterRoom or exitRoom, 2 after a
     * successful join in enterRoom, 1 after a successful join in startPublish, and 3 again after
     * stopPublish leaves the room in CDN-first mode.
     */
    public int mCurrentRole = 3;
    /**
     * Set to 3 when the config asks for CDN first and to 2 otherwise. exitRoom sets it to 0.
     * stopPublish and startPublish branch on it.
     */
    public int mStreamMode = 3;
    /**
     * Set before a join starts so that isTrtcMode turns true at once. It is reset to 3 when a
     * publish join fails or when stopPublish leaves the room in CDN-first mode.
     */
    public int mPendingRole = 3;
    /**
     * Maps a user id to the view given in startPlay. switchToCdnPlay and playAllMembersByTrtc look
     * views up here, so a user can only be re-shown after startPlay has registered that user.
     */
    public Map<String, TXCloudVideoView> mPlayViews;
    /**
     * Real-time anchor events fill this set in TRTC mode, and stream events fill it otherwise.
     * Because it is a set, a repeated enter event cannot add the same id twice.
     */
    public Set<String> mAnchorIds;
    /**
     * Ids that onMemberEnter has already reported, so a repeated member event does not reach the
     * delegate twice.
     */
    public Set<String> mHasNotifiedUserIds;

    /**
     * Set from startPlay's first argument and passed on by playAllMembersByTrtc. switchToCdnPlay
     * instead asks FJTIMMager for the owner id.
     */
    public String mOwnerId;//房间内创建者id  可以理解为root房间的那个用户

    public Handler mUiHandler;                //主线程Handler

    /**
     * Built on the main looper just like mUiHandler, so results reach callers on the main thread.
     */
    public Handler mCallbackHandler;            //回调线程Handler

    /**
     * Both holders are created in the constructor, and exitRoom clears their callbacks.
     */
    public TXCallbackHolder mEnterCallbacks;
    public TXCallbackHolder mExitCallbacks;
    public TRTCLiveRoomDef.TRTCLiveRoomInfo mRoomInfo; //房间信息

    /**
     * Set by login and passed to the real-time join as the numeric room id, next to the text id
     * that enterRoom stores.
     */
    public int mRoomId = 0;                        //房间Id
    /**
     * Set by enterRoom and cleared by exitRoom. startPublish refuses to join while it is empty.
     */
    public String mRoomIdText = "";                //房间号Id 等于直播room_id
    public String mGroupId = "";                //群组Id
    public String mUserId = "";                    //用户Id
    public String mUserSig = "";                //登录凭证
    /**
     * Set only by login. Without it getCdnPlayUrl returns null and enterRoom falls back to non-CDN
     * mode.
     */
    public TRTCLiveRoomDef.TRTCLiveRoomConfig mConfig; //房间配置信息

    /**
     * Registering this object as the delegate of both engines is what routes their events into the
     * interface methods below. Both handlers use the main looper.
     */
    public TRTCLiveRoomManager(Context context) {
        TXLivePlayerRoom.getInstance().init(context);
        TXTRTCLiveRoom.getInstance().init(context);
        TXTRTCLiveRoom.getInstance().setDelegate(this);
        FJTIMMager.getInstance().setContext(context);
        FJTIMMager.getInstance().setDelegate(this);
        mUiHandler = new Handler(Looper.getMainLooper());
        mCallbackHandler = new Handler(Looper.getMainLooper());

        mRoomInfo = new TRTCLiveRoomDef.TRTCLiveRoomInfo();

        mPlayViews = new HashMap<>();
        mAnchorIds = new HashSet<>();
        mHasNotifiedUserIds = new HashSet<>();

        mEnterCallbacks = new TXCallbackHolder(this);
        mExitCallbacks = new TXCallbackHolder(this);
    }
    /**
     * If the current thread already uses the callback looper, the task runs right away; otherwise
     * it is posted. Results can therefore reach callers before the calling method has returned.
     */
    public final void runOnCallbackThread(Runnable runnable) {
        if (mCallbackHandler != null) {
            if (mCallbackHandler != null) {
                // Since both handlers use the main looper, a task queued from inside runOnUiThread
                // runs inline instead of being posted again.
                if (mCallbackHandler.getLooper() == Looper.myLooper()) {
                    runnable.run();
                } else {
                    mCallbackHandler.post(runnable);
                }
            } else {
                runnable.run();
            }
        }
    }

    /**
     * 在Ui线程中执行任务
     */
    public final void runOnUiThread(Runnable runnable) {
        // Runs at once on the main thread and posts from any other thread, so every public method
        // makes its state changes on one thread.
        if (mUiHandler != null) {
            if (mUiHandler.getLooper() == Looper.myLooper()) {
                runnable.run();
            } else {
                mUiHandler.post(runnable);
            }
        } else {
            runnable.run();
        }
    }

    /**
     * Login requires a non-zero room id, a non-empty user id and signature, and a non-null config.
     * Otherwise the callback gets -1 and nothing is stored.
     */
    @Override
    public void login(final int roomId, final String userId, final String userSig, final TRTCLiveRoomDef.TRTCLiveRoomConfig config, final TRTCLiveRoomCallback.ActionCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fields are stored before the IM login result comes back, so they stay set
                // even if the IM login then fails.
                if (roomId != 0 && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userSig) && config != null) {
                    mRoomId = roomId;
                    mUserId = userId;
                    mUserSig = userSig;
                    mConfig = config;
                    FJTIMMager.getInstance().login2(roomId, userId, userSig, new TXCallback() {
                        @Override
                        public void onCallback(final int code, final String msg) {
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onResult(code, msg);
                                    }
                                }
                            });
                        }
                    });
                    return;
                }
                if (callback != null) {
                    callback.onResult(-1, "IM登录失败，参数有误");
                }
            }
        });
    }

    /**
     * Looks up profiles for every id in mAnchorIds and turns them into TRTCLiveUserInfo entries.
     * The result is passed to the callback directly from the IM callback, without going through
     * runOnCallbackThread.
     */
    public void getAnchorList(final TRTCLiveRoomCallback.UserListCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Copies the set first, so anchor changes made while the lookup runs do not affect
                // the ids being queried.
                List<String> anchorIds = new ArrayList<>(mAnchorIds);
                if (anchorIds.size() > 0) {
                    FJTIMMager.getInstance().getUserInfoList(anchorIds, new TXUserListCallback() {
                        @Override
                        public void onCallback(final int code, final String msg, final List<TXUserInfo> list) {
                            // On a non-zero code the callback still gets an empty list together
                            // with the IM code and message.
                            if (code == 0) {
                                List<TRTCLiveRoomDef.TRTCLiveUserInfo> userList = new ArrayList<>();
                                for (TXUserInfo txUserInfo : list) {
                                    Log.i("xx", txUserInfo.toString());
                                    TRTCLiveRoomDef.TRTCLiveUserInfo userInfo = new TRTCLiveRoomDef.TRTCLiveUserInfo();
                                    userInfo.userId = txUserInfo.userId;
                                    userInfo.userName = txUserInfo.userName;
                                    userInfo.userAvatar = txUserInfo.avatarURL;
                                    userList.add(userInfo);
                                }
                                callback.onResult(code, msg, userList);
                            } else {
                                callback.onResult(code, msg, new ArrayList<>());
                            }
                        }
                    });
                } else {
                    // An empty anchor set counts as success: code 0 with an empty list, and
                    // FJTIMMager is not called.
                    if (callback != null) {
                        callback.onResult(0, "用户列表为空", new ArrayList<>());
                    }
                }
            }
        });
    }

    /**
     * Sends raw bytes through FJTIMMager. The result goes straight to the caller from the IM
     * callback, without runOnCallbackThread.
     */
    @Override
    public void sendRoomCustomMsg(final byte[] data, final TRTCLiveRoomCallback.ActionCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FJTIMMager.getInstance().sendRoomCustomData(data, new TXCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        if (callback != null) {
                            callback.onResult(code, msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends a numbered command with room data and text. As with the byte variant, the result is
     * not routed through runOnCallbackThread.
     */
    @Override
    public void sendRoomCustomMsg(final int cmdId, final String roomData, final String message, final TRTCLiveRoomCallback.ActionCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FJTIMMager.getInstance().sendRoomCommand(cmdId, roomData, message, new TXCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        if (callback != null) {
                            callback.onResult(code, msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void muteLocalAudio(final boolean force) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TXTRTCLiveRoom.getInstance().muteLocalAudio(force);
            }
        });
    }

    @Override
    public void muteLocalVideo(final boolean mute) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TXTRTCLiveRoom.getInstance().muteLocalVideo(mute);
            }
        });
    }

    /**
     * Does nothing outside TRTC mode. CDN players are not affected by this call.
     */
    @Override
    public void muteAllRemoteAudio(final boolean force) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isTrtcMode()) {
                    TXTRTCLiveRoom.getInstance().muteAllRemoteAudio(force);
                }
            }
        });
    }

    /**
     * Runs on the main thread, either from stopPublish's exit result or directly when called. It
     * reads and prunes mAnchorIds and mPlayViews, which the main-thread handlers also use.
     */
    public final void switchToCdnPlay() {
        //切回CDN播放，移除除房主外已经进入的trtc主播
        Log.e("xx", "changeToCDNPlay：switch trtc to cdn play");
        TXTRTCLiveRoom.getInstance().stopAllPlay();
        // Only the owner survives the switch. Every other anchor is removed from mAnchorIds and
        // mPlayViews and reported through onUserRemoved. The owner's stream then plays over CDN in
        // the view already registered for it. If no owner id is known, nothing is removed and only
        // TRTC playback stops.
        String ownerid = FJTIMMager.getInstance().getOwnerId();//房主的id

        if (!TextUtils.isEmpty(ownerid)) {
            Set<String> oldAnchorIds = new HashSet<>();//存放TRTC中需要移除掉的流
            // Removing through the iterator avoids a ConcurrentModificationException while the set
            // is being walked.
            Iterator it = mAnchorIds.iterator();
            while (it.hasNext()) {
                String anchorUserId = (String) it.next();
                if (!TextUtils.isEmpty(anchorUserId) && !anchorUserId.equals(ownerid)) {
                    oldAnchorIds.add(anchorUserId);
                    it.remove();
                    mPlayViews.remove(anchorUserId);
                }
            }
            // The delegate is told only after pruning is finished. Example: anchors {owner, A, B}
            // lead to onUserRemoved for A and B, in the set's iteration order, and the owner
            // remains.
            if (null != mDelegate) {
                for (String anchorId : oldAnchorIds) {
                    this.mDelegate.onUserRemoved(anchorId);
                }
            }

            String url = getCdnPlayUrl(ownerid);
            if (!TextUtils.isEmpty(url)) {
                // Reuses the view that startPlay registered for the owner. That entry is kept
                // because the loop skipped the owner's id.
                TXCloudVideoView anchorView = mPlayViews.get(ownerid);
                TXLivePlayerRoom.getInstance().startPlay(url, anchorView, null);
            } else {
                Log.e("xx", "change to play cdn fail, can't get owner play url, owner id:" + ownerid);
            }

        } else {
            Log.e("xx", "change to play cdn fail, can't get owner user id.");
        }
    }

    /**
     * Builds the CDN address from the stream id FJTIMMager holds for the user and cdnPlayDomain
     * from the login config. It returns null if any of the three is missing.
     */
    public final String getCdnPlayUrl(String userId) {
        String streamId = FJTIMMager.getInstance().getStreamIdByUserId(userId);
        if (TextUtils.isEmpty(streamId)) {
            Log.e("xx", "user id:" + userId + " exchange stream id fail.");
            return null;
        }
        TRTCLiveRoomDef.TRTCLiveRoomConfig config = mConfig;
        if (config == null) {
            Log.e("xx", "get play domain in config fail, config:" + config);
            return null;
        }

        if (TextUtils.isEmpty(config.cdnPlayDomain)) {
            Log.e("xx", "get play domain in config fail, config:" + config);
            return null;
        }

        // The slash is added only when needed. Domain "x/live" and stream "s1" give
        // "x/live/s1.flv", and "x/live/" gives the same result.
        return config.cdnPlayDomain
                + (config.cdnPlayDomain.endsWith("/") ? "" : "/")
                + streamId
                + ".flv";
    }

    @Override
    public void onRecvWhiteboardMsg(String roomId, String data) {
        // Empty data is dropped and never reaches the delegate.
        if (StringUtil.isNotEmpty(data)) {
            if (null != mDelegate) {
                mDelegate.onRoomMessage(roomId, data);
            }
        }
    }

    /**
     * Resets the room state, chooses CDN-first or real-time mode from the login config, and joins
     * the IM group. In real-time mode it also starts the TRTC join at the same time.
     */
    @Override
    public void enterRoom(final int roomId, final String groupId, final TRTCLiveRoomCallback.ActionCallback callback) {
        Log.i("xx", "trtc enter room 进入房间, room id:" + roomId + " groupId:" + groupId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The reset happens before the mode is chosen, so anchors and roles left over from
                // an earlier room do not leak into this one.
                mCurrentRole = 0;
                mPendingRole = 0;
                mStreamMode = 0;
                mRoomStatus = 0;
                mAnchorIds.clear();
                // The numeric room id becomes the text id: 1234 gives "1234". startPublish
                // requires this to be non-empty.
                mRoomIdText = String.valueOf(roomId);
                mGroupId = groupId;
                TRTCLiveRoomDef.TRTCLiveRoomConfig config = mConfig;
                //判断使用哪种模式
                final boolean useCdnFirst = config != null && config.useCDNFirst;
                if (useCdnFirst) {
                    mStreamMode = 3;
                } else {
                    mStreamMode = 2;
                }

                if (!useCdnFirst) {
                    // enterTrtcRoom sets this to 1 right after, so both values make isTrtcMode
                    // true while the join runs.
                    mPendingRole = 2;
                    // In this branch the caller's callback gets the TRTC join result. The IM join
                    // result below reaches the caller only through onExit, and only on
                    // failure.
                    enterTrtcRoom(mRoomIdText, mUserId, mUserSig, 21, new TRTCLiveRoomCallback.ActionCallback() {
                        @Override
                        public void onResult(final int code, final String msg) {
                            Log.i("xx", "enterTRTCRoomInner, room id:" + roomId + " groupId:" + groupId);
                            // enterTrtcRoom already returns on the main thread, so this runs
                            // inline, and mCurrentRole is 2 before the caller's callback below
                            // fires.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (code == 0) {
                                        mCurrentRole = 2;
                                    }
                                }
                            });
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != callback) {
                                        callback.onResult(code, msg);
                                    }
                                }
                            });
                        }
                    });
                }
                // The IM join happens in both modes and starts without waiting for the real-time
                // join.
                FJTIMMager.getInstance().enterRoom(mGroupId, new TXCallback() {
                    @Override
                    public void onCallback(final int code, final String msg) {
                        Log.e("xx", "IMEnterRoom:" + code + " msg:" + msg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only in CDN-first mode does the caller's callback get the IM
                                // result. In real-time mode that callback is already taken by the
                                // TRTC join.
                                if (useCdnFirst) {
                                    if (callback != null) {
                                        runOnCallbackThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                callback.onResult(code, msg);
                                            }
                                        });
                                    }
                                }
                                // An IM failure ends the session through onExit in both modes. In
                                // CDN-first mode the caller's callback has also received the same
                                // failure.
                                if (code != 0) {
                                    runOnCallbackThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mDelegate != null) {
                                                mDelegate.onExit(code, msg);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Starts the real-time join with the numeric login room id and the given text id. The result
     * goes to the callback on the callback thread.
     */
    public final void enterTrtcRoom(final String roomIdText, final String userId, final String userSig, final int sdkAppId, final TRTCLiveRoomCallback.ActionCallback callback) {
        Log.e("xx", "enterTRTCRoomInner.");
        // This is set synchronously before the engine call, so isTrtcMode is already true when the
        // method returns.
        mPendingRole = 1;
        TXTRTCLiveRoom.getInstance().enterRoom(mRoomId, roomIdText, userId, userSig, sdkAppId, new TXCallback() {
            @Override
            public void onCallback(final int code, final String msg) {
                Log.i("xx", "enter trtc room finish, code:" + code + " msg:" + msg);
                runOnCallbackThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.onResult(code, msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Tears down in this order: publishing if active, the real-time room, CDN players, the IM
     * group, and finally the local state. Only the IM exit result reaches the caller's callback.
     */
    @Override
    public void exitRoom(final String groupId, final TRTCLiveRoomCallback.ActionCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // We are already on the main thread, so stopPublish runs inline and sends its
                    // stop request before the room exit below.
                    if (mCurrentRole == 1) {
                        stopPublish(null);
                    }
                    // A failed real-time exit is reported only through mDelegate.onError and does
                    // not change the result the caller gets.
                    TXTRTCLiveRoom.getInstance().exitRoom(new TXCallback() {
                        @Override
                        public void onCallback(final int code, final String msg) {
                            if (code != 0) {
                                runOnCallbackThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mDelegate != null) {
                                            mDelegate.onError(code, msg);
                                        }
                                    }
                                });
                            }
                        }
                    });
                    TXLivePlayerRoom.getInstance().stopAllPlay();
                    // The caller's callback waits on this IM exit result, not on the real-time
                    // exit.
                    FJTIMMager.getInstance().exitRoom(groupId, new TXCallback() {
                        @Override
                        public void onCallback(final int code, final String msg) {
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onResult(code, msg);
                                    }
                                }
                            });
                        }
                    });
                    // The local state is reset at once, without waiting for the exit results.
                    // Roles and mode go to 0, so isTrtcMode is false afterwards.
                    TRTCLiveRoomManager.this.mPlayViews.clear();
                    TRTCLiveRoomManager.this.mAnchorIds.clear();
                    TRTCLiveRoomManager.this.mRoomIdText = "";
                    TRTCLiveRoomManager.this.mGroupId = "";
                    TRTCLiveRoomManager.this.mPendingRole = 0;
                    TRTCLiveRoomManager.this.mStreamMode = 0;
                    TRTCLiveRoomManager.this.mCurrentRole = 0;
                    TRTCLiveRoomManager.this.mEnterCallbacks.setCallback(null);
                    TRTCLiveRoomManager.this.mExitCallbacks.setCallback(null);
                } catch (Exception e) {

                }

            }
        });

    }

    /**
     * Publishes under the given stream id, or under a generated one, and joins the real-time room
     * first if not already in TRTC mode. The stream id is also reported to FJTIMMager.
     */
    @Override
    public void startPublish(final String streamId, final boolean interaction, final TRTCLiveRoomCallback.ActionCallback callback) {

        Log.e("xx", "startPublish:开始推流:" + streamId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With an empty id, mRoomId 7, mRoomIdText "1234" and mUserId "u1" give
                // "7_1234_u1".
                String s = streamId;
                if (TextUtils.isEmpty(streamId)) {
                    s = mRoomId + "_" + mRoomIdText + "_" + mUserId;//拼出一个唯一的streamId
                }
                final String streamIdForSession = s;

                Log.e("xx", "(!isTRTCMode()):" + (!(isTrtcMode())));
                // Outside TRTC mode, publishing first needs a real-time join. That join is
                // possible only after enterRoom has set the text room id.
                if (!(isTrtcMode())) {

                    // The early return also skips the stream-id update below, so FJTIMMager is not
                    // told about a publish that never started.
                    if (TextUtils.isEmpty(mRoomIdText)) {
                        Log.e("xx", "start publish error, room id is empty.");
                        if (callback != null) {
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onResult(-1, "推流失败, room id 为空");
                                }
                            });
                        }
                        return;
                    }
                    //切换Role模式
                    mPendingRole = 1;

                    Log.i("xx", "enter trtc room before start publish.");

                    enterTrtcRoom(mRoomIdText, mUserId, mUserSig, 21, new TRTCLiveRoomCallback.ActionCallback() {
                        @Override
                        public void onResult(final int code, final String msg) {
                            Log.i("xx", "enter trtc room finish, code:" + code + " msg:" + msg);
                            // mCurrentRole is set to 1 only on a successful join. On failure the
                            // pending role is cleared, so isTrtcMode turns false again.
                            if (code == 0) {
                                mCurrentRole = 1;
                                pushStreamInRoom(streamIdForSession, interaction, callback);

                                // In CDN-first mode, publishing moves playback of every known
                                // anchor from CDN to the real-time room.
                                if (mStreamMode == 3) {
                                    //CDN优先模式下上麦后，改用trtc拉取房间内所有人的流
                                    playAllMembersByTrtc();
                                }
                            } else {
                                mPendingRole = 3;
                                runOnCallbackThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onResult(code, msg);
                                        }
                                    }
                                });
                            }
                        }
                    });
                } else {
                    // Already in TRTC mode, the publish starts at once. pushStreamInRoom already
                    // returns on the callback thread, so the extra hop here runs inline.
                    pushStreamInRoom(s, interaction, new TRTCLiveRoomCallback.ActionCallback() {
                        @Override
                        public void onResult(final int code, final String msg) {
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onResult(code, msg);
                                    }
                                }
                            });
                        }
                    });
                }

                //告知服务器已经开始推流
                Log.i("xx", "update room service stream id:" + s);
                // Sent as soon as the publish starts, not after it succeeds. A failure goes to
                // mDelegate.onError, not to the caller's callback.
                FJTIMMager.getInstance().updateStreamId(s, new TXCallback() {
                    @Override
                    public void onCallback(final int code, final String msg) {
                        Log.i("xx", "room service start publish, code:" + code + " msg:" + msg);
                        if (code != 0) {
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mDelegate != null) {
                                        mDelegate.onError(code, msg);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }



    /**
     * The interaction flag is passed as the engine's quality flag.
     */
    public final void pushStreamInRoom(String streamIdForSession, boolean interaction, final TRTCLiveRoomCallback.ActionCallback callback) {
        boolean isHD = interaction;
        TXTRTCLiveRoom.getInstance().startPublish(streamIdForSession, isHD, new TXCallback() {
            @Override
            public void onCallback(final int code, final String msg) {
                Log.i("xx", " 已经在房间，直接开始推流, code:" + code + " msg:" + msg);
                runOnCallbackThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.onResult(code, msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 通过trtc拉取所有主播的流
     */
    public final void playAllMembersByTrtc() {
        // All CDN players are stopped first so the same anchor is not played twice. Each anchor
        // then plays in the view startPlay registered for it.
        TXLivePlayerRoom.getInstance().stopAllPlay();
        for(String userid : mAnchorIds){
            TXTRTCLiveRoom.getInstance().startPlay(mOwnerId,userid, mPlayViews.get(userid), null);
        }
    }

    @Override
    public void startCameraPreview(final Context context, final boolean isFrontCamera, final boolean enableAudioEvaluation,final TXCloudVideoView videoView, final TRTCLiveRoomCallback.ActionCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("xx", "start camera preview。");
                TXTRTCLiveRoom.getInstance().startCameraPreview(context, isFrontCamera, enableAudioEvaluation,videoView, new TXCallback() {
                    @Override
                    public void onCallback(final int code, final String msg) {
                        Log.i("xx", "start camera preview finish, code:" + code + " msg:" + msg);
                        runOnCallbackThread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onResult(code, msg);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Registers the view for later mode switches, then plays the user through the real-time room
     * in TRTC mode or through the CDN URL otherwise.
     */
    @Override
    public void startPlay(final String ownerUserid, final String userid, final TXCloudVideoView videoView, final TRTCLiveRoomCallback.ActionCallback callback) {
        // Written on the caller's thread before the main-thread hop, and later passed on by
        // playAllMembersByTrtc.
        mOwnerId = ownerUserid;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored before the mode check, so the view stays known even if CDN playback
                // cannot start.
                mPlayViews.put(userid, videoView);
                Log.e("xx", "startPlay:" + userid);

                if (isTrtcMode()) {
                    TXTRTCLiveRoom.getInstance().startPlay(ownerUserid, userid, videoView, new TXCallback() {
                        @Override
                        public void onCallback(final int code, final String msg) {
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != callback) {
                                        callback.onResult(code, msg);
                                    }
                                }
                            });
                        }
                    });
                    return;
                }

                // A null URL, caused by no stream id, no config or no domain, ends in -1 for the
                // caller.
                String playUrl = getCdnPlayUrl(userid);
                if (!TextUtils.isEmpty(playUrl)) {
                    TXLivePlayerRoom.getInstance().startPlay(playUrl, videoView, new TXCallback() {
                        @Override
                        public void onCallback(final int code, final String msg) {
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != callback) {
                                        callback.onResult(code, msg);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    Log.e("xx", "start cdn play error, can't find stream id by user id:" + userid);
                    runOnCallbackThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onResult(-1, "启动CDN播放失败，找不到对应的流ID");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void stopCameraPreview() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("xx", "stop camera preview.");
                if (TXTRTCLiveRoom.getInstance() != null) {
                    TXTRTCLiveRoom.getInstance().stopCameraPreview();
                }
            }
        });
    }

    /**
     * Stops publishing and clears the stream id held by FJTIMMager. In CDN-first mode it also
     * leaves the real-time room and goes back to CDN playback. The caller gets the stop result,
     * not the exit result.
     */
    @Override
    public void stopPublish(final TRTCLiveRoomCallback.ActionCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("xx", "stop publish");
                TXTRTCLiveRoom.getInstance().stopPublish(new TXCallback() {
                    @Override
                    public void onCallback(final int code, final String msg) {
                        Log.i("xx", "stop publish finish, code:" + code + " msg:" + msg);
                        //CDN优先模式下，停止推流后需要把trtc的房间退出去并切回CDN播放
                        if (mStreamMode == 3) {
                            // Clearing the pending role before the exit means isTrtcMode depends
                            // only on mCurrentRole until the exit result arrives.
                            mPendingRole = 3;
                            // The stop result is captured because the exit callback's own code and
                            // msg parameters shadow it.
                            final int stopCode = code;
                            final String stopMsg = msg;
                            //当前在trtc房间中，需要把房间退出
                            Log.i("xx", "start exit trtc room.");
                            TXTRTCLiveRoom.getInstance().exitRoom(new TXCallback() {
                                @Override
                                public void onCallback(final int code, final String msg) {
                                    Log.i("xx", "exit trtc room finish, code:" + code + " msg:" + msg);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The role is reset before switchToCdnPlay, so later
                                            // playback and stream events treat the room as CDN
                                            // mode.
                                            mCurrentRole = 3;
                                            switchToCdnPlay();
                                            runOnCallbackThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (null != callback) {
                                                        callback.onResult(stopCode, stopMsg);
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        } else {
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != callback) {
                                        callback.onResult(code, msg);
                                    }
                                }
                            });
                        }
                    }
                });

                //告知服务器已经停止推流
                Log.i("xx", "start update stream id");
                // Sent at the same time as the engine stop, without waiting for it. A failure
                // reaches only mDelegate.onError.
                FJTIMMager.getInstance().updateStreamId("", new TXCallback() {
                    @Override
                    public void onCallback(final int code, final String msg) {
                        Log.i("xx", "room service update stream id finish, code:" + code + " msg:" + msg);
                        if (code != 0) {
                            runOnCallbackThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mDelegate != null) {
                                        mDelegate.onError(code, msg);
                                    }
                                }
                            });
                        }
                    }
                });

                // enterRoom always sets mode 2 or 3, so stopRoom is skipped only after exitRoom
                // has set the mode to 0.
                if (mStreamMode == 2 || mStreamMode == 3) {
                    FJTIMMager.getInstance().stopRoom();
                }
            }
        });

    }

    /**
     * Passes the width through to onStatusChanged on the engine's calling thread, without
     * runOnCallbackThread.
     */
    @Override
    public void onFirstVideoFrame(final String userId, final int width) {
        Log.i("xx", "onFirstVideoFrame。:" + ((null != mDelegate)));
        if (null != mDelegate) {
            mDelegate.onStatusChanged(userId, width);
        }
    }

    @Override
    public void onUserVideoAvailable(final String userId, final boolean available) {
        if (null != mDelegate) {
            mDelegate.onUserVideoAvailable(userId, available);
        }
    }

    /**
     * Unlike the nearby video and audio forwards, this one goes through runOnCallbackThread.
     */
    @Override
    public void onRecvPanelInfo(final IMCustomPanelDto dto) {
        runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                if (null != mDelegate) {
                    mDelegate.onCustomPanelUpdated(dto);
                }
            }
        });
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (null != mDelegate) {
            mDelegate.onMicStatusChanged(userId, available);
        }
    }

    /**
     * Records a new real-time anchor and announces it. FJTIMMager.onEnterTimeout is called for
     * every enter event, including repeated ones.
     */
    @Override
    public void onTRTCAnchorEnter(final String userid) {
        Log.i("xx", "其他老师进来onTRTCAnchorEnter:" + userid);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FJTIMMager.getInstance().onEnterTimeout(userid);
                // add returns false for an id that is already present, so the mix update and
                // profile lookup run only once per anchor.
                if (mAnchorIds.add(userid)) {
                    notifyAnchorEnter(userid);
                } else {
                    Log.e("xx", "trtc anchor enter, but already exit:" + userid);
                }
            }
        });
    }

    /**
     * Updates the stream mix, then looks up profiles of all current anchors and picks the entry
     * that matches this user for onAnchorInfo.
     */
    public final void notifyAnchorEnter(final String userId) {
        mixStreams();
        getAnchorList(new TRTCLiveRoomCallback.UserListCallback() {
            @Override
            public void onResult(final int code, final String msg, final List<TRTCLiveRoomDef.TRTCLiveUserInfo> userList) {
                runOnCallbackThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the profile lookup fails or the user is not in the list, info keeps
                        // its default fields. The delegate still gets onAnchorInfo.
                        IMAnchorInfo info = new IMAnchorInfo();
                        if (mDelegate != null) {
                            TRTCLiveRoomDelegate delegate = mDelegate;
                            if (code == 0 && delegate != null) {
                                for (int i = 0; i < userList.size(); ++i) {
                                    if (userList.get(i).userId.equals(userId)) {
                                        info.name = userList.get(i).userName;
                                        info.userId = userList.get(i).userId;
                                        info.avatar = userList.get(i).userAvatar;
                                    }
                                }
                            }

                            delegate.onAnchorInfo(userId,info);
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the owner, as FJTIMMager reports it, changes the mix, and the local user is left out.
     * Example: anchors {self, A, B} mix A and B. Anchors {self} or none send null, which clears
     * the mix list.
     */
    public final void mixStreams() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("xx", "start mix stream:" + mAnchorIds.size() + " status:" + mRoomStatus);
                if (FJTIMMager.getInstance().isOwner()) {
                    if (mAnchorIds.size() > 0) {
                        List<TXTRTCMixUser> txtrtcMixUserList = new ArrayList<>();
                        Iterator<String> anchorIdIterator =  mAnchorIds.iterator();
                        String anchorId = null;
                        while(anchorIdIterator.hasNext()){
                            anchorId = anchorIdIterator.next();
                            if(anchorId.equals(mUserId)){
                                continue;
                            }
                            TXTRTCMixUser txtrtcMixUser = new TXTRTCMixUser();
                            txtrtcMixUser.roomId = null;
                            txtrtcMixUser.userId = anchorId;
                            txtrtcMixUserList.add(txtrtcMixUser);
                        }

                        if(txtrtcMixUserList.size()>0){
                            TXTRTCLiveRoom.getInstance().setMixConfig(txtrtcMixUserList, false);
                        }else{
                            TXTRTCLiveRoom.getInstance().setMixConfig(null, false);
                        }
                    }else{
                        TXTRTCLiveRoom.getInstance().setMixConfig(null, false);
                    }
                }
            }
        });
    }

    /**
     * Drops a CDN-side anchor and reports onUserRemoved. It is ignored in TRTC mode, where
     * real-time exit events maintain mAnchorIds instead.
     */
    @Override
    public void onStreamUnavailable(final String userId) {
        Log.e("xx", "onRoomStreamUnavailable：" + userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isTrtcMode()) {
                    return;
                }
                if (mAnchorIds.contains(userId)) {
                    mAnchorIds.remove(userId);
                    runOnCallbackThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mDelegate != null) {
                                mDelegate.onUserRemoved(userId);
                            }
                        }
                    });
                } else {
                    Log.e("xx", "room anchor exit, but never throw yet, maybe something error.");
                }
            }
        });
    }

    /**
     * Shows a toast, tells the delegate, and 3000 ms later broadcasts
     * DatabingBaseActivity.BROADCAST_FINSH_ACTION through the application context.
     */
    @Override
    public void onForceOffline() {
        ToastUtils.show("您被其他终端踢下线，正在准备退出");
        if (mDelegate != null) {
            mDelegate.onForceOffline();
        }
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AndroidFactory.getApplicationContext().sendBroadcast(new Intent(DatabingBaseActivity.BROADCAST_FINSH_ACTION));
            }

        }, 3000);
    }

    @Override
    public void onScreenCaptureStarted() {
        if (null != mDelegate) {
            mDelegate.onScreenCaptureStarted();
        }
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        if (null != mDelegate) {
            mDelegate.onScreenCaptureStopped(reason);
        }
        Log.d("xx", "当屏幕分享停止时，停止原因:" + reason);
    }

    /**
     * A room-exit message stops publishing before the delegate hears onRoomDestroyed. The call is
     * made even when nothing is being published.
     */
    @Override
    public void onRecvRoomExitMsg() {
        runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                // Both runOnCallbackThread and stopPublish use the main looper, so stopPublish
                // runs inline here.
                stopPublish(null);
                if (null != mDelegate) {
                    mDelegate.onRoomDestroyed();
                }
            }
        });
    }

    @Override
    public void onTRTCStreamAvailable(String streamId) {

    }

    /**
     * In CDN mode the stream id is used as the anchor key. Each new key reaches the delegate once,
     * with the anchor info as received.
     */
    @Override
    public void onStreamAvailable(final String streamId, final IMAnchorInfo info) {
        Log.i("xx", "onRoomStreamAvailable:" + streamId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Returning here in TRTC mode stops CDN stream events from adding entries to the
                // set that real-time anchor events maintain.
                if (isTrtcMode()) {
                    return;
                }
                if (!mAnchorIds.contains(streamId)) {
                    mAnchorIds.add(streamId);
                    runOnCallbackThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mDelegate != null) {
                                mDelegate.onAnchorInfo(streamId, info);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onTRTCStreamUnavailable(String streamId) {

    }

    @Override
    public void onAnchorEnter(String userId) {

    }

    /**
     * Copies the reported fields into the one mRoomInfo object, refreshes the mix, and passes that
     * same object to the delegate each time.
     */
    @Override
    public void onRoomInfoChange(final TXRoomInfo roomInfo) {
        Log.i("xx", "onRoomInfoChange:" + roomInfo);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRoomInfo.ownerId = roomInfo.ownerId;
                mRoomInfo.coverUrl = roomInfo.coverUrl;
                mRoomInfo.roomId = roomInfo.roomId;
                mRoomInfo.roomName = roomInfo.roomName;
                mRoomInfo.ownerName = roomInfo.ownerName;
                mRoomInfo.streamUrl = roomInfo.streamUrl;
                mRoomInfo.roomStatus = roomInfo.roomStatus;
                mRoomInfo.memberCount = roomInfo.memberCount;
                mRoomStatus = mRoomInfo.roomStatus;

                mixStreams();

                runOnCallbackThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mDelegate != null) {
                            mDelegate.onRoomInfoChanged(mRoomInfo);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reports each member once until that member quits. An id is recorded only when a delegate
     * exists, so an entry seen while no delegate is set can be reported later.
     */
    @Override
    public void onMemberEnter(final TXUserInfo txUserInfo) {
        runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                //如果已经在列表中了，就不要再通知了
                if (mHasNotifiedUserIds.contains(txUserInfo.userId)) {
                    return;
                }

                TRTCLiveRoomDelegate delegate = mDelegate;
                if (delegate != null) {
                    //将该用户加入到mHasNotifiedUserIds列表中
                    mHasNotifiedUserIds.add(txUserInfo.userId);
                    TRTCLiveRoomDef.TRTCLiveUserInfo userInfo = new TRTCLiveRoomDef.TRTCLiveUserInfo();
                    userInfo.userId = txUserInfo.userId;
                    userInfo.userAvatar = txUserInfo.avatarURL;
                    userInfo.userName = txUserInfo.userName;

                    delegate.onUserEnter(userInfo);
                }
            }
        });
    }

    /**
     * Removes a real-time anchor, refreshes the mix, and reports onUserRemoved.
     * FJTIMMager.onStatusCheck is called for every exit, including unknown ids.
     */
    @Override
    public void onTRTCAnchorExit(final String userId) {
        Log.i("xx", "有用户离开当前房间。:" + userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FJTIMMager.getInstance().onStatusCheck(userId);
                if (mAnchorIds.contains(userId)) {
                    mAnchorIds.remove(userId);
                    mixStreams();//混合流

                    if (FJTIMMager.getInstance().isOwner()) {
                        // For the owner, FJTIMMager.startRoom runs when exactly one anchor is left
                        // after this removal: going from {owner, A} to {owner} triggers it.
                        if (mAnchorIds.size() == 1) {
                            FJTIMMager.getInstance().startRoom();
                        }
                    }

                    runOnCallbackThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mDelegate != null) {
                                mDelegate.onUserRemoved(userId);
                            }
                        }
                    });
                } else {
                    Log.e("xx", "trtc anchor exit, but never throw yet, maybe something error.");
                }
            }
        });
    }

    @Override
    public void onAnchorExit(String userId) {

    }

    /**
     * Removing the id from mHasNotifiedUserIds lets a later onMemberEnter for the same user reach
     * the delegate again.
     */
    @Override
    public void onMemberQuit(final TXUserInfo txUserInfo) {
        runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                TRTCLiveRoomDelegate delegate = mDelegate;
                if (delegate != null) {
                    //将该用户从mHasNotifiedUserIds列表中移除
                    mHasNotifiedUserIds.remove(txUserInfo.userId);

                    TRTCLiveRoomDef.TRTCLiveUserInfo userInfo = new TRTCLiveRoomDef.TRTCLiveUserInfo();
                    userInfo.userId = txUserInfo.userId;
                    userInfo.userAvatar = txUserInfo.avatarURL;
                    userInfo.userName = txUserInfo.userName;

                    delegate.onUserExit(userInfo);
                }
            }
        });
    }

    /**
     * Converts the sender into TRTCLiveUserInfo and forwards the command and message from the dto
     * together with the dto itself.
     */
    @Override
    public void onRecvRoomCustomMsg(final String roomId, final IMCustomDto msgCustom, final TXUserInfo txUserInfo) {
        runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    TRTCLiveRoomDef.TRTCLiveUserInfo userInfo = new TRTCLiveRoomDef.TRTCLiveUserInfo();
                    userInfo.userId = txUserInfo.userId;
                    userInfo.userName = txUserInfo.userName;
                    userInfo.userAvatar = txUserInfo.avatarURL;
                    mDelegate.onRecvRoomCustomMsg(msgCustom.getCommand(), msgCustom.getMessage(), msgCustom, userInfo);
                }
            }
        });

    }

    /**
     * Forwards a text command and message, with the converted sender, to the delegate's
     * onUserJoined.
     */
    @Override
    public void onRecvRoomTextMsg(final String cmd, final String message, final TXUserInfo txUserInfo) {
        runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    TRTCLiveRoomDef.TRTCLiveUserInfo userInfo = new TRTCLiveRoomDef.TRTCLiveUserInfo();
                    userInfo.userId = txUserInfo.userId;
                    userInfo.userName = txUserInfo.userName;
                    userInfo.userAvatar = txUserInfo.avatarURL;
                    mDelegate.onUserJoined(cmd, message, userInfo);
                }
            }
        });
    }

    /**
     * Updates the IM profile name and avatar. The result reaches the caller on the callback
     * thread.
     */
    @Override
    public void setSelfProfile(final String userName, final String avatarUrl, final TRTCLiveRoomCallback.ActionCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FJTIMMager.getInstance().updateProfile(userName, avatarUrl, new TXCallback() {
                    @Override
                    public void onCallback(final int code, final String msg) {
                        runOnCallbackThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResult(code, msg);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

}
