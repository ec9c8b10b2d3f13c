/*
 * Sends each checked-state change from a bound CompoundButton to
 * BusinessInfoShopNewActivity.onChecked. It passes the button and its new state, so the activity
 * can tell which control changed.
 */
package com.fenreren.dstore.ui.business;

import android.widget.CompoundButton;

    class ShopInfoCheckSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

        final BusinessInfoShopNewActivity$$ViewBinder binder;
        final BusinessInfoShopNewActivity target;

        @Override
        public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
            target.onChecked(compoundbutton, flag);
        }

        ShopInfoCheckSwitchListener(
            final BusinessInfoShopNewActivity$$ViewBinder binder,
            final BusinessInfoShopNewActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
