/*
 * Forwards each click that passes Butter Knife's debouncing to VIPFragment.onClick. It also holds
 * the view binder that created it.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipFragmentClickListener extends DebouncingOnClickListener {
    final VIPFragment$$ViewBinder binder;
    final VIPFragment fragment;

    VipFragmentClickListener(VIPFragment$$ViewBinder viewBinder, VIPFragment vipFragment) {
        this.binder = viewBinder;
        this.fragment = vipFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }

}
