/*
 * Handles a click on VIPCardTicketListFrg's status view, acting on the view's current status.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

class VipCardTicketClickListener implements View.OnClickListener {
    final VIPCardTicketListFrg fragment;

    VipCardTicketClickListener(VIPCardTicketListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        // Status 4 restarts from page 1 with an emptied list and reloads; status 2 hands off to
        // onEmptyViewClick; any other status does nothing.
        if (fragment.multiplestatusview.getViewStatus() == 4) {
            fragment.pageIndex = 1;
            fragment.couponItems.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.loadCoupons();
        }
        else if (fragment.multiplestatusview.getViewStatus() == 2) {
            fragment.onEmptyViewClick();
        }
    }
}
