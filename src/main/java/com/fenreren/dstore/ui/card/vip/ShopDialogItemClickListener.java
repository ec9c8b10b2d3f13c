/*
 * Click listener for entries in the shop detail dialog. It closes the dialog if one is open, then
 * calls callPhone with the clicked view's tag, which must be a String or null.
 */
package com.fenreren.dstore.ui.card.vip;

import android.view.View;

class ShopDialogItemClickListener implements View.OnClickListener {
    final VIPCardShopDetailActivity activity;

    ShopDialogItemClickListener(final VIPCardShopDetailActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.callPhone((String) v.getTag());
    }
}
