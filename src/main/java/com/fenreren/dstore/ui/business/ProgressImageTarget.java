/*
 * Glide target for the photo review pager that loads a Drawable into an ImageView while a
 * ProgressBar shows progress. Glide drives the callbacks: first a load start, then either ready or
 * failed. The loaded drawable reaches setResource, which passes it to onImageSet, an empty hook
 * here.
 */
package com.fenreren.dstore.ui.business;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

    /**
     * Keeps a ProgressBar in step with an ImageView load. onLoadStarted(Drawable) makes the bar
     * visible, and onResourceReady/onLoadFailed hide it after the superclass call.
     */
    class ProgressImageTarget extends ImageViewTarget<Drawable> {

        final BusinessPhotoReviewActivity.PhotoPagerAdapter adapter;
        final ProgressBar progressBar;

        @Override
        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
            super.onResourceReady(drawable, transition);
            // The bar is hidden only after the superclass has handled the resource and its
            // transition.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        protected void setResource(@Nullable Drawable drawable) {
            // ImageViewTarget calls this with the loaded drawable, and with null when a load
            // starts, fails or is cleared. Every such call ends in onImageSet.
            onImageSet(drawable);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable drawable) {
            super.onLoadFailed(drawable);
            // Failure also hides the bar, so an error does not leave it showing.
            progressBar.setVisibility(View.GONE);
        }

        /**
         * The superclass runs first; the bar then becomes visible.
         */
        @Override
        public void onLoadStarted(@Nullable Drawable drawable) {
            super.onLoadStarted(drawable);
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Empty hook that receives each drawable passed to setResource, null included.
         */
        protected void onImageSet(@Nullable Drawable drawable) {
        }

        /**
         * progressBar must be non-null, because the ready, failed and started callbacks each call
         * setVisibility on it.
         */
        ProgressImageTarget(final BusinessPhotoReviewActivity.PhotoPagerAdapter adapter, ImageView imageview,
                final ProgressBar progressBar) {
            // super(imageview) binds this target to that ImageView, which Glide then loads into.
            super(imageview);
            this.adapter = adapter;
            this.progressBar = progressBar;
        }
    }
