package com.syrator.garylianglib.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.StringUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * The MEDIA_ constants are the mediaType values switchOperation accepts, 1 to 6.
 */
public class PictureSelectorUtil {
    //图片相册
    public static final int MEDIA_IMAGE_ALBUM = 1;
    //图片相机
    public static final int MEDIA_IMAGE_CAMERA = 2;
    //音频录制
    public static final int MEDIA_ADUIO_RECORD = 3;
    //音频相册
    public static final int MEDIA_ADUIO_ALBUM = 4;
    //视频录制
    public static final int MEDIA_VIDEO_RECORD = 5;
    //视频相册
    public static final int MEDIA_VIDEO_ALBUM = 6;

    /**
     * 相册-默认剪裁
     *
     * @param activity         当前页面activity
     * @param maxSelectNum     选择图片个数
     * @param aspectRatioX     裁剪框x比例
     * @param aspectRatioY     裁剪框y比例
     * @param isCompress       是否压缩
     * @param onResultCallback 回调接口
     */
    public static void OpenPhotoAlbum(Activity activity, int maxSelectNum, int aspectRatioX, int aspectRatioY, boolean isCompress, OnResultCallbackListener onResultCallback) {
        // Same as the overload below with isCheckedNum false.
        OpenPhotoAlbum(activity, maxSelectNum, aspectRatioX, aspectRatioY, isCompress, false, onResultCallback);
    }

    /**
     * 相册-默认剪裁
     *
     * @param activity         当前页面activity
     * @param maxSelectNum     选择图片个数
     * @param aspectRatioX     裁剪框x比例
     * @param aspectRatioY     裁剪框y比例
     * @param isCompress       是否压缩
     * @param isCheckedNum     是否显示多选图片的序号
     * @param onResultCallback 回调接口
     */
    public static void OpenPhotoAlbum(Activity activity, int maxSelectNum, int aspectRatioX, int aspectRatioY, boolean isCompress, boolean isCheckedNum, OnResultCallbackListener onResultCallback) {
        // Multi-select image album with a crop box of aspectRatioX:aspectRatioY and at most
        // maxSelectNum images. Results reach the caller only through onResultCallback.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//图片
                .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)//主题样式
                .compress(false)//是否压缩
                .isUseCustomCamera(false)
                .filterMaxFileSize(0)//过滤指定图片后缀
                .isOriginalImageControl(false) //开启原图功能
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .maxSelectNum(maxSelectNum) //选择图片个数
                .minSelectNum(1)//显示多少列
                .imageSpanCount(4) //选择多少张后开始展示动画。
                .isGif(false)
                .selectionMode(2)//多选模式
                .isPreviewImage(true) //显示预览按钮
                .isEnableCrop(true) //是否使用剪切功能。
                .isOpenStyleCheckNumMode(isCheckedNum) //显示多选图片的序号
                .isCamera(true)//是否显示拍照按钮
                .isEnablePreviewAudio(false) //是否播放音频
                .withAspectRatio(aspectRatioX, aspectRatioY)//裁剪框比例
                .isReturnEmpty(true)//返回list
                .isWithVideoImage(true)//设置只能选择一种资源类型
                .isSingleDirectReturn(true)//单选图片是否直接返回
                .freeStyleCropEnabled(true) //是否支持自由调整裁剪框
                .isCompress(isCompress)// 是否开启压缩
                .compressFocusAlpha(false)//设置是否开启压缩选项
                .hideBottomControls(false)//设置是否开启裁剪选项
                .compressQuality(90)//设置相册图片列表压缩质量
                .cutOutQuality(100)//设置裁剪质量
                .forResult(onResultCallback);
    }

    /**
     * 相机-默认剪裁
     *
     * @param activity         当前页面activity
     * @param aspectRatioX     裁剪框x比例
     * @param aspectRatioY     裁剪框y比例
     * @param isCompress       是否压缩
     * @param onResultCallback 回调接口
     */
    public static void openCamera(Activity activity, int aspectRatioX, int aspectRatioY, boolean isCompress, OnResultCallbackListener onResultCallback) {
        // Camera capture with crop. Compression follows isCompress, and the value passed to
        // compressFocusAlpha is always its inverse.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())//图片
                .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)//主题样式
                .compress(false)//是否压缩
                .filterMaxFileSize(0)//过滤指定图片后缀
                .isUseCustomCamera(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .minSelectNum(1)//显示多少列
                .setButtonFeatures(257)
                .selectionMode(1)//单选模式
                .isEnableCrop(true) //是否使用剪切功能。
                .isEnablePreviewAudio(false) //是否播放音频
                .enableCrop(true)//是否允许裁剪图像
                .videoQuality(60)//设置拍照/录像质量，仅对系统相机有效
                .cropImageWideHigh(160, 160)
                .withAspectRatio(aspectRatioX, aspectRatioY)//裁剪框比例
                .isReturnEmpty(true)//返回list
                .isWithVideoImage(true)//设置只能选择一种资源类型
                .freeStyleCropEnabled(true) //是否支持自由调整裁剪框
                .isCompress(isCompress)// 是否开启压缩
                .compressFocusAlpha(!isCompress)//设置是否开启压缩选项
                .hideBottomControls(true)//设置是否开启裁剪选项
                .isAndroidQTransform(false)
                .compressQuality(90)//设置相册图片列表压缩质量
                .cutOutQuality(100)//设置裁剪质量
                .forResult(onResultCallback);
    }

    /**
     * 调用系统录音机
     *
     * @param activity
     * @param onResultCallback
     */
    public static void openRecordAdio(Activity activity, OnResultCallbackListener onResultCallback) {
        // Audio recording in single-select mode.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofAudio())
                .theme(R.style.picture_QQ_style)//主题样式
                .compress(false)//是否压缩
                .filterMaxFileSize(0)//过滤指定图片后缀
                .isUseCustomCamera(false)
                .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .minSelectNum(1)//显示多少列（仅图片时有效）
                .selectionMode(1)//单选模式
                .previewImage(true) //显示预览按钮
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .enableCrop(true)//是否允许裁剪图像
                .videoQuality(60)//压缩质量，仅对系统相机有效
                .compressQuality(90)//相册压缩质量
                .cutOutQuality(100)//设置裁剪质量
                .forResult(onResultCallback);//结果回调
    }

    /**
     * 调用音频相册
     *
     * @param activity
     * @param onResultCallback
     */
    public static void openAudiooAlbum(Activity activity, OnResultCallbackListener onResultCallback) {
        // Audio album in multi-select mode. Unlike openRecordAdio it starts with openGallery instead of
        // openCamera and adds isPageStrategy(true).
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAudio())
                .theme(R.style.picture_QQ_style)//主题样式
                .compress(false)//是否压缩
                .filterMaxFileSize(0)//过滤指定图片后缀
                .isUseCustomCamera(false)
                .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .minSelectNum(1)//显示多少列（仅图片时有效）
                .selectionMode(2)//多选模式
                .previewImage(true) //显示预览按钮
                .isPageStrategy(true)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .enableCrop(true)//是否允许裁剪图像
                .videoQuality(60)//压缩质量，仅对系统相机有效
                .compressQuality(90)//相册压缩质量
                .cutOutQuality(100)//设置裁剪质量
                .forResult(onResultCallback);//结果回调
    }

    /**
     * 调用系统编辑进入录视频
     * 从自定义组件直接打开相机，需要调用此api
     *
     * @param activity
     * @param onResultCallback
     */
    public static void openVideoRecord(Activity activity, OnResultCallbackListener onResultCallback) {
        // Video recording in single-select mode. It differs from openVideoAlbum only by
        // openCamera, selectionMode(1) and no maxVideoSelectNum limit.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)//主题样式
                .compress(false)//是否压缩
                .isUseCustomCamera(true)//是否实时拍照
                .setButtonFeatures(258)//录制视频时长
                .filterMaxFileSize(0)//过滤指定图片后缀
                .isOriginalImageControl(false) //开启原图功能
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .minVideoSelectNum(1)
                .imageSpanCount(4) //选择多少张后开始展示动画。
                .isGif(false)
                .selectionMode(1)//单选模式
                .isPreviewImage(true) //显示预览按钮
                .synOrAsy(true)//是否进行同步
                .isOpenStyleCheckNumMode(true)//视频序号
                .isCamera(true) //显示拍照按钮
                .isEnablePreviewAudio(false) //是否播放音频
                .isReturnEmpty(true)//返回list
                .forResult(onResultCallback);//结果回调
    }

    /**
     * 调用视频相册
     *
     * @param activity
     * @param maxVideoNum      多选数
     * @param onResultCallback
     */
    public static void openVideoAlbum(Activity activity, int maxVideoNum, OnResultCallbackListener onResultCallback) {
        // At most maxVideoNum videos may be chosen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)//主题样式
                .compress(false)//是否压缩
                .isUseCustomCamera(true)//是否实时拍照
                .setButtonFeatures(258)//录制视频时长
                .filterMaxFileSize(0)//过滤指定图片后缀
                .isOriginalImageControl(false) //开启原图功能
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .maxVideoSelectNum(maxVideoNum) //选择视频个数
                .minVideoSelectNum(1)
                .imageSpanCount(4) //选择多少张后开始展示动画。
                .isGif(false)
                .selectionMode(2)//多选模式
                .isPreviewImage(true) //显示预览按钮
                .synOrAsy(true)//是否进行同步
                .isOpenStyleCheckNumMode(true)//视频序号
                .isCamera(true) //显示拍照按钮
                .isEnablePreviewAudio(false) //是否播放音频
                .isReturnEmpty(true)//返回list
                .forResult(onResultCallback);//结果回调
    }

    /**
     * Fragment variant. Unlike the Activity version it passes isUseCustomCamera(true) and
     * setButtonFeatures(257) and always sets isOpenStyleCheckNumMode(true), since it takes no isCheckedNum argument.
     */
    public static void OpenPhotoAlbum(Fragment fragment, int maxSelectNum, int aspectRatioX, int aspectRatioY, boolean isCompress, OnResultCallbackListener onResultCallback) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//图片
                .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)//主题样式
                .compress(false)//是否压缩
                .isUseCustomCamera(true)//是否实时拍照
                .setButtonFeatures(257)
                .filterMaxFileSize(0)//过滤指定图片后缀
                .isOriginalImageControl(false) //开启原图功能
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .maxSelectNum(maxSelectNum) //选择图片个数
                .minSelectNum(1)//显示多少列
                .imageSpanCount(4) //选择多少张后开始展示动画。
                .isGif(false)
                .selectionMode(2)//多选模式
                .isPreviewImage(true) //显示预览按钮
                .isEnableCrop(true) //是否使用剪切功能。
                .isSingleDirectReturn(true)//单选图片是否直接返回
                .isOpenStyleCheckNumMode(true) //显示多选图片的序号
                .isCamera(true)//是否显示拍照按钮
                .isEnablePreviewAudio(false) //是否播放音频
                .withAspectRatio(aspectRatioX, aspectRatioY)//裁剪框比例
                .isReturnEmpty(true)//返回list
                .isWithVideoImage(true)//设置只能选择一种资源类型
                .freeStyleCropEnabled(true) //是否支持自由调整裁剪框
                .isCompress(isCompress)// 是否开启压缩
                .compressFocusAlpha(false)//设置是否开启压缩选项
                .hideBottomControls(false)//设置是否开启裁剪选项
                .compressQuality(90)//设置相册图片列表压缩质量
                .cutOutQuality(100)//设置裁剪质量
                .forResult(onResultCallback);
    }

    /**
     * 通过类型切换操作
     *
     * @param activity
     * @param mediaType        图片相册1,图片相机2,音频录制3,音频相册:4，视频录制：5，视频相册：6
     * @param onResultCallback 回调接口
     */
    public static void switchOperation(Activity activity, int mediaType, OnResultCallbackListener onResultCallback) {
        // A mediaType outside 1 to 6 matches no case, so nothing opens and the callback is never
        // called.
        switch (mediaType) {
            case MEDIA_IMAGE_ALBUM:
                // Preset: up to 9 images, 1:1 crop, no compression, no selection numbers.
                OpenPhotoAlbum(activity, 9, 1, 1, false, onResultCallback);
                break;
            case MEDIA_IMAGE_CAMERA:
                // Preset: 1:1 crop, no compression.
                openCamera(activity, 1, 1, false, onResultCallback);
                break;
            case MEDIA_ADUIO_RECORD:
                openRecordAdio(activity, onResultCallback);
                break;
            case MEDIA_ADUIO_ALBUM:
                openAudiooAlbum(activity, onResultCallback);
                break;
            case MEDIA_VIDEO_RECORD:
                openVideoRecord(activity, onResultCallback);
                break;
            case MEDIA_VIDEO_ALBUM:
                // Preset: up to 2 videos.
                openVideoAlbum(activity, 2, onResultCallback);
                break;
        }
    }

    /**
     * 动态展示图片(默认压缩图片尺寸为主)
     *
     * @param context   上下文
     * @param media     媒体元素
     * @param thumbnail 压缩图
     */
    public static void loadPictureSelect(Context context, LocalMedia media, ImageView thumbnail) {
        // Does nothing when media is null or its getPath() value is empty, leaving the thumbnail
        // unchanged.
        if (media != null && !StringUtil.isEmpty(media.getPath())) {
            // The path may come from getCutPath(), getPath() or getCompressPath(), not only the getPath() value checked above.
            String path = getPath(media);
            boolean isImage = PictureMimeType.isContent(path);
            // Images with neither isCut() nor isCompressed() set load as a Uri parsed from the path. Everything
            // else loads the path string itself.
            Glide.with(context)
                    .load(isImage && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                    .centerCrop()
                    .placeholder(R.drawable.picture_audio_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(thumbnail);
        }
    }

    /**
     * 获取媒体元素path路径
     *
     * @param media
     * @return
     */
    public static String getPath(LocalMedia media) {
        // Reduces to: isCut() and not isCompressed() gives getCutPath(); otherwise not isCompressed()
        // gives getPath(); isCompressed() gives getCompressPath(). For example, isCut=false,
        // isCompressed=false gives getPath(), and both true gives getCompressPath().
        return media.isCut() && !media.isCompressed() ? media.getCutPath() : (!media.isCompressed() && (!media.isCut() || !media.isCompressed()) ? media.getPath() : media.getCompressPath());

    }
}
