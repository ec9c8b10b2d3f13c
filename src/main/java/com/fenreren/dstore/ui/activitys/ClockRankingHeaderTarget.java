/*
 * First step of a two-image Glide chain on ClockRankingActivity. It sets the loaded drawable as
 * llTotalRank's background, then loads the top entry's avatar into ClockRankingAvatarTarget, which
 * opens the share dialog. The loading dialog is dismissed at whichever step fails, or at the end.
 */
package com.fenreren.dstore.ui.activitys;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.ViewTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenreren.dstore.util.Logger;

class ClockRankingHeaderTarget extends ViewTarget<View, Drawable> {
    final ClockRankingActivity activity;

    ClockRankingHeaderTarget(ClockRankingActivity activity, View llTotalRank) {
        super(llTotalRank);
        this.activity=activity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setBackground(resource.getCurrent());
        // Requires statsResult.getObject() to hold at least one entry, since index 0 is read here
        // and again below.
        Logger.debug("dev","onResourceReady:" + activity.statsResult.getObject().get(0).getUserPicture());
        // once the background is set, load the first user's avatar
        Glide.with(activity.context).load(activity.statsResult.getObject().get(0)
                .getUserPicture()).into(new ClockRankingAvatarTarget(this,activity.roundImage));
    }

    /**
     * A failed background load stops the chain, so neither the avatar load nor the share dialog
     * happens.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        activity.loadingDialog.dismiss();
    }
}
