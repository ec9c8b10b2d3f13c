/*
 * Dialog button listener that signs the user out of Facebook. The owner's LoginManager logs out
 * first, then the SDK's Facebook cookies are cleared using the SDK's application context.
 */
package com.fenreren.dstore.util;

import android.content.DialogInterface;

import com.facebook.FacebookSdk;
import com.facebook.internal.Utility;

class LogoutClickListener implements DialogInterface.OnClickListener {
    final FacebookLoginHelper owner;

    LogoutClickListener(FacebookLoginHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.getLoginManager().logOut();
        Utility.clearFacebookCookies(FacebookSdk.getApplicationContext());
    }
}
