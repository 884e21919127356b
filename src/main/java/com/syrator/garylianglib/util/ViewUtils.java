package com.syrator.garylianglib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.note.ViewInject;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Views built in code: the level icons of a teacher, the success toast view, the card
 * backgrounds of the lesson packages, and the @ViewInject field injection.
 */
public class ViewUtils {
    /** Card colours of the lesson packages, in the order their shadows use. */
    private static final String[] PURCHASE_COLORS = {"#fe9553", "#fe5395", "#c16eff"};

    /**
     * Fills the layout with one star per grade level, then one diamond per diamond level.
     */
    public static void addStartView(Context context, ViewGroup layout, int grade, int diamond) {
        layout.removeAllViews();
        int size = DensityUtil.dip2px(context, 14f);
        int gap = DensityUtil.dip2px(context, 2f);
        for (int i = 0; i < grade + diamond; i++) {
            ImageView iv = new ImageView(context);
            iv.setImageResource(i < grade ? R.drawable.icon_star : R.drawable.icon_diamond);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(0, 0, gap, 0);
            layout.addView(iv, params);
        }
    }

    /** The view of the centred success toast: a tick and the message. */
    public static View getSuccessView(Activity activity, String msg) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dip2px(activity, 16f);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#cc000000"));
        bg.setCornerRadius(DensityUtil.dip2px(activity, 8f));
        root.setBackground(bg);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(R.drawable.icon_success);
        root.addView(icon);
        TextView tv = new TextView(activity);
        tv.setTextColor(Color.WHITE);
        tv.setText(msg);
        root.addView(tv);
        return root;
    }

    /** The card background of the lesson package at this position; colours cycle every three. */
    public static Drawable getPurchaseDrwable(int position) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(PURCHASE_COLORS[Math.floorMod(position, 3)]));
        drawable.setCornerRadius(DensityUtil.dpToPx(8));
        return drawable;
    }

    /** Sets each non-static View field marked @ViewInject to the view with that id. */
    public static void inject(Activity activity) {
        for (Field field : activity.getClass().getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject == null || !View.class.isAssignableFrom(field.getType())
                    || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(activity, activity.findViewById(inject.value()));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
