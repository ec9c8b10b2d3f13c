package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for back_layout in ChangeBoundTellActivity. DebouncingOnClickListener drops
 * clicks that come too close together, so a double tap calls onViewClicked once.
 */
class ChangeBoundTellBackClickListener extends DebouncingOnClickListener {
    final ChangeBoundTellActivity$$ViewBinder binder;
    final ChangeBoundTellActivity activity;

    ChangeBoundTellBackClickListener(ChangeBoundTellActivity$$ViewBinder binder, ChangeBoundTellActivity changeBoundTellActivity) {
        this.binder = binder;
        this.activity = changeBoundTellActivity;
    }

    /**
     * Every accepted click goes to onViewClicked, whichever view was tapped.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
