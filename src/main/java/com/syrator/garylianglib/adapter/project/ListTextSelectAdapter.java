/*
 * Shows a single-choice list of ServicePhone entries with a check icon, keeping the choice in each
 * item's select flag.
 */
package com.syrator.garylianglib.adapter.project;

import androidx.databinding.DataBindingUtil;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.databinding.ItemListTextSelectBinding;
import com.syrator.garylianglib.model.ServicePhone;
import com.syrator.garylianglib.util.data.ResUtil;

public class ListTextSelectAdapter extends BaseAdapter<ServicePhone>{

    public ListTextSelectAdapter() {
        super(R.layout.item_list_text_select);
    }
    /**
     * Returns the first selected item, or null when none is selected or the list is empty.
     */
    public ServicePhone getSelectPhone(){
        for (int i = 0; i < getData().size(); i++) {
            if(getData().get(i).isSelect()){
                return getData().get(i);
            }
        }
        return null;
    }
    /**
     * Clears every flag before setting one, so exactly one stays selected; position must be inside
     * the data or get throws, and notifyDataSetChanged redraws all rows to move the check.
     */
    public void setSelect(int position){
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
    @Override
    public void convert(AdapterHolder helper, ServicePhone data) {
        ItemListTextSelectBinding binding = DataBindingUtil.bind(helper.itemView);

        binding.ivSelect.setImageDrawable(ResUtil.getDrawable(data.isSelect()? R.drawable.icon_check_login:R.drawable.icon_check_gray_login));
        binding.tvItem.setText(data.getPhone());
    }


}
