/*
 * Writes the chosen value's string form into the bill filter's end-time field. The result must not
 * be null.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.listener.ResultCallback;

class MyBillFilterTimeToTextSetter implements ResultCallback {
    final MyBillFilterActivity activity;

    MyBillFilterTimeToTextSetter(MyBillFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.timeToText.setText(result.toString());
    }
}
