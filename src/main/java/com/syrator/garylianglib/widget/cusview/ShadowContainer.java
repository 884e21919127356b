/*
 * Draws, beneath its children, a white rounded rectangle with a paint shadow layer at each visible
 * child's bounds, so the shadow spreads past the child into the container's padding.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws a soft shadow under each visible child, so a card seems to float.
 * Children keep their own backgrounds; give the container padding for the shadow to show.
 */
public class ShadowContainer extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float offset;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Blur radius 6dp and downward offset 1dp; at density 3 that is 18 and 3 pixels. Both are
        // set before setShadowColor, which reads them.
        radius = 6 * density;
        offset = density;
        shadowPaint.setColor(Color.WHITE);
        setShadowColor(Color.argb(40, 0, 0, 0));
        // Paint shadow layers on shapes need the software renderer; older hardware-accelerated
        // canvases draw them only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    public void setShadowColor(int shadowColor) {
        shadowPaint.setShadowLayer(radius, 0, offset, shadowColor);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                canvas.drawRoundRect(rect, radius, radius, shadowPaint);
            }
        }
        // Children are drawn after the rectangles and cover them, leaving only the shadow edge
        // visible.
        super.dispatchDraw(canvas);
    }
}
