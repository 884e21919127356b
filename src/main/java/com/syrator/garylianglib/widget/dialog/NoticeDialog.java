/*
 * Shows an announcement dialog with an AnnounceDto's title and digest. Tapping the card notifies
 * the listener, opens the announcement's web page through ARouter when an announcement is set, and
 * dismisses. The close icon notifies the listener and dismisses. The text is filled in show after
 * super.show, once the views exist.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.model.AnnounceDto;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;

public class NoticeDialog extends BaseDialog {
    public NoticeDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    private TextView tv_title,tv_content;
    @Override
    public int getContentViewId() {
        return R.layout.dialog_notice;
    }

    public OnClickListener onClickListener;
    private AnnounceDto announceDto;
    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        ((ShadowContainer) findViewById(R.id.sc)).setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.confirm();
            // Type 100 together with the announcement id selects the web page. With no
            // announcement set, only the listener runs before the dialog is dismissed.
            if (announceDto!=null){
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withString("title", ResUtil.getString(R.string.home_msg_5)).withInt("type", 100).withLong("id", announceDto.getId())
                        .navigation();
            }
            // Both click handlers dismiss after calling the listener, so the listener cannot keep
            // the dialog open.
            dismiss();
        });
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onCancel();
            dismiss();
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The announcement is read at click time and in show, so a value set while the dialog is
     * already showing updates the text only on the next show.
     */
    public void setAnnounceDto(AnnounceDto announceDto) {
        this.announceDto = announceDto;
    }

    public interface OnClickListener {
        void confirm();
        void onCancel();
    }

    @Override
    public void show() {
        // On the first show, super.show creates the dialog and runs initView, so the text views
        // are found before the text is set.
        super.show();
        if (announceDto!=null){
            if (tv_title!=null){
                tv_title.setText(announceDto.getTitle());
            }
            if (tv_content!=null){
                tv_content.setText(announceDto.getDigest());
            }
        }
    }
}
