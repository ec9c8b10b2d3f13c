/*
 * On click, opens the business search list with the auto-complete field's current text under the
 * "SellerName" extra, then finishes the current screen.
 */
package com.fenreren.dstore.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.business.BusinessSearchListActivity;

class SellerSearchClickListener implements View.OnClickListener {
    final AdvancedAutoCompleteTextView autoCompleteView;

    SellerSearchClickListener(AdvancedAutoCompleteTextView completeTextView) {
        this.autoCompleteView = completeTextView;
    }

    @Override
    public void onClick(View v) {
        // The owner's context must be an Activity, or the casts below throw ClassCastException.
        Intent intent = new Intent(this.autoCompleteView.context, BusinessSearchListActivity.class);
        intent.putExtra("SellerName", this.autoCompleteView.autoCompleteTextView.getText().toString());
        ((Activity) this.autoCompleteView.context).startActivity(intent);
        ((Activity) this.autoCompleteView.context).finish();
    }
}
