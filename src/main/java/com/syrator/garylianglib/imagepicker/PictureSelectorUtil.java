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
        PictureSelector.a(activity)
                .g(PictureMimeType.p())//图片
                .u(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .K(R.style.picture_QQ_style)//主题样式
                .r(false)//是否压缩
                .q(false)
                .G(0)//过滤指定图片后缀
                .s(false) //开启原图功能
                .t(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .v(maxSelectNum) //选择图片个数
                .x(1)//显示多少列
                .k(4) //选择多少张后开始展示动画。
                .o(false)
                .E(2)//多选模式
                .p(true) //显示预览按钮
                .C(true) //是否使用剪切功能。
                .l(isCheckedNum) //显示多选图片的序号
                .n(true)//是否显示拍照按钮
                .e(false) //是否播放音频
                .L(aspectRatioX, aspectRatioY)//裁剪框比例
                .j(true)//返回list
                .m(true)//设置只能选择一种资源类型
                .B(true)//单选图片是否直接返回
                .h(true) //是否支持自由调整裁剪框
                .a(isCompress)// 是否开启压缩
                .H(false)//设置是否开启压缩选项
                .I(false)//设置是否开启裁剪选项
                .d(90)//设置相册图片列表压缩质量
                .z(100)//设置裁剪质量
                .g(onResultCallback);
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
        // Camera capture with crop. Compression follows isCompress, and the value passed to H is
        // always its inverse.
        PictureSelector.a(activity)
                .f(PictureMimeType.p())//图片
                .u(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .K(R.style.picture_QQ_style)//主题样式
                .r(false)//是否压缩
                .G(0)//过滤指定图片后缀
                .q(false)
                .t(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .x(1)//显示多少列
                .F(257)
                .E(1)//单选模式
                .C(true) //是否使用剪切功能。
                .e(false) //是否播放音频
                .b(true)//是否允许裁剪图像
                .c(60)//设置拍照/录像质量，仅对系统相机有效
                .i(160, 160)
                .L(aspectRatioX, aspectRatioY)//裁剪框比例
                .j(true)//返回list
                .m(true)//设置只能选择一种资源类型
                .h(true) //是否支持自由调整裁剪框
                .a(isCompress)// 是否开启压缩
                .H(!isCompress)//设置是否开启压缩选项
                .I(true)//设置是否开启裁剪选项
                .A(false)
                .d(90)//设置相册图片列表压缩质量
                .z(100)//设置裁剪质量
                .g(onResultCallback);
    }

    /**
     * 调用系统录音机
     *
     * @param activity
     * @param onResultCallback
     */
    public static void openRecordAdio(Activity activity, OnResultCallbackListener onResultCallback) {
        // Audio recording in single-select mode.
        PictureSelector.a(activity)
                .f(PictureMimeType.o())
                .K(R.style.picture_QQ_style)//主题样式
                .r(false)//是否压缩
                .G(0)//过滤指定图片后缀
                .q(false)
                .u(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .x(1)//显示多少列（仅图片时有效）
                .E(1)//单选模式
                .f(true) //显示预览按钮
                .t(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .b(true)//是否允许裁剪图像
                .c(60)//压缩质量，仅对系统相机有效
                .d(90)//相册压缩质量
                .z(100)//设置裁剪质量
                .g(onResultCallback);//结果回调
    }

    /**
     * 调用音频相册
     *
     * @param activity
     * @param onResultCallback
     */
    public static void openAudiooAlbum(Activity activity, OnResultCallbackListener onResultCallback) {
        // Audio album in multi-select mode. Unlike openRecordAdio it starts with g instead of f
        // and adds J(true).
        PictureSelector.a(activity)
                .g(PictureMimeType.o())
                .K(R.style.picture_QQ_style)//主题样式
                .r(false)//是否压缩
                .G(0)//过滤指定图片后缀
                .q(false)
                .u(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .x(1)//显示多少列（仅图片时有效）
                .E(2)//多选模式
                .f(true) //显示预览按钮
                .J(true)
                .t(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .b(true)//是否允许裁剪图像
                .c(60)//压缩质量，仅对系统相机有效
                .d(90)//相册压缩质量
                .z(100)//设置裁剪质量
                .g(onResultCallback);//结果回调
    }

    /**
     * 调用系统编辑进入录视频
     * 从自定义组件直接打开相机，需要调用此api
     *
     * @param activity
     * @param onResultCallback
     */
    public static void openVideoRecord(Activity activity, OnResultCallbackListener onResultCallback) {
        // Video recording in single-select mode. It differs from openVideoAlbum only by E(1) and
        // no w limit.
        PictureSelector.a(activity)
                .g(PictureMimeType.q())
                .u(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .K(R.style.picture_QQ_style)//主题样式
                .r(false)//是否压缩
                .q(true)//是否实时拍照
                .F(258)//录制视频时长
                .G(0)//过滤指定图片后缀
                .s(false) //开启原图功能
                .t(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .y(1)
                .k(4) //选择多少张后开始展示动画。
                .o(false)
                .E(1)//单选模式
                .p(true) //显示预览按钮
                .D(true)//是否进行同步
                .l(true)//视频序号
                .n(true) //显示拍照按钮
                .e(false) //是否播放音频
                .j(true)//返回list
                .g(onResultCallback);//结果回调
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
        PictureSelector.a(activity)
                .g(PictureMimeType.q())
                .u(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .K(R.style.picture_QQ_style)//主题样式
                .r(false)//是否压缩
                .q(true)//是否实时拍照
                .F(258)//录制视频时长
                .G(0)//过滤指定图片后缀
                .s(false) //开启原图功能
                .t(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .w(maxVideoNum) //选择视频个数
                .y(1)
                .k(4) //选择多少张后开始展示动画。
                .o(false)
                .E(2)//多选模式
                .p(true) //显示预览按钮
                .D(true)//是否进行同步
                .l(true)//视频序号
                .n(true) //显示拍照按钮
                .e(false) //是否播放音频
                .j(true)//返回list
                .g(onResultCallback);//结果回调
    }

    /**
     * Fragment variant. Unlike the Activity version it passes q(true) and F(257) and always sets
     * l(true), since it takes no isCheckedNum argument.
     */
    public static void OpenPhotoAlbum(Fragment fragment, int maxSelectNum, int aspectRatioX, int aspectRatioY, boolean isCompress, OnResultCallbackListener onResultCallback) {
        PictureSelector.b(fragment)
                .g(PictureMimeType.p())//图片
                .u(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .K(R.style.picture_QQ_style)//主题样式
                .r(false)//是否压缩
                .q(true)//是否实时拍照
                .F(257)
                .G(0)//过滤指定图片后缀
                .s(false) //开启原图功能
                .t(GlideCacheEngine.createCacheEngine()) //缓存资源加载引擎
                .v(maxSelectNum) //选择图片个数
                .x(1)//显示多少列
                .k(4) //选择多少张后开始展示动画。
                .o(false)
                .E(2)//多选模式
                .p(true) //显示预览按钮
                .C(true) //是否使用剪切功能。
                .B(true)//单选图片是否直接返回
                .l(true) //显示多选图片的序号
                .n(true)//是否显示拍照按钮
                .e(false) //是否播放音频
                .L(aspectRatioX, aspectRatioY)//裁剪框比例
                .j(true)//返回list
                .m(true)//设置只能选择一种资源类型
                .h(true) //是否支持自由调整裁剪框
                .a(isCompress)// 是否开启压缩
                .H(false)//设置是否开启压缩选项
                .I(false)//设置是否开启裁剪选项
                .d(90)//设置相册图片列表压缩质量
                .z(100)//设置裁剪质量
                .g(onResultCallback);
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
        // Does nothing when media is null or its k() value is empty, leaving the thumbnail
        // unchanged.
        if (media != null && !StringUtil.isEmpty(media.k())) {
            // The path may come from c(), k() or b(), not only the k() value checked above.
            String path = getPath(media);
            boolean isImage = PictureMimeType.h(path);
            // Images with neither r() nor q() set load as a Uri parsed from the path. Everything
            // else loads the path string itself.
            Glide.A(context)
                    .load_10(isImage && !media.r() && !media.q() ? Uri.parse(path) : path)
                    .centerCrop()
                    .placeholder(R.drawable.picture_audio_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.a)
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
        // Reduces to: r() and not q() gives c(); otherwise not q() gives k(); q() gives b(). For
        // example, r=false, q=false gives k(), and r=true, q=true gives b().
        return media.r() && !media.q() ? media.c() : (!media.q() && (!media.r() || !media.q()) ? media.k() : media.b());

    }
}
