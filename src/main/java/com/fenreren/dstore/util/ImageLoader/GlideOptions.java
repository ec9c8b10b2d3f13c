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

import com.bumptech.glide.load.b.q;
import com.bumptech.glide.load.j_2;
import com.bumptech.glide.load.n_2;

import e.e.a.l_2;

/**
 * Request options whose builder methods return this type, with static helpers that create
 * pre-configured instances.
 */
public final class GlideOptions extends e.e.a.g.g_2 implements Cloneable {
    /**
     * Each cached field stays null until its matching static method first runs, then holds one
     * instance shared by every caller.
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
        // A new instance on each call, so callers may change the result without touching anyone
        // else's.
        return new GlideOptions().j(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        return new GlideOptions().a(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int value) {
        return new GlideOptions().h(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideOptions().d(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int value) {
        return new GlideOptions().c(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions fallbackOf(@Nullable Drawable drawable) {
        return new GlideOptions().a(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean flag) {
        return new GlideOptions().b(flag);
    }

    @CheckResult
    @NonNull
    public static GlideOptions dontAnimateOptions() {
        // Built on first call and stored. Every later call returns that same object, so a change
        // made through it is seen by all later callers.
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new GlideOptions().i().a();
        }
        return dontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().a(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
        // Quality must lie between 0 and 100 inclusive.
        return new GlideOptions().a(quality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull com.bumptech.glide.load.b_2 format) {
        return new GlideOptions().a(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        // Passed to the overload that takes frameTimeMicros, so the value is in microseconds and
        // must not be negative.
        return new GlideOptions().a(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull com.bumptech.glide.load.d.a.n_2 strategy) {
        return new GlideOptions().a(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull l_2 strategy) {
        // Same name as the overload above; the argument type decides which base method runs.
        return new GlideOptions().a(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerCropOptions() {
        // Cached like dontAnimateOptions: one shared instance made on first call.
        if (centerCropOptions == null) {
            centerCropOptions = new GlideOptions().d().a();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterOptions() {
        // Cached and shared after the first call.
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideOptions().f().a();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions circleCropOptions() {
        // Cached and shared after the first call.
        if (circleCropOptions == null) {
            circleCropOptions = new GlideOptions().b().a();
        }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions noTransformOptions() {
        // Cached and shared after the first call. Separate from dontTransformOptions, which is
        // built through j() instead of k().
        if (noTransformOptions == null) {
            noTransformOptions = new GlideOptions().k().a();
        }
        return noTransformOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions dontTransformOptions() {
        // Cached and shared after the first call.
        if (dontTransformOptions == null) {
            dontTransformOptions = new GlideOptions().j().a();
        }
        return dontTransformOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions transformOf(@NonNull com.bumptech.glide.load.g_2 transformation) {
        return new GlideOptions().a(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions transformOf(@NonNull n_2<Bitmap> transformation) {
        // Uses c(), unlike the other transformOf, which uses a(); the parameter type decides which
        // runs.
        return new GlideOptions().c(transformation);
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions setOptionOf(@NonNull j_2<T> option, @NonNull T value) {
        return new GlideOptions().b(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> type) {
        // Goes to the override that takes a resource class.
        return new GlideOptions().a(type);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull q strategy) {
        return new GlideOptions().a(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Factor must lie between 0 and 1 inclusive.
        return new GlideOptions().a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@IntRange(from = 0) int priority) {
        // Despite the method name, this calls f(int), the same method the priority override below
        // delegates to.
        return new GlideOptions().f(priority);
    }

    @Override
    @NonNull
    public final GlideOptions Q() {
        super.Q();
        return this;
    }

    /**
     * From here on each override delegates to the base and casts back, so chained calls keep the
     * GlideOptions type. The cast relies on the base returning an object of this class; anything
     * else throws ClassCastException.
     */
    @CheckResult
    @Override
    @NonNull
    public final GlideOptions T() {
        return (GlideOptions) super.T();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions U() {
        return (GlideOptions) super.U();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions V() {
        return (GlideOptions) super.V();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions W() {
        return (GlideOptions) super.W();
    }

    /**
     * Returns the subtype, so a copy can be chained without a cast.
     */
    @CheckResult
    @Override
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions f(int priority) {
        return (GlideOptions) super.f(priority);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions h(@DrawableRes int value) {
        return (GlideOptions) super.h(value);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions i() {
        return (GlideOptions) super.i();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions j(@IntRange(from = 0) int size) {
        return (GlideOptions) super.j(size);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions k() {
        return (GlideOptions) super.k();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions f() {
        return (GlideOptions) super.f();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions h() {
        return (GlideOptions) super.h();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions j() {
        return (GlideOptions) super.j();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions d(boolean flag) {
        return (GlideOptions) super.d(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions d(@Nullable Drawable drawable) {
        return (GlideOptions) super.d(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions d() {
        return (GlideOptions) super.d();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions e(boolean flag) {
        return (GlideOptions) super.e(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions c(@Nullable Drawable drawable) {
        return (GlideOptions) super.c(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions e(@DrawableRes int value) {
        return (GlideOptions) super.e(value);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions c(@DrawableRes int value) {
        return (GlideOptions) super.c(value);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions c(@NonNull n_2<Bitmap> transformation) {
        return (GlideOptions) super.c(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions b(boolean flag) {
        return (GlideOptions) super.b(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public final <T> GlideOptions b(@NonNull j_2<T> option, @NonNull T value) {
        return (GlideOptions) super.b(option, value);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideOptions) super.a(sizeMultiplier);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions b(@NonNull n_2<Bitmap> transformation) {
        return (GlideOptions) super.b(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(boolean flag) {
        return (GlideOptions) super.a(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public final <T> GlideOptions b(@NonNull Class<T> decodeType, @NonNull n_2<T> transformation) {
        return (GlideOptions) super.b(decodeType, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@NonNull q strategy) {
        return (GlideOptions) super.a(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@NonNull l_2 strategy) {
        return (GlideOptions) super.a(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@Nullable Drawable drawable) {
        return (GlideOptions) super.a(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.a(theme);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        return (GlideOptions) super.a(width, height);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@NonNull com.bumptech.glide.load.g_2 transformation) {
        return (GlideOptions) super.a(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.a(resourceClass);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.a(format);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.a(quality);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideOptions) super.a(frameTimeMicros);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@NonNull com.bumptech.glide.load.b_2 encodeFormat) {
        return (GlideOptions) super.a(encodeFormat);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@NonNull com.bumptech.glide.load.d.a.n_2 downsampleStrategy) {
        return (GlideOptions) super.a(downsampleStrategy);
    }

    @Override
    @NonNull
    public final GlideOptions a() {
        return (GlideOptions) super.a();
    }

    @CheckResult
    @SafeVarargs
    @Override
    @NonNull
    public final GlideOptions a(@NonNull n_2<Bitmap>... transformations) {
        return (GlideOptions) super.a(transformations);
    }

    @CheckResult
    @Override
    @NonNull
    public final <T> GlideOptions a(@NonNull Class<T> resourceClass, @NonNull n_2<T> transformation) {
        return (GlideOptions) super.a(resourceClass, transformation);
    }

    /**
     * Takes any base-class options, not only GlideOptions, and still returns this subtype.
     */
    @CheckResult
    @Override
    @NonNull
    public final GlideOptions a(@NonNull e.e.a.g.g_2 other) {
        return (GlideOptions) super.a(other);
    }
}
