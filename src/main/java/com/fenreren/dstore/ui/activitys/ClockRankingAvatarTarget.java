/*
 * Second step of a Glide load chain started by ClockRankingHeaderTarget. It puts the loaded avatar
 * into the activity's roundImage, then dismisses the loading dialog and opens the share dialog.
 */
package com.fenreren.dstore.ui.activitys;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.ViewTarget;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenreren.dstore.util.Logger;

class ClockRankingAvatarTarget extends ViewTarget<View, Drawable> {

    final ClockRankingHeaderTarget holder;

    ClockRankingAvatarTarget(ClockRankingHeaderTarget holder, View roundImage) {
        super(roundImage);
        this.holder=holder;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Logger.debug("dev","onResourceReady");
        // The activity is reached through the header target, and roundImage is the same view this
        // target wraps.
        holder.activity.roundImage.setImageDrawable(resource.getCurrent());
        holder.activity.loadingDialog.dismiss();
        holder.activity.showShareDialog();
    }

    /**
     * On failure the loading dialog is dismissed, but the share dialog is not opened.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        Logger.debug("dev","onLoadFailed");
        holder.activity.loadingDialog.dismiss();
    }
}
