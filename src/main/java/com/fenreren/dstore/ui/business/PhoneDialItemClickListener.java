/*
 * Handles taps in a phone number list: the row equal to the cancel string closes the dialog, and
 * any other row opens the dialer prefilled with that number.
 */
package com.fenreren.dstore.ui.business;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.R;

import java.util.List;

class PhoneDialItemClickListener implements AdapterView.OnItemClickListener {
  PhoneDialItemClickListener(Business_MenuPicActivity activity, List phoneList) {
    this.activity = activity;
    this.phoneList = phoneList;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // A null list ignores the tap. The cancel check ignores case, and a number enters a tel: URI
    // unchanged, so 12345 becomes tel:12345.
    if (phoneList == null) {
      return;
    }
    String phoneNumber = (String) phoneList.get(position);
    if (phoneNumber.equalsIgnoreCase(activity.context.getString(R.string.cancle))) {
      activity.dialog.dismiss();
    } else {
      Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
      activity.context.startActivity(intent);
    }
  }

  final Business_MenuPicActivity activity;

  final List phoneList;
}
