/*
 * Relays connectivity-change broadcasts to a static list of listeners by calling onNetworkChange
 * on each one; broadcasts with any other action are ignored.
 */
package com.fenreren.dstore.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 聊天服务的网络变化广播：网络变化时通知已登记的监听者（XXService）
 */
public class XXBroadcastReceiver extends BroadcastReceiver {

    /**
     * Listeners add and remove themselves on this shared static list, which lasts as long as the
     * process.
     */
    public static ArrayList<NetworkChangeListener> listeners = new ArrayList<NetworkChangeListener>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Looping over a copy lets a listener remove itself during its callback without a
            // ConcurrentModificationException.
            for (NetworkChangeListener listener : new ArrayList<NetworkChangeListener>(listeners)) {
                listener.onNetworkChange();
            }
        }
    }

    /**
     * 网络变化监听
     */
    public interface NetworkChangeListener {
        void onNetworkChange();
    }
}
