/*
 * Runs a live-class viewing screen. It enters a TRTC live room, builds the whiteboard once entry
 * succeeds, and announces the audit user with command 103 on entry and 104 on destroy. Teacher and
 * student video are placed in small player views or in a full-screen layout, and custom room
 * messages switch between them. A count-up clock drives the lesson progress bar, and an optional
 * trial countdown runs beside it. Touches show the controls and cancel the inherited hide timer,
 * and lifting the finger restarts it; room, board and timer state live in fields inherited from
 * the base activity.
 */
package com.renvevik.module_study.ui.activity.study;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.renvevik.lib_live.base.BaseLiveActivity;
import com.renvevik.lib_live.listener.TRTCLiveRoomCallback;
import com.renvevik.lib_live.listener.TRTCLiveRoomDelegate;
import com.renvevik.lib_live.manager.TRTCLiveRoom;
import com.renvevik.lib_live.model.IMCustomDto;
import com.renvevik.lib_live.model.TRTCLiveRoomDef;
import com.renvevik.lib_live.util.BoardUtil;
import com.renvevik.module_study.R;
import com.renvevik.module_study.actions.StudyAction;
import com.renvevik.module_study.databinding.ActivityStuTrtcMainBinding;
import com.renvevik.module_study.util.AlertPopup;
import com.syrator.garylianglib.util.CountTimerUtil;
import com.syrator.garylianglib.util.CountUpTimerUtil;
import com.syrator.garylianglib.util.StringUtil;

/**
 * Reached through its router path; every room callback arrives here because the activity sets
 * itself as the room delegate in initView.
 */
@Route(path = "/module_study/ui/activity/study/ByStanderMainActivity")
public class ByStanderMainActivity extends BaseLiveActivity<StudyAction, ActivityStuTrtcMainBinding> implements
        TRTCLiveRoomDelegate {
    /**
     * 状态
     */
    public int usedMinutes = 0,								//已上课时长(分钟)
            totalDuration = 0;									//总时长(分钟)
    /**
     * Kept so a restart from command 120 or onDestroy can cancel the countdown already running
     * before it is replaced or dropped.
     */
    public CountDownTimer freeCountDownTimer;                 //试听时长计时
    /**
     * Set true on every countdown tick and false in onFinish; nothing in this class reads it.
     */
    public boolean isFreeTiming = false;						//试听计时是否开始

    @Override
    public void init() {
        super.init();

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_stu_trtc_main;
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public StudyAction initAction() {
        return new StudyAction(this);
    }

    @Override
    public void initView() {

        // Sizes are fractions of the inherited screen height. With a height of 1080 the slide
        // panel gets 576 px of width and each player view gets 360 px of height.
        binding.slidePanel.getLayoutParams().width = (int) (height / 1.875);
        binding.teacherPlayerView.getLayoutParams().height = height / 3;
        binding.studentPlayerView.getLayoutParams().height = height / 3;
        binding.studentPlayerView.setUIViewVis(View.GONE);
        binding.teacherPlayerView.setUIViewVis(View.GONE);
        binding.slideExtraLayout.setVisibility(View.GONE);
        binding.studentToolsLayout.setVisibility(View.GONE);
        binding.lessonProgressBar.setVisibility(View.GONE);
        binding.lessonProgressText.setVisibility(View.GONE);
        // Both player views start unused; video availability and volume callbacks mark them used
        // later.
        binding.teacherPlayerView.setUsed(false);
        binding.studentPlayerView.setUsed(false);

        // The delegate is set before enterRoom so the entry result and later stream callbacks
        // reach this activity.
        liveRoom = TRTCLiveRoom.getInstance(this);
        liveRoom.setDelegate(this);
        enterRoom();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.slideToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSlidePanel();
            }
        });
        binding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshVideoViews();
            }
        });

        // With no class info, neither the trial countdown nor the progress clock starts.
        if (attendClassInfo != null) {
            startFreeCountdown(attendClassInfo.getIsFree(), attendClassInfo.getFreeSecond());
            // getPastTime() is converted to minutes before it is added to getUsedDuration(). Its
            // value in seconds seeds the count-up clock below, and each minute tick adds one to
            // usedMinutes.
            usedMinutes = (int) (attendClassInfo.getUsedDuration() + (attendClassInfo.getPastTime() / 1000 / 60));
            totalDuration = attendClassInfo.getTotalDuration();
            // With a total of 45 minutes and 10 used, the bar maximum is 45, its progress is 10
            // and the text reads "10/45".
            binding.lessonProgressBar.setMax(totalDuration);
            binding.lessonProgressBar.setProgress(usedMinutes);
            binding.lessonProgressText.setText(usedMinutes + "/" + totalDuration);
            // The clock starts from the elapsed seconds: a past time of 125000 ms starts it at 125
            // s.
            CountUpTimerUtil.CountUpTimer(binding.classTimeText, attendClassInfo.getPastTime() / 1000, new CountUpTimerUtil.MinuteListener() {
                @Override
                public void onStartTime() {

                }

                @Override
                public void onMinute() {
                    usedMinutes += 1;
                    binding.lessonProgressText.setText(usedMinutes + "/" + totalDuration);
                    binding.lessonProgressBar.setProgress(usedMinutes);
                }
            });
        }
        // When the inherited hide timer runs out, the controls layout is hidden;
        // dispatchTouchEvent shows it again.
        countTimer.setCountTimerListener(new CountTimerUtil.CountTimerListener() {
            @Override
            public void onFinish() {
                binding.controlsLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStatusChanged(String userId, int volume) {
        // Any non-empty user other than the teacher who reports volume marks the student view as
        // used.
        if (StringUtil.isNotEmpty(userId) && !userId.equals(teacherId)) {
            binding.studentPlayerView.setUsed(true);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean userVideoAvailable) {
        Log.d("xx", "---------------------有新流onUserVideoAvailable:" + userId + " userVideoAvailable：" + userVideoAvailable);
        if (userVideoAvailable) {
            // The teacher's stream goes into the shared videoView, which refreshVideoViews places
            // first; every other user's stream plays in the student player.
            if (userId.equals(teacherId)) {
                binding.fullScreenUserView.setUserId(userId);
                binding.teacherPlayerView.setUserId(userId);
                refreshVideoViews();
                startPreview(userId, videoView);
            } else {
                startPreview(userId, binding.studentPlayerView.getPlayerVideo());
            }
        } else {
            // When a stream stops, only the view that belongs to that user is marked unused, and
            // the teacher's loss also hides the full-screen user view.
            if (userId.equals(teacherId)) {
                binding.teacherPlayerView.setUsed(false);
                binding.fullScreenUserView.setVisibility(View.GONE);
            } else {
                binding.studentPlayerView.setUsed(false);
            }
        }
    }

    @Override
    public void onRoomMessage(String userId, String cmd) {
        // Room messages are passed unchanged to the whiteboard as sync data.
        boardUtil.sendSyncData(cmd);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_UP restarts the hide timer. Every other action shows the controls and cancels the
        // timer, so the controls stay up while a finger is down.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                startHideControlsTimer();
                break;
            default:
                if (binding.controlsLayout.getVisibility() == View.GONE) {
                    binding.controlsLayout.setVisibility(View.VISIBLE);
                }
                if (countTimer != null) {
                    countTimer.cancel();
                }
                break;
        }
        // The event is still handed on, so the views underneath keep receiving touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // After finishing, on API 27 and later the screen asks for sensor portrait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * The room and group ids come from the base activity, and the result comes back asynchronously
     * through the callback.
     */
    private void enterRoom() {
        if (initialized) {
            return;
        }
        // The initialized guard makes repeat calls a no-op once the room has been entered.
        liveRoom.enterRoom(roomId, groupId, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onResult(int code, String msg) {
                Log.e("xx", "enterRoom:" + code + " msg:" + msg);
                // Only code 0 builds the board and announces the audit with 103, so the board
                // exists only after a successful entry. 9480 shows its message and stops. Any
                // other code shows the message and closes the screen.
                if (code == 0) {
                    initialized = true;
                    createBoard();
                    sendAuditCommand(103);
                } else if (code == 9480) {
                    ToastUtils.show(msg);
                } else {
                    showTipToast(msg);
                    finish();
                }
            }
        });
    }

    /**
     * Runs only after a successful entry. Codes 0 and -1 both tear down: they clear the delegate,
     * reset initialized, release the board and drop the hide timer. 10010 does nothing, and any
     * other code calls exitRoom again, so exiting repeats until one of those three codes arrives.
     */
    private void exitRoom() {
        if (initialized == false) {
            return;
        }
        if (liveRoom != null) {
            liveRoom.exitRoom(String.valueOf(roomId), new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onResult(int code, String msg) {
                    if (code == 0) {
                        //成功离开房间，初始化状态
                        liveRoom.setDelegate(null);
                        initialized = false;
                        if (boardUtil != null) {
                            boardUtil.release();
                        }
                        if (countTimer != null) {
                            countTimer.cancel();
                            // The timer is nulled so that startHideControlsTimer, onPause and
                            // dispatchTouchEvent skip it after the exit.
                            countTimer = null;
                        }
                    } else if (code == -1) {
                        liveRoom.setDelegate(null);
                        initialized = false;
                        if (boardUtil != null) {
                            boardUtil.release();
                        }
                        if (countTimer != null) {
                            countTimer.cancel();
                            countTimer = null;
                        }
                    } else if (code != 10010) {
                        // 其它失败时重试退出
                        exitRoom();
                    }
                }
            });
        }
    }

    private void createBoard() {
        // The board is drawn into boardLayout and bound to this user and room; onRoomMessage and
        // exitRoom rely on it.
        boardUtil = new BoardUtil(mActivity, binding.boardLayout);
        boardUtil.initController(userId, roomId);
    }

    /**
     * The popup always shows. When isDelayed is set, it is dismissed after 3000 ms on its own.
     * When isDelayedExit is set, a click or that timeout also leaves the room and finishes the
     * screen.
     */
    private void showAlertDialog(String msg, boolean isDelayed, boolean isDelayedExit) {
        final AlertPopup popup = new AlertPopup(this, msg);
        popup.setClickListener(new AlertPopup.OnClickListener() {
            @Override
            public void onPositiveClick(View v) {
                popup.dismiss();
                if (isDelayedExit) {
                    exitRoom();
                    finish();
                }
            }
        });
        if (isDelayed) {
            // The refresh button's view handler is only used to post the delayed dismissal on the
            // main thread.
            binding.refreshButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popup != null) {
                        popup.dismiss();
                    }
                    if (isDelayedExit) {
                        exitRoom();
                        finish();
                    }
                }
            }, 3000);
        }
        popup.show();
    }

    /**
     * Every outgoing custom message is stamped with action 301 and this room and group, serialized
     * to JSON with Gson and sent as bytes. A non-zero result code is shown as a toast.
     */
    private void sendCustomMessage(IMCustomDto dto) {
        dto.setAction(301);
        dto.setRoomId(String.valueOf(roomId));
        dto.setGroupId(groupId);

        Gson gson = new Gson();
        String json = gson.toJson(dto);
        liveRoom.sendRoomCustomMsg(json.getBytes(), new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onResult(int code, String msg) {
                if (code != 0) {
                    showTipToast(msg);
                }
            }
        });
    }

    /**
     * Requires attendClassInfo to be non-null for the audit avatar and name. Command 103 sets the
     * panel flag to 1 and any other command, such as 104, sets it to 0; then the panel is pushed
     * with sendCustomPanel.
     */
    private void sendAuditCommand(int isHadAudit) {
        IMCustomDto dto = new IMCustomDto();
        dto.setAvatar(attendClassInfo.getAuditAvatar());
        dto.setNick(attendClassInfo.getAuditName());
        dto.setCommand(isHadAudit);

        sendCustomMessage(dto);
        customPanel.setIsHadAudit(isHadAudit == 103 ? 1 : 0);
        sendCustomPanel();
    }

    @Override
    public void onUserRemoved(String userId) {
        super.onUserRemoved(userId);
        // Only the teacher's removal hides a view here; other users are left to the base handler.
        if (userId.equals(teacherId)) {
            binding.teacherPlayerView.setVisibility(View.GONE);
        }
    }

    /**
     * 试听倒计时
     */
    private void startFreeCountdown(int isFree, long freeSecond) {
        // Both trial layouts show only when the session is free and has seconds left. A free
        // session with 0 seconds stays hidden but still creates a zero-length timer.
        binding.freeTimeLayout.setVisibility(isFree == 1 && freeSecond > 0 ? View.VISIBLE : View.GONE);
        binding.freeTimeTipLayout.setVisibility(isFree == 1 && freeSecond > 0 ? View.VISIBLE : View.GONE);
        if (isFree == 1) {
            binding.freeTimeText.setText("00:00");
            // Any earlier countdown is cancelled so two timers never write the same text.
            if (freeCountDownTimer != null) {
                freeCountDownTimer.cancel();
            }
            // The timer runs for freeSecond × 1000 ms and ticks every 1000 ms; 600 s gives 600000
            // ms.
            freeCountDownTimer = new CountDownTimer(freeSecond * 1000, 1000) { //一共多少秒，间隔多少秒
                public void onTick(long millisUntilFinished) {
                    // For 125400 ms left, totalSeconds is 125, giving 2 minutes and 5 seconds, so
                    // the text reads "02:05". Hours are not shown: 3725 s gives 1 hour, 2 minutes
                    // and 5 seconds, and also displays "02:05".
                    long totalSeconds = millisUntilFinished / 1000; //总秒数
                    int seconds = (int) (totalSeconds % 60); //秒
                    int minutes = (int) (totalSeconds / 60 % 60); //分
                    int hours = (int) (totalSeconds / 3600); //时

                    // At zero the finish logic runs straight from the tick and the timer is
                    // cancelled. The values are pinned to 0 so the text shows "00:00".
                    if (hours <= 0 & minutes <= 0 & seconds <= 0) {
                        freeCountDownTimer.onFinish();
                        freeCountDownTimer.cancel();
                        minutes = 0;
                        seconds = 0;
                    }
                    String minuteStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                    String secondStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
                    isFreeTiming = true;
                    binding.freeTimeText.setText(minuteStr + ":" + secondStr);
                    // Reaching 00:00 hides both trial layouts through a post on the layout.
                    if (minutes == 0 && seconds == 0) {
                        binding.freeTimeLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.freeTimeLayout.setVisibility(View.GONE);
                                binding.freeTimeTipLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                // Clears the timing flag and hides the trial layouts, both on the normal end and
                // when the tick above calls it.
                public void onFinish() {
                    isFreeTiming = false;
                    binding.freeTimeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("xx", "onFinish:");
                            binding.freeTimeLayout.setVisibility(View.GONE);
                            binding.freeTimeTipLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        // Timers are stopped before the room is left so no tick writes to a screen that is going
        // away.
        if (freeCountDownTimer != null) {
            freeCountDownTimer.cancel();
        }

        CountUpTimerUtil.DisposableAll();
        CountUpTimerUtil.disposable.dispose();

        if (attendClassInfo != null) {
            // Command 104 announces the audit user leaving and resets the panel flag to 0. This
            // needs the room still entered, so it runs before exitRoom.
            sendAuditCommand(104);
        }
        exitRoom();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The hide timer is paused with the screen, and onResume starts it again.
        if (null != countTimer) {
            countTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startHideControlsTimer();// 此处执行隐藏控件的操作
    }

    /**
     * Both containers are emptied before the shared videoView is added to one of them, because
     * Android refuses to add a view that already has a parent. fullScreen picks the container, and
     * then the slide height follows the teacher view's visibility.
     */
    private void refreshVideoViews() {
        binding.fullScreenVideoLayout.removeAllViews();

        binding.teacherPlayerView.getPlayerVideoRootView().removeAllViews();
        if (fullScreen) {
            binding.fullScreenVideoLayout.setVisibility(View.VISIBLE);
            binding.teacherPlayerView.setVisibility(View.GONE);
            binding.fullScreenVideoLayout.addView(videoView);
        } else {
            binding.fullScreenVideoLayout.setVisibility(View.GONE);
            binding.teacherPlayerView.setVisibility(View.VISIBLE);

            binding.teacherPlayerView.getPlayerVideoRootView().addView(videoView);
        }
        updateSlideHeight();
    }
    /**
     * The start is posted to the main looper so the timer always starts on the main thread,
     * whichever thread calls this. The null check covers the timer dropped by exitRoom.
     */
    public void startHideControlsTimer() {		// 计时器控制，隐藏底部和顶部控件
        Handler mainHandler = new Handler(getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                //开启计时
                if (countTimer != null) {
                    countTimer.start();
                }
            }
        });
    }

    @Override
    public void onRecvRoomCustomMsg(int cmdId, String message, IMCustomDto dto, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        super.onRecvRoomCustomMsg(cmdId, message, dto, userInfo);
        // The DTO is logged straight away, so each handled message must carry one.
        Log.e("xx", "onRecvRoomCustomMsg:" + dto.toString());
        // This dispatches on the message command. 112 and 109 leave full screen, and 113 and
        // 110 enter it. 110 and 109 also toast the message. 115 and 117 close the class after
        // the alert, 116 only shows it, and 120 restarts the trial countdown at 600 s.
        switch (cmdId) {
            // These values are replaced again on the next minute tick of the count-up clock, which
            // writes usedMinutes back into the bar and the text.
            case 111:  //课程进度
                binding.lessonProgressBar.setMax(dto.getTotalLessonPery());
                binding.lessonProgressBar.setProgress(dto.getCurrLessonPery());
                binding.lessonProgressText.setText(dto.getCurrLessonPery() + "/" + dto.getTotalLessonPery());
                break;
            case 112:
                fullScreen = false;
                refreshVideoViews();
                binding.fullScreenUserView.setVisibility(View.GONE);
                break;
            case 113:
                fullScreen = true;
                refreshVideoViews();
                binding.fullScreenUserView.setVisibility(View.VISIBLE);
                break;
            case 110:
                showTipToast(message);
                fullScreen = true;
                refreshVideoViews();
                break;
            case 109:
                showTipToast(message);
                fullScreen = false;
                refreshVideoViews();
                break;
            case 115:
                showAlertDialog("教员结束上课", true, true);
                break;
            case 116:
                showAlertDialog(dto.getMessage(), true, false);
                break;
            case 117:
                showAlertDialog(dto.getMessage(), true, true);
                break;
            case 120:
                // Restarts the trial countdown with 600 s, so the display starts near "10:00" and
                // counts down.
                startFreeCountdown(1, 600L);
                break;
            default:
                break;
        }
    }

    /**
     * 切换滑动栏
     */
    private void toggleSlidePanel() {
        // After 500 ms the panel's measured height is copied to the toggle button, the panel's
        // visibility flips, and the arrow turns to 180° when the panel is hidden and back to 0°
        // when it shows.
        binding.slideToggleButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                int height = binding.slidePanel.getMeasuredHeight();
                binding.slideToggleButton.getLayoutParams().height = height;
                binding.slidePanel.setVisibility(binding.slidePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.slideToggleButton.animate().rotation(binding.slidePanel.getVisibility() == View.GONE ? 180 : 0);
            }
        }, 500);
    }

    /**
     * Runs on the UI thread. With a height of 1080 the toggle gets 720 px when the teacher view is
     * visible and 360 px when it is not, plus the extra layout's height whenever that layout
     * shows. Division comes first, so a height of 1000 gives 333 × 2 = 666.
     */
    private void updateSlideHeight() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("xx", "updateSlideUI2  VISIBLE:" + (binding.teacherPlayerView.getVisibility() == View.VISIBLE) + "-->isFullPay:" + fullScreen);
                int height = ByStanderMainActivity.this.height;
                if (binding.teacherPlayerView.getVisibility() == View.VISIBLE) {
                    height = binding.slideExtraLayout.getVisibility() == View.VISIBLE ?
                            ByStanderMainActivity.this.height / 3 * 2 + binding.slideExtraLayout.getLayoutParams().height :
                            ByStanderMainActivity.this.height / 3 * 2;
                } else {
                    height = binding.slideExtraLayout.getVisibility() == View.VISIBLE ?
                            ByStanderMainActivity.this.height / 3 + binding.slideExtraLayout.getLayoutParams().height :
                            ByStanderMainActivity.this.height / 3;
                }
                binding.slideToggleButton.getLayoutParams().height = height;
                Log.e("xx", binding.slideToggleButton.getLayoutParams().height + "---------updateSlideUI2:" + height);
            }
        });
    }
}
