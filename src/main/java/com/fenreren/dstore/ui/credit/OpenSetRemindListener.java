/*
 * Opens CreditSetRemindActivity for one reminder entry, passing it as a serializable extra under
 * the key CreditRemindListInfo. It starts that screen for a result with request code 1 from the
 * activity reached through the adapter, so the result returns to that activity's onActivityResult.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenreren.dstore.entity.CreditRemindListInfo;

class OpenSetRemindListener implements View.OnClickListener {
    final CreditRemindAdapter holder;
    final CreditRemindListInfo info;

    OpenSetRemindListener(CreditRemindAdapter holder, CreditRemindListInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CreditRemindListInfo", info);
        Intent intent = new Intent(holder.activity.activity, CreditSetRemindActivity.class);
        intent.putExtras(bundle);
        holder.activity.activity.startActivityForResult(intent, 1);
    }
}
