package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.business.BusinessSearchListActivity;
import com.fenreren.dstore.util.Logger;

/**
 * Handles a tap on a suggestion row. It closes the dropdown, opens BusinessSearchListActivity with
 * the tapped text as "SellerName", and then finishes the hosting activity. The position is
 * captured at bind time and looked up in owner.filtered when the tap happens.
 */
class AutoCompleteItemClickListener implements View.OnClickListener {
    final AutoCompleteAdapter owner;
    final int position;

    AutoCompleteItemClickListener(AutoCompleteAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        owner.textView.dismissDropDown();
        Intent intent=new Intent(owner.activity,BusinessSearchListActivity.class);
        intent.putExtra("SellerName", owner.filtered.get(position));
        owner.activity.startActivity(intent);
        // The activity finishes only after the new one is started, so going back from the results
        // skips this screen.
        owner.activity.finish();
        Logger.debug("执行AutoCompleteTextView点击事件");
    }
}
