/*
 * Bottom dialog that shows a title and a wheel of plain strings and reports the chosen string on
 * confirm. Callers set the title, data and listener before showing it. onShow wraps the strings in
 * PickValueBean items and preselects the first. The selection listener from initView keeps value
 * current, and the confirm button passes value to the listener.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.DialogBottomPickViewBinding;
import com.syrator.garylianglib.widget.cusview.pickview.PickValueBean;
import com.syrator.garylianglib.widget.cusview.pickview.PickValueView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：下方选择弹窗
 */
public class PickViewBottomDialog extends BaseBottomDialog<DialogBottomPickViewBinding> {
    private TextView tv_title;
    private List<String> data = new ArrayList<>();
    /**
     * Currently selected string; set to the first item in onShow and updated on each wheel change,
     * and null until then.
     */
    private String value;
    private String title;
    private OnClickListener onClickListener;

    public PickViewBottomDialog(Context context) {
        super(context);
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_bottom_pick_view;
    }

    public List<String> getData() {
        // Returns an empty list rather than null when setData was given null.
        return data == null ? new ArrayList<String>() : data;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        binding.tvCofirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // value is still null here if the wheel was never filled, as happens with an
                    // empty data list.
                    onClickListener.onClick(view, value);
                }
            }
        });
        binding.pvData.setOnSelectedChangeListener(new PickValueView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickValueView pickValueView, Object mValue0, Object mValue1, Object mValue2) {
                // Only the first column is used; the other two values are ignored.
                value = ((PickValueBean) mValue0).getContent();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        tv_title.setText(title);
        // With empty data the wheel is left unfilled and value keeps its previous content.
        if (CollectionsUtils.isNotEmpty(data)) {
            // The local array shadows the field, so the field is reached through this.data.
            PickValueBean data[] = new PickValueBean[this.data.size()];
            for (int i = 0; i < this.data.size(); i++) {
                data[i] = new PickValueBean(this.data.get(i));
            }
            // Index 0 is preselected so that confirming without scrolling still reports the first
            // item.
            value = data[0].getContent();
            binding.pvData.setValueData(data, data[0]);
        }
    }

    @Override
    public int getParamsHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * description：点击事件
     */
    public interface OnClickListener {
        public void onClick(View v, String value);
    }
}
