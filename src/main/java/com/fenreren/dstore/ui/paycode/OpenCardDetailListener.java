/*
 * When clicked, opens the card detail screen and passes the activity's current card object as the
 * "VipEntityCardJson" extra; nothing happens when no card was loaded.
 */
package com.fenreren.dstore.ui.paycode;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.card.VIPEntityCardDetailActivity;

class OpenCardDetailListener implements View.OnClickListener {
    final PayCodeActivity activity;

    OpenCardDetailListener(PayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.cardJson != null) {
            Intent intent = new Intent(activity.context, VIPEntityCardDetailActivity.class);
            intent.putExtra("VipEntityCardJson", activity.cardJson);
            activity.startActivity(intent);
        }
    }
}
