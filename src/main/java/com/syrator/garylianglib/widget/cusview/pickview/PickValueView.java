/*
 * Wraps one NumberPicker whose indices 0 to n-1 map one-to-one onto valueData. The picker shows
 * String.valueOf of each item, and the change listener turns the new index back into that item.
 * Turns report nothing until setValueData has run, because the listener checks valueData for null
 * first.
 */
package com.syrator.garylianglib.widget.cusview.pickview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Wheel picker of one column. setValueData fills it and selects the given default (matched by
 * equals or by its text); each turn of the wheel reports the shown value to the listener.
 */
public class PickValueView extends LinearLayout {

    private final NumberPicker picker;
    private Object[] valueData;
    private onSelectedChangeListener selectedChangeListener;

    public PickValueView(Context context) {
        this(context, null);
    }

    public PickValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                if (selectedChangeListener != null && valueData != null) {
                    // The chosen item always goes in the first argument; middle and right are
                    // always null here, since the view has a single column.
                    selectedChangeListener.onSelected(PickValueView.this, valueData[newVal], null, null);
                }
            }
        });
    }

    public void setValueData(Object[] valueData, Object defaultValue) {
        this.valueData = valueData;
        String[] shown = new String[valueData.length];
        int selected = 0;
        // Items must be non-null when a default is given, because equals is called on each one.
        // The last match wins: for items "a", "b", "a" with default "a", selected ends at 2. A
        // null default leaves the selection at 0.
        for (int i = 0; i < valueData.length; i++) {
            shown[i] = String.valueOf(valueData[i]);
            if (defaultValue != null && (valueData[i].equals(defaultValue) || shown[i].equals(String.valueOf(defaultValue)))) {
                selected = i;
            }
        }
        // The old labels are cleared before the range changes, so the picker never pairs a new
        // range with a label array of another length.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // Empty data keeps max at 0, and the next line fills that single slot with one blank
        // label.
        picker.setMaxValue(Math.max(valueData.length - 1, 0));
        picker.setDisplayedValues(shown.length > 0 ? shown : new String[]{""});
        picker.setValue(selected);
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener selectedChangeListener) {
        this.selectedChangeListener = selectedChangeListener;
    }

    public interface onSelectedChangeListener {
        void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue);
    }
}
