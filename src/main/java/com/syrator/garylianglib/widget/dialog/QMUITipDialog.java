/*
 * Builder holds an icon type and a line of text, and create() builds a new dialog on every call.
 * The content is laid out in code: a vertical, centred LinearLayout on a rounded black background
 * holding at most one icon view and then at most one text view. Only the loading type makes the
 * dialog non-cancelable.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.garylianglib.R;

/**
 * Small dark tip in the middle of the screen: a loading spinner, a success or fail mark or
 * nothing, with an optional line of text. Built with Builder.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            // A loading tip cannot be cancelled (for example with back); every other type can.
            dialog.setCancelable(iconType != ICON_TYPE_LOADING);
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            // All sizes are dp times density: padding 16, minimum width 120, corner radius 12. At
            // density 3 the padding is 48 px.
            int padding = (int) (16 * density);
            content.setPadding(padding, padding, padding, padding);
            content.setMinimumWidth((int) (120 * density));
            GradientDrawable background = new GradientDrawable();
            // Alpha 204 of 255 makes the black 80% opaque.
            background.setColor(Color.argb(204, 0, 0, 0));
            background.setCornerRadius(12 * density);
            content.setBackground(background);

            // The QMUILoadingView starts its own spin once the dialog attaches it.
            if (iconType == ICON_TYPE_LOADING) {
                content.addView(new QMUILoadingView(context));
            } else if (iconType == ICON_TYPE_SUCCESS || iconType == ICON_TYPE_FAIL || iconType == ICON_TYPE_INFO) {
                ImageView icon = new ImageView(context);
                // Type 4 falls through to the info image.
                icon.setImageResource(iconType == ICON_TYPE_SUCCESS ? R.drawable.lib_common_tip_success
                        : iconType == ICON_TYPE_FAIL ? R.drawable.lib_common_tip_fail : R.drawable.lib_common_tip_info);
                content.addView(icon);
            }
            // Null or empty text adds no text view, so ICON_TYPE_NOTHING without text gives an
            // empty padded box.
            if (!TextUtils.isEmpty(tipWord)) {
                TextView tv = new TextView(context);
                tv.setText(tipWord);
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 12dp gap is added only when an icon sits above the text.
                if (content.getChildCount() > 0) {
                    params.topMargin = (int) (12 * density);
                }
                content.addView(tv, params);
            }
            dialog.setContentView(content);
            return dialog;
        }
    }
}
