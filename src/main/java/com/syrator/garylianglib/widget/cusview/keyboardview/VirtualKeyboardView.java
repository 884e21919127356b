package com.syrator.garylianglib.widget.cusview.keyboardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.syrator.garylianglib.R;

/**
 * Number pad: a GridView of 3 columns that the screen fills with a KeyBoardAdapter and listens
 * to.
 */
public class VirtualKeyboardView extends RelativeLayout {

    private final GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_virtual_keyboard, this);
        gridView = view.findViewById(R.id.gv_keybord);
    }

    public GridView getGridView() {
        return gridView;
    }
}
