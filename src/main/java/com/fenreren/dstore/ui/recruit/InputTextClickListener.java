/*
 * Debounced click handler that routes clicks to RecruitInputTextActivity.OnClick; the Butter Knife
 * debouncing base drops repeat clicks arriving before the next frame, and the binder is only
 * stored.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputTextClickListener extends DebouncingOnClickListener {
    final RecruitInputTextActivity$$ViewBinder binder;
    final RecruitInputTextActivity activity;

    InputTextClickListener(RecruitInputTextActivity$$ViewBinder binder, RecruitInputTextActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}
