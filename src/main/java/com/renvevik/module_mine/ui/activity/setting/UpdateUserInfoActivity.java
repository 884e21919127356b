/*
 * Single-field edit screen that updates either the nickname or the constellation, chosen by the
 * int extra "from" (0 by default). The mode sets the title and hint, and in nickname mode it also
 * adds a 12-character limit and a live counter. Submitting trims the input, rejects empty text
 * with a toast, and sends an UpdateUserInfoPost with just one field set. The server reply arrives
 * under "EVENT_KEY_MINE_USER_INFO_UPDATE", which differs from the key UserInfoActivity listens on.
 * The screen closes only when the reply carries result 1.
 */
package com.renvevik.module_mine.ui.activity.setting;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityUpdateUserInfoBinding;
import com.renvevik.module_mine.model.UpdateUserInfoPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;

@Route(path = "/module_mine/ui/activity/setting/UpdateUserInfoActivity")
public class UpdateUserInfoActivity extends DatabingBaseActivity<MineAction, ActivityUpdateUserInfoBinding> {

    public int fromType; //0 nickName // 1 constellation

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_update_user_info;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_USER_INFO_UPDATE",Object.class)
                .observe(this, result -> {
                    onUpdateResult(result);
                });
    }

    @Override
    public void initView() {
        // A missing extra gives 0, so callers that pass nothing, such as the nickname row in
        // UserInfoActivity, open nickname mode.
        fromType = getIntent().getIntExtra("from", 0);
        binding.setClick(new EventClick());

        // The defaults equal case 0, so any value other than 0 or 1 keeps the nickname title and
        // hint. For example, from = 2 shows the nickname texts while fromType != 0 still sends the
        // text as a constellation.
        String title = ResUtil.getString(R.string.mine_info_2);
        String tip = ResUtil.getString(R.string.mine_info_9);
        switch (fromType) {
            case 0:
                title = ResUtil.getString(R.string.mine_info_2);
                tip = ResUtil.getString(R.string.mine_info_9);
                break;
            case 1:
                title = ResUtil.getString(R.string.mine_info_8);
                tip = ResUtil.getString(R.string.mine_info_11);
                break;
        }
        binding.titleBar.setTitle(title);
        binding.etContent.setHint(tip);

        // The LengthFilter caps input at 12 chars before trimming, so spaces count toward the
        // limit but not toward the counter.
        InputFilter[] filters = {new InputFilter.LengthFilter(12)};
        if (fromType == 0) {
            binding.etContent.setFilters(filters);
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The count uses trimmed text, so typing "  ab " shows "2/12". The counter
                    // changes only after an edit, so before the first keystroke it shows the
                    // layout's initial text.
                    int tCount = binding.etContent.getText().toString().trim().length();
                    binding.tvCount.setText(tCount + "/12");
                }
            });
        }
    }

    public class EventClick {
        public void onViewClick(View view) {
            if (view.getId() == R.id.tv_todo) {
                // Empty and whitespace-only input are rejected here, and the toast reuses the same
                // hint string the field shows for the current mode.
                if (StringUtil.isEmpty(binding.etContent.getText().toString().trim())){
                    ToastUtils.show(ResUtil.getString(fromType == 0 ? R.string.mine_info_9 : R.string.mine_info_11));
                    return;
                }
                UpdateUserInfoPost post = new UpdateUserInfoPost();
                // Only one field is filled on the post; the other setters are left untouched.
                if (fromType == 0) {
                    post.setNickname(binding.etContent.getText().toString().trim());
                } else {
                    post.setConstellation(binding.etContent.getText().toString().trim());
                }

                // A failed network check drops the submission silently, with no toast from this
                // method.
                if (CheckNetwork.checkNetwork(mContext))
                    baseAction.updateUserInfo("EVENT_KEY_MINE_USER_INFO_UPDATE", post);
            }
        }
    }

    private void onUpdateResult(Object json) {
        try {
            Gson gson = new Gson();
            BaseResultEntity base = gson.fromJson(json.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            // The server message is shown for both success and failure; only result 1 closes the
            // screen, so the user can edit and retry on failure.
            showTipToast(base.getMsg());
            if (base.getResult() == 1)
                finish();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when json is null, is not valid BaseResultEntity JSON, or has no usable
            // fields, so the raw payload is handed to loadJson.
            loadJson(json);
        }
    }
}
