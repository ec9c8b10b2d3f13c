/*
 * Click handler for VipCenterListFrg: requests VIP data again for the stored searchKey, then shows
 * the loading view.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

class VipCenterClickListener implements View.OnClickListener {
    final VipCenterListFrg fragment;

    VipCenterClickListener(VipCenterListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        fragment.getVipData(fragment.searchKey);
        fragment.showLoading();
    }
}
