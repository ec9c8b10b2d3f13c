/*
 * Glide target that, once the image has loaded, sets it as the background of the frame view passed
 * in rather than as an image source.
 */
package com.fenreren.dstore.ui.activitys;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.ViewTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

class ActPunchShareTarget extends ViewTarget<View, Drawable> {

    final ActPunchShareActivity activity;

    ActPunchShareTarget(ActPunchShareActivity activity, View frameBackground) {
        super(frameBackground);
        this.activity=activity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // view is the frameBackground given to the constructor. getCurrent() yields the drawable's
        // current state, which for a plain drawable is the drawable itself.
        view.setBackground(resource.getCurrent());
    }
}
