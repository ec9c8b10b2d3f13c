/*
 * On any click, starts reloading VIPFragment's cards and then its seller types, in that order.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

class ViewClickListener implements View.OnClickListener {
    final VIPFragment fragment;

    ViewClickListener(VIPFragment vipFragment) {
        this.fragment = vipFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadCards();
        this.fragment.loadSellerTypes();
    }

}
