package com.fenreren.dstore.ui.activitys;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenreren.dstore.common.Logger;

class ClockRankingAvatarTarget extends e.e.a.g.a.r<View,Drawable> {

    final ClockRankingHeaderTarget holder;

    ClockRankingAvatarTarget(ClockRankingHeaderTarget holder, View roundImage) {
        super(roundImage);
        this.holder=holder;
    }

    @Override
    public void a(Drawable resource, e.e.a.g.b.f_2<? super Drawable> transition) {
        Logger.debug("dev","onResourceReady");
        holder.activity.roundImage.setImageDrawable(resource.getCurrent());
        // The share dialog opens only here, after both the header background and the avatar are in
        // place.
        holder.activity.loadingDialog.dismiss();
        holder.activity.showShareDialog();
    }
}
