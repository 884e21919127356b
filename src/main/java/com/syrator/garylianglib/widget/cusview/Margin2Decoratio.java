package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item spacing for lists of cards: the given margin (in dp) on the left, right and bottom of every
 * item, and above the first one.
 */
public class Margin2Decoratio extends RecyclerView.ItemDecoration {

    private final int margin;

    public Margin2Decoratio(Context context, int marginDp) {
        margin = (int) (marginDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = margin;
        outRect.right = margin;
        outRect.bottom = margin;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = margin;
        }
    }
}
