/*
 * Shows a bottom sheet alert whose title, message and two button labels are stored by setters and
 * pushed into the views only in onShow, so they must be set before show. BaseBottomDialog inflates
 * and binds the layout, then calls initView, which hooks both buttons to the caller's listener.
 * The window is then sized to wrap its content at the bottom of the screen. Any part left unset is
 * hidden.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.DialogBottomAlertBinding;

public class AlertBottomDialog extends BaseBottomDialog<DialogBottomAlertBinding> {

    private CharSequence titleText;
    private CharSequence messageText;
    private CharSequence confirmText;
    private CharSequence cancelText;
    /**
     * Callbacks for the two buttons. Neither click dismisses the dialog, so the listener must call
     * dismiss when it is needed.
     */
    public interface OnClickListener {
        void onPositiveClick(View view);
        void OnNegativeClic(View view);
    }
    private OnClickListener onClickListener;
    public AlertBottomDialog(Context context) {
        super(context);
    }
    @Override
    public int getContentViewId() {
        return R.layout.dialog_bottom_alert;
    }

    @Override
    public void initView() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onPositiveClick(v);
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.OnNegativeClic(v);
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Title and message are hidden only when null; an empty string leaves the view visible but
        // blank.
        if (titleText!=null){
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(titleText);
        }else {
            binding.tvTitle.setVisibility(View.GONE);
        }
        if (messageText!=null){
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvMsg.setText(messageText);
        }else {
            binding.tvMsg.setVisibility(View.GONE);
        }
        // Buttons use TextUtils.isEmpty, so a null or empty label hides that button together with
        // viewSpace. viewSpace is never made visible again here, so after one show with a missing
        // label it stays hidden on later shows of the same instance.
        if (!TextUtils.isEmpty(confirmText)){
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(confirmText);
        }else {
            binding.tvConfirm.setVisibility(View.GONE);
            binding.viewSpace.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancelText)){
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvCancel.setText(cancelText);
        }else {
            binding.tvCancel.setVisibility(View.GONE);
            binding.viewSpace.setVisibility(View.GONE);
        }
        binding.tvConfirm.setText(confirmText);
    }

    public void setMessage(CharSequence messageText) {
        this.messageText = messageText;
    }

    public void setNegative(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPositive(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    /**
     * This overrides Dialog.setTitle but only stores the text for onShow, so the window's own
     * title is never set.
     */
    @Override
    public void setTitle(CharSequence titleText) {
        this.titleText = titleText;
    }

    @Override
    public int getParamsHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
