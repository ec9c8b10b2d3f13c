package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.callback.DataCallback;

class MyBillFilterSecondTextSetter implements DataCallback {
    final MyBillFilterActivity activity;

    MyBillFilterSecondTextSetter(MyBillFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // Writes into timeFromText. A null result would throw on toString.
        activity.timeFromText.setText(result.toString());
    }
}
