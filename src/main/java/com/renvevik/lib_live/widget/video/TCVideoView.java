/*
 * A video tile with camera and microphone icons on top of a TXCloudVideoView and a loading
 * overlay. getPlayerVideo hands out the player and switches the tile to its in-use state through
 * setUsed, which also records isUsed. setMueLocalCameraUI and setMueLocalMicraphoneUI store the
 * inverse of their argument and pick the icon from it. Tapping an icon does not change anything
 * locally; it only reports the stored flag to OnVideoCameraMicraphoneListener, which has to call
 * the setters back to update the icons.
 */
package com.renvevik.lib_live.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvevik.lib_live.R;
import com.syrator.garylianglib.util.data.ResUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频显示view
 */

public class TCVideoView extends RelativeLayout {

    private TXCloudVideoView mPlayerVideo;
    private FrameLayout mBackgroundLoading;       // loading页面
    private ImageView mImageviewLoading;          // loading
    public String mUserId;                       // 该view显示的画面的userId
    public boolean isUsed;                        // 该view是否使用中
    /**
     * Holds the inverse of the last value passed to setMueLocalMicraphoneUI; it starts false, so
     * taps made before any set call report false.
     */
    private boolean mueLocalMicraphone = false;
    /**
     * Holds the inverse of the last value passed to setMueLocalCameraUI; it starts false, so taps
     * made before any set call report false.
     */
    private boolean mueLocalCamera = false;

    /**
     * 摄像头|麦克风开关
     */
    private ImageView ivCamera;
    private ImageView ivVoice;

    /**
     * Stays null until its setter is called; until then, taps on either icon are ignored.
     */
    private OnVideoCameraMicraphoneListener onVideoCameraMicraphoneListener;

    public TCVideoView(Context context) {
        this(context, null);
    }

    public TCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        RelativeLayout.inflate(context, R.layout.liveroom_view_tc_video, this);
        mPlayerVideo = findViewById(R.id.video_player);
        mImageviewLoading = findViewById(R.id.loading_imageview);
        mBackgroundLoading = findViewById(R.id.loading_background);
        ivVoice = findViewById(R.id.iv_voice);
        ivCamera = findViewById(R.id.iv_camera);

        // Reports the current stored flag rather than a toggled one; the icon changes only when
        // setMueLocalCameraUI is called.
        ivCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onVideoCameraMicraphoneListener) {
                    onVideoCameraMicraphoneListener.onCameraToggled(mueLocalCamera);
                }
            }
        });
        // Reports the current stored flag rather than a toggled one; the icon changes only when
        // setMueLocalMicraphoneUI is called.
        ivVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onVideoCameraMicraphoneListener) {
                    onVideoCameraMicraphoneListener.onMicrophoneToggled(mueLocalMicraphone);
                }
            }
        });
    }

    public TXCloudVideoView getPlayerVideo() {
        // Side effect: fetching the player marks the tile as used, which hides the loading overlay
        // and sets isUsed to true.
        setUsed(true);
        return mPlayerVideo;
    }

    public void setMueLocalCameraUI(boolean c) {
        if (null != ivCamera) {
            // Inverted on storage. For example, setMueLocalCameraUI(false) stores true, which
            // shows icon_camera, and a later tap reports true to onCameraToggled.
            mueLocalCamera = !c;
            ivCamera.setImageDrawable(ResUtil.getDrawable(mueLocalCamera ? R.drawable.icon_camera : R.drawable.icon_camera_off));
        }

    }

    public void setMueLocalMicraphoneUI(boolean c) {
        if (null != ivVoice) {
            // Inverted on storage. For example, passing true stores false, which shows
            // icon_microphone_off, and a later tap reports false.
            mueLocalMicraphone = !c;

            ivVoice.setImageDrawable(ResUtil.getDrawable(mueLocalMicraphone ? R.drawable.icon_microphone : R.drawable.icon_microphone_off));
        }
    }

    public void setOnVideoCameraMicraphoneListener(OnVideoCameraMicraphoneListener onVideoCameraMicraphoneListener) {
        this.onVideoCameraMicraphoneListener = onVideoCameraMicraphoneListener;
    }

    /***
     * 控制界面显示
     * @param vis
     */
    public void setUIViewVis(int vis) {
        // Shows or hides both control icons together; vis is a View visibility constant.
        ivCamera.setVisibility(vis);
        ivVoice.setVisibility(vis);
    }

    /**
     * 设置view是否被使用
     *
     * @param used
     */
    public void setUsed(boolean used) {
        // Logs every call at error level, including repeated calls made through getPlayerVideo.
        Log.e("xx","学生播放画面setUsed:"+used);
        mBackgroundLoading.setVisibility(used ? View.GONE : View.VISIBLE);
        mPlayerVideo.setVisibility(used ? View.VISIBLE : View.GONE);
        // Only here is isUsed kept in step with the visibility change.
        this.isUsed = used;
    }

    /**
     * 设置播放画面的用户id
     *
     * @param userId
     */
    public void setmUserId(String userId) {
        // No getter is defined in this class; readers use the public mUserId field directly.
        mUserId = userId;
    }


    /****
     * 语音|视频切换
     */
    public interface OnVideoCameraMicraphoneListener {

        /**
         * Receives the stored microphone flag at tap time, which is the inverse of the last value
         * given to setMueLocalMicraphoneUI.
         */
        void onMicrophoneToggled(boolean isChecked);

        void onCameraToggled(boolean isChecked);
    }


}
