package com.fenreren.dstore.util.ImageLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to the image loader and return the app's request types.
 */
public final class GlideApp {
    /**
     * Only static methods are offered, so no instance is ever created.
     */
    private GlideApp() {}

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String name) {
        return Glide.getPhotoCacheDir(context, name);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May return null, so callers must check before using the directory.
        return Glide.getPhotoCacheDir(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds only if the loader returns GlideRequests; any other type throws
        // ClassCastException here. The same applies to every cast below.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Meant for tests only; SuppressLint silences the lint warning about calling test-only loader
     * methods from this class.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    @Deprecated
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Test-only reset of the loader's global state. Call it between tests, not from app code.
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull android.support.v4.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Overload for the platform Fragment, kept deprecated beside the support-library version
     * above.
     */
    @NonNull
    @Deprecated
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Requests are taken from the view's own context.
        return (GlideRequests) Glide.with(view);
    }
}
