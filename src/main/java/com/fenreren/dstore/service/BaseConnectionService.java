package com.fenreren.dstore.service;

import android.app.Service;

import org.jivesoftware.smack.XMPPConnection;

/**
 * 聊天连接服务的基类：提供当前的 XMPP 连接和是否已连上聊天服务器。
 */
public abstract class BaseConnectionService extends Service {

    /**
     * 当前的 XMPP 连接。
     */
    public abstract XMPPConnection getXMPPConnection();

    /**
     * 是否已登录聊天服务器。
     */
    public abstract boolean isAuthenticated();

    /**
     * 已连上并登录聊天服务器时为 true；还没有连接时为 false。
     */
    public boolean isConnected() {
        return isAuthenticated();
    }
}
