/*
 * Relays a bound CompoundButton's checked-state change to BusinessInfoShopNewActivity.onChecked.
 * The button and its new state are included, so the activity can tell which one was toggled.
 */
package com.fenreren.dstore.ui.business;

import android.widget.CompoundButton;

    class ShopInfoCheckToggleListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

        final BusinessInfoShopNewActivity$$ViewBinder binder;
        final BusinessInfoShopNewActivity target;

        @Override
        public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
            target.onChecked(compoundbutton, flag);
        }

        ShopInfoCheckToggleListener(
            final BusinessInfoShopNewActivity$$ViewBinder binder,
            final BusinessInfoShopNewActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
