/*
 * Share-button binding on the position detail screen. The superclass suppresses quick repeat taps,
 * and each remaining click hands its view to the activity's shared onViewClicked method.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PositionDetailShareClickListener
        extends DebouncingOnClickListener {
    final RecruitPositionDetailActivity target;
    final RecruitPositionDetailActivity$$ViewBinder binder;

    PositionDetailShareClickListener(RecruitPositionDetailActivity$$ViewBinder binder, RecruitPositionDetailActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
