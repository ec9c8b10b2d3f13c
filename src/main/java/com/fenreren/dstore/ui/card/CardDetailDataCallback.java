/*
 * On a result, it shows the top bar's right text view with the number-description background, then
 * stores the result as the help URL. The result must be a String; otherwise the cast throws after
 * the view is already visible.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;

class CardDetailDataCallback implements ResultCallback {
    final VIPCardDetailActivity activity;

    CardDetailDataCallback(VIPCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.findViewById(R.id.topbar_right_tv).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.topbar_right_tv).setBackgroundResource(R.drawable.number_descrition);
        activity.helpUrl = (String) result;
    }
}
