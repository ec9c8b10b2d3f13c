/*
 * Forwards a click on a bound view to BusinessInfoShopNewActivity.onViewClicked(view). The view is
 * passed so the handler can tell which one was pressed, and DebouncingOnClickListener filters
 * rapid repeat clicks before doClick.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class ShopInfoClickAction extends DebouncingOnClickListener {

        final BusinessInfoShopNewActivity$$ViewBinder binder;
        final BusinessInfoShopNewActivity target;

        @Override
        public void doClick(View view) {
            target.onViewClicked(view);
        }

        ShopInfoClickAction(
            final BusinessInfoShopNewActivity$$ViewBinder binder,
            final BusinessInfoShopNewActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
