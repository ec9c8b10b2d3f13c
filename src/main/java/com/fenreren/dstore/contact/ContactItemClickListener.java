/*
 * Returns the tapped contact to the caller of SelectContactActivity. The adapter item at the
 * clicked position goes into a result intent, with its name under "name" and its number under
 * "tel", and the activity finishes with RESULT_OK.
 */
package com.fenreren.dstore.contact;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final SelectContactActivity activity;

    ContactItemClickListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContactModel contactModel = (ContactModel) activity.contactAdapter.getItem(position);
        // Spaces are removed, so "12 34 56" is returned as "123456".
        String phone = contactModel.tel.replaceAll(" ", "");
        Intent intent = new Intent();
        intent.putExtra("name", contactModel.name);
        intent.putExtra("tel", phone);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
