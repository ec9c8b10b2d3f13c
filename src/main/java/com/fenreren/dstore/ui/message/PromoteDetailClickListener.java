/*
 * Opens the personal promotion detail screen when any row of InvitationRecordFragment's list is
 * tapped. Position and ID are ignored, so every row leads to the same screen.
 */
package com.fenreren.dstore.ui.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.ui.wallet.PersonalPromoteDetailActivity;

class PromoteDetailClickListener implements AdapterView.OnItemClickListener {
    final InvitationRecordFragment fragment;

    PromoteDetailClickListener(InvitationRecordFragment invitationRecordFragment) {
        fragment = invitationRecordFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.startActivity(new Intent(fragment.context, PersonalPromoteDetailActivity.class));
    }
}
