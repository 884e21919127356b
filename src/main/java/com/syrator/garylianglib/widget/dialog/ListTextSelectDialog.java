/*
 * Shows a bottom sheet that lets the user pick one ServicePhone from a list and confirm it. A row
 * tap only marks the selection in the adapter. The confirm button hands the selected entry to
 * OnSelectListener, or shows the title as a toast when nothing is selected. Data and title are
 * stored by setters and applied in onShow, so they must be set before show.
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
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.project.ListTextSelectAdapter;
import com.syrator.garylianglib.databinding.DialogListTextSelectBinding;
import com.syrator.garylianglib.model.ServicePhone;
import com.syrator.garylianglib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ListTextSelectDialog extends BaseBottomDialog<DialogListTextSelectBinding> {

    private OnSelectListener chooseTypeListener;
    private String title;
    private ListTextSelectAdapter listBottomAdapter;
    private List<ServicePhone> data;
    @Override
    public int getContentViewId() {
        return R.layout.dialog_list_text_select;
    }

    @Override
    public int getParamsHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initView() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(context));
        listBottomAdapter=new ListTextSelectAdapter();
        binding.rvContent.setAdapter(listBottomAdapter);
        listBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The selection state lives in the adapter, not in this dialog.
                listBottomAdapter.setSelect(position);
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing at all, not even the toast.
                if (chooseTypeListener!=null){
                   if (listBottomAdapter.getSelectPhone()==null){
                       // The title text also serves as the prompt shown when confirming without a
                       // selection.
                       ToastUtils.show(title);
                       return;
                   }
                   // The dialog stays open after a successful pick; the listener must dismiss it
                   // if needed.
                   chooseTypeListener.onSelectClick(listBottomAdapter.getSelectPhone());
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
        // A null or empty list leaves the adapter's earlier items in place.
        if (CollectionsUtils.isNotEmpty(data)){
            listBottomAdapter.setItems(data);
        }
        // A null or empty title keeps whatever text the layout gives tvTitle.
        if (StringUtil.isNotEmpty(title)){
            binding.tvTitle.setText(title);
        }
    }


    public OnSelectListener getChooseTypeListener() {
        return chooseTypeListener;
    }

    public void setOnSelectListener(OnSelectListener chooseTypeListener) {
        this.chooseTypeListener = chooseTypeListener;
    }

    public interface OnSelectListener {
        void onSelectClick(ServicePhone obj);
    }

    public ListTextSelectDialog(Context context) {
        super(context);
    }

    public List<ServicePhone> getData() {
        return data==null?new ArrayList<>():data;
    }

    public void setData(List<ServicePhone> data) {
        this.data = data;
    }

    /**
     * This overloads Dialog.setTitle and is chosen for String arguments. A CharSequence argument
     * goes to Dialog's own setTitle instead, so it is neither shown in tvTitle nor used for the
     * toast.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
