/*
 * Builds Glide request options whose chained builder calls stay typed as GlideOptions. The static
 * factories that take arguments each create a fresh instance with one setting applied. Each
 * no-argument preset is created lazily into its own static field, has autoClone called on it, and
 * is then handed as the same object to every later caller. Each instance method forwards to the
 * RequestOptions method of the same name and returns the result as a GlideOptions. The casts hold
 * because the base method returns either this object or a clone of it, and clone keeps the runtime
 * class.
 */
package com.fenreren.dstore.util.ImageLoader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods return this type, with static helpers that create
 * pre-configured instances.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Each of these six fields starts null, is filled by its no-argument factory on the first
     * call, and is reused afterwards.
     */
    private static GlideOptions centerCropOptions;
    private static GlideOptions fitCenterOptions;
    private static GlideOptions circleCropOptions;
    private static GlideOptions noTransformOptions;
    private static GlideOptions dontTransformOptions;
    private static GlideOptions dontAnimateOptions;

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int size) {
        // override(size) sets both the target width and height to size, so overrideOf(300)
        // requests a 300 by 300 load.
        return new GlideOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        // Sizes are in pixels; overrideOf(200, 100) asks for a 200 by 100 target.
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int value) {
        // Drawable resource id shown while the load is in progress.
        return new GlideOptions().placeholder(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int value) {
        // Drawable resource id shown when the load fails.
        return new GlideOptions().error(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions fallbackOf(@Nullable Drawable drawable) {
        // The fallback is shown when the model being loaded is null, which is a different case
        // from a failed load.
        return new GlideOptions().fallback(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean flag) {
        // With true, the load neither reads from nor writes to the memory cache.
        return new GlideOptions().skipMemoryCache(flag);
    }

    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        // Built once. autoClone makes later builder calls on this shared object work on a copy, so
        // a caller chaining from it cannot change what the next caller receives.
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new GlideOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        // Compression format Glide uses when it encodes bitmaps into its disk cache.
        return new GlideOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100, handed to the bitmap compressor; lossless PNG ignores it.
        return new GlideOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        // A preferred decode configuration; decoders may still choose another one when the
        // preferred one cannot be used.
        return new GlideOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        // The value is a frame time in microseconds and must not be negative.
        return new GlideOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        // Controls how the source is scaled down toward the target size while it is decoded.
        return new GlideOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        // Cached like noAnimation: one shared instance made on first call.
        if (centerCropOptions == null) {
            centerCropOptions = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        // Same lazy pattern; fitCenter scales the image so it fits entirely inside the target
        // while keeping its aspect ratio.
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        // circleCrop center-crops the image and then masks it to a circle.
        if (circleCropOptions == null) {
            circleCropOptions = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        // Cached and shared after the first call, separately from dontTransformOptions.
        if (noTransformOptions == null) {
            noTransformOptions = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions dontTransformOptions() {
        // Applies the same dontTransform setting, but through its own field, so this method and
        // noTransformation return two different objects.
        if (dontTransformOptions == null) {
            dontTransformOptions = new GlideOptions().dontTransform().autoClone();
        }
        return dontTransformOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key signature) {
        // The key is mixed into cache keys, so a changed signature stops entries cached under the
        // old one from matching.
        return new GlideOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Applies a single bitmap transformation as a required one; the same rules as transform
        // below apply.
        return new GlideOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
        // Stores a typed value for an Option that decoders and encoders read; T ties the value's
        // type to the option's type.
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> type) {
        // Sets the resource class that the load decodes to, for example Bitmap.class.
        return new GlideOptions().decode(type);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        // Chooses what goes to the disk cache; for example, DiskCacheStrategy.NONE turns disk
        // caching off for this load.
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Scales the target size by a factor between 0 and 1: 0.5 against a 400 by 200 view loads
        // a 200 by 100 image.
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0) int timeoutMs) {
        // Timeout in milliseconds, stored as an option of the load.
        return new GlideOptions().timeout(timeoutMs);
    }

    @Override
    @NonNull
    public final GlideOptions lock() {
        // After lock, builder calls on this instance throw unless autoClone is on. The cached
        // presets use autoClone, which locks them but lets builder calls proceed on a copy.
        super.lock();
        return this;
    }

    @CheckResult
    @Override
    public final GlideOptions clone() {
        // The copy that clone returns is unlocked and has autoClone off, so it can be changed
        // directly.
        return (GlideOptions) super.clone();
    }

    /**
     * From here on each override delegates to the base and casts back, so chained calls keep the
     * GlideOptions type.
     */

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
        // On an autoClone instance, this and each method below return a modified copy. Otherwise
        // they change and return this same object.
        return (GlideOptions) super.sizeMultiplier(value);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets loads from the source run on an unbounded executor instead of the fixed-size source
        // pool.
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions useAnimationPool(boolean flag) {
        // Sends this load to the separate executor kept for animated resources.
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        // With true, the load uses only cached data and fails instead of fetching from the source.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions fallback(@DrawableRes int id) {
        return (GlideOptions) super.fallback(id);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve theme-dependent placeholder, error and fallback drawables given as
        // resource ids.
        return (GlideOptions) super.theme(theme);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions override(int width, int height) {
        // Passing Target.SIZE_ORIGINAL for both values keeps the source's own dimensions.
        return (GlideOptions) super.override(width, height);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions disallowHardwareConfig() {
        // Stops decoding into hardware bitmaps, which matters when pixels are later read or drawn
        // in software.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions timeout(@IntRange(from = 0) int timeoutMs) {
        return (GlideOptions) super.timeout(timeoutMs);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions optionalCenterCrop() {
        // Optional variants skip resource types that have no matching transformation, and the load
        // still succeeds. centerCrop below is the required form.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions centerInside() {
        // centerInside only scales down and never up, so an image smaller than the target keeps
        // its size.
        return (GlideOptions) super.centerInside();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces any earlier bitmap transformation and marks transformation as required for this
        // load.
        return (GlideOptions) super.transform(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions dontTransform() {
        // Clears transformations set earlier, including the defaults Glide picks from an
        // ImageView's scale type.
        return (GlideOptions) super.dontTransform();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions dontAnimate() {
        // Sets the option that turns off GIF animation, so GIFs are shown without animating.
        return (GlideOptions) super.dontAnimate();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies the options set on the argument over this instance; fields the argument never set
        // keep their current values here.
        return (GlideOptions) super.apply(options);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions autoClone() {
        // Locks this instance and turns on copy-on-write for later builder calls.
        return (GlideOptions) super.autoClone();
    }

    @CheckResult
    @Override
    @NonNull
    public final <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @CheckResult
    @Override
    @NonNull
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are combined and run on each bitmap in the order given.
        return (GlideOptions) super.transform(transformations);
    }

    @CheckResult
    @Override
    @NonNull
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    @CheckResult
    @Override
    @NonNull
    public final <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Applies only to resources of resourceClass; resources of other types load untransformed.
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public final <Y> GlideOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Required variant of the method above: a load of resourceClass that cannot be transformed
        // this way fails.
        return (GlideOptions) super.transform(resourceClass, transformation);
    }
}
