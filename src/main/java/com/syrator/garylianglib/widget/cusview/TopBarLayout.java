package com.syrator.garylianglib.widget.cusview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.garylianglib.R;

/**
 * Title bar of the screens: status bar space (top_view), back arrow, title, and an optional right
 * icon or right text. The back arrow finishes the activity that holds the bar.
 */
public class TopBarLayout extends LinearLayout {

    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivRight;
    private TextView rightTitle;

    public TopBarLayout(Context context) {
        this(context, null);
    }

    public TopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_top_bar, this, true);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        rightTitle = findViewById(R.id.tv_right);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows the right icon; it stays hidden until a drawable is given.
     */
    public void setIvRight(Drawable drawable) {
        ivRight.setImageDrawable(drawable);
        ivRight.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setRtitle(String title) {
        rightTitle.setText(title);
        rightTitle.setVisibility(VISIBLE);
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }
}
