/*
 * Shows a bottom sheet listing ListBottomTypeValue choices in a vertical RecyclerView. Data passed
 * to setData reaches the adapter in onShow. Tapping a row passes that row's item to the
 * OnChooseTypeListener, and the cancel text dismisses the dialog. The window height wraps its
 * content.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.ListBottomAdapter;
import com.syrator.garylianglib.data.ListBottomTypeValue;
import com.syrator.garylianglib.databinding.DialogListBottonBinding;

import java.util.ArrayList;
import java.util.List;

public class ListBottomDialog extends BaseBottomDialog<DialogListBottonBinding> {

    private OnChooseTypeListener chooseTypeListener;
    private ListBottomAdapter listBottomAdapter;
    private List<ListBottomTypeValue> data;
    @Override
    public int getContentViewId() {
        return R.layout.dialog_list_botton;
    }

    @Override
    public int getParamsHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initView() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(context));
        listBottomAdapter=new ListBottomAdapter();
        binding.rvContent.setAdapter(listBottomAdapter);
        listBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (chooseTypeListener!=null){
                    // The dialog stays open after a choice; the listener decides whether to close
                    // it.
                    chooseTypeListener.chosen((ListBottomTypeValue) listBottomAdapter.getItem(position));
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        // A null or empty list is skipped, so the adapter keeps whatever items it had from a
        // previous show.
        if (CollectionsUtils.isNotEmpty(data)){
            listBottomAdapter.setItems(data);
        }
    }


    public OnChooseTypeListener getChooseTypeListener() {
        return chooseTypeListener;
    }

    public void setChooseTypeListener(OnChooseTypeListener chooseTypeListener) {
        this.chooseTypeListener = chooseTypeListener;
    }

    public interface OnChooseTypeListener {
        void chosen(ListBottomTypeValue obj);
    }

    public ListBottomDialog(Context context) {
        super(context);
    }

    public List<ListBottomTypeValue> getData() {
        // With no data set, this returns a new empty list that is not stored, so adding to it does
        // not change what the dialog shows.
        return data==null?new ArrayList<>():data;
    }

    /**
     * The new list takes effect on the next show, since the adapter is filled only in onShow.
     */
    public void setData(List<ListBottomTypeValue> data) {
        this.data = data;
    }
}
