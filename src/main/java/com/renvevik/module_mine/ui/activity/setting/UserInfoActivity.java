/*
 * Profile screen that shows the avatar, nickname, gender and constellation, and lets each be
 * changed. Data is fetched through MineAction under "EVENT_KEY_MINE_USER_INFO" on every onResume
 * while refreshOnResume is true, and then rendered by showUserInfo. Gender and constellation are
 * picked from a bottom wheel dialog, the nickname is edited in UpdateUserInfoActivity, and the
 * avatar goes through permissions, a source dialog, the picture selector, an upload under
 * "EVENT_KEY_MINE_USER_INFO_UPDATE_AVATAR" and then a profile update. Every profile update uses
 * "EVENT_KEY_MINE_USER_INFO_UPDATE2", and a result of 1 triggers a fresh load. refreshOnResume is
 * shared between the photo-picking path, which clears it, and the nickname path, which sets it.
 */
package com.renvevik.module_mine.ui.activity.setting;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.lib_live.listener.TRTCLiveRoomCallback;
import com.renvevik.lib_live.manager.FJTIMMager;
import com.renvevik.lib_live.manager.TRTCLiveRoom;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityUserInfoBinding;
import com.renvevik.module_mine.model.UpdateUserInfoPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.data.ListBottomTypeValue;
import com.syrator.garylianglib.imagepicker.PictureSelectorUtil;
import com.syrator.garylianglib.model.ImageUploadDto;
import com.syrator.garylianglib.model.UserInfoDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.ListBottomDialog;
import com.syrator.garylianglib.widget.dialog.PickViewBottomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/ui/activity/setting/UserInfoActivity")
public class UserInfoActivity extends DatabingBaseActivity<MineAction, ActivityUserInfoBinding> {
    /**
     * Photo-source dialog built once in initView and reused for each avatar tap.
     */
    public ListBottomDialog typeDialog; //type dialog
    /**
     * Set from the picker text when a gender is chosen; this class only writes it.
     */
    public String selectedSex;
    /**
     * Cleared when a photo source is chosen, so returning from the camera or album does not reload
     * the profile during the upload. Only the nickname row sets it back to true.
     */
    public boolean refreshOnResume = true; //default true 需要刷新 false 不需要刷新 用于编辑本页面的内容

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_USER_INFO",Object.class)
                .observe(this, result -> {
                    onUserInfoResult(result);
                });
        registerObserver("EVENT_KEY_MINE_USER_INFO_UPDATE2",Object.class)
                .observe(this, result -> {
                    onUpdateInfoResult(result);
                });
        registerObserver("EVENT_KEY_MINE_USER_INFO_UPDATE_AVATAR",Object.class)
                .observe(this, result -> {
                    onAvatarUploaded(result);
                });
    }

    @Override
    public void initView() {
        binding.setClick(new EventClick());
        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_info_4));
        initTypeDialog();
    }

    public class EventClick {
        public void onViewClick(View view) {
            if (view.getId() == R.id.rl_head) {
                //选择照片权限
                RxPermissions rxPermissions = new RxPermissions(UserInfoActivity.this);
                // RxPermissions emits a single Boolean that is true only if all three permissions
                // are granted; one denial gives false and the tip toast.
                rxPermissions
                        .request( Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    // Guarded so repeated taps don't show the dialog twice, or
                                    // show it before initTypeDialog has run.
                                    if (typeDialog != null && !typeDialog.isShowing())
                                        typeDialog.show();
                                } else {
                                    // permission denied
                                    showTipToast("您拒绝了授予文件读写、相机权限，请打开设置->权限管理，设置");
                                }
                            }
                        });
            } else if (view.getId() == R.id.rl_gender) {
                List<String> data = new ArrayList<>();
                data.add("男");
                data.add("女");
                // Type 1 makes showPickView send the choice as sex. The first option maps to 1 and
                // the second to 2.
                showPickView(data, 1);
            } else if (view.getId() == R.id.rl_nickName) {
                // Set to true so onResume reloads the profile when the user comes back from the
                // nickname editor, which saves its own change.
                refreshOnResume = true;
                ARouter.getInstance().build("/module_mine/ui/activity/setting/UpdateUserInfoActivity").navigation();
            } else if (view.getId() == R.id.rl_constellation) {
                List<String> data = new ArrayList<>();
                data.add("白羊座");
                data.add("金牛座");
                data.add("双子座");
                data.add("巨蟹座");
                data.add("狮子座");
                data.add("处女座");
                data.add("天秤座");
                data.add("天蝎座");
                data.add("射手座");
                data.add("摩羯座");
                data.add("水瓶座");
                data.add("双鱼座");
                // The twelve constellation names are sent back as plain text; type 2 routes the
                // pick to setConstellation.
                showPickView(data, 2);
            }
        }
    }

    private void onUserInfoResult(Object json) {
        try {
            // The payload is used as an already-built UserInfoDto, not JSON. Any other type throws
            // ClassCastException and goes to loadJson.
            UserInfoDto userInfoDto = (UserInfoDto) json;
            Log.e("xx", "个人信息:" + userInfoDto.getAvatar());
            showUserInfo(userInfoDto);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(json);
        }
    }


    private void onUpdateInfoResult(Object json) {
        try {
            Gson gson = new Gson();
            BaseResultEntity base = gson.fromJson(json.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            // The message is shown whatever the result; only result 1 reloads the profile so the
            // screen shows the saved values.
            showTipToast(base.getMsg());

            if (base.getResult() == 1)
                refreshUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(json);
        }
    }

    private void onAvatarUploaded(Object json) {
        try {
            // Dismissed before the cast, so the loading view opened in uploadAvatarFile closes
            // even when the payload is not an ImageUploadDto.
            onDismissLoadingView();
            ImageUploadDto imageUploadDto = (ImageUploadDto) json;
            updateAvatarInfo(imageUploadDto);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(json);
        }
    }

    /**
     * This also performs the first load after initView, because onResume follows creation; there
     * is no separate load in initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume)
            refreshUserInfo();
    }

    public final void refreshUserInfo() {
        if (CheckNetwork.checkNetwork(mContext))
            baseAction.loadPersonalInfo("EVENT_KEY_MINE_USER_INFO");
    }

    public final void showUserInfo(UserInfoDto data) {
        GlideUtil.setImageCircle(mContext, data.getAvatar(), binding.ivAvatar, R.drawable.icon_avatar3);
        binding.tvNickName.setText(data.getNickname());
        // Sex 0 shows a fixed placeholder and 2 shows mine_info_7. Any other value, such as the 1
        // sent for the first gender option, shows mine_info_6.
        if (data.getSex() == 0) {
            binding.tvGender.setText("无");
        } else
            binding.tvGender.setText(data.getSex() == 2 ? ResUtil.getString(R.string.mine_info_7) : ResUtil.getString(R.string.mine_info_6));
        binding.tvConstellation.setText(data.getConstellation());

        //update live user info
        if (FJTIMMager.getInstance().isLoggedIn()) {
            // The live-room profile is synced only while the IM login is active, and the callback
            // result is ignored.
            TRTCLiveRoom.getInstance(mActivity).setSelfProfile(data.getNickname(), data.getAvatar(), new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onResult(int code, String msg) {
                }
            });
        }
    }


    /**
     * initialize select image type dialog
     */
    public final void initTypeDialog() {
        typeDialog = new ListBottomDialog(mContext);
        // choosePicture() supplies the options; only TAKE_PHOTO and ALBUM start a picker, and any
        // other choice just closes the dialog.
        typeDialog.setData(ListBottomTypeValue.choosePicture());
        typeDialog.setChooseTypeListener(new ListBottomDialog.OnChooseTypeListener() {
            @Override
            public void chosen(ListBottomTypeValue listBottomTypeValue) {
                // Cleared for every choice, including ones that start no picker.
                refreshOnResume = false;
                switch (listBottomTypeValue) {
                    case TAKE_PHOTO:
                        pickCameraPhoto();
                        break;
                    case ALBUM:
                        pickAlbumPhoto();
                        break;
                    default:
                        break;
                }
                typeDialog.dismiss();
            }
        });
    }

    public final void updateUserInfo(UpdateUserInfoPost updateInfo) {
        // Shared by the gender, constellation and avatar paths. A failed network check drops the
        // update silently.
        if (CheckNetwork.checkNetwork(mContext)) {
            Log.e("xx", "updateInfoCall:" + updateInfo.toString());
            baseAction.updateUserInfo("EVENT_KEY_MINE_USER_INFO_UPDATE2", updateInfo);
        }
    }

    public final void updateAvatarInfo(ImageUploadDto imageUploadDto) {
        UpdateUserInfoPost updateInfo = new UpdateUserInfoPost();
        // The server path from the upload response is stored as the new avatar. The reload that
        // follows a result of 1 then shows it through Glide.
        updateInfo.setAvatar(imageUploadDto.getPath());
        Log.e("xx", "uploadFileSuccess:" + imageUploadDto.getPath());
        updateUserInfo(updateInfo);
    }


    /**
     * Any type other than 1 is handled as a constellation pick.
     */
    public final void showPickView(List<String> data, int type) {//type: 1: sex 2: constellation
        PickViewBottomDialog dialog = new PickViewBottomDialog(mActivity);
        dialog.setTitle(ResUtil.getString(R.string.mine_info_12));
        dialog.setData(data);
        dialog.setOnClickListener(new PickViewBottomDialog.OnClickListener() {
            @Override
            public void onClick(View v, String msg) {
                if (type == 1) {
                    // 男1，女2
                    selectedSex = msg;
                    UpdateUserInfoPost updateInfo = new UpdateUserInfoPost();
                    // Only an exact match with the first gender option gives 1; any other text
                    // gives 2.
                    updateInfo.setSex(msg.equals("男") ? 1 : 2);
                    updateUserInfo(updateInfo);
                    dialog.dismiss();
                } else {
                    UpdateUserInfoPost updateInfo = new UpdateUserInfoPost();
                    updateInfo.setConstellation(msg);
                    updateUserInfo(updateInfo);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    // open camera
    public final void pickCameraPhoto() {
        // Operation 2 opens the camera here, while pickAlbumPhoto passes 1.
        PictureSelectorUtil.switchOperation(this, 2, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Only the first selected item is uploaded; an empty or null result list uploads
                // nothing.
                if (CollectionsUtils.isNotEmpty(result)) {
                    uploadAvatarFile(PictureSelectorUtil.getPath(result.get(0)), true);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }


    // open album
    public final void pickAlbumPhoto() {
        PictureSelectorUtil.switchOperation(this, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (CollectionsUtils.isNotEmpty(result)) {
                    // false tells uploadAvatarFile that the path may need converting to a file
                    // path on newer APIs.
                    uploadAvatarFile(PictureSelectorUtil.getPath(result.get(0)), false);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Camera paths are uploaded as they are. Album paths are converted with getRealPathFromURI on
     * API 29 and up, so SDK 30 converts while SDK 28 passes the path through. The loading view
     * opened here is closed in onAvatarUploaded.
     */
    public final void uploadAvatarFile(String imgPath, boolean isCameraUpload) {
        if (CheckNetwork.checkNetwork2(this)) {
            onShowLoadingView();
            if (isCameraUpload) {
                baseAction.uploadImage(imgPath, "EVENT_KEY_MINE_USER_INFO_UPDATE_AVATAR");
            } else {
                String realPathFromURI = Build.VERSION.SDK_INT >= 29
                        ? StringUtil.getRealPathFromURI(mContext, imgPath)
                        : imgPath;
                baseAction.uploadImage(realPathFromURI, "EVENT_KEY_MINE_USER_INFO_UPDATE_AVATAR");
            }
        }
    }
}
