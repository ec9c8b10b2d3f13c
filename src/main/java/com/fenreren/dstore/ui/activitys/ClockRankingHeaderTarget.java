package com.fenreren.dstore.ui.activitys;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenreren.dstore.common.Logger;

/**
 * Chain: this sets the header, then starts the avatar load whose target dismisses loading and
 * offers sharing.
 */
class ClockRankingHeaderTarget extends e.e.a.g.a.r<View,Drawable> {
    final ClockRankingActivity activity;

    ClockRankingHeaderTarget(ClockRankingActivity activity, View llTotalRank) {
        super(llTotalRank);
        this.activity=activity;
    }

    @Override
    public void a(@NonNull Drawable resource, @Nullable e.e.a.g.b.f_2<? super Drawable> transition) {
        e_4.setBackground(resource.getCurrent());
        // Needs statsResult's list to hold at least one entry; an empty list makes get(0) throw
        // here.
        Logger.debug("dev","onResourceReady:" + activity.statsResult.getObject().get(0).getUserPicture());
        // once the background is set, load the first user's avatar
        com.fenreren.dstore.util.ImageLoader.GlideFacade.getGlideRequests(activity.context).load(activity.statsResult.getObject().get(0)
                .getUserPicture()).i().b(new ClockRankingAvatarTarget(this,activity.roundImage));
    }
}
