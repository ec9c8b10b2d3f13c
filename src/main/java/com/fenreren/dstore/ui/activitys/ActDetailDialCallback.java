/*
 * Acts on a yes/no result for ActDetailFragment: on true it opens the dialer for the stored
 * phoneNumber, and on false it shows the get_permission_fail string as a long toast.
 */
package com.fenreren.dstore.ui.activitys;

import rx.functions.Action1;

import android.content.Intent;
import android.net.Uri;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class ActDetailDialCallback implements Action1<Boolean> {

    final ActDetailFragment fragment;
    final String phoneNumber;

    ActDetailDialCallback(ActDetailFragment fragment, String phoneNumber) {
        this.fragment=fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void call(Boolean aBoolean) {
        if(aBoolean){
            // ACTION_DIAL with a "tel:" + phoneNumber URI fills in the dialer without placing the
            // call, so the user still confirms it.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            fragment.startActivity(intent);
        }else{
            ToastUtil.showLongResToast(fragment.activityContext,R.string.get_permission_fail);
        }
    }
}
