/*
 * Handles taps on ChatFragment's no-network bar. When the device has network, it marks the
 * fragment as reconnecting, asks the account manager to log in again and shows the reconnecting
 * view; otherwise it only shows a toast.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;
import android.widget.Toast;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.chat.NetworkUtil;
import com.fenreren.dstore.ui.chat.a.AccountManager;

/** 无网络标题点击链接后尝试重连IM服务 */
class NoNetworkClickListener implements View.OnClickListener {

    NoNetworkClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.logger.debug("chatFragment#noNetworkView clicked", new Object[0]);
        if (NetworkUtil.isNetworkAvailable(fragment.getActivity())) {
            fragment.reconnecting = true;
            AccountManager.getInstance().relogin();
            fragment.reconnectingView.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(fragment.getActivity(), R.string.no_network_toast,
                    Toast.LENGTH_SHORT).show();
        }
    }

    final ChatFragment fragment;
}
