/*
 * Butter Knife debounced click listener that forwards clicks to
 * MainCollectFragment.onShopping_mycollect_goods. Its base class drops rapid repeat clicks before
 * doClick runs, and it keeps the view binder that created it.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainCollectClickListener extends DebouncingOnClickListener {
    final MainCollectFragment$$ViewBinder binder;
    final MainCollectFragment fragment;

    MainCollectClickListener(MainCollectFragment$$ViewBinder binder, MainCollectFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onShopping_mycollect_goods(view);
    }
}
