/*
 * Adapts the picture selector's ImageEngine to Glide. One shared instance, created lazily, serves
 * every call, and each method builds a single Glide request for its case. Folder and grid
 * thumbnails are decoded at fixed square sizes and center-cropped behind a placeholder, and GIFs
 * load through asGif. Full previews either load straight into the ImageView or, through the
 * five-argument overload, arrive as a Bitmap in a custom target that drives the caller's loading
 * indicator.
 */
package com.syrator.garylianglib.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.syrator.garylianglib.R;

/**
 * Glide图片加载引擎: the picture selector draws its previews, folders and grid through Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Set once by createGlideEngine and then reused.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Checks the field again inside the lock, so a thread that waited for the lock reuses the
     * instance the first thread made instead of creating a second one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Large pictures go to the long-image view, which shows them as a bitmap.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap makes Glide deliver a Bitmap, which SubsamplingScaleImageView accepts through
        // ImageSource.cachedBitmap.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // callback may be null, which is the case when the four-argument overload calls
                // this.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load only hides the indicator and leaves both views unchanged.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // With a long-image view, the bitmap goes there and the plain ImageView is hidden;
                // without one, the ImageView shows it.
                if (longImageView != null) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            // Glide calls this when the target is cleared; no view is reset here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Does the same bitmap load with no loading callback.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 180 by 180 pixels and center-crops, so folder covers come out square. The
        // placeholder shows until the load finishes.
        Glide.with(context).load(url).override(180, 180).centerCrop().placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use the same treatment at 200 by 200.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif asks Glide for a GifDrawable, so the file is decoded as an animated GIF.
        Glide.with(context).asGif().load(url).into(imageView);
    }
}
