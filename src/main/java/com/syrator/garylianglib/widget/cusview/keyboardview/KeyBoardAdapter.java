/*
 * Turns a list of key maps into grid cells, one cell per map. A recycled cell view is reused when
 * the grid hands one in. getView chooses between the text key and the delete image by position
 * alone, so the order of the list decides which key is backspace.
 */
package com.syrator.garylianglib.widget.cusview.keyboardview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Keys of the number pad (4 x 3): each key shows the "name" of its map; position 11 is the
 * backspace key and shows its icon.
 */
public class KeyBoardAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Map<String, String>> valueList;

    public KeyBoardAdapter(Context context, ArrayList<Map<String, String>> valueList) {
        this.context = context;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_virtual_keyboard, parent, false);
        }
        TextView btnKey = convertView.findViewById(R.id.btn_keys);
        ImageView imgDelete = convertView.findViewById(R.id.img_delete);
        // Both visibilities are set on every call because a recycled view may come from the other
        // kind of cell. With fewer than twelve maps, no cell shows the delete image.
        boolean delete = position == 11;
        btnKey.setVisibility(delete ? View.GONE : View.VISIBLE);
        imgDelete.setVisibility(delete ? View.VISIBLE : View.GONE);
        // The text is set even on the delete cell, where it stays hidden.
        btnKey.setText(valueList.get(position).get("name"));
        return convertView;
    }
}
