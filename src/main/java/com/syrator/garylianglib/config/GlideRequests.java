/*
 * Routes every request built through the library's loader entry point to GlideRequest objects, so
 * that GlideOptions methods can be chained directly on a load. The builder methods return this
 * subclass or GlideRequest by casting what RequestManager returns. The casts hold because
 * RequestManager builds its asBitmap, asDrawable, load and download builders through as(), which
 * this class overrides. setRequestOptions keeps the manager's stored options typed as GlideOptions
 * for the same reason.
 */
package com.syrator.garylianglib.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * RequestManager，返回 GlideRequest / GlideRequests 以便链式调用 GlideOptions 的方法
 */
public class GlideRequests extends RequestManager {

    /**
     * Passes all four collaborators straight to RequestManager, which registers with the lifecycle
     * so that requests pause, resume and clear along with it.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // A plain RequestOptions is copied into a new GlideOptions so the stored defaults are
        // always a GlideOptions. Passing a GlideOptions in directly stores that object itself.
        // Requests built later start from these defaults, so they can keep chaining GlideOptions
        // calls.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        // RequestManager returns itself here, so narrowing to GlideRequests lets callers keep
        // chaining on this type.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(
        @NonNull RequestOptions options
    ) {
        // Merges the given options into the existing defaults instead of replacing them, and
        // returns this manager for chaining.
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builds a GlideRequest in place of the base RequestBuilder. The other as*, load and
        // download methods go through this call, so they all produce GlideRequest instances.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // The base method calls as(Bitmap.class) and applies bitmap decoding, so the cast to
        // GlideRequest holds.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<File> download(@Nullable Object model) {
        // Returns a File builder for the given model, which will be fetched into the disk cache
        // rather than decoded for display.
        return (GlideRequest<File>) super.download(model);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(
        @NonNull RequestOptions options
    ) {
        // Unlike applyDefaultRequestOptions, this replaces the manager's defaults outright. It is
        // routed through setRequestOptions above, so the result is still a GlideOptions.
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload delegates to asDrawable().load(...) in the base class, so the result
        // is a Drawable request of this subclass type.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load(
        @DrawableRes @Nullable @RawRes Integer resourceId) {
        // The Integer is read as an Android resource id, and either a drawable or a raw resource
        // is accepted.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Kept only to narrow the deprecated base overload's return type, so this method stays
        // deprecated too.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Fallback overload for models with no specific overload, resolved at runtime by the
        // registered model loaders.
        return (GlideRequest<Drawable>) super.load(model);
    }


}
