/*
 * Drives a sign-up screen that collects a phone number, SMS code, password, optional invite code,
 * an uploaded avatar and agreement consent, then posts a registration request. Clicks enter
 * through EventClick, which validates fields and calls MineAction; responses come back as
 * event-bus keys handled in initEventRespone. The code request leads to handleRegisterCode, which
 * starts the resend countdown. Avatar selection runs permission request, bottom dialog, camera or
 * album, upload, then handleAvatarUpdate, whose stored path is later required for submit. The
 * fields agreed, avatarPath, countDownTimer and bottomDialog carry state between these callbacks.
 */
package com.renvevik.module_mine.ui.activity.login;

import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityRegisterBinding;
import com.renvevik.module_mine.model.RegisterPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.data.ListBottomTypeValue;
import com.syrator.garylianglib.imagepicker.PictureSelectorUtil;
import com.syrator.garylianglib.model.ImageUploadDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.ListBottomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

@Route(path = "/module_mine/ui/activity/login/RegisterActivity")
public class RegisterActivity extends DatabingBaseActivity<MineAction, ActivityRegisterBinding> {

    /**
     * Consent state, flipped both by the checkbox image and by the first clickable span;
     * refreshSubmitButton and the submit handler both require it to be true.
     */
    public boolean agreed = false;

    /**
     * Null until the first code response; always cancelled before being replaced and again in
     * finish, so only one timer updates tvCode.
     */
    public MyCountDownTimer countDownTimer;
    // 上传头像
    public String avatarPath;
    /**
     * Built in initImagePicker during initView; the permission callback shows it only if it exists
     * and is not already showing.
     */
    public ListBottomDialog bottomDialog;


    @Override
    public int intiLayout() {
        return R.layout.activity_register;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initView() {
        // The layout routes clicks to EventClick.handleClick, which dispatches on the view id.
        binding.setClick(new EventClick());

        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_login_3));

        // 同意协议选中状态
        binding.ivAgree.setSelected(agreed);
        // 注册按钮
        binding.tvTodo.setEnabled(false);

        // 弹窗
        initImagePicker();


        // 获取输入框焦点，输入框下方Line亮起
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same pattern below: each field's underline is visible only while that field
                // holds focus.
                binding.linePhone.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.linePwd.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.etInviteCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.lineInviteCode.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });

        // 输入框改变监听
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code button follows the trimmed phone length, so 10 or 12 characters disable
                // it and exactly 11 enables it; only leading and trailing spaces are trimmed.
                binding.tvCode.setEnabled(binding.etPhone.getText().toString().trim().length() == 11);
                // Submit enabling is recomputed on each edit of phone, code and password, and on
                // each consent toggle.
                refreshSubmitButton();
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });

        // The span ranges below are hard-coded character offsets into this exact text, so any
        // wording change needs every range recalculated.
        TextView tv_agree = findViewById(R.id.tv_agree);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The text has 29 characters: 0-5 is the consent phrase, 5-14 the first bracketed title,
        // 15-22 the second, 23-29 the third; the separators at offsets 14 and 22 stay unclickable.
        builder.append("阅读并同意《示例通用户协议》、《第三方协议》和《隐私政策》");
        // "阅读并同意"：切换同意状态
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same toggle as the iv_agree branch in EventClick, kept in step so the image, the
                // field and the submit button agree.
                agreed = !agreed;
                binding.ivAgree.setSelected(agreed);
                refreshSubmitButton();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Consent text is drawn in a lighter grey than the document links, and no span is
                // underlined.
                ds.setColor(Color.parseColor("#999999"));
                ds.setUnderlineText(false);
            }
        }, 0, 5, 0);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each document span opens the same WebActivity route with id 0, differing only in
                // the type value (0, 6 or 2) and the title passed.
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity").withInt("id", 0).withInt("type", 0).withString("title", "示例通用户协议").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        }, 5, 14, 0);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Second document link; spans 15 to 22 cover the bracketed second title.
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity").withInt("id", 0).withInt("type", 6).withString("title", "第三方").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        }, 15, 22, 0);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Third document link; spans 23 to 29 run to the end of the text.
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity").withInt("id", 0).withInt("type", 2).withString("title", "隐私政策").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        }, 23, 29, 0);
        // Without LinkMovementMethod the TextView does not deliver touches to ClickableSpan, so
        // none of the four spans would respond.
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agree.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Binds three event keys to handlers; the code and avatar keys match the keys passed to
     * sendPhoneCode and uploadImageWithoutToken in this class.
     */
    @Override
    public void initEventRespone() {
        //验证码
        registerObserver("EVENT_KEY_MINE_REGISTER_CODE", Object.class).observe(this, data -> handleRegisterCode(data));
        // 注册
        registerObserver("EVENT_KEY_MINE_REGISTER", Object.class).observe(this, data -> handleRegister(data));
        //用户头像上传2
        registerObserver("EVENT_KEY_MINE_USER_INFO_UPDATE_AVATAR2", Object.class).observe(this, data -> handleAvatarUpdate(data));
    }


    /**
     * isNeedAnim is cleared before the base finish runs; afterwards the keyboard is hidden and the
     * timer cancelled so no further tick writes to tvCode.
     */
    @Override
    public void finish() {
        isNeedAnim = false;
        super.finish();

        hideInput();
        resetCountDown();
    }

    //非空验证
    public final void refreshSubmitButton() {
        // Enables submit only when consent is given and phone is exactly 11 trimmed characters
        // with code and password non-empty, e.g. phone of 11 digits, code "1234", password "a"
        // enables it; avatar and password rules are checked only on click.
        if (agreed
                && StringUtil.isNotEmpty(binding.etPhone.getText().toString().trim())
                && binding.etPhone.getText().toString().trim().length() == 11
                && StringUtil.isNotEmpty(binding.etCode.getText().toString().trim())
                && StringUtil.isNotEmpty(binding.etPwd.getText().toString().trim())
        ) {
            binding.tvTodo.setEnabled(true);
        } else {
            binding.tvTodo.setEnabled(false);
        }

    }


    /**
     * 设置按钮可点击
     */
    public void resetCountDown() {
        // Stops any running countdown, restores the plain label and re-enables the button only for
        // an 11-character phone; otherwise the button keeps its current enabled state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvCode.setText(getString(R.string.mine_login_24));
        if (binding.etPhone.getText().toString().trim().length() == 11) {
            binding.tvCode.setEnabled(true);
        }
    }

    /**
     * Mode 2 is used for the camera path and mode 1 for the album; in both only the first returned
     * item is uploaded, and cancel does nothing.
     */
    public final void launchCamera() {

        PictureSelectorUtil.switchOperation(RegisterActivity.this, 2, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (CollectionsUtils.isNotEmpty(result)) {
                    // true marks a camera result so uploadAvatar passes the path through
                    // unchanged.
                    uploadAvatar(PictureSelectorUtil.getPath(result.get(0)), true);

                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void launchAlbum() {
        PictureSelectorUtil.switchOperation(RegisterActivity.this, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (CollectionsUtils.isNotEmpty(result)) {
                    // false sends the album path through the Android 10+ conversion in
                    // uploadAvatar.
                    uploadAvatar(PictureSelectorUtil.getPath(result.get(0)), false);

                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 上传头像
     */
    public final void uploadAvatar(String path, boolean isCamera) {
        // Nothing happens when the network check fails; otherwise the loading view shown here is
        // dismissed in handleAvatarUpdate once the upload event returns.
        if (CheckNetwork.checkNetwork2(this)) {
            onShowLoadingView();
            if (isCamera) {
                //修改头像
                baseAction.uploadImageWithoutToken(path, "EVENT_KEY_MINE_USER_INFO_UPDATE_AVATAR2");
            } else {
                // On API 29 and above an album path is converted with getRealPathFromURI before
                // upload; on older versions it is sent as is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //修改头像
                    baseAction.uploadImageWithoutToken(StringUtil.getRealPathFromURI(mContext, path), "EVENT_KEY_MINE_USER_INFO_UPDATE_AVATAR2");
                } else {
                    //修改头像
                    baseAction.uploadImageWithoutToken(path, "EVENT_KEY_MINE_USER_INFO_UPDATE_AVATAR2");
                }
            }
        }
    }

    //=========================  处理  ========================

    //获取短信验证码
    private void handleRegisterCode(Object data) {
        // The toast and countdown run for any response on this key, without reading data; loadJson
        // is only reached if these calls throw.
        try {
            showTipToast(R.string.mine_login_23);
            startCountDown();

        } catch (Exception json) {
            json.printStackTrace();

            loadJson(data);

        }
    }

    private void handleRegister(Object data) {
        try {
            // The payload's string form is parsed as BaseResultEntity; its message is always
            // toasted, and only result 1 closes the screen, leaving fields intact otherwise. Parse
            // errors are only printed.
            BaseResultEntity<Object> resultEntity = new Gson().fromJson(data.toString(), new TypeToken<BaseResultEntity<Object>>() {
            }.getType());
            showTipToast(resultEntity.getMsg());
            if (resultEntity.getResult() == 1) {
                finish();
            }
        } catch (Exception json) {
            json.printStackTrace();
        }
    }

    /**
     * 上传头像
     */
    private void handleAvatarUpdate(Object data) {
        try {
            // The loading view is dismissed before the cast, so it clears even when the payload is
            // not an ImageUploadDto and falls through to loadJson.
            onDismissLoadingView();

            ImageUploadDto imageUploadDto = (ImageUploadDto) data;
            showAvatar(imageUploadDto);
        } catch (Exception json) {
            json.printStackTrace();

            loadJson(data);

        }
    }

    public final void showAvatar(ImageUploadDto dto) {
        // The server-returned path becomes avatarPath, whose emptiness is the avatar check on
        // submit and whose value is sent as the registration avatar.
        avatarPath = dto.getPath();
        GlideUtil.setImageCircle(mContext, dto.getPath(), binding.ivAvatar, R.drawable.icon_avatar_re);
    }


    // 说明  : 点击
    public class EventClick {
        /**
         * For submit, checks run in a fixed order and the first failure toasts its message and
         * returns, so only one error is shown per tap.
         */
        public void handleClick(View view) {

            if (view.getId() == R.id.tv_todo) {

                if (StringUtil.isEmpty(avatarPath)) {
                    showTipToast("请上传头像");
                    return;
                }

                //判断手机号是否为空
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    showTipToast(R.string.mine_login_21);
                    return;
                }

                //判断手机号是否为11位
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    showTipToast(R.string.mine_login_22);
                    return;
                }

                if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
                    showTipToast(R.string.mine_setting_15);
                    return;
                }
                // Emptiness here uses untrimmed text while the length check trims, so "   " passes
                // this check and then fails the 6 to 18 length rule.
                if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                    showTipToast(R.string.mine_login_7);
                    return;
                }

                //判断用户输入的密码是否在6-18个字符
                if (binding.etPwd.getText().toString().trim().length() < 6 || binding.etPwd.getText().toString().trim().length() > 18
                        || !StringUtil.containLetterAndNum(binding.etPwd.getText().toString())) {
                    // Shown when the trimmed password is shorter than 6 or longer than 18, or when
                    // StringUtil.containLetterAndNum rejects the untrimmed text.
                    showTipToast(R.string.mine_setting_pwd_13);
                    return;
                }

                if (!agreed) {
                    showTipToast(R.string.mine_login_27);
                    return;
                }

                // The request is built only when the network check passes; the password is sent as
                // the MD5 value of its trimmed text, never in plain form.
                if (CheckNetwork.checkNetwork(mContext)) {
                    RegisterPost registerPost = new RegisterPost(binding.etPhone.getText().toString().trim(),
                            MD5Utils.getMd5Value(binding.etPwd.getText().toString().trim()),
                            binding.etCode.getText().toString().trim());
                    // The invite code is optional and set only when its trimmed text is non-empty.
                    if (StringUtil.isNotEmpty(binding.etInviteCode.getText().toString().trim())) {
                        //设置推荐码参数
                        registerPost.setInviteCode(binding.etInviteCode.getText().toString().trim());
                    }
                    registerPost.setAvatar(avatarPath);
                    //请求注册
                    baseAction.register3(registerPost);
                }

            } else if (view.getId() == R.id.ll_uploadAvator) {
                //上传头像
                //拍照权限
                new RxPermissions(RegisterActivity.this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                // RxPermissions emits true only when every requested permission is
                                // granted; any denial shows the settings hint instead of the
                                // picker dialog.
                                if (aBoolean) {
                                    if (bottomDialog != null && !bottomDialog.isShowing()) {
                                        bottomDialog.show();
                                    }
                                } else {
                                    showTipToast("您拒绝了授予文件读写、相机权限，请打开设置->权限管理，设置");
                                }
                            }
                        });

            } else if (view.getId() == R.id.iv_phone_clean) {
                // Clearing phone text fires its TextWatcher, which disables the code button and
                // submit.
                binding.etPhone.setText("");

            } else if (view.getId() == R.id.iv_pwd_clean) {
                binding.etPwd.setText("");

            } else if (view.getId() == R.id.tv_code) {
                //判断手机号是否为空
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    showTipToast(R.string.mine_login_21);
                    return;
                }
                //判断手机号是否为11位
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    showTipToast(R.string.mine_login_22);
                    return;
                }

                // The countdown is not started here; it begins only when the response arrives on
                // EVENT_KEY_MINE_REGISTER_CODE, and type 0 is passed to sendPhoneCode.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    baseAction.sendPhoneCode("EVENT_KEY_MINE_REGISTER_CODE", binding.etPhone.getText().toString().trim(), 0);
                }

            } else if (view.getId() == R.id.iv_agree) {
                agreed = !agreed;
                binding.ivAgree.setSelected(agreed);
                refreshSubmitButton();

            } else if (view.getId() == R.id.iv_invite_code_clean) {
                binding.etInviteCode.setText("");

            }
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Cancelling first prevents two timers from writing alternating labels when codes are
        // requested again before the old one ends.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        //倒计时60s,每1秒回调一次
        countDownTimer = new RegisterActivity.MyCountDownTimer(60000, 1000);

        // Disabled for the countdown; onFinish or resetCountDown re-enables it when the phone has
        // 11 characters.
        binding.tvCode.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * 获取验证码倒计时
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//倒计时结束
            // Mirrors resetCountDown without the cancel, since the timer has already ended.
            binding.tvCode.setText(getString(R.string.mine_login_24));
            if (binding.etPhone.getText().toString().trim().length() == 11) {
                binding.tvCode.setEnabled(true);
            }
        }

        /**
         * Integer division floors the remainder, e.g. 59400 ms left shows 59s.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            //显示剩余秒数
            binding.tvCode.setText(ResUtil.getString(R.string.mine_login_24) + "(" + millisUntilFinished / 1000 + "s)");
        }

    }

    /**
     * 初始化图片选择器
     */
    public final void initImagePicker() {
        // Fills the dialog from ListBottomTypeValue.choosePicture; TAKE_PHOTO and ALBUM start
        // their pickers and any other value does nothing.
        bottomDialog = new ListBottomDialog(mContext);
        bottomDialog.setData(ListBottomTypeValue.choosePicture());
        bottomDialog.setChooseTypeListener(new ListBottomDialog.OnChooseTypeListener() {
            @Override
            public void chosen(ListBottomTypeValue value) {
                switch (value) {
                    case TAKE_PHOTO: {
                        //打开拍照
                        launchCamera();
                        break;
                    }
                    case ALBUM: {
                        launchAlbum();
                        break;
                    }
                    default:
                        break;
                }
                // The dialog is dismissed after any choice, including values that start no picker.
                bottomDialog.dismiss();
            }
        });
    }
}
