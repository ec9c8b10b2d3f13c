package com.fenreren.dstore.util.ImageLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import e.e.a.f_2;
import e.e.a.g_2;

import java.io.File;

/**
 * Static entry points that delegate to the image loader and return the app's request types.
 */
public final class GlideFacade {
    /**
     * Only static methods are offered, so no instance is ever created.
     */
    private GlideFacade() {}

    @Nullable
    public static File getPhotoCacheDirNamed(@NonNull Context context, @NonNull String name) {
        // Same method name as getRetriever; the two-argument form is chosen by its extra name
        // argument.
        return f_2.a(context, name);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May return null, so callers must check before using the directory.
        return f_2.b(context);
    }

    @NonNull
    public static GlideRequests getGlideRequests(@NonNull Context context) {
        // The cast holds only if the loader returns GlideRequests; any other type throws
        // ClassCastException here. The same applies to every cast below.
        return (GlideRequests) f_2.c(context);
    }

    @NonNull
    public static f_2 getRetriever(@NonNull Context context) {
        return f_2.a(context);
    }

    /**
     * Meant for tests only; SuppressLint silences the lint warning about calling test-only loader
     * methods from this class.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    @Deprecated
    public static void initGlide(f_2 glide) {
        f_2.a(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlideWithOptions(@NonNull Context context, @NonNull g_2 options) {
        f_2.a(context, options);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Test-only reset of the loader's global state. Call it between tests, not from app code.
        f_2.j();
    }

    @NonNull
    public static GlideRequests getActivityRequests(@NonNull Activity activity) {
        return (GlideRequests) f_2.a(activity);
    }

    @NonNull
    public static GlideRequests getFragmentActivityRequests(@NonNull FragmentActivity activity) {
        return (GlideRequests) f_2.a(activity);
    }

    @NonNull
    public static GlideRequests getFragmentRequests(@NonNull android.support.v4.app.Fragment fragment) {
        return (GlideRequests) f_2.a(fragment);
    }

    /**
     * Overload for the platform Fragment, kept deprecated beside the support-library version
     * above.
     */
    @NonNull
    @Deprecated
    public static GlideRequests getFragmentRequests(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) f_2.a(fragment);
    }

    @NonNull
    public static GlideRequests getViewRequests(@NonNull View view) {
        // Requests are taken from the view's own context.
        return (GlideRequests) f_2.a(view);
    }
}
