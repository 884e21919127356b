/*
 * Wraps the IM SDK as one shared instance that logs a user in, joins a single group chat as a live
 * room, and turns group traffic into calls on one ITXRoomServiceDelegate. login2 must succeed
 * before the room calls work, because isInRoom requires both loggedIn and inRoom. enterRoom
 * fetches the group, reads panel JSON from its introduction, applies to join, then registers for
 * messages and fills room state by parsing the group name. Incoming messages pass through
 * onNewMessages into processMessage, which dispatches on a JSON "action" code and diffs member
 * lists to report anchors and streams coming and going. exitRoom sends an exit command, retrying
 * on failure, and resetRoomState then clears the per-room fields.
 */
package com.renvevik.lib_live.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.lib_live.listener.ITXRoomServiceDelegate;
import com.renvevik.lib_live.listener.base.TXCallback;
import com.renvevik.lib_live.listener.base.TXUserListCallback;
import com.renvevik.lib_live.model.IMAnchorInfo;
import com.renvevik.lib_live.model.IMCustomDto;
import com.renvevik.lib_live.model.IMCustomPanelDto;
import com.renvevik.lib_live.model.IMProtocol;
import com.renvevik.lib_live.model.TXRoomInfo;
import com.renvevik.lib_live.model.TXUserInfo;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.AndroidFactory;
import com.syrator.garylianglib.util.StringUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMMessagePriority;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four SDK listener interfaces. The user-status, connection and group-event listeners
 * are installed through TIMUserConfig in login2, while the message listener is added only after a
 * room join succeeds. Of these callbacks only onForceOffline, onNewMessages and onGroupTipsEvent
 * have bodies.
 */
public class FJTIMMager implements TIMMessageListener, TIMUserStatusListener, TIMConnListener,
        TIMGroupEventListener {

    private static FJTIMMager instance;
    /**
     * Lazily builds the one instance; synchronized so two threads calling at the same time still
     * share one object, and the private constructor leaves this as the only way to get it.
     */
    public synchronized static FJTIMMager getInstance() {
        if (instance == null) {
            instance = new FJTIMMager();
            return instance;
        } else {
            return instance;
        }
    }
    /**
     * Set by a successful init in login2. While it is true, later login2 calls skip the user
     * config and init, so the listeners and sdkAppId from the first successful call stay in
     * effect.
     */
    private boolean sdkInitialized;

    /**
     * Handed to the SDK init inside login2, so setContext has to be called before the first
     * login2.
     */
    private Context context;
    /**
     * True after a login success, or when the SDK already reports the same user as logged in;
     * cleared by logout2 and onForceOffline.
     */
    private boolean loggedIn;

    /**
     * 当前房间状态
     */
    private int roomStatus;

    /**
     * Survives room resets except for its streamId, so the user's id and name carry over from room
     * to room.
     */
    private IMAnchorInfo selfInfo;
    /**
     * Filled from the first member parsed out of the group name on join, and cleaned by
     * resetRoomState; isOwner compares it with selfInfo through equals.
     */
    private IMAnchorInfo ownerInfo;

    /**
     * Last known member list. It is replaced wholesale on join and on each action 400 message, and
     * the old copy is the baseline for the enter/exit and stream diffs.
     */
    private List<IMAnchorInfo> members;


    /**
     * Empty when not in a room. Every incoming conversation's peer is compared with it to drop
     * traffic from other groups, and sendGroupMessage always sends to it.
     */
    private String roomId;


    private boolean inRoom;
    /**
     * Created only in resetRoomState. The code that writes into it (setRoomStatusAndNotify, action
     * 400, updateStreamId) expects that a join or reset has already run.
     */
    private TXRoomInfo roomInfo;
    /**
     * Main-looper handler for join timing. setJoinStateValue(0) and resetRoomState clear
     * everything queued on it.
     */
    private Handler handler ;

    /**
     * 加入状态，0 表示未加入
     */
    private int joinState = 0;

    /**
     * confirmStart and onEnterTimeout remove the runnable in second from handler. The field starts
     * as a pair of nulls, so reading second never meets a null pair.
     */
    private Pair<String, Runnable> pendingTask = new Pair<>(null, null);

    /**
     * Single receiver of all room events. Methods copy it into a local before use, so one event
     * goes to one delegate even if setDelegate runs mid-way.
     */
    private ITXRoomServiceDelegate delegate;
    /**
     * Only reset to a pair of nulls here, by resetRoomState.
     */
    private Pair<String, TXCallback> pendingEnter;


    /**
     * Raised once per delayed retry in exitRoom and set back to 0 on every final exit outcome.
     */
    private int retryCount = 0;//退出房间重试次数


    /**
     * App 通知首页退出登录
     */
    private Handler logoutHandler ;

    /**
     * 退出房间重试间隔 0.5s
     */
    private Handler retryHandler ;

    /**
     * All three handlers are bound to the main looper, so exit retries, the delayed logout
     * broadcast and the join tasks all run on the main thread.
     */
    private FJTIMMager() {
        Log.e("init", "FJTIMMager()");
        members = new ArrayList<>();
        selfInfo = new IMAnchorInfo();
        ownerInfo = new IMAnchorInfo();
        roomId = "";
        roomStatus = 0;
        handler = new Handler(Looper.getMainLooper());
        retryHandler = new Handler(Looper.getMainLooper());
        logoutHandler = new Handler(Looper.getMainLooper());

    }


    //登录 IM。
    public void login2(int sdkAppId, String userId, String userSig, TXCallback callback) {
        // One-time SDK setup: the listeners are registered through the user config, then init
        // runs. If init returns false, sdkInitialized stays false and the next login2 tries the
        // whole setup again.
        if (!sdkInitialized) {
            final TIMUserConfig userConfig = new TIMUserConfig()
                    .setConnectionListener(this)
                    .setUserStatusListener(this)
                    .setGroupEventListener(this);
            TIMManager.getInstance().setUserConfig(userConfig);

            TIMSdkConfig config = new TIMSdkConfig(sdkAppId);
            // initialize imsdk env
            sdkInitialized = TIMManager.getInstance().init(context, config);
            if (!sdkInitialized) {
                if (callback != null) {
                    callback.onCallback(-1, "init im sdk error.");
                }
                return;
            }
        }
        // If the SDK already holds a session for this same userId, this counts as success without
        // a new login request.
        String currentId = TIMManager.getInstance().getLoginUser();
        if (currentId != null && currentId.equals(userId)) {
            // 已经登录
            loggedIn = true;
            selfInfo.userId = userId;
            if (callback != null) {
                callback.onCallback(0, "login im success.");
            }
            return;
        }

        // A different user while loggedIn is refused with -1, so switching accounts needs logout2
        // first.
        if (loggedIn) {
            if (callback != null) {
                callback.onCallback(-1, "start login fail, you have been login, can't login twice.");
            }
            return;
        }

        // Stored before the asynchronous login, so selfInfo.userId holds the new id even if the
        // login later fails.
        selfInfo.userId = userId;
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onSuccess() {
                loggedIn = true;
                if (callback != null) {
                    callback.onCallback(0, "login im success.");
                    return;
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onCallback(i, s);
                    return;
                }
            }
        });
    }
    /**
     * 退出登录
     */
    public void logout2(TXCallback callback) {
        // On success only the login flag and selfInfo are cleared. Room fields such as inRoom and
        // roomId are left as they were, though isInRoom still turns false.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onSuccess() {
                loggedIn = false;
                selfInfo.clean();
                if (callback != null) {
                    callback.onCallback(0, "login im success.");
                    return;
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onCallback(i, s);
                    return;
                }
            }
        });
    }
    /**
     * 设置 App 个人信息（用于在房间显示）
     */
    public void updateProfile(final String userName, final String avatarURL, TXCallback callback) {
        // Needs a prior login. The two map keys are the IM profile tags for nickname and avatar,
        // and local selfInfo (plus ownerInfo when this user owns the room) changes only after the
        // server accepts the update.
        if (!loggedIn) {
            if (callback != null) {
                callback.onCallback(-1, "set profile fail, not login yet.");
            }
            return;
        }
        final HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_Profile_IM_Nick", userName);
        profile.put("Tag_Profile_IM_Image", avatarURL);
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onSuccess() {
                selfInfo.name = userName;
                selfInfo.avatar = avatarURL;

                if (isOwner()) {
                    // 如果是主播，同时更新主播信息
                    ownerInfo.name = userName;
                    ownerInfo.avatar = avatarURL;
                }

                if (callback != null) {
                    callback.onCallback(0, "set profile success.");
                    return;
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onCallback(i, s);
                    return;
                }
            }
        });
    }




    /**
     * 获取自己的信息。
     */
    public IMAnchorInfo getSelf() {
        return selfInfo;
    }

    public String getOwnerId() {
        return ownerInfo != null ? ownerInfo.userId : null;
    }


    /**
     * 获取用户信息列表，以便在房间中显示此用户的信息信息
     *
     * @param userIdList 用户 ID 列表
     */
    public void getUserInfoList(List<String> userIdList, TXUserListCallback callback) {
        // Every path gives the callback a non-null list. Failures pass a fresh empty list, and a
        // null or empty profile result is still success with an empty list.
        if (!isInRoom()) {
            Log.e("xx", "get user info list fail, not enter room yet.");
            if (callback != null) {
                callback.onCallback(-1, "get user info list fail, not enter room yet.", new ArrayList<TXUserInfo>());
            }
            return;
        }

        if (userIdList != null && userIdList.size() != 0) {
            TIMFriendshipManager.getInstance().getUsersProfile(userIdList, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onSuccess(List<TIMUserProfile> result) {
                    List<TXUserInfo> list = new ArrayList<TXUserInfo>();
                    // Maps each returned profile, in order, to a TXUserInfo with nickname,
                    // identifier and face URL.
                    if (result != null && result.size() != 0) {
                        for (int i = 0; i < result.size(); i++) {
                            TXUserInfo info = new TXUserInfo();
                            info.userName = result.get(i).getNickName();
                            info.userId = result.get(i).getIdentifier();
                            info.avatarURL = result.get(i).getFaceUrl();
                            list.add(info);
                        }
                    }
                    if (callback != null) {
                        callback.onCallback(0, "success", list);
                        return;
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (callback != null) {
                        callback.onCallback(i, s, new ArrayList<TXUserInfo>());
                        return;
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onCallback(-1, "get user info list fail, user list is empty.", new ArrayList<TXUserInfo>());
                return;
            }
        }
    }



    /**
     * 修改群资料
     */
    private void modifyGroupInfo(TIMGroupManager.ModifyGroupInfoParam param) {
        // Errors are only logged; callers of setGroupPanelInfo get no success or failure signal.
        TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e("xx", "modifyGroupInfo onError: code:" + code + " msg:" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("xx", "modifyGroupInfo onSuccess");
            }
        });
    }

    /**
     * 把面板信息以 json 写入群简介
     */
    public void setGroupPanelInfo(String roomId, IMCustomPanelDto panelDto) {
        // Gson serializes the panel into the group introduction. fetchGroupAndEnter later parses
        // that text back into IMCustomPanelDto and passes it to onRecvPanelInfo, so both sides
        // depend on the same field layout.
        TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(roomId);
        String introduction = new Gson().toJson(panelDto);
        Log.e("xx", "-->modifyGroupInfo:" + introduction);
        Log.e("xx", "-->modifyGroupInfo roomId:" + roomId);
        param.setIntroduction(introduction);
        modifyGroupInfo(param);
    }





    private void notifyStatusChanged() {
    }
    /**
     * 确认开始
     */
    private void confirmStart() {
        setJoinStateValue(0);
        if (pendingTask.second != null) {
            handler.removeCallbacks(pendingTask.second);
        }

        setRoomStatusAndNotify(1);
    }

    /**
     * Writes the status into both the field and roomInfo, but fires onRoomInfoChange only when it
     * differs. For example, setting 1 while already at 1 changes nothing the delegate sees.
     */
    private void setRoomStatusAndNotify(int status) {
        int oldStatus = roomStatus;
        roomStatus = status;
        notifyStatusChanged();
        ITXRoomServiceDelegate listener = delegate;
        roomInfo.roomStatus = status;
        if (listener != null && roomStatus != oldStatus) {
            listener.onRoomInfoChange(roomInfo);
        }
    }


    // region 处理入房超时和房间状态
    public void onStatusCheck(String roomId) {
        // Acts only when roomStatus is 3; any other status makes this a no-op.
        if (this.roomStatus != 3) {
            return;
        }

        confirmStart();
    }

    public void onEnterTimeout(String roomId) {
        // Acts only while joinState is 3. It drops the pending task, resets the join state and
        // reports roomStatus 2.
        if (this.joinState != 3) {
            return;
        }

        if (pendingTask.second != null) {
            handler.removeCallbacks(pendingTask.second);
        }

        setJoinStateValue(0);
        setRoomStatusAndNotify(2);
    }
    // endregion

    /**
     * 检查是否已经在房间中
     */
    public boolean isInRoom() {
        // onForceOffline clears loggedIn but not inRoom, which is enough to make this false.
        return loggedIn && inRoom;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isOwner() {
        // The answer depends entirely on how IMAnchorInfo defines equals.
        return selfInfo.equals(ownerInfo);
    }





    /**
     * 发送房间信息
     */
    public void sendRoomCommand(int cmd, String roomId, String msg, TXCallback callback) {
        // The payload is JSON built by IMProtocol and turned into bytes with the platform default
        // charset. processMessage decodes it with new String the same way. exitRoom uses cmd 102,
        // which receivers route to onRecvRoomExitMsg.
        if (!isInRoom()) {
            Log.e("xx","send room custom msg fail, not enter room yet.");
            if (callback != null) {
                callback.onCallback(-1, "send room custom msg fail, not enter room yet.");
            }
            return;
        }
        TIMCustomElem customElem = new TIMCustomElem();
        customElem.setData(IMProtocol.getCusMsgJsonStr(cmd,msg,roomId).getBytes());

        TIMMessage message = new TIMMessage();
        message.addElement(customElem);
        message.setPriority(TIMMessagePriority.Lowest);

        sendGroupMessage(message, callback);
    }

    /**
     * 发送房间信息
     */
    public void sendRoomCustomData(byte[] data, TXCallback callback) {
        // Raw bytes are sent as-is. Receivers decode them as text and parse JSON, and a payload
        // that is not JSON ends in the caught JSONException and is ignored.
        if (!isInRoom()) {
            Log.e("xx", "send room custom msg fail, not enter room yet.");
            if (callback != null) {
                callback.onCallback(-1, "send room custom msg fail, not enter room yet.");
            }
            return;
        }
        TIMCustomElem customElem = new TIMCustomElem();
        customElem.setData(data);

        TIMMessage message = new TIMMessage();
        message.addElement(customElem);
        message.setPriority(TIMMessagePriority.Lowest);

        sendGroupMessage(message, callback);
    }

    private void sendGroupMessage(TIMMessage message, TXCallback callback) {
        // Rechecks the room and returns without calling the callback. The target is always the
        // roomId field, not the roomId argument passed to sendRoomCommand.
        if (!isInRoom()) {
            return;
        }
        TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId)
                .sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onSuccess(TIMMessage msg) {
                        if (callback != null) {
                            callback.onCallback(0, "send group message success.");
                            return;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("xx","send group message fail, code: " + code + " msg:" + msg);
                        if (callback != null) {
                            callback.onCallback(code, msg);
                            return;
                        }
                    }
                });
    }
    /**
     * 开始房间直播（仅限主播）
     */
    public void startRoom() {
        // Ignored without any callback unless isOwner holds; stopRoom below follows the same rule.
        if (!isOwner()) {
            return;
        }
        setJoinStateValue(0);
        setRoomStatusAndNotify(1);
    }

    /**
     * 结束房间直播（仅限主播）
     */
    public void stopRoom() {
        if (!isOwner()) {
            return;
        }
        setJoinStateValue(0);
        setRoomStatusAndNotify(0);
    }
    // region IM消息监听器

    @Override
    public void onForceOffline() {
        // Login state is cleared at once and the delegate is told right away, while the finish
        // broadcast to the application context waits 3000 ms after the toast on logoutHandler.
        // Room fields are left as they are.
        ToastUtils.show("您被其他终端踢下线，正在准备退出");
        Log.e("xx","onForceOffline被其他终端踢下线");
        loggedIn = false;
        selfInfo.clean();

        logoutHandler.postDelayed(new Runnable(){
            @Override
            public void run() {
                AndroidFactory.getApplicationContext().sendBroadcast(
                        new Intent(DatabingBaseActivity.BROADCAST_FINSH_ACTION));
            }
        },3000); // 延时 3 秒


        ITXRoomServiceDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onForceOffline();
        }
    }
    @Override
    public void onUserSigExpired() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(int code, String desc) {

    }

    @Override
    public void onWifiNeedAuth(String name) {

    }

    /**
     * Each message's sender profile is fetched asynchronously and dispatch happens inside those
     * callbacks, so it is not tied to the loop order. On success, messages whose conversation peer
     * differs from the current roomId are dropped; C2C and Group go to processMessage and System
     * to processSystemMessage. On a profile error the message is routed by conversation type
     * alone, with a null profile and no roomId check.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            TIMConversation conversation = msg.getConversation();
            msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                @Override
                public void onSuccess(TIMUserProfile profile) {
                    if (!conversation.getPeer().equals(roomId)) {
                        return;
                    }
                    if (conversation.getType() == TIMConversationType.C2C
                            || conversation.getType() == TIMConversationType.Group) {
                        processMessage(msg, profile);
                    } else if (conversation.getType() == TIMConversationType.System) {
                        processSystemMessage(msg, profile);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (conversation.getType() == TIMConversationType.C2C
                            || conversation.getType() == TIMConversationType.Group) {
                        processMessage(msg, null);
                    } else if (conversation.getType() == TIMConversationType.System) {
                        processSystemMessage(msg, null);
                    }
                }
            });
        }
        return false;
    }





    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {
        handleGroupTips(timGroupTipsElem);
    }

    // endregion

    private void setJoinStateValue(int state) {
        // Setting 0 calls removeCallbacksAndMessages(null), which clears every queued runnable and
        // message on handler, including the pendingTask runnable.
        joinState = state;
        if (joinState == 0) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Forwards only Join and Quit tips. Tips with a null operator id or the local user's own id
     * are ignored, so the local user never gets their own entry or exit. The operator profile is
     * read without a null check.
     */
    private void handleGroupTips(TIMGroupTipsElem e) {
        if (!isInRoom()) {
            return;
        }
        ITXRoomServiceDelegate delegate = this.delegate;
        final TIMUserProfile profile = e.getOpUserInfo();
        TXUserInfo sender = new TXUserInfo();
        sender.userName = profile.getNickName();
        sender.userId = profile.getIdentifier();
        sender.avatarURL = profile.getFaceUrl();
        String sendId = sender.userId;
        if (sendId == null || sendId.equals(selfInfo.userId)) {
            return;
        }
        // 进群退群消息
        if (e.getTipsType() == TIMGroupTipsType.Join) {
            if (delegate != null) {
                delegate.onMemberEnter(sender);
            }
        } else if (e.getTipsType() == TIMGroupTipsType.Quit) {
            if (delegate != null) {
                delegate.onMemberQuit(sender);
            }
        }
    }


    /**
     * Only the first element is inspected. The delete-group subtype is recognized but leads to no
     * action.
     */
    private void processSystemMessage(TIMMessage msg, TIMUserProfile profile) {
        if (msg.getElementCount() <= 0)
            return;
        TIMElem elem = msg.getElement(0);
        if (elem.getType() == TIMElemType.GroupSystem) {
            TIMGroupSystemElem sysElem = (TIMGroupSystemElem) elem;
            if (sysElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                // 群被删除的系统消息当前不做处理
            }
        }
    }
    /**
     * The sender id and nickname come from the message itself; the avatar comes from the profile,
     * or is an empty string when no profile was fetched.
     */
    private void processMessage(TIMMessage msg, TIMUserProfile profile) {
        String customStr = "";
        String textMsg = "";
        ITXRoomServiceDelegate delegate = this.delegate;
        TXUserInfo sender = new TXUserInfo();
        sender.userId = msg.getSender();
        sender.userName = msg.getSenderNickname();
        if (profile != null) {
            sender.avatarURL = profile.getFaceUrl();
        } else {
            sender.avatarURL = "";
        }

        // Later Custom or Text elements overwrite earlier ones, so two text elements yield only
        // the last one. An Image element returns at once, so nothing from that message reaches the
        // delegate.
        for (int i = 0; i < msg.getElementCount(); ++i) {
            TIMElem elem = msg.getElement(i);
            if (elem.getType() == TIMElemType.Custom) {
                customStr = new String(((TIMCustomElem) elem).getData());
            } else if (elem.getType() == TIMElemType.Text) {
                textMsg = ((TIMTextElem) elem).getText();
            } else if (elem.getType() == TIMElemType.GroupTips) {

            } else if (elem.getType() == TIMElemType.Image) {
                List<TIMImage> images = ((TIMImageElem) elem).getImageList();
                String url = images.get(0).getUrl();
                IMCustomDto cmd = new IMCustomDto();
                cmd.setCommand(10);
                List<String> userInfos = new ArrayList<>();
                userInfos.add(url);
                return;
            }
        }



        // Plain text is delivered only when there is no custom payload. When both exist the custom
        // payload wins, and textMsg survives as the fallback for action 300.
        if (StringUtil.isEmpty(customStr) && StringUtil.isNotEmpty(textMsg)) {
            // 文本消息
            if (delegate != null) {
                delegate.onRecvRoomTextMsg(roomId, textMsg, sender);
            }
            return;
        } else if (StringUtil.isEmpty(customStr)) {
            return;
        }


        Log.e("xx", "接收到消息:customStr:" + customStr);
        try {

            JSONObject data = new JSONObject(customStr);
            // A missing or non-integer "action" throws JSONException, which the outer catch
            // swallows. Unknown action codes fall through to default and do nothing.
            int action = data.getInt("action");
            switch (action) {
                case 102://退出房间
                    if (delegate != null) {
                        delegate.onRecvRoomExitMsg();
                    }
                    break;
                // Here roomId is taken from the payload and hides the field. If "message" is
                // empty, the earlier text element is kept: for example, message "" plus a text
                // element "hi" gives onRecvRoomTextMsg(..., "hi", ...).
                case 300://文本消息

                    Log.e("xx", "其他自定义消息:文本消息:" + data.toString());
                    try {
                        String message = data.getString("message");
                        String roomId = data.getString("roomId");
                        if (StringUtil.isNotEmpty(message)) {
                            textMsg = message;
                        }
                        if (delegate != null) {
                            delegate.onRecvRoomTextMsg(roomId, textMsg, sender);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 302: {
                    Log.e("XX", "白板消息:" + customStr);
                    // A missing "roomId" throws JSONException, which the outer catch handles. The
                    // delegate gets the whole raw JSON string, not the parsed object.
                    String roomId = data.getString("roomId");
                    if (delegate != null) {
                        delegate.onRecvWhiteboardMsg(roomId, customStr);
                    }
                    break;
                }
                case 301:
                    try {
                        Gson gson = new Gson();
                        // The payload is parsed a second time with Gson into IMCustomDto; parse
                        // errors are caught here. Unlike 300 and 302, the delegate gets the
                        // current roomId field.
                        IMCustomDto imCustomDto = gson.fromJson(data.toString(),new TypeToken<IMCustomDto>(){}.getType());
                        if (delegate != null && imCustomDto != null) {
                            delegate.onRecvRoomCustomMsg(this.roomId, imCustomDto, sender);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 400:
                    // If the parse returns null, processing ends with a return rather than break.
                    Pair<Integer, List<IMAnchorInfo>> result = IMProtocol.parseGroupInfo( data.toString());
                    if (result == null) {
                        return;
                    }
                    // roomStatus and roomInfo are written directly, and onRoomInfoChange fires
                    // only on a change, the same rule setRoomStatusAndNotify applies.
                    if (roomStatus != result.first) {
                        roomStatus = result.first;
                        roomInfo.roomStatus  = roomStatus;
                        if (delegate != null) {
                            delegate.onRoomInfoChange(roomInfo);
                        }
                    }
                    // A snapshot is taken before the replace. members is updated even when no
                    // delegate is set, so later diffs use the latest list.
                    List<IMAnchorInfo> membersOld = new ArrayList<>(members);
                    members.clear();
                    members.addAll(result.second);
                    if (delegate == null) {
                        return;
                    }

                    // 去掉前后都在的成员，剩下离开的和新加入的
                    List<IMAnchorInfo> leftList = new ArrayList<>(membersOld);
                    List<IMAnchorInfo> joinedList = new ArrayList<>(result.second);
                    // Each old entry cancels at most one equal new entry, and both are removed.
                    // Example: old [A,B,C] and new [B,C,D] leave left [A] and joined [D].
                    // Duplicate equal entries cancel one for one.
                    Iterator<IMAnchorInfo> iter = leftList.iterator();
                    while (iter.hasNext()) {
                        IMAnchorInfo info = iter.next();
                        Iterator<IMAnchorInfo> iter2 = joinedList.iterator();
                        while (iter2.hasNext()) {
                            IMAnchorInfo info1 = iter2.next();
                            if (info.equals(info1)) {
                                iter.remove();
                                iter2.remove();
                                break;
                            }
                        }
                    }


                    // Exits are reported before entries.
                    for (IMAnchorInfo info : leftList) {
                        delegate.onAnchorExit(info.userId);
                    }

                    for (IMAnchorInfo info : joinedList) {
                        delegate.onAnchorEnter(info.userId);
                    }

                    //原来人员列表
                    List<IMAnchorInfo> tempOld = new ArrayList<>(membersOld);
                    //当前人数列表
                    List<IMAnchorInfo> tempNew = new ArrayList<>(result.second);
                    //比对推流变化
                    for (IMAnchorInfo temp1 : tempOld) {
                        // Only members present in both lists (by equals) are compared, on whether
                        // streamId is empty. Example: A with "s1" before and "" now gives
                        // onStreamUnavailable(A); "" before and "s2" now gives onStreamAvailable
                        // with the new entry. One non-empty id changed to another fires nothing,
                        // and a newly joined member gets only onAnchorEnter from this message.
                        for (IMAnchorInfo temp2 : tempNew) {
                            if (temp1.equals(temp2)) {
                                if (!TextUtils.isEmpty(temp1.streamId) && TextUtils.isEmpty(temp2.streamId)) {
                                    //原有流id有新没有删除
                                    Log.e("xx","IM 有数据更新流移除:" + data.toString());
                                    delegate.onStreamUnavailable(temp2.userId);
                                } else if (TextUtils.isEmpty(temp1.streamId) && !TextUtils.isEmpty(temp2.streamId)) {
                                    delegate.onStreamAvailable(temp2.userId, temp2);
                                }
                            }

                        }



                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }





    /**
     * Replaces the single receiver; passing null silences all room events.
     */
    public void setDelegate(ITXRoomServiceDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * 主播端调用,设置默认推流地址
     */
    public void updateStreamId(String streamId, TXCallback callback){
        // selfInfo.streamId is always set; for the owner, ownerInfo and roomInfo.streamUrl are
        // also updated. Any exception, such as roomInfo not yet created, is reported as -1 with
        // the exception message.
        try {
            selfInfo.streamId = streamId;
            if (isOwner()) {
                // 如果是主播，同时更新主播信息
                ownerInfo.streamId = streamId;
                roomInfo.streamUrl = streamId;
                notifyStatusChanged();
            }
            if (callback != null){
                callback.onCallback(0,"update stream id success.");
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onCallback(-1, e.getMessage());
            }
        }
    }

    public void resetJoinState() {
        setJoinStateValue(0);
    }

    /**
     * Clears per-room data but keeps the login and selfInfo identity, apart from its streamId.
     * roomInfo becomes a new object, so a roomInfo reference the delegate got earlier is not
     * updated afterwards. It does not leave the group or remove the message listener.
     */
    private void resetRoomState() {
        roomStatus = 0;
        roomInfo = new TXRoomInfo();
        inRoom = false;
        roomId = "";
        members.clear();
        selfInfo.streamId = "";
        ownerInfo.clean();
        pendingEnter = new Pair<>(null, null);
        joinState = 0;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     *  App 设置 context
     */
    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * App 进入房间。
     */
    public void enterRoom(String roomId, TXCallback callback) {
        // Refuses a second room while isInRoom holds. The error names both the current and the
        // requested room.
        if (isInRoom()) {
            if (callback != null) {
                callback.onCallback(-1, "you have been in room:" + this.roomId + ", can't enter another room:" + roomId);
            }
            return;
        }
        fetchGroupAndEnter(roomId, callback);
    }


    /**
     * 拉取群信息后申请加入群。
     */
    private void fetchGroupAndEnter(String roomId, TXCallback callback) {
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(roomId);
        TIMGroupManager.getInstance().getGroupInfo(groupIdList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                // Stays true unless a join request is actually sent, which needs a non-empty
                // result whose first entry has a non-null group name.
                boolean hasFail = true;
                FJTIMMager.this.roomId = roomId;
                if (CollectionsUtils.isNotEmpty(timGroupDetailInfoResults)) {
                    if(delegate != null){
                        try {
                            ITXRoomServiceDelegate listener = delegate;
                            TIMGroupDetailInfo info = timGroupDetailInfoResults.get(0);
                            Log.e("xx","getGroupInfo:" + info.toString());
                            String introName = info.getGroupIntroduction();
                            Log.e("xx","groupIntroduction："+introName);

                            // Panel info is read only when a delegate is set and the introduction
                            // is not empty. Gson or null errors are caught and logged, and the
                            // join goes ahead anyway.
                            if (StringUtil.isNotEmpty(introName)) {

                                Gson gson = new Gson();
                                IMCustomPanelDto imCustomPanelDto = gson.fromJson(introName,new TypeToken<IMCustomPanelDto>(){}.getType());

                                Log.e("xx","imCustomPanelDto："+imCustomPanelDto.toString());

                                listener.onRecvPanelInfo(imCustomPanelDto);
                            }
                        } catch (Exception e ) {
                            e.printStackTrace();
                            Log.e("xx","groupIntroductionException："+e.getMessage());
                        }
                    }

                    // inRoom is raised before the join answer arrives and lowered again on a join
                    // error or when hasFail stays true.
                    FJTIMMager.this.roomId = roomId;
                    inRoom = true;
                    TIMGroupDetailInfoResult result = timGroupDetailInfoResults.get(0);
                    if (result != null) {
                        String text = result.getGroupName();
                        if (text != null) {


                            Log.e("xx","applyJoinGroup roomId:" + roomId);
                            TIMGroupManager.getInstance().applyJoinGroup(roomId, "", new TIMCallBack() {
                                @Override
                                public void onSuccess() {
                                    Log.e("xx","applyJoinGroup:onSuccess");
                                    // Message listening starts only once the join has succeeded.
                                    // resetRoomState then wipes the fields, which is why roomId
                                    // and inRoom are set again after it, and roomInfo here is the
                                    // fresh object the reset created.
                                    TIMManager.getInstance().addMessageListener(FJTIMMager.this);
                                    resetRoomState();
                                    FJTIMMager.this.roomId = roomId;
                                    inRoom = true;
                                    roomInfo.roomId = roomId;
                                    roomInfo.roomName = result.getGroupName();
                                    roomInfo.coverUrl = result.getFaceUrl();
                                    roomInfo.memberCount = (int) result.getMemberNum();
                                    // The group name is parsed as protocol group info: first is
                                    // the room status, second the members. The first member
                                    // becomes the owner and fills the owner fields of roomInfo. A
                                    // null parse returns before the caller's callback runs.
                                    Pair<Integer, List<IMAnchorInfo>> result = IMProtocol.parseGroupInfo( text );
                                    if (result == null) {
                                        return;
                                    }
                                    roomStatus = result.first;
                                    roomInfo.roomStatus = roomStatus;
                                    if (result.second.size() > 0) {
                                        members.clear();
                                        members.addAll(result.second);
                                        IMAnchorInfo info = result.second.get(0);
                                        ownerInfo.userId = info.userId;
                                        ownerInfo.streamId = info.streamId;
                                        ownerInfo.avatar = info.avatar;
                                        ownerInfo.name = info.name;

                                        //房间详情
                                        roomInfo.ownerName = info.name;
                                        roomInfo.ownerId = info.userId;
                                        roomInfo.streamUrl = info.streamId;

                                        // Announces every member as entered, and those with a
                                        // stream id as stream-available, which gives action 400's
                                        // later diffs a matching starting point.
                                        if(delegate != null){
                                            delegate.onRoomInfoChange(roomInfo);

                                            //设置人员列表
                                            for (IMAnchorInfo imAnchorInfo : result.second) {
                                                delegate.onAnchorEnter(imAnchorInfo.userId);
                                                if (!TextUtils.isEmpty(imAnchorInfo.streamId)){
                                                    delegate.onStreamAvailable(imAnchorInfo.userId, imAnchorInfo);
                                                }
                                            }
                                        }
                                    }
                                    if (callback != null) {
                                        callback.onCallback(0, "enter  im room success");
                                        return;
                                    }
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.e("xx","applyJoinGroup:onError:" + code+" msg:"+desc);
                                    // 10013 按加入成功处理
                                    if (code == 10013) {
                                        this.onSuccess();
                                    } else {
                                        inRoom = false;
                                        if (callback != null) {
                                            callback.onCallback(code, desc);
                                        }
                                    }
                                }
                            });

                            hasFail = false;
                        }
                    }
                }
                // Calls the outer callback's onError, which reports -1 to the caller with the
                // congestion message.
                if (hasFail) {
                    inRoom = false;
                    onError(-1, "get info fail.");
                }
            }
            @Override
            public void onError(int code, String desc) {
                Log.e("xx","getGroupInfo code:"+code+" msg:"+desc);
                if (callback != null) {
                    // The SDK description is replaced by user-facing text prefixed with the
                    // numeric code.
                    callback.onCallback(code, code+"-访问网络拥堵，请重新进入课堂。");
                    return;
                }
            }
        });
    }

    /**
     * App 退出房间。
     * @param groupId 群组 Id
     * @param callback 回调
     */
    public void exitRoom(final String groupId, TXCallback callback) {
        Log.e("xx","IMExitRoom:isEnterRoom?"+isInRoom());
        // Even when not in a room, the room state and retry counter are reset before -1 is
        // reported.
        if (!isInRoom()) {
            resetRoomState();
            retryCount = 0;
            if (callback != null) {
                callback.onCallback(-1, "not enter room yet, can't exit room.");
            }
            return;
        }

        // Departure is announced with command 102, and local state is reset only once the send
        // outcome is known.
        sendRoomCommand(102, roomId, selfInfo.name +" 退出课堂",new TXCallback(){

            @Override
            public void onCallback(int i, String s) {
                //退出成功
                if ( i == 0 ){
                    resetRoomState();
                    retryCount = 0;
                    if (callback != null) {
                        callback.onCallback(0, selfInfo.name + "退出课堂成功");
                        return;
                    }
                }
                else if (i == 10010) {
                    resetRoomState();
                    retryCount = 0;
                    if (callback != null) {
                        callback.onCallback(i, s);
                    }
                } else {
                    //失败后重试退出
                    retryHandler.postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            retryCount++;
                            if (retryCount < 5) {
                                exitRoom(groupId,callback);
                            } else {
                                resetRoomState();
                                retryCount = 0;
                                if (callback != null) {
                                    callback.onCallback(i, s);
                                }
                            }
                        }
                    }, 500); // 延时 500 ms
                }
            }
        });
    }

    /**
     * Linear search returning the first matching member's streamId. It returns null when nothing
     * matches, and skips entries that are null or have a null userId.
     */
    public String getStreamIdByUserId(String userId) {
        for (IMAnchorInfo info : members) {
            if (info != null && info.userId != null) {
                if (info.userId.equals(userId)) {
                    return info.streamId;
                }
            }
        }
        return null;
    }
}
