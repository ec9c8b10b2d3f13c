package com.fenreren.dstore.ui.activitys;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

class ActPunchShareTarget extends e.e.a.g.a.r<View,Drawable> {

    final ActPunchShareActivity activity;

    ActPunchShareTarget(ActPunchShareActivity activity, View frameBackground) {
        super(frameBackground);
        this.activity=activity;
    }

    @Override
    public void a(@NonNull Drawable resource, @Nullable e.e.a.g.b.f_2<? super Drawable> transition) {
        // The view given to the constructor goes to super; getCurrent() applies the drawable for
        // its present state.
        e_4.setBackground(resource.getCurrent());
    }
}
