/*
 * Passes each checked-state change of a bound CompoundButton to
 * BusinessInfoShopNewActivity.onChecked. The button itself and its new state go along, so the
 * activity can tell which button changed.
 */
package com.fenreren.dstore.ui.business;

import android.widget.CompoundButton;

    class ShopInfoCheckChangeListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

        final BusinessInfoShopNewActivity$$ViewBinder binder;
        final BusinessInfoShopNewActivity target;

        @Override
        public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
            target.onChecked(compoundbutton, flag);
        }

        ShopInfoCheckChangeListener(
            final BusinessInfoShopNewActivity$$ViewBinder binder,
            final BusinessInfoShopNewActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
