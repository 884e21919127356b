/*
 * Wraps a TEduBoardController whiteboard and hosts its render view inside a given FrameLayout.
 * initController builds the controller, registers this object as its callback and starts init.
 * When the SDK reports success through onTEBInit, setupBoard attaches the render view and applies
 * brush, fit mode, drawing lock, background and aspect ratio. mBoard stays null until
 * initController runs, so sendSyncData, setupBoard and the brush setters depend on that call
 * having happened first. release detaches the view, drops the callback and uninitialises the
 * board; of the remaining callbacks only onTEBAddTranscodeFile does anything.
 */
package com.renvevik.lib_live.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renvevik.lib_live.LiveConstant;
import com.syrator.garylianglib.util.data.ResUtil;
import com.library.R;
import com.tencent.teduboard.TEduBoardController;

import java.util.List;

public class BoardUtil implements TEduBoardController.TEduBoardCallback{

    // TEdu SDKAppID
    private static final int SDK_APP_ID = 0;

    /**
     * Null until initController runs; every method except release dereferences it without a check,
     * so calling them earlier throws a NullPointerException.
     */
    public TEduBoardController mBoard;
    /**
     * Filled in by setupBoard from the controller; release removes this same view from mContainer.
     */
    public View mRenderView;
    public FrameLayout mContainer;
    public Context mContext;

    /**
     * Only stores the context and host container; no board exists until initController is called.
     */
    public BoardUtil(Context context, FrameLayout mContainer){
        this.mContext = context;
        this.mContainer = mContainer;
    }

    /**
     * 同步绘制信息
     */
    public void sendSyncData(String data) {
        // Pushes sync data into the board; requires initController to have run first.
        mBoard.addSyncData(data);
    }

    /**
     * 设置白板相应属性
     */
    public final void setupBoard() {
        // Runs from onTEBInit, so the render view is fetched only after the SDK has reported a
        // successful init.
        mRenderView = mBoard.getBoardRenderView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContainer.addView(mRenderView, params);
        mContainer.setBackgroundColor(ResUtil.getColor(R.color.color_38644e));
        // Also sets the text colour, because setBrushColor applies one colour to both; the ARGB
        // value matches the textColor given in initController.
        setBrushColor(0xFFFF2323);
        setBrushThickness(50);
        // 设置内容适应模式
        mBoard.setBoardContentFitMode(2);
        // 禁止绘制
        mBoard.setDrawEnable(false);
        // 关闭视频状态同步
        mBoard.setSyncVideoStatusEnable(false);
        // 设置背景色为绿色
        TEduBoardController.TEduBoardColor bgcolor = new TEduBoardController.TEduBoardColor(0xFF38644E);
        // Applies the same colour as both the global and the current board background, matching
        // the value set in initController.
        mBoard.setGlobalBackgroundColor(bgcolor);
        mBoard.setBackgroundColor(bgcolor);
        // 设置白板的宽高比
        mBoard.setBoardRatio("667:375");
    }

    /**
     * Init params enable data sync, turn off TIM sync, and fix the ratio and colours before init
     * is called.
     */
    public void initController(String mClassId,int roomId){
        TEduBoardController.TEduBoardAuthParam authParam = new TEduBoardController.TEduBoardAuthParam(SDK_APP_ID, mClassId, LiveConstant.encodedConfig);
        TEduBoardController.TEduBoardInitParam initparam = new TEduBoardController.TEduBoardInitParam();
        initparam.dataSyncEnable = true;
        initparam.timSync = false;
        // 设置白板的宽高比
        initparam.ratio = "667:375";
        // 初始化白板
        mBoard = new TEduBoardController(mContext);
        TEduBoardController.TEduBoardColor bgcolor = new TEduBoardController.TEduBoardColor(0xFF38644E);
        initparam.globalBackgroundColor = bgcolor;
        initparam.textColor = new TEduBoardController.TEduBoardColor(0xFFFF2323);
        mBoard.setBackgroundColor(bgcolor);
        // 添加白板回调
        mBoard.addCallback(this);

        // Starts asynchronous initialisation; board properties are applied later in onTEBInit, not
        // here.
        mBoard.init(authParam, roomId, initparam);
    }

    public void setBrushThickness(int Thin) {
        mBoard.setBrushThin(Thin);
    }

    public void setBrushColor(int color) {
        TEduBoardController.TEduBoardColor brushcolor = new TEduBoardController.TEduBoardColor(color);
        mBoard.setBrushColor(brushcolor);
        mBoard.setTextColor(brushcolor);
    }

    /**
     * Does nothing if initController was never called; otherwise it undoes the view attachment,
     * callback registration and init in that order.
     */
    public void release(){
        if(mBoard != null){
            mContainer.removeView(mRenderView);
            mBoard.removeCallback(this);
            mBoard.uninit();
        }
    }

    @Override
    public void onTEBInit() {
        // 在初始化成功回调中设置白板的相应属性
        setupBoard();
    }

    @Override
    public void onTEBAddBoard(List<String> indexList, String boardId) {

    }

    @Override
    public void onTEBAddImagesFile(String fileId) {

    }

    @Override
    public void onTEBAddImageElement(String filePath) {

    }

    @Override
    public void onTEBAddTranscodeFile(String fileId) {
        // Apart from onTEBInit, this is the only callback that acts, and it just logs the file id.
        Log.e("xx","onTEBAddTranscodeFile:"+fileId);
    }

    @Override
    public void onTEBImageStatusChanged(String id, String status, int retCode) {

    }

    @Override
    public void onTEBFileTranscodeProgress(String url, String s, String s2, TEduBoardController.TEduBoardTranscodeFileResult result) {

    }

    @Override
    public void onTEBFileUploadProgress(String url, int totalBytes, int uploadBytes, int uploadSpeed, float progres) {

    }

    @Override
    public void onTEBFileUploadStatus(String s, int i, int i2, String s2) {

    }

    @Override
    public void onTEBVideoStatusChanged(String fileId, int videoDuration, float currentTime, float timestamp) {

    }

    @Override
    public void onTEBDeleteFile(String fileId) {

    }

    @Override
    public void onTEBDeleteBoard(List<String> indexList, String boardId) {

    }

    /**
     * Sync data produced by the board is dropped here; data flows into the board only through
     * sendSyncData.
     */
    @Override
    public void onTEBSyncData(String data) {

    }

    @Override
    public void onTEBGotoStep(int step, int boardCount) {

    }

    @Override
    public void onTEBSwitchFile(String fileId) {

    }

    @Override
    public void onTEBGotoBoard(String fileId, String boardId) {

    }

    @Override
    public void onTEBHistroyDataSyncCompleted() {

    }

    @Override
    public void onTEBH5PPTStatusChanged(int status, String msg, String url) {

    }

    @Override
    public void onTEBRefresh() {

    }

    /**
     * Board errors are not handled or surfaced by this class.
     */
    @Override
    public void onTEBError(int errorCode, String errorInfo) {

    }

    @Override
    public void onTEBWarning(int warningCode, String warningInfo) {

    }

    @Override
    public void onTEBH5FileStatusChanged(String s, int i) {

    }

    @Override
    public void onTEBBackgroundH5StatusChanged(String url, String status, int progress) {

    }

    @Override
    public void onTEBRedoStatusChanged(boolean canRedo) {

    }

    @Override
    public void onTEBUndoStatusChanged(boolean canUndo) {

    }

    @Override
    public void onTEBRectSelected() {

    }

    @Override
    public void onTEBSnapshot(String fileId, int fileReason, String fileUrl) {

    }

    @Override
    public void onTEBSetBackgroundImage(String filePath) {

    }
}
