/*
 * Receives broadcasts and, for connectivity changes only, calls onNetworkChanged on each entry of
 * the static listeners list; every action is logged first.
 */
package com.fenreren.dstore.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.fenreren.dstore.util.Logger;

import java.util.ArrayList;

/**
 * 接收网络变化广播
 */
public class DstoreBroadcast extends BroadcastReceiver {

    /**
     * Shared static list that callers must add to and remove from themselves; changing it while
     * onReceive iterates would throw ConcurrentModificationException.
     */
    public static ArrayList<ConnectivityListener> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.debug("action:" + action);
        if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (listeners.size() > 0) {
                for (ConnectivityListener connectivityListener : listeners) {
                    connectivityListener.onNetworkChanged();
                }
            }
        }
    }

    //网络变化接口受监听接口的 Activity 可实现不同的状态刷新
    public interface ConnectivityListener {
        void onNetworkChanged();

        /**
         * This receiver never calls onRefresh.
         */
        void onRefresh();
    }
}
