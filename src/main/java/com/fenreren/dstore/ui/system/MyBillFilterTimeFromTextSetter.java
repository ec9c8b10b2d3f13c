/*
 * Writes the chosen value's string form into the bill filter's start-time field. The result must
 * not be null.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.listener.ResultCallback;

class MyBillFilterTimeFromTextSetter implements ResultCallback {
    final MyBillFilterActivity activity;

    MyBillFilterTimeFromTextSetter(MyBillFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.timeFromText.setText(result.toString());
    }
}
