/*
 * Hands a click on a bound view to BusinessInfoShopNewActivity.onViewClicked(view), passing the
 * view so the handler knows which one fired. DebouncingOnClickListener filters rapid repeat clicks
 * before doClick.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class ShopInfoClickHandler extends DebouncingOnClickListener {

        final BusinessInfoShopNewActivity$$ViewBinder binder;
        final BusinessInfoShopNewActivity target;

        @Override
        public void doClick(View view) {
            target.onViewClicked(view);
        }

        ShopInfoClickHandler(
            final BusinessInfoShopNewActivity$$ViewBinder binder,
            final BusinessInfoShopNewActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
