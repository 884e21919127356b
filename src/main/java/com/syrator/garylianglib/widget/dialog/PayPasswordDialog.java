/*
 * Bottom dialog for entering a six-digit payment password with an on-screen keypad. initView
 * fetches the keypad grid, builds the twelve key labels and the six slot views, attaches the click
 * handler and then registers a watcher on the last slot. Taps fill slots from left to right. Each
 * digit is stored in a slot text view that is hidden behind its mask image, and backspace empties
 * slots from right to left. When the sixth slot receives a digit, the six slot texts are joined
 * and passed to the callback that was set before initView ran.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.DialogPayPasswordBinding;
import com.syrator.garylianglib.widget.cusview.keyboardview.KeyBoardAdapter;
import com.syrator.garylianglib.widget.cusview.keyboardview.OnPasswordInputFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * description：支付密码对话框
 */
public class PayPasswordDialog extends BaseBottomDialog<DialogPayPasswordBinding> {

    /**
     * Index of the last filled slot, from -1 (none) to 5 (all six); the next digit goes to
     * currentIndex + 1.
     */
    private int currentIndex = -1;
    private GridView gridView;
    private TextView[] tvList;
    private ImageView[] imgList;
    /**
     * Keypad labels in grid order under key "name": positions 0 to 8 hold 1 to 9, positions 9 and
     * 11 are blank, and position 10 holds 0.
     */
    private ArrayList<Map<String, String>> valueList;
    private OnPasswordInputFinish passwordInputFinish;

    public PayPasswordDialog(Context context) {
        super(context);
    }

    private void initValueList() {
        // 初始化按钮上应该显示的数字
        valueList = new ArrayList<>();
        // i runs from 1 to 12, so the list position is i - 1; for example i = 11 lands at position
        // 10 with label "0", which matches the digit check in setupView.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            valueList.add(map);
        }
        // Each of the six slots pairs a text view holding the digit with an image view that masks
        // it; both arrays use the same index order.
        tvList = new TextView[6];
        imgList = new ImageView[6];
        tvList[0] = binding.tvPass1;
        tvList[1] = binding.tvPass2;
        tvList[2] = binding.tvPass3;
        tvList[3] = binding.tvPass4;
        tvList[4] = binding.tvPass5;
        tvList[5] = binding.tvPass6;

        imgList[0] = binding.imgPass1;
        imgList[1] = binding.imgPass2;
        imgList[2] = binding.imgPass3;
        imgList[3] = binding.imgPass4;
        imgList[4] = binding.imgPass5;
        imgList[5] = binding.imgPass6;
    }

    private void loadView(){
        setOnFinishInput(passwordInputFinish);
    }

    private void setupView() {
        KeyBoardAdapter keyBoradAdapter = new KeyBoardAdapter(context, valueList);
        gridView.setAdapter(keyBoradAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 8 and 10 are digits; blank position 9 is ignored and position 11
                // acts as backspace.
                if ((position < 11) && (position != 9)) {    //点击0~9按钮
                    // Increments only while fewer than six digits are entered, so currentIndex
                    // stays at most 5 and further taps are dropped.
                    if (currentIndex >= -1 && currentIndex < 5) {//判断输入位置————要小心数组越界
                        currentIndex++;
                        // Writing a one-character text into slot 5 fires the watcher from
                        // setOnFinishInput, which reports the password.
                        tvList[currentIndex].setText(valueList.get(position).get("name"));
                        Log.e("信息","currentIndex  = " + currentIndex);
                        tvList[currentIndex].setVisibility(View.INVISIBLE);
                        imgList[currentIndex].setVisibility(View.VISIBLE);
                    }
                } else {

                    if (position == 11) {      //点击退格键
                        //  点击退格之前先 判断index是什么状态
                        if (currentIndex - 1 >= -1) { //判断是否能删除
                            // Emptying slot 5 also fires the watcher, but its length check of 1
                            // keeps it from reporting.
                            tvList[currentIndex].setText("");
                            tvList[currentIndex].setVisibility(View.VISIBLE);
                            imgList[currentIndex].setVisibility(View.INVISIBLE);
                            currentIndex--;
                        }
                    }
                }
            }
        });
    }
    /**
     * 回复初始状态
     */
    public void clear() {
        // Resets every slot; emptying slot 5 leaves the watcher silent for the same length reason.
        for (int i=0;i< tvList.length;i++){
            tvList[i].setText("");
            imgList[i].setVisibility(View.GONE);
            currentIndex = -1;
        }
    }
    
    @Override
    public int getContentViewId() {
        return R.layout.dialog_pay_password;
    }

    public OnPasswordInputFinish getPasswordInputFinish() {
        return passwordInputFinish;
    }

    @Override
    public void initView() {
        gridView = binding.virtualKeyboardView.getGridView();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        initValueList();
        setupView();
        loadView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * 设置事件回调
     */
    public void setOnFinishInput(final OnPasswordInputFinish pass) {
        // Only the last slot is watched because it is filled last; the listener passed in here is
        // captured, so setting another one later does not replace it.
        tvList[5].addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length of 1 means a digit was just written; for example, tapping 1, 2, 3, 4,
                // 5, 6 yields "123456".
                if (s.toString().length() == 1) {
                    String psd = "";
                    for (int i = 0; i < 6; i++) {
                        psd += tvList[i].getText().toString().trim();
                    }
                    pass.inputFinish(psd);
                }
            }
        });
    }


    /**
     * Must be called before initView, because loadView reads this field there to register the
     * watcher.
     */
    public void setPasswordInputFinish(OnPasswordInputFinish passwordInputFinish) {
        this.passwordInputFinish = passwordInputFinish;
    }

    @Override
    public int getParamsHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
