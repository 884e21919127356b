/*
 * Bottom dialog that works like a string picker but over PickValueBean items, and reports the
 * chosen bean on confirm. onShow copies each supplied bean's reason, id and rank into a new bean
 * for the wheel and preselects the first. The change listener set in initView tracks the
 * selection, and the confirm button hands selectBean to the listener.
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
public class PickViewSelectDialog extends BaseBottomDialog<DialogBottomPickViewBinding> {
    private TextView tv_title;
    private List<PickValueBean> data = new ArrayList<>();
    /**
     * Holds the first item's reason, used only as the initial selection passed to the wheel.
     */
    private String value;
    private String title;
    private OnClickListener onClickListener;
    /**
     * Bean reported on confirm: the copy at index 0 after onShow, then whatever the wheel last
     * selected; null before any data is shown.
     */
    private PickValueBean selectBean;

    public PickViewSelectDialog(Context context) {
        super(context);
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_bottom_pick_view;
    }

    public List<PickValueBean> getData() {
        // Never returns null; a null list set through setData yields a new empty list.
        return data == null ? new ArrayList<>() : data;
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
                    // Before any wheel change, selectBean is a copy built in onShow rather than an
                    // element of the list given to setData.
                    onClickListener.onClick(view, selectBean);
                }
            }
        });
        binding.pvData.setOnSelectedChangeListener(new PickValueView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickValueView pickValueView, Object mValue0, Object mValue1, Object mValue2) {
                selectBean = ((PickValueBean) mValue0);
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        tv_title.setText(title);
        // With no items the wheel, value and selectBean are left as they were.
        if (CollectionsUtils.isNotEmpty(data)) {
            PickValueBean[] tmp = new PickValueBean[this.data.size()];
            for (int i = 0; i < this.data.size(); i++) {
                // Copies only reason, id and rank; the reason goes to the constructor and the
                // other two through setters.
                PickValueBean valueBean = new PickValueBean(this.data.get(i).getReason());
                valueBean.setId(this.data.get(i).getId());
                valueBean.setRank(this.data.get(i).getRank());
                tmp[i] = valueBean;
            }
            value = this.data.get(0).getReason();
            selectBean = tmp[0];
            // The default is passed to the wheel as the reason string, whereas
            // PickViewBottomDialog passes the bean itself.
            binding.pvData.setValueData(tmp, value);
        }
    }

    @Override
    public int getParamsHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setData(List<PickValueBean> data) {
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
        void onClick(View v, PickValueBean bean);
    }
}
