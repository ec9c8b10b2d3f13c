/*
 * Routes a click on a bound view to BusinessInfoShopNewActivity.onViewClicked(view), passing the
 * view so one handler can serve several views. DebouncingOnClickListener filters rapid repeat
 * clicks before doClick.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class ShopInfoClickResponder extends DebouncingOnClickListener {

        final BusinessInfoShopNewActivity$$ViewBinder binder;
        final BusinessInfoShopNewActivity target;

        @Override
        public void doClick(View view) {
            target.onViewClicked(view);
        }

        ShopInfoClickResponder(
            final BusinessInfoShopNewActivity$$ViewBinder binder,
            final BusinessInfoShopNewActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
