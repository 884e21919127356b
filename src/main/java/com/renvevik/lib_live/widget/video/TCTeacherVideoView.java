/*
 * A video tile that inflates a layout holding a LinearLayout video container, a loading overlay
 * and a full-screen button. getPlayerVideoRootView hands that container to the caller and switches
 * the tile from the loading overlay to the container. setUsed flips between those two states, and
 * setUserId or getUserId record which user is shown, with null reported as "". Taps on the
 * full-screen button go to the registered OnFullVideoPayerListener, if one is set.
 */
package com.renvevik.lib_live.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvevik.lib_live.R;

/**
 * 视频显示view
 */

public class TCTeacherVideoView extends RelativeLayout {

    /**
     * A plain LinearLayout rather than a player view; callers receive it through
     * getPlayerVideoRootView.
     */
    private LinearLayout mPlayerVideo;
    private FrameLayout mBackgroundLoading;       // loading页面
    private ImageView mImageviewLoading;          // loading
    public String mUserId;                       // 该view显示的画面的userId
    public boolean isUsed;                        // 该view是否使用中
    /***全屏视频UI*/
    private ImageView iv_full;


    /**
     * Stays null until setOnFullVideoPayerListener is called; until then, taps on the full-screen
     * button do nothing.
     */
    private OnFullVideoPayerListener onFullVideoPayerListener;

    public TCTeacherVideoView(Context context) {
        // Delegates so that both constructors go through initView and inflate the same layout.
        this(context, null);
    }

    public TCTeacherVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this layout, so
        // findViewById below can find them.
        RelativeLayout.inflate(context, R.layout.liveroom_view_teacher_video, this);
        mPlayerVideo = findViewById(R.id.video_player);
        mImageviewLoading = findViewById(R.id.loading_imageview);
        mBackgroundLoading = findViewById(R.id.loading_background);
        iv_full = findViewById(R.id.iv_full);

        // The listener is read at tap time, so one registered after construction still receives
        // clicks.
        iv_full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null!=onFullVideoPayerListener){
                    onFullVideoPayerListener.onFullVideoClick();
                }
            }
        });
    }

    /**
     * 获取视频播放的view
     *
     * @return
     */
    public LinearLayout getPlayerVideoRootView() {
        // Side effect: fetching the container hides the loading overlay and makes the container
        // visible.
        setUsed(true);
        return mPlayerVideo;
    }



    /**
     * 获取正在播放画面的用户id
     *
     * @return 播放画面的用户id, ""则表示view未被使用
     */
    public String getUserId() {
        // Maps null to "" so callers can compare ids without a null check.
        return null == mUserId ? "" : mUserId;
    }


    public void setOnFullVideoPayerListener(OnFullVideoPayerListener onFullVideoPayerListener) {
        this.onFullVideoPayerListener = onFullVideoPayerListener;
    }

    /***
     * 控制界面显示
     * @param vis
     */
    public void setUIViewVis(int vis){
        // vis is a View visibility constant, and it affects only the full-screen button.
        iv_full.setVisibility(vis);
    }

    /**
     * 设置view是否被使用
     *
     * @param used
     */
    public void setUsed(boolean used) {
        // true hides the loading overlay and shows the container; false does the reverse. The
        // isUsed field is left unchanged.
        mBackgroundLoading.setVisibility(used ? View.GONE : View.VISIBLE);
        mPlayerVideo.setVisibility(used ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置播放画面的用户id
     *
     * @param userId
     */
    public void setUserId(String userId) {
        // null is accepted, and getUserId then returns "".
        mUserId = userId;
    }

    public interface OnFullVideoPayerListener{

        /***
         * 全屏视频
         */
        void onFullVideoClick();
    }


}
