/*
 * Calls the introduction activity's onViewClicked for a debounced click; the view is not passed
 * on, so that handler cannot tell bound views apart.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardIntroductionClickListener extends DebouncingOnClickListener {
    final VipCardIntroductionctivity$$ViewBinder binder;
    final VipCardIntroductionctivity activity;

    CardIntroductionClickListener(VipCardIntroductionctivity$$ViewBinder binder, VipCardIntroductionctivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
