/*
 * Runs the student side of a live class: it enters a TRTC room, publishes the student's camera and
 * microphone, and shows the teacher's stream in either a small or a full-screen container. It also
 * keeps a minute-based lesson progress counter, sends a heartbeat every five minutes, and uploads
 * picked photos one after another before submitting them for the course. Commands that arrive as
 * custom room messages are handled by cmdID: they switch the camera, the microphone, full-screen
 * mode and alerts. Startup runs in order: initView, then initRoom, which calls initAttendInfo and
 * enterRoom. Only after the room is entered successfully does the code create the whiteboard and
 * start the local camera. The upload state (picturePaths, submitPictures, uploadIndex) and the
 * flags isPublishing and initialized are shared across these callbacks.
 */
package com.renvevik.module_study.ui.activity.study;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.lib_live.base.BaseLiveActivity;
import com.renvevik.lib_live.listener.TRTCLiveRoomCallback;
import com.renvevik.lib_live.manager.TRTCLiveRoom;
import com.renvevik.lib_live.model.IMCustomDto;
import com.renvevik.lib_live.model.IMCustomPanelDto;
import com.renvevik.lib_live.model.TRTCLiveRoomDef;
import com.renvevik.lib_live.util.BoardUtil;
import com.renvevik.lib_live.util.TCUtils;
import com.renvevik.lib_live.widget.video.TCTeacherVideoView;
import com.renvevik.lib_live.widget.video.TCVideoView;
import com.renvevik.module_study.R;
import com.renvevik.module_study.actions.StudyAction;
import com.renvevik.module_study.databinding.ActivityStuTrtcMainBinding;
import com.renvevik.module_study.model.SubmitPicturesPost;
import com.renvevik.module_study.util.AlertPopup;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.imagepicker.PictureSelectorUtil;
import com.syrator.garylianglib.model.ImageUploadDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.CountTimerUtil;
import com.syrator.garylianglib.util.CountUpTimerUtil;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.StringUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 学生主流程
 */
@Route(path = "/module_study/ui/activity/study/StuTrtcMainActivity")
public class StuTrtcMainActivity extends BaseLiveActivity<StudyAction, ActivityStuTrtcMainBinding> {

    /**
     * Created in initBoard only after enterRoom succeeds, and released in the exitRoom callback
     * when leaving succeeds or returns -1.
     */
    public BoardUtil boardUtil2;
    /**
     * Becomes true only after startPublish reports code 0. startLocalCamera, stopLocalCamera and
     * setLocalCameraEnabled all check it, so a repeated start or a stop before publishing does
     * nothing.
     */
    public boolean isPublishing;
    /**
     * Created once in onStartTime. It runs MyTimerTask immediately and then every 300000 ms, which
     * is five minutes, and onDestroy cancels it.
     */
    public Timer heartbeatTimer;
    /**
     * Read from the intent extra "courseNo". It is sent with finishTiming and with the
     * SubmitPicturesPost of uploaded pictures.
     */
    public String courseNo;
    /**
     * Local paths of the current photo selection, in pick order. The upload chain reads them by
     * uploadIndex.
     */
    public List<String> picturePaths = new ArrayList<String>();
    /**
     * Server-side paths returned by each finished upload, kept in upload order and submitted
     * together once the last upload returns.
     */
    public List<SubmitPicturesPost.PicturesBean> submitPictures = new ArrayList<SubmitPicturesPost.PicturesBean>();
    /**
     * Index into picturePaths of the upload currently in flight. It goes back to 0 on a new
     * selection and after any submit result.
     */
    public int uploadIndex = 0;
    /**
     * Lesson minutes used so far. initAttendInfo seeds it, and both onMinute and onCountAdded add
     * one per event.
     */
    public int userDuration = 0;
    public int totalDuration = 0;
    /**
     * At most one popup is kept here. showAlert dismisses a showing one before replacing it.
     */
    public AlertPopup alertPopup;
    /**
     * Set true on every tick of the free countdown and false in its onFinish.
     */
    public boolean freeTimeRunning = false;
    public CountDownTimer freeCountDownTimer;
    /**
     * Handles only what == 1, which showAlert posts 5000 ms after showing an auto-closing alert.
     * It dismisses the popup and, if the bundle's isFinsh is true, exits the room and closes the
     * screen. finish() clears these messages so none fires afterwards.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                boolean isFinsh = msg.getData().getBoolean("isFinsh");
                if (alertPopup != null && alertPopup.isShowing()) {
                    alertPopup.dismiss();
                }
                if (isFinsh) {
                    exitRoom();
                    finish();
                }
            }
        }
    };


    @Override
    public void initEventRespone() {
        super.initEventRespone();
        // Each event key gets its own result handler, bound to this activity's lifecycle. Payloads
        // arrive untyped as Object and each handler casts or parses them itself.
        registerObserver("EVENT_KEY_STUDY_UPLOAD_IMG", Object.class).observe(StuTrtcMainActivity.this, this::onUploadImageResult);
        registerObserver("EVENT_KEY_STUDY_SUBMIT_PICTURES", Object.class).observe(StuTrtcMainActivity.this, this::onSubmitPicturesResult);
        registerObserver("EVENT_KEY_STUDY_FINISH_TIME", Object.class).observe(StuTrtcMainActivity.this, this::onFinishTimeResult);
    }

    //网络请求 上传图片 返回结果 onNext
    private void onUploadImageResult(Object obj) {
        try {
            // The loading view is dismissed before the cast. If the payload is not an
            // ImageUploadDto, the ClassCastException sends the raw object to loadJson instead of
            // continuing the upload chain.
            onDismissLoadingView();
            ImageUploadDto data = (ImageUploadDto) obj;
            uploadNextPicture(data);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(obj);
        }
    }

    //提交图片成功
    private void onSubmitPicturesResult(Object obj) {
        try {
            // The payload's string form is parsed as a BaseResultEntity, and its msg is always
            // shown. A result of 1 passes code 118 to exitRoomWithCode.
            Gson gson = new Gson();
            BaseResultEntity basebean = gson.fromJson(obj.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(basebean.getMsg());
            if (basebean.getResult() == 1) {
                exitRoomWithCode(118, "上传图片");
            }
            // The upload state is reset whatever the result, and again in the catch, so the next
            // selection starts from an empty list at index 0.
            picturePaths.clear();
            submitPictures.clear();
            uploadIndex = 0;
        } catch (Exception e) {
            picturePaths.clear();
            submitPictures.clear();
            uploadIndex = 0;
            e.printStackTrace();
        }
    }

    //完成学习时长返回结果
    private void onFinishTimeResult(Object obj) {
        try {
            // Only a parse failure has an effect here: it resets the upload state in the same way
            // a submit result does.
            Gson gson = new Gson();
            BaseResultEntity basebean = gson.fromJson(obj.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
        } catch (Exception e) {
            picturePaths.clear();
            submitPictures.clear();
            uploadIndex = 0;
            e.printStackTrace();
        }
    }

    //COUNT_TIME_ADD_ONE 事件    onNext
    private void onCountAdded(Integer data) {
        // Each COUNT_TIME_ADD_ONE event adds one minute and refreshes the text and the bar. For
        // example, 12 becomes 13 and the text reads "13/45" when totalDuration is 45.
        userDuration++;
        binding.tvLessonProgress.setText(userDuration + "/" + totalDuration);
        binding.lessonProgressBar.setProgress(userDuration);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_stu_trtc_main;
    }

    @Override
    public void initView() {
        // Sizes come from the screen height. With a height of 1080, toolLayout is 1080 / 1.875 =
        // 576 wide, and each video pane is 1080 / 3 = 360 tall.
        courseNo = getIntent().getStringExtra("courseNo");
        Log.e("xx", "courseNo:" + courseNo + "");
        binding.toolLayout.getLayoutParams().width = (int) (height / 1.875);
        binding.teacherVideo.getLayoutParams().height = (int) (height / 3);
        binding.studentVideo.getLayoutParams().height = (int) (height / 3);
        binding.teacherVideo.setOnFullVideoPayerListener(new TCTeacherVideoView.OnFullVideoPayerListener() {
            @Override
            public void onFullVideoClick() {
                // The flag is set first and stored as 1 in customPanel, the panel is sent, and
                // then the views are rearranged. The exit button below does the same with 0.
                fullScreen = true;
                customPanel.setStuFullScreen(1);
                sendCustomPanel();
                applyFullScreenLayout();
            }
        });
        binding.ivExitFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = false;
                customPanel.setStuFullScreen(0);
                sendCustomPanel();
                applyFullScreenLayout();
            }
        });
        binding.studentVideo.setOnVideoCameraMicraphoneListener(new TCVideoView.OnVideoCameraMicraphoneListener() {
            @Override
            public void onMicrophoneToggled(boolean hide) {
                //根据视图上显示的状态开关麦克风
                liveRoom.muteLocalAudio(hide);
                binding.studentVideo.setMueLocalMicraphoneUI(hide);
            }

            @Override
            public void onCameraToggled(boolean hide) {
                // The hide value is inverted, so hiding the camera disables it and showing it
                // enables it.
                setLocalCameraEnabled(!hide);
            }

        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展开收起工具栏
                toggleSlideLayout();
            }
        });

        binding.ivUploadPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RxPermissions requests the three permissions together and emits a single
                // Boolean, which is true only when all of them are granted.
                new RxPermissions(StuTrtcMainActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean granted) {
                        //部分权限未被授予
                        if (!granted) {
                            showTipToast("您拒绝了授予文件读写、相机权限，请打开设置->权限管理，设置");
                        } else {  //获取相应权限成功
                            PictureSelectorUtil.switchOperation(StuTrtcMainActivity.this, 1, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    if (CollectionsUtils.isNotEmpty(result)) {
                                        // Only the first path is uploaded here. The rest follow
                                        // from uploadNextPicture. uploadIndex and the submitted
                                        // pictures are reset here for the new selection.
                                        picturePaths.clear();
                                        submitPictures.clear();
                                        uploadIndex = 0;
                                        for (LocalMedia localMedia : result) {
                                            picturePaths.add(PictureSelectorUtil.getPath(localMedia));
                                        }
                                        //Android Q 以上
                                        if (CheckNetwork.checkNetwork2(mContext)) {
                                            ((StudyAction) baseAction).uploadImage(Build.VERSION.SDK_INT >= 29 ? StringUtil.getRealPathFromURI(mContext, picturePaths.get(0)) : picturePaths.get(0));
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                });
            }
        });

        // Called last so that every listener is attached before the room and the camera start.
        initRoom();
    }

    /**
     * 老师修改了，fullScreen，所以客户端同步修改video的位置
     */
    public final void applyFullScreenLayout() {
        // videoView is removed from both containers before it is added to one of them. A View may
        // have only one parent, and addView fails if it is still attached elsewhere.
        binding.fullScreenContainer.removeAllViews();
        binding.teacherVideo.getPlayerVideoRootView().removeAllViews();
        if (fullScreen) {
            binding.ivExitFullScreen.setVisibility(View.VISIBLE);
            binding.fullScreenContainer.setVisibility(View.VISIBLE);
            binding.teacherVideo.setVisibility(View.GONE);
            binding.fullScreenContainer.addView(videoView);
            // Full screen passes code 110 to exitRoomWithCode and the small layout passes 109.
            // Both branches then call updateSlideUI, because the slide height depends on whether
            // teacherVideo is visible.
            exitRoomWithCode(110, "切换到大屏");
        } else {
            binding.ivExitFullScreen.setVisibility(View.GONE);
            binding.fullScreenContainer.setVisibility(View.GONE);
            binding.teacherVideo.setVisibility(View.VISIBLE);
            binding.teacherVideo.getPlayerVideoRootView().addView(videoView);
            exitRoomWithCode(109, "切换到小屏");
        }
        updateSlideUI();
    }


    @Override
    public StudyAction initAction() {
        return new StudyAction(this);
    }

    public final void initBoard() {
        // The controller is keyed by userId and roomId. onRoomMessage later feeds data to this
        // instance.
        boardUtil2 = new BoardUtil(mActivity, binding.boardContainer);
        boardUtil2.initController(userId, roomId);
    }

    public final void initAttendInfo() {
        if (attendClassInfo != null) {
            // pastTime is in milliseconds and is converted to whole minutes by integer division.
            // For example, 1,500,000 ms gives 25 minutes, and with usedDuration 10 the result is
            // 35; a partial minute is dropped.
            userDuration = (int) (attendClassInfo.getPastTime() / 1000 / 60 + attendClassInfo.getUsedDuration());
            totalDuration = attendClassInfo.getTotalDuration();
            Log.e("xx", "userDuration:" + userDuration + "  totalDuration:" + totalDuration);
            binding.lessonProgressBar.setMax(totalDuration);
            binding.lessonProgressBar.setProgress(userDuration);
            binding.tvLessonProgress.setText(userDuration + "/" + totalDuration);
            // The count-up clock starts from the seconds already elapsed. Each full minute
            // increments userDuration, and the first start schedules the heartbeat, which the null
            // check keeps to a single timer.
            CountUpTimerUtil.CountUpTimer(binding.tvClassTime, attendClassInfo.getPastTime() / 1000, new CountUpTimerUtil.MinuteListener() {
                @Override
                public void onMinute() {
                    userDuration += 1;
                    binding.tvLessonProgress.setText(userDuration + "/" + totalDuration);
                    binding.lessonProgressBar.setProgress(userDuration);
                }

                @Override
                public void onStartTime() {
                    if (heartbeatTimer == null) {
                        heartbeatTimer = new Timer();
                        heartbeatTimer.schedule(new MyTimerTask(), 0, 300000);  //5分钟启动一次任务
                    }
                }
            });
            // When countTimer runs out, the operation controls are hidden. dispatchTouchEvent
            // shows them again and restarts the countdown.
            countTimer.setCountTimerListener(new CountTimerUtil.CountTimerListener() {
                @Override
                public void onFinish() {
                    binding.operationLayout.setVisibility(View.GONE);
                }
            });
            updateFreeCountdown(attendClassInfo.getIsFree(), attendClassInfo.getFreeSecond());
        }
    }

    public final void updateFreeCountdown(int isFree, long freeSeconds) {
        // The layouts are shown only when isFree is 1 and seconds remain. A timer is still created
        // whenever isFree is 1, even for zero seconds.
        binding.freeCountdownLayout.setVisibility(isFree == 1 && freeSeconds > 0 ? View.VISIBLE : View.GONE);
        binding.freeTipView.setVisibility(isFree == 1 && freeSeconds > 0 ? View.VISIBLE : View.GONE);
        if (isFree == 1) {
            binding.tvFreeCountdown.setText("00:00");
            // The previous countdown is cancelled so that only one timer writes to
            // tvFreeCountdown. The new one ticks every 1000 ms.
            if (freeCountDownTimer != null) {
                freeCountDownTimer.cancel();
            }
            freeCountDownTimer = new CountDownTimer(freeSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is split into hour, minute and second, but the display
                    // shows only minute and second. For example, 605000 ms gives 605 s and shows
                    // "10:05", while 3700 s shows "01:40".
                    long allSecond = millisUntilFinished / 1000;  //秒
                    int second = (int) (allSecond % 60);
                    int minute = (int) ((allSecond / 60) % 60);
                    int hour = (int) (allSecond / 3600);
                    // When all three parts reach zero, onFinish is called directly and the timer
                    // is cancelled, so the text ends at "00:00".
                    if ((hour <= 0 & minute <= 0 & second <= 0)) {   //判断是不是结束时间
                        freeCountDownTimer.onFinish();
                        freeCountDownTimer.cancel();
                        minute = 0;
                        second = 0;
                    }
                    String minuteStr = minute < 10 ? "0" + minute : minute + "";
                    String secondStr = second < 10 ? "0" + second : second + "";
                    freeTimeRunning = true;
                    binding.tvFreeCountdown.setText(minuteStr + ":" + secondStr);
                    // A displayed 00:00 hides both free-time views through a post to the layout's
                    // queue.
                    if (minute == 0 && second == 0) {
                        binding.freeCountdownLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.freeCountdownLayout.setVisibility(View.GONE);
                                binding.freeTipView.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                @Override
                public void onFinish() {
                    freeTimeRunning = false;
                    binding.freeCountdownLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.freeCountdownLayout.setVisibility(View.GONE);
                            binding.freeTipView.setVisibility(View.GONE);
                        }
                    });
                }
            }.start();
        }
    }

    public final void showAlert(String message, boolean isAuto, boolean isFinsh) {
        // Any popup still showing is dismissed before a new one replaces it.
        if (alertPopup != null && alertPopup.isShowing()) {
            alertPopup.dismiss();
        }
        alertPopup = new AlertPopup(this, message);
        alertPopup.setClickListener(new AlertPopup.OnClickListener() {
            @Override
            public void onPositiveClick(View view) {
                if (alertPopup != null && alertPopup.isShowing()) {
                    alertPopup.dismiss();
                }
                // A positive click works like the delayed message: it dismisses the popup and,
                // only when isFinsh is true, leaves the room and finishes.
                if (isFinsh) {
                    exitRoom();
                    finish();
                }
            }
        });

        // Auto-close schedules what = 1 with isFinsh in a bundle, and the handler processes it
        // after 5000 ms.
        if (isAuto) {
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFinsh", isFinsh);
            msg.what = 1;
            msg.setData(bundle);
            handler.sendMessageDelayed(msg, 5000);
        }
        alertPopup.show();
    }

    public final void initRoom() {
        // Attendance info and the progress UI are set first, and both video panes are marked
        // unused. The COUNT_TIME_ADD_ONE observer is registered before the singleton room takes
        // this activity as its delegate and the room is entered.
        initAttendInfo();
        binding.teacherVideo.setUsed(false);
        binding.studentVideo.setUsed(false);
        this.registerObserver("COUNT_TIME_ADD_ONE", Integer.class).observe(this, this::onCountAdded);
        liveRoom = TRTCLiveRoom.getInstance(this);
        liveRoom.setDelegate(this);
        enterRoom(); // 进入课堂
    }

    public final void enterRoom() {
        // Once entry has succeeded, further calls return here, so running initRoom again after a
        // permission grant does not enter the room twice.
        if (initialized) {
            return;
        }
        Log.e("xx", "enterRoom:" + roomId);
        liveRoom.enterRoom(roomId, groupId, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onResult(int code, String msg) {
                // On success, code 101 is passed to exitRoomWithCode before the board and the
                // local camera start. Any other code shows the returned message and closes the
                // screen.
                if (code == 0) {  //成功进入房间
                    initialized = true;
                    exitRoomWithCode(101, "进入课堂");  //进入房间成功 发送进入房间消息
                    initBoard();
                    startLocalCamera(); //自己的画面
                } else {
                    showTipToast(msg);
                    finish();
                }
            }
        });
    }

    public final void exitRoom() {
        // Leaving is attempted only while the room is entered and exists. Result codes 0 and -1
        // both detach the delegate, clear initialized, release the board and cancel and null
        // countTimer.
        if (initialized && liveRoom != null) {
            liveRoom.exitRoom(String.valueOf(roomId), new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onResult(int errCode, String errMsg) {
                    if (errCode == 0) {
                        liveRoom.setDelegate(null);
                        initialized = false;
                        if (boardUtil2 != null) {
                            boardUtil2.release();
                        }
                        if (countTimer != null) {
                            countTimer.cancel();
                            countTimer = null;
                        }
                    } else if (errCode == -1) {
                        liveRoom.setDelegate(null);
                        initialized = false;
                        if (boardUtil2 != null) {
                            boardUtil2.release();
                        }
                        if (countTimer != null) {
                            countTimer.cancel();
                            countTimer = null;
                        }
                    } else if (errCode != 10010) {
                        exitRoom();
                    }
                }
            });
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        Log.e("xx", "有新流onUserVideoAvailable:" + userId + " userVideoAvailable：" + available + "");
        // This runs for whatever userId reports a stream. An available stream sets that id on both
        // teacher views, moves videoView into the current layout and starts the preview into it.
        if (available) {
            binding.teacherVideo.setUserId(userId);
            binding.fullTeacherVideo.setUserId(userId);
            applyFullScreenLayout();
            startPreview(userId, videoView);
        } else {
            binding.teacherVideo.setUsed(false);
            binding.fullTeacherVideo.setVisibility(View.GONE); //全屏状态，老师暂停视频
        }
    }

    @Override
    public void onRoomMessage(String userId, String data) {
        // Each room message is handed to the whiteboard as sync data.
        boardUtil2.sendSyncData(data);
    }

    @Override
    public void onCustomPanelUpdated(IMCustomPanelDto data) {
        super.onCustomPanelUpdated(data);
        // The base class updates customPanel first. When isHadAudit is 1, the audit block shows
        // the name and avatar from attendClassInfo, with icon_avatar3 as the image fallback.
        if (customPanel.getIsHadAudit() == 1) {
            binding.auditLayout.setVisibility(View.VISIBLE);
            binding.tvAuditName.setText(attendClassInfo.getAuditName());
            GlideUtil.setImageCircle(mActivity, attendClassInfo.getAuditAvatar(), binding.ivAuditAvatar, R.drawable.icon_avatar3);
        }
    }

    @Override
    public void onUserRemoved(String userId) {
        super.onUserRemoved(userId);
        // Only the teacher's removal hides the teacher pane. Other users leaving change nothing
        // here.
        if (userId.equals(teacherId)){
            binding.teacherVideo.setVisibility(View.GONE);
        }
    }

    public final void stopLocalCamera() {
        // Only an active publish is stopped. The UI is marked as camera-off and unused, the flag
        // is cleared, and then the preview and the publish are stopped.
        if (isPublishing) {
            binding.studentVideo.setMueLocalCameraUI(true);
            binding.studentVideo.setUsed(false);
            isPublishing = false;
            liveRoom.stopCameraPreview();
            liveRoom.stopPublish(null);
        }
    }

    public final void setLocalCameraEnabled(boolean enabled) {
        // Enabling unmutes the video and starts the camera if it is not yet publishing. Disabling
        // only mutes the video, and only while publishing, so the stream itself keeps running.
        if (enabled) {
            binding.studentVideo.setUsed(true);
            binding.studentVideo.setMueLocalCameraUI(false);
            liveRoom.muteLocalVideo(false);
            if (!isPublishing) {
                startLocalCamera();  //学生画面
            }
        } else {
            if (isPublishing) {
                binding.studentVideo.setUsed(false);
                binding.studentVideo.setMueLocalCameraUI(true);
                liveRoom.muteLocalVideo(true);
            }
        }
    }

    public final void startLocalCamera() {
        // Camera and microphone permissions are checked first. Without them a toast is shown and
        // nothing starts.
        if (!TCUtils.checkAndRequestPermissions(this)) { //判断摄像头和录音权限
            showTipToast("请先打开摄像头与麦克风权限");
            return;
        }
        if (isPublishing) return; // 防止重复启动本地摄像头
        binding.studentVideo.setUsed(true);
        // Startup has two stages: the preview is rendered into the student pane, and only after it
        // returns 0 is the stream published as userId + "_stream". Success sets isPublishing,
        // unmutes the audio and marks both icons as on.
        liveRoom.startCameraPreview(this, false, true, binding.studentVideo.getPlayerVideo(), new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onResult(int code, String msg) {
                if (code == 0) {
                    liveRoom.startPublish(userId + "_stream", false, new TRTCLiveRoomCallback.ActionCallback() {
                        @Override
                        public void onResult(int code, String msg) {
                            if (code == 0) {
                                isPublishing = true;
                                liveRoom.muteLocalAudio(false);
                                binding.studentVideo.setMueLocalMicraphoneUI(false);
                                binding.studentVideo.setMueLocalCameraUI(false);
                            } else {
                                //失败
                                stopLocalCamera();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs on the Timer's own thread every five minutes. When the network is up it reports timing
     * for courseNo, and the answer comes back on EVENT_KEY_STUDY_FINISH_TIME.
     */
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            //当前是否有网络
            if (CheckNetwork.checkNetwork(mContext)) {
                ((StudyAction) baseAction).finishTiming(courseNo);
            }
        }
    }

    /**
     * 设置不同工具栏的高度
     */
    public final void toggleSlideLayout() {
        // Runs after 500 ms. The button takes toolLayout's measured height before the visibility
        // flips, and it is rotated 180 degrees while the tools are hidden and back to 0 when they
        // are shown.
        binding.ivSlide.postDelayed(new Runnable() {
            @Override
            public void run() {
                int clickHeight = binding.toolLayout.getMeasuredHeight();
                binding.ivSlide.getLayoutParams().height = clickHeight;
                binding.toolLayout.setVisibility(binding.toolLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.ivSlide.animate().rotation(binding.toolLayout.getVisibility() == View.GONE ? 180 : 0);
            }
        }, 500);
    }

    public final void updateSlideUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With a height of 1080, a visible teacherVideo gives 720 and a hidden one gives
                // 360, plus the audit block's height while that block is visible. Integer division
                // applies, so a height of 1000 gives 333 * 2 = 666.
                int clickHeight = height;
                if (binding.teacherVideo.getVisibility() == View.VISIBLE) {  //老师全屏
                    if (binding.auditLayout.getVisibility() != View.VISIBLE) {
                        clickHeight = height / 3 * 2;
                    } else {
                        clickHeight = height / 3 * 2 + binding.auditLayout.getLayoutParams().height;
                    }
                } else {  //老师小屏
                    if (binding.auditLayout.getVisibility() != View.VISIBLE) {
                        clickHeight = height / 3;
                    } else {
                        clickHeight = height / 3 + binding.auditLayout.getLayoutParams().height;
                    }
                }
                binding.ivSlide.getLayoutParams().height = clickHeight;
                Log.e("xx", binding.ivSlide.getLayoutParams().height + "---------updateSlideUI2:" + clickHeight + "");
            }
        });
    }


    /**
     * 开始循环上传本次选取的图片
     */
    public final void uploadNextPicture(ImageUploadDto data) {
        // With three paths, the first result at index 0 stores its server path and uploads path 1,
        // and the second stores and uploads path 2. The third sees 2 < 2 as false, so it stores
        // the last path and submits all three. A single picture is submitted at once. Without a
        // network the chain simply stops.
        if (uploadIndex < picturePaths.size() - 1) {
            if (CheckNetwork.checkNetwork2(mContext)) {
                SubmitPicturesPost.PicturesBean picturesBean = new SubmitPicturesPost.PicturesBean(data.getPath());
                submitPictures.add(picturesBean);
                baseAction.uploadImage(Build.VERSION.SDK_INT >= 29 ? StringUtil.getRealPathFromURI(this, picturePaths.get(uploadIndex + 1)) : picturePaths.get(uploadIndex + 1));
                uploadIndex++;
            }
        } else {
            if (CheckNetwork.checkNetwork2(mContext)) {
                SubmitPicturesPost.PicturesBean picturesBean = new SubmitPicturesPost.PicturesBean(data.getPath());
                submitPictures.add(picturesBean);
                SubmitPicturesPost model = new SubmitPicturesPost(courseNo, submitPictures);
                baseAction.submitPictures(model);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any event other than ACTION_UP shows the controls and cancels the hide countdown, and
        // lifting the finger restarts it. The controls therefore disappear only after a full
        // countdown without touch, and the event still passes on to super.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            //开始任务
            restartCountdown();
        } else {
            if (binding.operationLayout.getVisibility() == View.GONE) {
                binding.operationLayout.setVisibility(View.VISIBLE);
            }
            //取消任务
            if (countTimer != null) {
                countTimer.cancel();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 取消任务
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        restartCountdown();
    }

    /**
     * 开启任务计时
     */
    public void restartCountdown() {
        // Posted to the main looper so that it can be called from any thread. The null check
        // matters because the exitRoom callback sets countTimer to null.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (countTimer != null) {
                    countTimer.start();
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // On SDK 27 and above, portrait orientation is requested after finishing. Pending
        // auto-close messages and all other handler callbacks are then removed.
        if (Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        // The count-up timer's static state is reset and its subscriptions are disposed. Code 102
        // is passed before the camera stops and the room is left, and both timers are cancelled
        // before super.onDestroy.
        CountUpTimerUtil.isCanSend = true;
        CountUpTimerUtil.DisposableAll();
        CountUpTimerUtil.disposable.dispose();
        exitRoomWithCode(102, "退出课堂");
        // 销毁本地视频
        stopLocalCamera();
        exitRoom(); //退出房间
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
        if (freeCountDownTimer != null) {
            freeCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 with every permission granted continues: it clears isNeedCheck and
        // runs initRoom again, and enterRoom's guard prevents a second entry.
        if (requestCode == 0) {
            // 判断权限是否已经全部授权
            if (verifyPermissions(grantResults)) {
                isNeedCheck = false;
                initRoom();  //已经获取权限，初始化房间
                L.e("xx", "onRequestPermissionsResult已经授权完成........");
            }
        }
    }

    @Override
    public void onRecvRoomCustomMsg(int cmdID, String message, IMCustomDto data, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        super.onRecvRoomCustomMsg(cmdID, message, data, userInfo);
        Log.e("xx", "onRecvRoomCustomMsg:" + data.toString());
        try {
            // Each command ID maps to one UI or media action, and unknown IDs are ignored. Any
            // exception in a case is only printed, so a bad payload cannot stop the screen.
            switch (cmdID) {
                // 103 shows the audit block with the sender's nick and avatar, and 104 hides it.
                case 103:
                    binding.tvAuditName.setText(data.getNick());
                    GlideUtil.setImageCircle(mActivity, data.getAvatar(), binding.ivAuditAvatar, R.drawable.icon_avatar3);
                    binding.auditLayout.setVisibility(View.VISIBLE);
                    break;
                case 104:
                    binding.auditLayout.setVisibility(View.GONE);
                    break;
                // 105 and 106 enable or disable the local camera, and 107 and 108 unmute or mute
                // the microphone along with its icon.
                case 105:
                    setLocalCameraEnabled(true);
                    break;
                case 106:
                    setLocalCameraEnabled(false);
                    break;
                case 107:
                    liveRoom.muteLocalAudio(false);
                    binding.studentVideo.setMueLocalMicraphoneUI(false);
                    break;
                case 108:
                    liveRoom.muteLocalAudio(true);
                    binding.studentVideo.setMueLocalMicraphoneUI(true);
                    break;
                // The teacher's lesson figures replace the bar's maximum, progress and text.
                // userDuration is left as is, so the next minute tick writes its own value again.
                case 111:
                    binding.lessonProgressBar.setMax(data.getTotalLessonPery());
                    binding.lessonProgressBar.setProgress(data.getCurrLessonPery());
                    binding.tvLessonProgress.setText(data.getCurrLessonPery() + "/" + data.getTotalLessonPery());
                    break;
                // 112 and 113 set full-screen mode from the teacher's side, rearrange videoView
                // and show or hide fullTeacherVideo to match.
                case 112:
                    fullScreen = false;
                    applyFullScreenLayout();
                    binding.fullTeacherVideo.setVisibility(View.GONE);
                    break;
                case 113:
                    fullScreen = true;
                    applyFullScreenLayout();
                    binding.fullTeacherVideo.setVisibility(View.VISIBLE);
                    break;
                // All three alerts close themselves after five seconds. 115 and 117 then leave the
                // room while 116 does not, and 115 falls back to a fixed text when the message is
                // empty.
                case 115:
                    showAlert(StringUtil.isEmpty(data.getMessage()) ? "教员结束上课" : data.getMessage(), true, true);
                    break;
                case 116:
                    showAlert(data.getMessage(), true, false);
                    break;
                case 117:
                    showAlert(data.getMessage(), true, true);
                    break;
                case 120:  //免费课程结束10分钟
                    // Restarts the free countdown at 10 * 60 = 600 seconds, which shows "10:00" on
                    // the first tick.
                    updateFreeCountdown(1, 10 * 60);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
