/*
 * Builds a centred, dialog-like popup entirely in code, with no layout file: a vertical box
 * holding the message text and a single confirm button. The caller creates it with the message,
 * may set a listener, then calls show. The button forwards each click to whatever listener is set
 * at that moment.
 */
package com.renvevik.module_study.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvevik.module_study.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * A notice over the live class (the teacher ended the class, a message from the teacher): the
 * message and one button, whose click goes to the listener; the popup itself does not close on it.
 */
public class AlertPopup extends BasePopupWindow {

    public interface OnClickListener {
        void onPositiveClick(View view);
    }

    private OnClickListener clickListener;

    public AlertPopup(Context context, String message) {
        super(context);
        // Converts 16dp to pixels; at density 2.0 this gives 32px. The value serves as the box
        // padding, as the button's top margin and, times 5/2, as the button height.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundResource(R.drawable.lib_common_dialog_bg);
        box.setPadding(pad, pad, pad, pad);
        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextColor(context.getResources().getColor(R.color.lib_common_text));
        tvMessage.setGravity(Gravity.CENTER);
        box.addView(tvMessage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tvPositive = new TextView(context);
        tvPositive.setText(R.string.lib_common_btn_confim);
        tvPositive.setTextColor(Color.WHITE);
        tvPositive.setGravity(Gravity.CENTER);
        tvPositive.setBackgroundResource(R.drawable.lib_common_btn_bg);
        // Reads the field at click time, so a listener set after construction still gets clicks.
        // With no listener set, a click does nothing.
        tvPositive.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPositiveClick(v);
            }
        });
        // The button height is 2.5 times the padding: 32 * 5 / 2 = 80px at density 2.0, which is
        // 40dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 5 / 2);
        lp.topMargin = pad;
        box.addView(tvPositive, lp);
        setContentView(box);
        // Centres the popup on the screen rather than anchoring it to a view.
        setPopupGravity(Gravity.CENTER);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void show() {
        showPopupWindow();
    }
}
