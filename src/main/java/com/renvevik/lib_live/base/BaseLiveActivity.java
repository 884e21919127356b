/*
 * Base live-class activity for subclasses to extend. It keeps the window on and fullscreen, and in
 * init it reads the class info passed in the intent under "data" to fill the group, teacher, room
 * and user ids. It answers each room delegate callback with a no-op, except onCustomPanelUpdated,
 * which stores the panel and derives fullScreen from it. exitRoomWithCode and startPreview call
 * liveRoom, which nothing here assigns, so a subclass must set it before calling them.
 */
package com.renvevik.lib_live.base;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.renvevik.lib_live.listener.TRTCLiveRoomCallback;
import com.renvevik.lib_live.listener.TRTCLiveRoomDelegate;
import com.renvevik.lib_live.manager.FJTIMMager;
import com.renvevik.lib_live.manager.TRTCLiveRoom;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.lib_live.model.IMAnchorInfo;
import com.renvevik.lib_live.model.IMCustomDto;
import com.renvevik.lib_live.model.IMCustomPanelDto;
import com.renvevik.lib_live.model.TRTCLiveRoomDef;
import com.renvevik.lib_live.util.BoardUtil;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CountTimerUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * 在线直播基类
 */
public class BaseLiveActivity<P extends BaseAction, VM extends ViewDataBinding>
        extends DatabingBaseActivity<P, VM> implements TRTCLiveRoomDelegate {
    public AttendClassInfoDto attendClassInfo;
    public BoardUtil boardUtil;
    public TRTCLiveRoom liveRoom;
    public CountTimerUtil countTimer;
    public String userId;
    public TXCloudVideoView videoView;
    public String groupId;
    public String teacherId;
    public int roomId;
    /**
     * Starts as an empty panel, so sendCustomPanel always has an object to send, even before any
     * update arrives.
     */
    public IMCustomPanelDto customPanel = new IMCustomPanelDto();
    /**
     * Mirrors the stored panel's student full-screen flag and stays false until the first panel
     * update.
     */
    public boolean fullScreen = false;
    public boolean initialized = false;

    @Override
    public void onCustomPanelUpdated(IMCustomPanelDto panel) {
        customPanel = panel;
        // Only a value of 1 sets full screen, and any other value clears it. The panel must be
        // non-null, because its getter is called directly.
        fullScreen = panel.getStuFullScreen() == 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags apply for the whole life of the window: the display stays awake and the
        // status bar is hidden.
        getWindow().addFlags(WindowManager.LayoutParams
                .FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int intiLayout() {
        // Returns 0 as the layout id, so any real layout must come from an override.
        return 0;
    }

    @Override
    public void init() {
        super.init();
        // mActivity must be set before the video view below is built, because that constructor
        // receives mActivity.
        mActivity = this;
        mContext = this;

        width = DensityUtil.getWindowWidth(this);
        // The intent must carry an AttendClassInfoDto under "data". If it is absent, the cast
        // gives null and the next line throws NullPointerException.
        attendClassInfo = (AttendClassInfoDto) getIntent().getSerializableExtra("data");
        groupId = attendClassInfo.getGroupId();
        teacherId = attendClassInfo.getTeacherId();
        roomId = attendClassInfo.getRoomId();
        // getSelf() must return a user already, which means the IM side has to be set up before
        // this activity starts.
        userId = FJTIMMager.getInstance().getSelf().userId;
        videoView = new TXCloudVideoView(mActivity);
        // The timer is built with 5000 and 1000, but nothing in this class starts it.
        countTimer = new CountTimerUtil(5000L, 1000L);
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {
        checkRequiredPermissions();
    }

    public final void checkRequiredPermissions() {

        // The permission prompt runs only when the inherited isNeedCheck flag is true.
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
        List<String> deniedPerm = findDeniedPermissions(needPermissions);
        if (deniedPerm != null) {
            deniedPerm.size();
        }
    }

    public void sendCustomPanel() {
        // groupId is already a String. String.valueOf only changes a null groupId into the text
        // "null" instead of throwing.
        FJTIMMager.getInstance().setGroupPanelInfo(String.valueOf(groupId), customPanel);
    }

    @Override
    public P initAction() {
        // Returns null, so there is no action object unless a subclass overrides this.
        return null;
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onMicStatusChanged(String userId, boolean active) {

    }

    @Override
    public void onUserVideoAvailable(String userId, boolean active) {

    }

    public void exitRoomWithCode(int code, String reason) {
        // Only sends the code and reason as a custom room message, with roomId converted to text.
        // Nothing is left or torn down here.
        liveRoom.sendRoomCustomMsg(code, String.valueOf(roomId), reason, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onResult(int code, String msg) {
                // This code is the send result, which shadows the method's own code parameter, and
                // it is only logged.
                Log.i("xx", "code:" + code);
            }
        });
    }

    /**
     * Passes userId as both the owner id and the user id. The result of the call is ignored.
     */
    public void startPreview(String userId, TXCloudVideoView videoView) {
        liveRoom.startPlay(userId, userId, videoView, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onResult(int code, String msg) {
            }
        });
    }

    /**
     * This callback and the ones after it do nothing here. A subclass overrides whichever ones it
     * needs to react to.
     */
    @Override
    public void onStatusChanged(String userId, int status) {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onUserEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onUserExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onUserRemoved(String userId) {

    }

    @Override
    public void onRoomMessage(String userId, String message) {

    }

    @Override
    public void onRecvRoomCustomMsg(int cmdID, String message, IMCustomDto customDto, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onRoomDestroyed() {

    }

    @Override
    public void onForceOffline() {

    }

    @Override
    public void onAnchorInfo(String userId, IMAnchorInfo anchorInfo) {

    }

    @Override
    public void onUserJoined(String groupId, String userId, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onRoomInfoChanged(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {

    }

    @Override
    public void onExit(int quitType, String reason) {

    }

    /**
     * Screen capture start and stop, including the stop reason, are received but ignored in this
     * base class.
     */
    @Override
    public void onScreenCaptureStarted() {

    }

    @Override
    public void onScreenCaptureStopped(int reason) {

    }
}
