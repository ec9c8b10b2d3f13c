/*
 * Forwards a bound CompoundButton's checked-state change to BusinessInfoShopNewActivity.onChecked.
 * The button and its new state are passed on, so the one activity method can tell the buttons
 * apart.
 */
package com.fenreren.dstore.ui.business;

import android.widget.CompoundButton;

    class ShopInfoCheckStateListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

        final BusinessInfoShopNewActivity$$ViewBinder binder;
        final BusinessInfoShopNewActivity target;

        @Override
        public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
            target.onChecked(compoundbutton, flag);
        }

        ShopInfoCheckStateListener(
            final BusinessInfoShopNewActivity$$ViewBinder binder,
            final BusinessInfoShopNewActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
