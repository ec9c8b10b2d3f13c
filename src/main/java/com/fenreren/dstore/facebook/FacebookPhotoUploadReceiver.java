/*
 * Broadcast receiver for Facebook SDK app-call results that logs, under the tag "HelloFacebook",
 * whether the photo upload for a given call id succeeded or failed.
 */
package com.fenreren.dstore.facebook;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookBroadcastReceiver;

public class FacebookPhotoUploadReceiver extends FacebookBroadcastReceiver {

    @Override
    protected void onSuccessfulAppCall(String appCallId, String action, Bundle extras) {
        Log.d("HelloFacebook", "Photo uploaded by call " + appCallId + " succeeded.");
    }

    @Override
    protected void onFailedAppCall(String appCallId, String action, Bundle extras) {
        Log.d("HelloFacebook", "Photo uploaded by call " + appCallId + " failed.");
    }
}
