package com.renvevik.module_mine.ui.activity.setting.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityPayPwdBinding;
import com.renvevik.module_mine.model.ChangePhonePost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.keyboardview.KeyBoardAdapter;
import com.syrator.garylianglib.widget.cusview.keyboardview.OnPasswordInputFinish;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/module_mine/ui/activity/setting/account/PayPwdActivity")
public class PayPwdActivity extends DatabingBaseActivity<MineAction, ActivityPayPwdBinding> {
    public int currentIndex = -1;
    /**
     * The three arrays run in parallel over the six boxes. For each index they hold a digit text
     * view (hidden once filled), a dot shown in its place, and a selector marking filled boxes.
     */
    public ImageView[] pwdDotViews;
    public TextView[] pwdTextViews;
    public View[] pwdSelectors;
    /**
     * 0 sets the pay password and 1 runs the logoff flow; read from the "from" extra, defaulting
     * to 0.
     */
    public int fromType;
    public boolean isFirstInput = true;
    public String firstPassword;
    public String confirmPassword;
    public GridView keyboardGrid;
    public ArrayList<Map<String, String>> keyboardItems;
    /**
     * Verification code from the "code" extra, sent as the first field of the ChangePhonePost.
     */
    public String code;

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {

        registerObserver("EVENT_KEY_MINE_SET_PAY_PASSWORD", Object.class).
                observe(this, o -> {
                    onPasswordSetResult(o);
                });
        registerObserver("EVENT_KEY_MINE_LOGOFF", Object.class).
                observe(this, o -> {
                    onLogoffResult(o);
                });
    }

    private void onPasswordSetResult(Object o) {
        try {
            Gson gson = new Gson();
            // Parses the payload's string form as a BaseResultEntity; any parse failure or null
            // lands in the catch, which only prints the stack trace.
            BaseResultEntity resultEntity = gson.fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(resultEntity.getMsg());
            // Only result 1 counts as success: it opens the result screen with type 10 and closes
            // this one. Otherwise the toast with the server message is the only feedback.
            if (resultEntity.getResult() == 1) {
                ARouter.getInstance().build("/module_coures/ui/activity/order/ResultActivity")
                        .withInt("type", 10)
                        .navigation();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onLogoffResult(Object o) {
        try {
            Gson gson = new Gson();
            BaseResultEntity resultEntity = gson.fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            if (resultEntity.getResult() == 1) {

                showTipToast(ResUtil.getString(R.string.mine_setting_account_cancellation_5));
                // When the main activity reference is null the stack cleanup is skipped, but the
                // login screen still opens.
                if (Constants.mainActivity!=null){
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                }
                tologin();
            } else {
                showTipToast(resultEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        binding.setClick(new EventClick());
        fromType = getIntent().getIntExtra("from", 0);
        binding.titleBar.setTitle(ResUtil.getString( fromType ==
                1 ? R.string.mine_setting_account_cancellation_6 : R.string.mine_setting_pwd_9));
        keyboardGrid = binding.keyboardView.getGridView();
        code = getIntent().getStringExtra("code");
        if (fromType == 1) {
            binding.tvHint.setText(ResUtil.getString(R.string.mine_setting_account_cancellation_4));
            binding.tvSubHint.setVisibility(View.GONE);
        }
        // Order matters: initInputViews builds keyboardItems and the box arrays. initKeyboard's
        // adapter and initInputListener's watcher on box 5 both read them, so swapping these calls
        // would hand them null.
        initInputViews();
        initKeyboard();
        initInputListener();
    }

    public final void initInputViews() {
        keyboardItems = new ArrayList<>();
        // Builds the 12 grid cells: positions 0–8 hold "1"–"9", position 9 is blank, position 10
        // holds "0" and position 11 is blank. The click handler treats 11 as delete and ignores 9.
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
            keyboardItems.add(map);
        }

        pwdTextViews = new TextView[6];
        pwdDotViews = new ImageView[6];
        pwdSelectors = new View[6];
        pwdTextViews[0] = binding.tvPwd1;
        pwdTextViews[1] = binding.tvPwd2;
        pwdTextViews[2] = binding.tvPwd3;
        pwdTextViews[3] = binding.tvPwd4;
        pwdTextViews[4] = binding.tvPwd5;
        pwdTextViews[5] = binding.tvPwd6;
        pwdDotViews[0] = binding.ivPwd1;
        pwdDotViews[1] = binding.ivPwd2;
        pwdDotViews[2] = binding.ivPwd3;
        pwdDotViews[3] = binding.ivPwd4;
        pwdDotViews[4] = binding.ivPwd5;
        pwdDotViews[5] = binding.ivPwd6;
        // Only the first selector starts selected, marking where input begins.
        binding.viewPwd1.setSelected(true);
        pwdSelectors[0] = binding.viewPwd1;
        binding.viewPwd2.setSelected(false);
        pwdSelectors[1] = binding.viewPwd2;
        binding.viewPwd3.setSelected(false);
        pwdSelectors[2] = binding.viewPwd3;
        binding.viewPwd4.setSelected(false);
        pwdSelectors[3] = binding.viewPwd4;
        binding.viewPwd5.setSelected(false);
        pwdSelectors[4] = binding.viewPwd5;
        binding.viewPwd6.setSelected(false);
        pwdSelectors[5] = binding.viewPwd6;
    }

    public final void initInputListener() {
        addInputFinishListener(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String pwd) {
                Log.e("xx", "inputFinish");
                pwdSelectors[5].setSelected(true);
                if (fromType == 0) {
                    if (isFirstInput) {
                        firstPassword = pwd;
                    } else {
                        confirmPassword = pwd;
                    }
                } else {
                    baseAction.logOff();
                }
            }
        });
    }

    public void resetInputViews() {
        for (int i = 0; i < 6; i++) {
            int index = i;
            // Clearing is posted to each view's queue, so the boxes empty after the current event,
            // while currentIndex drops to -1 right away. Emptying box 5 fires its watcher with
            // length 0, which does not count as a finished entry.
            pwdTextViews[i].post(new Runnable() {
                @Override
                public void run() {
                    pwdTextViews[index].setText("");
                    pwdTextViews[index].setVisibility(View.VISIBLE);
                    pwdDotViews[index].setVisibility(View.INVISIBLE);
                    // Selector 0 stays selected as the start marker, matching initInputViews.
                    if (index > 0) {
                        pwdSelectors[index].setSelected(false);
                    }
                }
            });
        }
        currentIndex = -1;
    }

    public void addInputFinishListener(OnPasswordInputFinish finishListener) {

        pwdTextViews[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length 1 means a digit was just written into box 5; clearing by delete or reset
                // gives length 0 and is ignored. Boxes fill in order, so all six hold one digit
                // here: keys 1,2,3,4,5,6 give "123456".
                if (s.toString().length() == 1) {
                    String pwd = "";
                    for (int i = 0; i < 6; i++) {
                        pwd += pwdTextViews[i].getText().toString().trim();
                    }
                    finishListener.inputFinish(pwd);
                }
            }
        });
    }

    public final void updateHints() {
        if (fromType == 1) {
            binding.tvHint.setText(ResUtil.getString(R.string.mine_setting_account_cancellation_4));
            binding.tvSubHint.setVisibility(View.GONE);

        } else {
            // Hint and button text follow isFirstInput. The first pass shows the entry prompt and
            // next-step label; the second shows the re-enter prompt and confirm label.
            binding.tvHint.setText(ResUtil.getString(isFirstInput? R.string.mine_setting_pwd_7: R.string.mine_setting_pwd_10));
            binding.tvTodo.setText(ResUtil.getString(isFirstInput ? R.string.mine_setting_pwd_8: R.string.lib_common_btn_confim));
        }
        // Every hint change also empties the boxes, so the next entry starts at box 0.
        resetInputViews();
    }

    public final void initKeyboard() {
        KeyBoardAdapter adapter = new KeyBoardAdapter(mContext, keyboardItems);
        keyboardGrid.setAdapter(adapter);
        keyboardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Digit keys are positions 0–8 and 10. Position 9 falls through both branches and
                // does nothing.
                if (position < 11 && position != 9   /*位置不是9和11是数字键*/
                ) {
                    // Advances only while fewer than six boxes are filled. From -1 a press fills
                    // box 0; from 4 it fills box 5 and fires the watcher; at 5 further digits are
                    // dropped.
                    if (currentIndex >= -1 && currentIndex < 5) { /*防止输入框越界*/
                        currentIndex++;
                        pwdTextViews[currentIndex].setText(keyboardItems.get(position).get("name"));
                        Log.e("信息", "currentIndex  = " + currentIndex);
                        pwdTextViews[currentIndex].setVisibility(View.INVISIBLE);
                        pwdDotViews[currentIndex].setVisibility(View.VISIBLE);
                        pwdSelectors[currentIndex].setSelected(true);
                    }
                } else if (position == 11) { /*删除操作*/
                    // Equivalent to currentIndex >= 0: clears the box at currentIndex and steps
                    // back, so delete at -1 does nothing. Box 0's selector is also deselected
                    // here.
                    if ((currentIndex - 1) >= -1) {    /*当输入框里有数字时，才可执行删除*/
                        pwdTextViews[currentIndex].setText("");
                        pwdTextViews[currentIndex].setVisibility(View.VISIBLE);
                        pwdDotViews[currentIndex].setVisibility(View.INVISIBLE);
                        pwdSelectors[currentIndex].setSelected(false);
                        currentIndex--;
                    }
                }
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_pwd;
    }

    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_todo) {
                if (isFirstInput) {
                    // Both passes need all six digits: -1 shows the enter prompt, 0–4 show the
                    // incomplete message, and only 5 proceeds.
                    if (currentIndex == -1) {
                        ToastUtils.show(ResUtil.getString( R.string.mine_setting_pwd_7));
                        return;
                    }
                    if (currentIndex < 5) {
                        ToastUtils.show(ResUtil.getString(R.string.mine_setting_pwd_11));
                        return;
                    }
                    // Moves to confirmation. updateHints resets the boxes, but firstPassword keeps
                    // the value stored by inputFinish.
                    isFirstInput = !isFirstInput;
                    updateHints();
                } else {/*再次输入密码*/
                    if (currentIndex == -1) {
                        ToastUtils.show(ResUtil.getString(R.string.mine_setting_pwd_10));
                        return;
                    }
                    if (currentIndex < 5) {
                        ToastUtils.show(ResUtil.getString(R.string.mine_setting_pwd_11));
                        return;
                    }
                    // A null confirmPassword means inputFinish never stored a second entry. On
                    // mismatch both stored values are blanked and the flow returns to the first
                    // pass.
                    if (confirmPassword == null || !confirmPassword.equals(firstPassword)) {
                        ToastUtils.show(ResUtil.getString(R.string.mine_setting_pwd_12));
                        isFirstInput = !isFirstInput;
                        firstPassword = "";
                        confirmPassword = "";
                        updateHints();
                        return;
                    }
                    // Sends only when checkNetwork reports a connection. The password goes out as
                    // its MD5 hash with the code and stored phone, and the reply comes back
                    // through the set-pay-password observer.
                    if (CheckNetwork.checkNetwork(mContext)) {
                        ChangePhonePost changePhonePost = new ChangePhonePost(
                                code,
                                MySharedPreferencesUtil.getPhone(mContext),
                                MD5Utils.getMd5Value(confirmPassword));
                        baseAction.setPayPassword(changePhonePost);
                    }

                }
            }
        }
    }
}
