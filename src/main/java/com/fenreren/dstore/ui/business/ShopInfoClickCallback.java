/*
 * Sends a click on a bound view to BusinessInfoShopNewActivity.onViewClicked(view), passing the
 * view so the handler can branch on it. DebouncingOnClickListener filters rapid repeat clicks
 * before doClick runs.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class ShopInfoClickCallback extends DebouncingOnClickListener {

        final BusinessInfoShopNewActivity$$ViewBinder binder;
        final BusinessInfoShopNewActivity target;

        @Override
        public void doClick(View view) {
            target.onViewClicked(view);
        }

        ShopInfoClickCallback(
            final BusinessInfoShopNewActivity$$ViewBinder binder,
            final BusinessInfoShopNewActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
