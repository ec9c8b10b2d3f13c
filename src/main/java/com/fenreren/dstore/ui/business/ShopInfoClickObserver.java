/*
 * Relays a click on a bound view to BusinessInfoShopNewActivity.onViewClicked(view), with the view
 * passed so the handler can tell the views apart. DebouncingOnClickListener filters rapid repeat
 * clicks first.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class ShopInfoClickObserver extends DebouncingOnClickListener {

        final BusinessInfoShopNewActivity$$ViewBinder binder;
        final BusinessInfoShopNewActivity target;

        @Override
        public void doClick(View view) {
            target.onViewClicked(view);
        }

        ShopInfoClickObserver(
            final BusinessInfoShopNewActivity$$ViewBinder binder,
            final BusinessInfoShopNewActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
