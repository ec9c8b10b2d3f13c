/*
 * Handles the READ_CONTACTS permission result for SelectContactActivity. When granted, contacts
 * are loaded into the activity's list, sorted with its comparator and shown through a new
 * ContactAdapter on the list view. When refused, a toast reports the failure and the activity
 * closes.
 */
package com.fenreren.dstore.contact;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

import java.util.Collections;

import rx.functions.Action1;

class PermissionResultCallback implements Action1<Boolean> {
    final SelectContactActivity activity;

    PermissionResultCallback(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean granted) {
        if (granted) {
            activity.loadContacts(activity.contacts);
            //排序
            Collections.sort(activity.contacts, activity.contactComparator);

            activity.contactAdapter = new ContactAdapter(activity.context, activity.contacts);
            activity.listView.setAdapter(activity.contactAdapter);
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
            activity.finish();
        }
    }
}
