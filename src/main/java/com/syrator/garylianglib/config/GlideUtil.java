/*
 * Static helpers that load an image from a URL string, a resource id or a Drawable into an
 * ImageView, each with its own crop, rounding, size and fade settings, and with disk caching
 * turned off. The String-URL variants check for a null or empty URL first and show a fallback
 * resource directly without starting a load. getBitmap instead decodes to a Bitmap and hands it to
 * a callback. pauseRequests and resumeRequests act on the manager tied to the application context.
 */
package com.syrator.garylianglib.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.telvedor.retrofitnet.NetApplication;
import com.syrator.garylianglib.util.L;

import io.reactivex.annotations.Nullable;

/**
 * 描述: 基于 GlideApp 的图片加载工具方法
 * 说明:RequestOptions加载的图片的请求参数，比如说你需要动态的设置图片的格式，等等的任何的设置。就需要用到这个方法的配置。
 */
public class GlideUtil {
    /**
     * Callback for getBitmap. The success method receives the decoded Bitmap, and the failure
     * method receives the exception message as text.
     */
    public interface OnGlideClickListener{
       void  getBitmeSuccess(Bitmap bitmap);
       void getBitmeFail(String onProgress);
    }

    /**
     * The listener only logs success and returns false, so Glide still delivers the Bitmap to the
     * SimpleTarget, which then calls getBitmeSuccess. Failure is reported from the listener
     * instead, because the target receives no error callback here. Both callbacks are skipped when
     * the listener is null.
     */
    public static void getBitmap(Context context,String url,final OnGlideClickListener onGlideClickListener){


         GlideApp.with(context).asBitmap()
                 .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {

                        Log.e("信息", "onLoadFailed.."+e.getMessage());
                        if(onGlideClickListener!=null){
                            onGlideClickListener.getBitmeFail(e.getMessage());
                        }
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                                                   Target<Bitmap> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        Log.e("信息", "onResourceReady..");
                        // Returning false is required here: returning true would consume the
                        // result, and the target below would never call getBitmeSuccess.
                        return false;
                    }
                 }).into(new SimpleTarget<Bitmap>() {
             @Override
             public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                 L.e("信息", "SimpleTarget onResourceReady..");
                 if(onGlideClickListener!=null){
                     onGlideClickListener.getBitmeSuccess(resource);
                 }
             }
         });



    }

    /** Pauses all pending loads. */
    public static void  pauseRequests(){
        // With the application context, Glide returns the application-scoped manager. Loads that
        // other helpers start with an Activity or Fragment context run under that component's own
        // manager.
        GlideApp.with(NetApplication.getNetApplication()).pauseRequests();
    }
    /** Lets all pending loads resume loading. */
    public static void resumeRequests(){
        // Restarts requests on the same application-scoped manager that pauseRequests paused.
        GlideApp.with(NetApplication.getNetApplication()).resumeRequests();
    }


    /**
     * 仅仅加载一帧图片
     * url:路径
     * imageView:载体
     * defaultImage：占位及加载错误的显示
     */
    public static void  setFrame(Context context, String url, ImageView imageView, int defaultImage){
        // A null or empty URL skips loading and shows defaultImage immediately.
        if(url!=null&&url.length()>0){
            // frame() takes a time in microseconds, so 1000000 requests the video frame one second
            // in. These settings become the manager's default options, which the request built by
            // load() then starts from. With disk caching off, the frame is decoded again each time
            // it is not already in memory.
            GlideApp.with(context)
                    .setDefaultRequestOptions( //设置加载的图片的请求参数
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop())
                    .load(url)
                    .placeholder(defaultImage).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(defaultImage)
                    .into(imageView);
        }else{
            imageView.setImageResource(defaultImage);
        }
    }


    /** 基本加载 */
    public static void  setImage(Context context, String url, ImageView imageView, int defaultImages){

        if(url!=null&&url.length()>0){
            // bitmapTransform replaces any earlier transformation, so the earlier centerCrop()
            // call is overridden by this pair: center crop first, then corners rounded with a
            // 1-pixel radius.
            RequestOptions options =
                    RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(1)));

            // dontAnimate disables animated GIF playback. placeholder and error share one
            // resource, so a failed load looks the same as a pending one.
            GlideApp.with(context).load(url)
                    .placeholder(defaultImages).error(defaultImages).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .apply(options)
                    .into(imageView);
        }else{
            imageView.setImageResource(defaultImages);
        }
    }
    /**
     * 设置头像，设置圆形头像
     */
    public static void  setImageCircle(Context context, String url, ImageView imageView, int defaultImages){
        if(url!=null&&url.length()>0){
            // circleCrop replaces the centerCrop set just before it, so the result is a circle cut
            // from the centered square of the image.
            GlideApp.with(context)//上下文环境

                    .load(url)
                    .placeholder(defaultImages)
                    .dontAnimate()
                    .error(defaultImages)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
                    .into(imageView);
        }else{
            imageView.setImageResource(defaultImages);
        }

    }
    /** 圆角图片 */
    public static void  setRoundedImage(Context context, String url, ImageView imageView, int defaultImages){

        if(url!=null&&url.length()>0){
            // Same pipeline as setImage, but with a 10-pixel corner radius. For example, a 100×100
            // crop ends up with quarter-circle corners of radius 10.
            RequestOptions options =
                    RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(10)));
            GlideApp.with(context)//上下文环境

                    .load(url)
                    .placeholder(defaultImages)
                    .error(defaultImages)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .centerCrop()
                    .apply(options)
                    .into(imageView);
        }else{
            imageView.setImageResource(defaultImages);
        }
    }

    /**
     * 设置头像，设置圆形头像
     * @param size  加载的目标尺寸
     */
    public static void  setImageCircle(Context context, String url, ImageView imageView,
                                             int defaultImages,int size){

        // override(size) decodes at size×size pixels before circleCrop runs. For example, size 96
        // produces a 96-pixel circle, whatever the ImageView's measured size is.
        if(url!=null&&url.length()>0){
            GlideApp.with(context)//上下文环境

                    .load(url)
                    .placeholder(defaultImages)
                    .error(defaultImages)
                    .centerCrop()
                    .dontAnimate() //静止动画
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
                    .override(size) //指定要加载到内存中的目标图像的尺寸
                    .into(imageView);
        }else{
            imageView.setImageResource(defaultImages);
        }
    }
    /**
     * 基本加载
     * @param defaultImages 默认图片
     * @param error 错误图片
     */
    public static void  setImage(Context context, String url, ImageView imageView,
                                       int defaultImages,int error){

        // Here the placeholder and the error image are separate resources, and an empty URL shows
        // the error resource rather than the placeholder.
        if(url!=null&&url.length()>0){
            RequestOptions options =
                    RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(1)));

            GlideApp.with(context)//上下文环境
                    .load(url)
                    .placeholder(defaultImages)
                    .error(error) //加载错误显示
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate() //静止动画
                    .centerCrop()
                    .apply(options)
                    .into(imageView);
        }else{
            imageView.setImageResource(error);
        }
    }
    /**
     * 设置圆角，设置圆角 大小
     * @param defaultImages 默认及错误图片
     * @param size  圆角大小
     */
    public static void setRoundedImage(Context context, String url, ImageView imageView,
                                        int defaultImages, int size){

        if(url!=null&&url.length()>0){
            RequestOptions options =
                    RequestOptions.bitmapTransform(new RoundedCorners(size));

            // The explicit transform(CenterCrop, RoundedCorners) is applied last, so the image is
            // cropped to the view and then rounded with a radius of size pixels.
            GlideApp.with(context)//上下文环境
                    .load(url)
                    .placeholder(defaultImages)
                    .error(defaultImages)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .transform(new CenterCrop(),new RoundedCorners(size))
                    .into(imageView);
        }else{
            imageView.setImageResource(defaultImages);
        }
    }

    /**
     * 设置圆角，设置圆角 大小 此方法要是R.drawble.*等资源文件
     * @param defaultImages 默认及错误图片
     * @param size  圆角大小
     */
    public static void  setRoundedImage(Context context, int url, ImageView imageView,
                                               int defaultImages, int size){
        // No empty check is needed, because the int is a resource id and loads through the Integer
        // resource overload.
        RequestOptions options =
                RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(size)));

        GlideApp.with(context)//上下文环境
                .load(url)
                .placeholder(defaultImages)
                .error(defaultImages)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(options)
                .into(imageView);
    }

    /**
     * 基本加载 指定图片的大小
     * @param defaultImages 默认及错误图片
     * @param width
     * @param height
     */
    public static void  setImage(Context context, String url, ImageView imageView,
                                        int defaultImages, int width, int height){

        if(url!=null&&url.length()>0){
            // override(width, height) sets the decode size in pixels, and centerCrop then fills
            // that box, trimming any excess along one axis.
            GlideApp.with(context)//上下文环境
                    .load(url)
                    .placeholder(defaultImages)
                    .error(defaultImages) //加载错误显示
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(width,height) //指定要加载到内存中的目标图像的尺寸
                    .centerCrop()
                    .into(imageView);
        }else{
            imageView.setImageResource(defaultImages);
        }

    }

    /**
     * 带淡入过渡的图片加载，url 为空时不加载
     */
    public static void  setImage(Context context, String url, ImageView imageView){

        // A null or empty URL leaves the ImageView unchanged, because no fallback resource is set.
        if(url!=null&&url.length()>0){
            // crossFade(1000) fades the new Drawable in over 1000 ms. dontAnimate only stops GIF
            // playback, so it does not cancel this transition.
            GlideApp.with(context)//上下文环境
                    .load(url)
                    .transition(new DrawableTransitionOptions().crossFade(1000))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .skipMemoryCache(false) //false 表示使用内存缓存
                    .into(imageView);
        }
    }

    /**
     * 加载本地资源文件，如 R.drawable.*
     */
    public static void  setImage(Context context, int url, ImageView imageView){

            // Same fade and crop as the URL variant, but loaded from a resource id. Because an int
            // cannot be null, no emptiness check applies.
            GlideApp.with(context)//上下文环境
                    .load(url)
                    .transition(new DrawableTransitionOptions().crossFade(1000))
                    .centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false) //false 表示使用内存缓存
                    .into(imageView);
    }

    /**
     * 加载 Drawable
     */
    public static void  setImage(Context context, Drawable url, ImageView imageView){

        // Wraps an existing Drawable in the same fade and center-crop pipeline. A Drawable passed
        // in is loaded as it is, without fetching.
        GlideApp.with(context)//上下文环境
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade(1000))
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false) //false 表示使用内存缓存
                .into(imageView);
    }


}
