package com.fenreren.dstore.ui.business;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ProgressBar;

    /**
     * Keeps a ProgressBar in step with an ImageView load. b(Drawable) makes the bar visible, and
     * both typed a(...) overloads hide it after the superclass call.
     */
    class ProgressImageTarget extends e.e.a.g.a.h_2 {

        final BusinessPhotoReviewActivity.PhotoPagerAdapter adapter;
        final ProgressBar progressBar;

        public void a(@NonNull Drawable drawable, @Nullable e.e.a.g.b.f_2<? super Drawable> transition) {
            super.a(drawable, transition);
            progressBar.setVisibility(8);
        }

        /**
         * Forwards to onImageSet, which does nothing here.
         */
        @Override
        protected void a(@Nullable Object obj) {
            onImageSet((Drawable)obj);
        }

        @Override
        public void a(@Nullable Drawable drawable) {
            super.a(drawable);
            progressBar.setVisibility(8);
        }

        /**
         * Casts and delegates to the typed overload, so this path also hides the progress bar.
         */
        @Override
        public void a(@NonNull Object obj, @Nullable e.e.a.g.b.f_2 transition) {
            a((Drawable)obj, transition);
        }

        /**
         * The superclass runs first; the bar then becomes visible (0).
         */
        @Override
        public void b(@Nullable Drawable drawable) {
            super.b(drawable);
            progressBar.setVisibility(0);
        }

        protected void onImageSet(@Nullable Drawable drawable) {
        }

        ProgressImageTarget(final BusinessPhotoReviewActivity.PhotoPagerAdapter adapter, ImageView imageview,
                final ProgressBar progressBar) {
            super(imageview);
            this.adapter = adapter;
            this.progressBar = progressBar;
        }
    }
