/*
 * Bottom-sheet share dialog with two WeChat targets and a cancel button. Each target first checks
 * through BaseApplication's WeChat API that the app is installed. It then passes a type code and
 * the stored shareDto to OnShareClickListener and dismisses itself. setShareDto must be called
 * before a tap, or null is passed on.
 */
package com.syrator.garylianglib.util.share;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.util.data.BaseShareDto;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

/**
 * D fixes the stored DTO type, but the listener receives it only as BaseShareDto.
 */
public class ShareDialog<D extends BaseShareDto> extends BaseBottomDialog {

    public OnShareClickListener onClickListener;
    private D shareDto;


    public ShareDialog(Context context) {
        super(context, R.style.MyFullDialogStyle2);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_share;
    }

    @Override
    public int getParamsHeight() {
        // Height fits the content instead of filling the screen.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initView() {

        LinearLayout lfriend = (LinearLayout) findViewById(R.id.ll_friend);
        LinearLayout lCircle = (LinearLayout) findViewById(R.id.ll_circle);

        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        lfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without WeChat installed the dialog shows a toast and stays open, and the
                // listener is not called.
                if (!BaseApplication.getWxApi().isWXAppInstalled()){
                    ToastUtils.show("请先下载微信");
                    return;
                }
                if (onClickListener != null) {
                    // The friend row sends type 2 and the circle row sends type 1, matching the
                    // codes documented on OnShareClickListener.
                    onClickListener.onShared(2,shareDto);
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });

        lCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApplication.getWxApi().isWXAppInstalled()){
                    ToastUtils.show("请先下载微信");
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onShared(1,shareDto);
                }
                dismiss();
            }
        });

    }

    public void setOnClickListener(OnShareClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnShareClickListener{
        /***
         *
         * @param type 1：分享到朋友圈 2：分享到微信
         */
        void onShared(int type, BaseShareDto shareDto);
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    /**
     * Stored for the next tap; a later call replaces the DTO passed to onShared.
     */
    public void setShareDto(D shareDto) {
        this.shareDto = shareDto;
    }
}
