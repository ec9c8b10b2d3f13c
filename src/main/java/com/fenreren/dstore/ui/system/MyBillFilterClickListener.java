/*
 * Debounced Butter Knife click binding for the bill filter screen. Repeat taps inside the debounce
 * window are dropped, and accepted taps call onViewClicked without passing the view.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBillFilterClickListener extends DebouncingOnClickListener {
    final MyBillFilterActivity$$ViewBinder binder;
    final MyBillFilterActivity activity;

    MyBillFilterClickListener(MyBillFilterActivity$$ViewBinder binder, MyBillFilterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
