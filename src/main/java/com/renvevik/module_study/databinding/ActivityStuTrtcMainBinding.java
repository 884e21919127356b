package com.renvevik.module_study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the live class screen, shared by the student (StuTrtcMainActivity) and the bystander
 * (ByStanderMainActivity), which read some views under names of their own (the alias fields).
 */
public abstract class ActivityStuTrtcMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout boardContainer;
    @NonNull
    public final android.widget.ImageView ivSlide;
    @NonNull
    public final android.widget.LinearLayout toolLayout;
    @NonNull
    public final com.renvevik.lib_live.widget.video.TCTeacherVideoView teacherVideo;
    @NonNull
    public final com.renvevik.lib_live.widget.video.TCVideoView studentVideo;
    @NonNull
    public final android.widget.LinearLayout auditLayout;
    @NonNull
    public final android.widget.ImageView ivAuditAvatar;
    @NonNull
    public final android.widget.TextView tvAuditName;
    @NonNull
    public final android.widget.FrameLayout fullScreenContainer;
    @NonNull
    public final com.renvevik.lib_live.widget.video.TCTeaVideoView fullTeacherVideo;
    @NonNull
    public final android.widget.LinearLayout operationLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvClassTime;
    @NonNull
    public final android.widget.ProgressBar lessonProgressBar;
    @NonNull
    public final android.widget.TextView tvLessonProgress;
    @NonNull
    public final android.widget.LinearLayout freeCountdownLayout;
    @NonNull
    public final android.widget.TextView tvFreeCountdown;
    @NonNull
    public final android.widget.LinearLayout studentToolsLayout;
    @NonNull
    public final android.widget.ImageView ivUploadPicture;
    @NonNull
    public final android.widget.ImageView refreshButton;
    @NonNull
    public final android.widget.TextView freeTipView;
    @NonNull
    public final android.widget.ImageView ivExitFullScreen;
    /** The same view as boardContainer, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.FrameLayout boardLayout;
    /** The same view as ivSlide, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.ImageView slideToggleButton;
    /** The same view as toolLayout, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.LinearLayout slidePanel;
    /** The same view as teacherVideo, under the name the bystander screen reads. */
    @NonNull
    public final com.renvevik.lib_live.widget.video.TCTeacherVideoView teacherPlayerView;
    /** The same view as studentVideo, under the name the bystander screen reads. */
    @NonNull
    public final com.renvevik.lib_live.widget.video.TCVideoView studentPlayerView;
    /** The same view as auditLayout, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.LinearLayout slideExtraLayout;
    /** The same view as fullScreenContainer, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.FrameLayout fullScreenVideoLayout;
    /** The same view as fullTeacherVideo, under the name the bystander screen reads. */
    @NonNull
    public final com.renvevik.lib_live.widget.video.TCTeaVideoView fullScreenUserView;
    /** The same view as operationLayout, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.LinearLayout controlsLayout;
    /** The same view as ivBack, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.ImageView backButton;
    /** The same view as tvClassTime, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.TextView classTimeText;
    /** The same view as tvLessonProgress, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.TextView lessonProgressText;
    /** The same view as freeCountdownLayout, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.LinearLayout freeTimeLayout;
    /** The same view as tvFreeCountdown, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.TextView freeTimeText;
    /** The same view as freeTipView, under the name the bystander screen reads. */
    @NonNull
    public final android.widget.TextView freeTimeTipLayout;

    public ActivityStuTrtcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout boardContainer,
            android.widget.ImageView ivSlide,
            android.widget.LinearLayout toolLayout,
            com.renvevik.lib_live.widget.video.TCTeacherVideoView teacherVideo,
            com.renvevik.lib_live.widget.video.TCVideoView studentVideo,
            android.widget.LinearLayout auditLayout,
            android.widget.ImageView ivAuditAvatar,
            android.widget.TextView tvAuditName,
            android.widget.FrameLayout fullScreenContainer,
            com.renvevik.lib_live.widget.video.TCTeaVideoView fullTeacherVideo,
            android.widget.LinearLayout operationLayout,
            android.widget.ImageView ivBack,
            android.widget.TextView tvClassTime,
            android.widget.ProgressBar lessonProgressBar,
            android.widget.TextView tvLessonProgress,
            android.widget.LinearLayout freeCountdownLayout,
            android.widget.TextView tvFreeCountdown,
            android.widget.LinearLayout studentToolsLayout,
            android.widget.ImageView ivUploadPicture,
            android.widget.ImageView refreshButton,
            android.widget.TextView freeTipView,
            android.widget.ImageView ivExitFullScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boardContainer = boardContainer;
        this.ivSlide = ivSlide;
        this.toolLayout = toolLayout;
        this.teacherVideo = teacherVideo;
        this.studentVideo = studentVideo;
        this.auditLayout = auditLayout;
        this.ivAuditAvatar = ivAuditAvatar;
        this.tvAuditName = tvAuditName;
        this.fullScreenContainer = fullScreenContainer;
        this.fullTeacherVideo = fullTeacherVideo;
        this.operationLayout = operationLayout;
        this.ivBack = ivBack;
        this.tvClassTime = tvClassTime;
        this.lessonProgressBar = lessonProgressBar;
        this.tvLessonProgress = tvLessonProgress;
        this.freeCountdownLayout = freeCountdownLayout;
        this.tvFreeCountdown = tvFreeCountdown;
        this.studentToolsLayout = studentToolsLayout;
        this.ivUploadPicture = ivUploadPicture;
        this.refreshButton = refreshButton;
        this.freeTipView = freeTipView;
        this.ivExitFullScreen = ivExitFullScreen;
        this.boardLayout = boardContainer;
        this.slideToggleButton = ivSlide;
        this.slidePanel = toolLayout;
        this.teacherPlayerView = teacherVideo;
        this.studentPlayerView = studentVideo;
        this.slideExtraLayout = auditLayout;
        this.fullScreenVideoLayout = fullScreenContainer;
        this.fullScreenUserView = fullTeacherVideo;
        this.controlsLayout = operationLayout;
        this.backButton = ivBack;
        this.classTimeText = tvClassTime;
        this.lessonProgressText = tvLessonProgress;
        this.freeTimeLayout = freeCountdownLayout;
        this.freeTimeText = tvFreeCountdown;
        this.freeTimeTipLayout = freeTipView;
    }
}
