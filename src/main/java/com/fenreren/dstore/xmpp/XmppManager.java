/*
 * Wraps one SmackImpl, built from the chat service, and hands login, logout, message sending and
 * roster edits on to it. Every method works on that same SmackImpl, so the connection and login
 * state live there. login reads the chat port from MyApplication at each call. getConnectionInfo
 * reads SmackImpl's connection directly to describe it.
 */
package com.fenreren.dstore.xmpp;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.exception.ConnectionException;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.util.Logger;

import org.jivesoftware.smack.packet.Message;

/**
 * XXService 与聊天连接之间的一层：登录、登出、发消息和联系人（roster）操作都交给 SmackImpl。
 */
public class XmppManager {

    /**
     * The single SmackImpl for this manager, created with the service; getConnection and
     * getConnectionInfo read its xmppConnection field directly.
     */
    private final SmackImpl smack;

    public XmppManager(XXService service) {
        this.smack = new SmackImpl(service);
    }

    /**
     * 连接 MyApplication.host : imServerPort 并登录。
     *
     * @return 是否已登录
     */
    public boolean login(String account, String password) throws ConnectionException {
        // The port is read from MyApplication.imServerPort at each call, so a port set before
        // login is the one used.
        return smack.connect(account, password, MyApplication.imServerPort);
    }

    public boolean logout() {
        return smack.logout();
    }

    public boolean isAuthenticated() {
        return smack.isConnected();
    }

    public ChatXmppConnection getConnection() {
        return smack.xmppConnection;
    }

    public void sendMessage(String to, Message message) {
        smack.sendMessageTo(to, message);
    }

    public void sendGroupMessage(String to, Message message) {
        smack.sendGroupMessage(to, message);
    }

    /**
     * 发一条纯文本的单聊消息。
     */
    public void sendTextMessage(String to, String text) {
        Message message = new Message(to, Message.Type.chat);
        message.setBody(text);
        // The recipient sits inside the Message here, so this goes through smack.sendMessage
        // rather than sendMessageTo.
        smack.sendMessage(message);
    }

    /**
     * 同意对方的订阅请求。
     */
    public void sendSubscribe(String jid) {
        // Answers with presence type "subscribed", which grants the other side's request;
        // requestSubscribe asks for one.
        smack.sendPresence(jid, "subscribed");
    }

    /**
     * 请求订阅对方的在线状态。
     */
    public void requestSubscribe(String jid) throws ConnectionException {
        smack.subscribeTo(jid);
    }

    public void addRosterItem(String user, String alias, String group) throws ConnectionException {
        smack.createEntry(user, alias, group);
    }

    public void addRosterGroup(String user, String group) {
        smack.addContactWithGroup(user, group);
    }

    public void removeRosterItem(String user) throws ConnectionException {
        smack.removeContact(user, null);
    }

    public void renameRosterItem(String user, String newName) throws ConnectionException {
        smack.setContactName(user, newName, user);
    }

    public void moveRosterItemToGroup(String user, String group) throws ConnectionException {
        smack.moveContact(user, group);
    }

    public String getContactName(String jid) {
        return smack.getContactName(jid);
    }

    /**
     * 连接说明：服务器地址、端口、服务名和状态，供日志与设置页显示。
     */
    public String getConnectionInfo() {
        ChatXmppConnection connection = smack.xmppConnection;
        String info = MyApplication.host + ":" + MyApplication.imServerPort + " (" + connection.getServiceName() + ") "
                + (connection.isAuthenticated() ? "authenticated as " + connection.getUser()
                : connection.isConnected() ? "connected" : "disconnected");
        Logger.debug("XmppManager", info);
        return info;
    }
}
