/*
 * Imitates the whiteboard controller: listeners hear init on the main thread, the render view is a
 * plain view that only takes the background colour, and most setters are empty.
 */
package com.tencent.teduboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for TEduBoardController, the whiteboard of Tencent's interactive classroom SDK
 * (a web renderer and Tencent's cloud, which can't run on a JVM): the members and nested types
 * BoardUtil uses. init reports onTEBInit on the main thread when the user and sig are given,
 * onTEBError otherwise (the app id names the app to Tencent's cloud, which is not here); the render
 * view is a plain view in the board's background colour. Drawing and the sync data it is handed
 * are not rendered.
 */
public class TEduBoardController {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> mCallbacks = new ArrayList<>();
    private final View mRenderView;

    public TEduBoardController(Context context) {
        mRenderView = new View(context);
    }

    public void addCallback(TEduBoardCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void removeCallback(TEduBoardCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Only the user id and sig are checked; roomId and initParam are ignored in this stub, while
     * the SDK uses them to join the board room and set the board up.
     */
    public void init(final TEduBoardAuthParam authParam, int roomId, TEduBoardInitParam initParam) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean valid = authParam != null
                        && !TextUtils.isEmpty(authParam.userId) && !TextUtils.isEmpty(authParam.userSig);
                for (TEduBoardCallback callback : new ArrayList<>(mCallbacks)) {
                    if (valid) {
                        callback.onTEBInit();
                    } else {
                        callback.onTEBError(-1, "invalid auth param");
                    }
                }
            }
        });
    }

    public void uninit() {
        mHandler.removeCallbacksAndMessages(null);
        mCallbacks.clear();
    }

    public View getBoardRenderView() {
        return mRenderView;
    }

    public void addSyncData(String data) {
    }

    public void setBackgroundColor(TEduBoardColor color) {
        mRenderView.setBackgroundColor(color.toInt());
    }

    /**
     * Sets the same view colour as setBackgroundColor, so this stub keeps no global colour apart
     * from the current board's colour, unlike the SDK.
     */
    public void setGlobalBackgroundColor(TEduBoardColor color) {
        mRenderView.setBackgroundColor(color.toInt());
    }

    /**
     * This setter and the ones below it do nothing in this stub, unlike the SDK, where they change
     * fit mode, drawing, ratio, brush and text style.
     */
    public void setBoardContentFitMode(int mode) {
    }

    public void setDrawEnable(boolean enable) {
    }

    public void setSyncVideoStatusEnable(boolean enable) {
    }

    public void setBoardRatio(String ratio) {
    }

    public void setBrushThin(int thin) {
    }

    public void setBrushColor(TEduBoardColor color) {
    }

    public void setTextColor(TEduBoardColor color) {
    }

    /**
     * 颜色，ARGB
     */
    public static class TEduBoardColor {
        private final int argb;

        public TEduBoardColor(int argb) {
            this.argb = argb;
        }

        int toInt() {
            return argb;
        }
    }

    /**
     * 鉴权参数
     */
    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    /**
     * 初始化参数
     */
    public static class TEduBoardInitParam {
        public boolean dataSyncEnable;
        public boolean timSync;
        public String ratio;
        public TEduBoardColor globalBackgroundColor;
        public TEduBoardColor textColor;
    }

    /**
     * 文件转码结果
     */
    public static class TEduBoardTranscodeFileResult {
    }

    /**
     * 白板事件
     */
    public interface TEduBoardCallback {
        void onTEBInit();

        void onTEBAddBoard(List<String> boardList, String fileId);

        void onTEBAddImagesFile(String fileId);

        void onTEBAddImageElement(String url);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBImageStatusChanged(String boardId, String url, int status);

        void onTEBFileTranscodeProgress(String path, String errorCode, String errorMsg, TEduBoardTranscodeFileResult result);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMsg);

        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);

        void onTEBDeleteFile(String fileId);

        void onTEBDeleteBoard(List<String> boardList, String fileId);

        void onTEBSyncData(String data);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBSwitchFile(String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBHistroyDataSyncCompleted();

        void onTEBH5PPTStatusChanged(int status, String fileId, String message);

        void onTEBRefresh();

        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBH5FileStatusChanged(String fileId, int status);

        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRectSelected();

        void onTEBSnapshot(String path, int code, String msg);

        void onTEBSetBackgroundImage(String url);
    }
}
