/*
 * Glide target that forwards each successfully loaded bitmap to the stored callback; the
 * transition argument is ignored and no failure hook is overridden, so the callback only hears
 * about successful loads.
 */
package com.fenreren.dstore.util.ImageLoader;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Hands a loaded bitmap to the caller's {@link ImageLoaderHelper.BitmapCallback}.
 */
class BitmapCallbackTarget extends SimpleTarget<Bitmap> {
    final ImageLoaderHelper.BitmapCallback callback;

    BitmapCallbackTarget(ImageLoaderHelper.BitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        callback.onBitmapLoaded(resource);
    }
}
