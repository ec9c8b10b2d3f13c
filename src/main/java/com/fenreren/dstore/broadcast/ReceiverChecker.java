/*
 * Reports whether the system's package manager resolves at least one broadcast receiver for the
 * intent, using no query flags; a null result counts as none.
 */
package com.fenreren.dstore.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ReceiverChecker {
	 public static boolean hasReceiver(Context context, Intent intent) {  
	        PackageManager packageManager = context.getPackageManager();  
	        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);  
	        return receivers != null && receivers.size() > 0;  
    }  
}
