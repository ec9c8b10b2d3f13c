/*
 * Static helpers that start Glide image loads into views or targets, plus cache clearing and a
 * dp-to-pixel conversion. Each load method builds one request through GlideApp.with(context), so
 * the request follows that context's lifecycle. It then stacks options such as cross-fade,
 * placeholder, disk cache strategy or a transformation, and ends with into(), which starts the
 * load and replaces any earlier request on the same view. The methods share no state; the
 * rounded-corner loaders call dpToPx to turn a dp radius into pixels before building the
 * transformation.
 */
package com.fenreren.dstore.util.ImageLoader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.File;

/**
 * 图片加载工具类
 * */
public class ImageLoaderHelper {

    /** 加载本地文件 */
    public static void loadFile(Context context,final File source, int placeholderRes,final ImageView imageView){
        // Loads from a local File; the placeholder shows until the decode finishes, and a
        // placeholderRes of 0 shows none.
        GlideApp.with(context).load(source)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeholderRes)
                .into(imageView);
    }

    /** 普通加载 */
    public static void loadUrl(Context context,String imageUrl, ImageView target) {
        // Bare request with cross-fade only; the disk cache strategy is left to the request
        // defaults.
        GlideApp.with(context).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    /** 加载网络图片并指定策略 */
    public static void loadUrlCenterCrop(Context context,String imageUrl, ImageView target) {
        // Differs from loadUrl only in DiskCacheStrategy.ALL, which keeps both the downloaded data
        // and the decoded, transformed result on disk; no crop transformation is applied in this
        // chain.
        GlideApp.with(context).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

    /** 加载网络图片并指定另一种策略 */
    public static void loadUrlFitCenter(Context context,String imageUrl, ImageView target) {
        // Sets DiskCacheStrategy.AUTOMATIC explicitly, so Glide picks what to cache from the data
        // source, overriding any other strategy the request carried; no fit transformation is
        // applied in this chain.
        GlideApp.with(context).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(target);
    }

    /** 加载圆角图片 */
    public static void loadRoundedUrl(Context context,String imageUrl, int placeholderRes, ImageView target) {
        // The 12 is in dp and goes through dpToPx first, so on a 3.0-density screen RoundedCornersTransformation receives
        // 36.
        GlideApp.with(context).load(imageUrl)
                .transform(new RoundedCornersTransformation(dpToPx(12), 0))
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeholderRes)
                .into(target);
    }

    /** 加载带占位符 */
    public static void loadUrlPlaceholderNoCache(Context context,String imageUrl, int placeholderRes, ImageView target) {
        // This chain has an extra a() before load and no cross-fade step, so it does not match
        // loadUrlWithError beyond the placeholder.
        GlideApp.with(context).asBitmap()
                .load(imageUrl)
                .placeholder(placeholderRes)
                .into(target);
    }

    /** 加载带占位符 */
    public static void loadUrlWithError(Context context,String imageUrl,int placeholderRes, ImageView target) {
        // Only a placeholder and cross-fade are set, so a failed load keeps showing the
        // placeholder, since Glide falls back to it when no error drawable is given.
        GlideApp.with(context).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeholderRes)
                .into(target);
    }

    /** 指定策略+占位符 */
    public static void loadUrlCenterCropPlaceholder(Context context,String imageUrl, int placeholderRes, ImageView target) {
        // Placeholder plus DiskCacheStrategy.ALL; the order of these calls in the chain does not
        // matter, because the options are only used once into() starts the request.
        GlideApp.with(context).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

    /** 另一种策略+占位符 */
    public static void loadUrlFitCenterPlaceholder(Context context,String imageUrl, int placeholderRes, ImageView target) {
        // Same chain as loadUrlCenterCropPlaceholder except for DiskCacheStrategy.AUTOMATIC.
        GlideApp.with(context).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(target);
    }

    /** 加载Uri */
    public static void loadUri(Context context,Uri uri, int placeholderRes, ImageView target) {
        // Takes a Uri, for example a content or file Uri, and otherwise builds the same chain as
        // loadFile.
        GlideApp.with(context).load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeholderRes)
                .into(target);
    }

    /** 加载网络图片 */
    public static void loadUrlNoCache(Context context,String imageUrl, ImageView target) {
        // asBitmap makes the request decode to a Bitmap, so a DrawableTransitionOptions cross-fade
        // cannot be attached and the image appears without fading; no cache option is set in this
        // chain.
        GlideApp.with(context).asBitmap()
                .load(imageUrl)
                .into(target);
    }

    /** 指定策略，不带占位符 */
    public static void loadUrlCenterCropNoPlaceholder(Context context,String imageUrl, ImageView imageView) {
        // Builds exactly the same chain as loadUrlCenterCrop.
        GlideApp.with(context).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    // ===================== 工具方法 =====================

    /** 清理内存缓存 */
    public static void clearMemory(Context context) {
        // Glide requires this call on the main thread; it drops images held in memory but leaves
        // the disk cache alone.
        Glide.get(context).clearMemory();
    }

    /** 清理磁盘缓存 */
    public static void clearDiskCache(Context context) {
        // Glide rejects this call on the main thread, so it has to run from a background thread.
        Glide.get(context).clearDiskCache();
    }

    /** 加载圆形头像图片 */
    public static void loadUrlCircle(Context context,String imageUrl, int placeholderRes, ImageView target) {
        // CropCircleTransformation crops the image to a circle before the cross-fade shows it.
        GlideApp.with(context).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CropCircleTransformation())
                .placeholder(placeholderRes)
                .into(target);
    }

    /** 加载圆角图片（自定义圆角与边距） */
    public static void loadRoundedUrlWithListener(Context context,String imageUrl, int placeholderRes,
                                                  ImageView target, int radiusDp, int margin, RoundedCornersTransformation.CornerType listener) {
        // radiusDp and margin reach RoundedCornersTransformation exactly as passed, with no dpToPx step. Callers must pass
        // them in the unit RoundedCornersTransformation works in. The listener is handed to RoundedCornersTransformation as well.
        GlideApp.with(context).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new RoundedCornersTransformation(radiusDp, margin, listener))
                .placeholder(placeholderRes)
                .into(target);
    }

    /** 加载圆角图片（自定义圆角值） */
    public static void loadRoundedUrlWithRadius(Context context,String imageUrl,
                                                int placeholderRes, ImageView imageView, int radiusDp) {
        // radiusDp goes through dpToPx with a margin of 0; for example 8 dp on a 2.0-density
        // screen gives a 16-pixel radius.
        GlideApp.with(context).load(imageUrl)
                .transform(new RoundedCornersTransformation(dpToPx(radiusDp), 0))
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeholderRes)
                .into(imageView);
    }

    /** Bitmap 加载回调 */
    public interface BitmapCallback {
        /**
         * Receives the Bitmap from loadUrlAsBitmap, which wraps the callback in a
         * BitmapCallbackTarget.
         */
        void onBitmapLoaded(Bitmap bitmap);
    }

    /** 以 Bitmap 形式加载，结果交给回调 */
    public static void loadUrlAsBitmap(Context context,String imageUrl, BitmapCallback callback) {
        // The decoded Bitmap goes to a BitmapCallbackTarget built around the callback instead of a
        // view, so this method displays nothing itself.
        GlideApp.with(context).asBitmap()
                .load(imageUrl)
                .into(new BitmapCallbackTarget(callback));
    }

    /** 清理缓存后在后台线程继续处理 */
    public static void warmUp(Context context) {
        // The disk clear runs in WarmUpTask, off the caller's thread, as Glide requires. Each call
        // starts a new Thread.
        // 在后台线程执行
        new Thread(new WarmUpTask(context)).start();
    }

    // ========= 底层加载扩展方法 =========

    /** 加载资源并应用到目标 */
    public static void loadResourceWithTarget(Context context,
                                              int resId,
                                              Transformation<Bitmap> transformation,
                                              Target<Drawable> target) {
        // The target is a Target rather than an ImageView, so the result is delivered to that object
        // after the transformation.
        GlideApp.with(context).load(Integer.valueOf(resId))
                .transform(transformation)
                .into(target);
    }

    /** 使用自定义选项加载资源 */
    public static void loadResourceWithOptions(Context context,
                                               int resId,
                                               RequestOptions requestOptions,
                                               Target<Drawable> target) {
        // Only the caller's options apply here; no placeholder or cross-fade step is added.
        GlideApp.with(context).load(Integer.valueOf(resId))
                .apply(requestOptions)
                .into(target);
    }

    /** 加载网络图片，带两组自定义选项 */
    public static void loadUrlWithRequestOptions(Context context,
                                                 String imageUrl,
                                                 RequestOptions requestOptions,
                                                 TransitionOptions<?, ? super Drawable> transitionOptions,
                                                 ImageView target) {
        // All options come from the caller; nothing here adds a cross-fade or a placeholder as the
        // other URL helpers do.
        GlideApp.with(context).load(imageUrl)
                .apply(requestOptions)
                .transition(transitionOptions)
                .into(target);
    }

    /**
     * Uses the system display metrics from Resources.getSystem(), not the app's own resources, and
     * the int cast truncates: 5 dp at density 1.5 is 7.5, returned as 7.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()
        );
    }
}
