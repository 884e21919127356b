/*
 * Shows a non-cancelable consent dialog whose message text contains two tappable titles and has
 * confirm and cancel buttons. Each title opens an in-app web page through ARouter. BaseDialog sets
 * the layout and then calls initView, which wires the buttons to the caller's OnClickListener and
 * builds the styled message. Neither button dismisses the dialog here, so the listener decides
 * what happens next.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.R;

public class AgremenDialog extends BaseDialog {

    public AgremenDialog(Context context) {
        super(context, R.style.DialogTheme);
        // Back presses and outside touches are both ignored here, overriding BaseDialog's
        // defaults, so the user must press one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_agrement;
    }

    public OnClickListener onClickListener;

    @Override
    public void initView() {
        // The listener field is read at click time, so setOnClickListener works whether it is
        // called before or after the dialog is shown.
        findViewById(R.id.tv_todo).setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.confirm();
        });
        findViewById(R.id.cancel).setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onCancel();
        });
        TextView message = (TextView) findViewById(R.id.message);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，您可阅读《示例购用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务");

        // The span offsets are fixed character indices into the text above, with the end index
        // excluded. 34 to 43 covers the first title in 《》 brackets, brackets included, and 44 to
        // 50 covers the second, so any edit to the text must move these indices too.
        builder.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withInt("id", 0).withInt("type", 0).withString("title", "示例购用户协议")
                        .navigation();
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans use the same accent color and turn off the default link underline.
                ds.setColor(Color.parseColor("#ff9341"));
                ds.setUnderlineText(false);
            }
        }, 34, 43, 0);
        builder.setSpan(new ClickableSpan() {
            // This opens the same target page as the first span; only type 2 and the title differ.
            public void onClick(View widget) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withInt("id", 0).withInt("type", 2).withString("title", "隐私政策")
                        .navigation();
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff9341"));
                ds.setUnderlineText(false);
            }
        }, 44, 50, 0);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void confirm();

        void onCancel();
    }
}
