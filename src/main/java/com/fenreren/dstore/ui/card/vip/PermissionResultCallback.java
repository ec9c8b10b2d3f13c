/*
 * Handles the boolean result of a permission request for the shop detail screen. A grant starts
 * the dial intent for the number given at construction. A refusal shows a long failure toast and
 * then finishes the activity.
 */
package com.fenreren.dstore.ui.card.vip;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.IntentUtil;
import rx.functions.Action1;

class PermissionResultCallback implements Action1<Boolean>{
    final VIPCardShopDetailActivity activity;
    final String target ;

    PermissionResultCallback(final VIPCardShopDetailActivity activity,final String dialPhone){
        this.activity = activity;
        target = dialPhone;
    }
    @Override
    public void call(Boolean result) {
        if(result){
            activity.startActivity(IntentUtil.dialIntent(target));
        }else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
            activity.finish();
        }
    }
}
