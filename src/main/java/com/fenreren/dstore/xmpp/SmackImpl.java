/*
 * Implements ChatConnection on a single ChatXmppConnection whose automatic reconnection is off,
 * leaving XXService in charge of reconnecting. connect drops any live session, connects, registers
 * listeners, logs in, restores the session and starts a repeating wake-up alarm. Each alarm sends
 * a ping and arms a one-shot timeout alarm; when the timeout fires, XXService gets
 * PONG_TIMEOUT_REASON and logout runs. logout cancels both alarms, removes the listeners, clears
 * the pending ping and disconnects on a separate thread. Roster and status methods need an
 * authenticated session, and messages sent while offline are dropped with a log entry.
 */
package com.fenreren.dstore.xmpp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.exception.ConnectionException;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.util.Logger;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.RosterGroup;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.carbons.CarbonManager;

/**
 * Smack 实现的聊天连接：连接并登录 MyApplication.host : MyApplication.imServerPort（服务名也是
 * MyApplication.host），登录后开启消息抄送（carbons），注册消息、连接状态和 ping 的监听，
 * 每 15 分钟 ping 一次服务器，30 秒内没有回应就报告连接失败。
 */
public class SmackImpl implements ChatConnection {

    public static final String XMPP_IDENTITY_NAME = "dstore";
    public static final String XMPP_IDENTITY_TYPE = "phone";
    /**
     * Resource part of the JID passed to login.
     */
    private static final String RESOURCE = "Android";

    /**
     * The two actions keep the pair of PendingIntents distinct, although both use request code 0.
     */
    private static final String PING_ALARM = "com.fenreren.dstore.PING_ALARM";
    private static final String PONG_TIMEOUT_ALARM = "com.fenreren.dstore.PONG_TIMEOUT_ALARM";
    /**
     * Interval of the repeating ping alarm; the system may shift it because the alarm is inexact.
     */
    private static final long PING_INTERVAL = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
    private static final long PONG_TIMEOUT = 30 * 1000L;
    /**
     * Reason passed to service.onConnectionError when a ping gets no reply in time.
     */
    public static final String PONG_TIMEOUT_REASON = "pong timeout";

    static {
        // The server is asked for PLAIN first (XXService matches its failure text).
        SASLAuthentication.supportSASLMechanism("PLAIN", 0);
    }

    final String tag = "SmackImpl";
    final XXService service;
    final ChatXmppConnection xmppConnection;
    private final ConnectionConfiguration config;

    /**
     * Id of the ping awaiting a reply, or null; sendServerPing sends nothing while it is set, and
     * logout clears it.
     */
    String pingPacketId;
    /**
     * Wall-clock time in ms when the current ping was sent.
     */
    long pingStartTime;
    /**
     * Fires PONG_TIMEOUT_ALARM; it is set once per ping and cancelled by unregisterPingAlarms.
     */
    final PendingIntent pingAlarmIntent;
    private final PendingIntent pingIntervalIntent;
    private final BroadcastReceiver pingAlarmReceiver = new PingAlarmReceiver();
    private final BroadcastReceiver pongTimeoutReceiver = new PongTimeoutReceiver();
    /**
     * Makes registerPingAlarms do its work only once and unregisterPingAlarms unregister the
     * receivers only when they are registered.
     */
    private boolean alarmsRegistered;

    /**
     * Listener objects are kept in fields so the same instances can be removed before being added
     * again.
     */
    private final IncomingMessageListener messageListener = new IncomingMessageListener(this);
    private final PingResponseListener pingListener = new PingResponseListener(this);
    private final RawPacketListener rawListener = new RawPacketListener(this);
    private final SendFailureListener sendFailureListener = new SendFailureListener(this);
    private final ConnectionStateListener connectionListener = new ConnectionStateListener(this);

    public SmackImpl(XXService service) {
        this.service = service;
        String host = MyApplication.host;
        int port = MyApplication.imServerPort;
        // The service name is the host as well, and sendServerPing addresses pings to it.
        config = new ConnectionConfiguration(host, port, host);
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        config.setSASLAuthenticationEnabled(true);
        config.setCompressionEnabled(false);
        // XXService reconnects by itself (alarm and network changes).
        config.setReconnectionAllowed(false);
        // Sends an initial presence when logging in.
        config.setSendPresence(true);
        xmppConnection = new ChatXmppConnection(config);
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same action instead of
        // creating a new one each time.
        pingAlarmIntent = PendingIntent.getBroadcast(service, 0, new Intent(PONG_TIMEOUT_ALARM),
                PendingIntent.FLAG_UPDATE_CURRENT);
        pingIntervalIntent = PendingIntent.getBroadcast(service, 0, new Intent(PING_ALARM),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 连接并登录。account 是 "1-区号-手机号"，password 是登录令牌，port 是聊天服务器端口。
     *
     * @return 是否已登录
     */
    @Override
    public boolean connect(String account, String password, int port) throws ConnectionException {
        // The port argument is only compared and logged; the connection always uses the port from
        // config.
        if (port != config.getPort()) {
            Logger.debug(tag, "port " + port + " differs from the configured " + config.getPort());
        }
        try {
            // An existing session is closed first; a failure here is logged and does not stop the
            // new connect.
            if (xmppConnection.isConnected()) {
                try {
                    xmppConnection.disconnect();
                } catch (Exception e) {
                    Logger.debug(tag, "conn.disconnect() failed: " + e);
                }
            }
            Logger.debug(tag, "connecting to " + config.getHost() + ":" + config.getPort());
            xmppConnection.connect();
            // Guards against connect returning without error while still not connected.
            if (!xmppConnection.isConnected()) {
                throw new ConnectionException("SMACK connect failed without exception!");
            }
            // Listeners go on before login, so packets that arrive just after authentication
            // already reach them.
            registerListeners();
            if (!xmppConnection.isAuthenticated()) {
                xmppConnection.login(account, password, RESOURCE);
            }
            restoreSession();
        } catch (XMPPException e) {
            // Stores the failure on the connection, where getFailure exposes its error code.
            xmppConnection.setFailure(e);
            String message = e.getMessage();
            // The server refused the account or password: reported in the one wording XXService
            // treats as a wrong password, whatever failure condition the server named.
            if (message != null && message.startsWith("SASL authentication")) {
                message = XXService.AUTH_FAILED_REASON;
            }
            throw new ConnectionException(message, e);
        } catch (ConnectionException e) {
            // Rethrows unchanged so that the generic catch below does not wrap it a second time.
            throw e;
        } catch (Exception e) {
            // Smack may throw IllegalStateException etc. when the server goes away mid-login
            throw new ConnectionException(e.getMessage() == null ? e.toString() : e.getMessage(), e);
        }
        // Reached only when no exception was thrown; it is a no-op if alarms are already
        // registered.
        registerPingAlarms();
        return xmppConnection.isAuthenticated();
    }

    /**
     * 登录或重连之后：开启消息抄送，重新上线。
     */
    void restoreSession() {
        // Does nothing before login, so it is safe to call after a connect that did not
        // authenticate.
        if (!xmppConnection.isAuthenticated()) {
            return;
        }
        // Asks the server to send copies of messages exchanged by the account's other resources
        // (XEP-0280).
        CarbonManager.getInstanceFor(xmppConnection).sendCarbonsEnabled(true);
        xmppConnection.sendPacket(new Presence(Presence.Type.available));
    }

    /**
     * 注册消息、ping 回应、发送失败和连接状态的监听；已注册的先去掉，不会重复。
     */
    void registerListeners() {
        // Removing before adding keeps one registration of each listener across repeated connects
        // and reconnects.
        xmppConnection.removePacketListener(messageListener);
        xmppConnection.removePacketListener(pingListener);
        xmppConnection.removePacketListener(rawListener);
        xmppConnection.removePacketListener(sendFailureListener);
        xmppConnection.removeConnectionListener(connectionListener);

        xmppConnection.addPacketListener(messageListener, new PacketTypeFilter(Message.class));
        // Error messages also match the Message filter above, so each one reaches both
        // messageListener and sendFailureListener.
        xmppConnection.addPacketListener(sendFailureListener, new MessageTypeFilter(Message.Type.error));
        xmppConnection.addPacketListener(pingListener, new PacketTypeFilter(IQ.class));
        // A null filter delivers every packet to rawListener.
        xmppConnection.addPacketListener(rawListener, null);
        xmppConnection.addConnectionListener(connectionListener);
    }

    private void registerPingAlarms() {
        if (alarmsRegistered) {
            return;
        }
        service.registerReceiver(pingAlarmReceiver, new IntentFilter(PING_ALARM));
        service.registerReceiver(pongTimeoutReceiver, new IntentFilter(PONG_TIMEOUT_ALARM));
        alarmsRegistered = true;
        AlarmManager alarmManager = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
        // The first ping comes one interval after login; RTC_WAKEUP wakes the device for it.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + PING_INTERVAL, PING_INTERVAL, pingIntervalIntent);
    }

    private void unregisterPingAlarms() {
        AlarmManager alarmManager = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
        // Cancels both the repeating ping and any pending reply timeout, even when the receivers
        // were never registered.
        alarmManager.cancel(pingIntervalIntent);
        alarmManager.cancel(pingAlarmIntent);
        if (alarmsRegistered) {
            alarmsRegistered = false;
            try {
                service.unregisterReceiver(pingAlarmReceiver);
                service.unregisterReceiver(pongTimeoutReceiver);
            } catch (IllegalArgumentException e) {
                Logger.debug(tag, "ping receivers were not registered");
            }
        }
    }

    /**
     * 向服务器发 ping（XEP-0199），30 秒内没有回应由 PongTimeoutReceiver 报告失败。
     */
    void sendServerPing() {
        // Only one ping is outstanding at a time; a later alarm is ignored until pingPacketId is
        // cleared.
        if (pingPacketId != null) {
            Logger.debug(tag, "Ping: requested, but still waiting for " + pingPacketId);
            return;
        }
        // isConnected also requires authentication, so no ping is sent before login.
        if (!isConnected()) {
            return;
        }
        IQ ping = new IQ() {
            @Override
            public String getChildElementXML() {
                return "<ping xmlns='urn:xmpp:ping'/>";
            }
        };
        ping.setType(IQ.Type.GET);
        ping.setTo(config.getServiceName());
        // The id is kept so that a reply can be matched to this ping.
        pingPacketId = ping.getPacketID();
        pingStartTime = System.currentTimeMillis();
        Logger.debug(tag, "Ping: sending ping " + pingPacketId);
        xmppConnection.sendPacket(ping);
        AlarmManager alarmManager = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
        // One-shot timeout 30 s after sending; set replaces an earlier alarm that uses the same
        // PendingIntent.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + PONG_TIMEOUT, pingAlarmIntent);
    }

    /**
     * 收到或发出消息后刷新这个联系人。
     */
    void updateContact(String jid) {
        // Delegates the roster refresh to the service.
        service.postRosterRefresh(jid);
    }

    @Override
    public boolean logout() {
        Logger.debug(tag, "unRegisterCallback()");
        // Alarms are cancelled first, so no ping or timeout fires against a connection that is
        // shutting down.
        unregisterPingAlarms();
        xmppConnection.removePacketListener(messageListener);
        xmppConnection.removePacketListener(pingListener);
        xmppConnection.removePacketListener(rawListener);
        xmppConnection.removePacketListener(sendFailureListener);
        xmppConnection.removeConnectionListener(connectionListener);
        // Clearing the id lets the next session send pings again.
        pingPacketId = null;
        if (xmppConnection.isConnected()) {
            // disconnect may block on the socket, so it runs on its own thread
            new ShutdownThread(this).start();
        }
        // Always returns true; the disconnect completes later on its own thread.
        return true;
    }

    @Override
    public void sendMessage(Message msg) {
        // Requires an authenticated session; otherwise the message is dropped and only its packet
        // id is logged.
        if (isConnected()) {
            xmppConnection.sendPacket(msg);
        } else {
            Logger.debug(tag, "sendMessage: not connected, dropped " + msg.getPacketID());
        }
    }

    @Override
    public void sendMessageTo(String to, Message message) {
        message.setTo(to);
        // A normal message becomes chat; any other type set by the caller is kept.
        if (message.getType() == Message.Type.normal) {
            message.setType(Message.Type.chat);
        }
        sendMessage(message);
    }

    @Override
    public void sendGroupMessage(String user, Message message) {
        message.setTo(user);
        // The type is always overwritten with groupchat.
        message.setType(Message.Type.groupchat);
        sendMessage(message);
    }

    @Override
    public void subscribeTo(String rosterEntry) throws ConnectionException {
        if (!isConnected()) {
            throw new ConnectionException("not connected");
        }
        // name() gives the enum constant's name, which sendPresence maps back with valueOf.
        sendPresence(rosterEntry, Presence.Type.subscribe.name());
    }

    /**
     * 向 presence（对方 JID）发送 type（subscribe、subscribed、unsubscribe…）的出席包。
     */
    @Override
    public void sendPresence(String presence, String type) {
        // type must match a Presence.Type constant name exactly; any other text makes valueOf
        // throw IllegalArgumentException.
        Presence packet = new Presence(Presence.Type.valueOf(type));
        packet.setTo(presence);
        xmppConnection.sendPacket(packet);
    }

    @Override
    public void unsubscribeFrom(String rosterEntry) {
        sendPresence(rosterEntry, Presence.Type.unsubscribe.name());
    }

    @Override
    public void addContact(String user) {
        // A null group creates the entry with no groups.
        addContactWithGroup(user, null);
    }

    @Override
    public void addContactWithGroup(String jid, String gn) {
        try {
            // The alias is the roster name if one is set, otherwise the local part of the JID.
            createEntry(jid, getContactName(jid), gn);
        } catch (ConnectionException e) {
            // Failures, including not being logged in, are only logged and never reach the caller.
            Logger.error(tag, "addContactWithGroup: " + e.getMessage());
        }
    }

    void createEntry(String jid, String alias, String group) throws ConnectionException {
        Roster roster = getRoster();
        // A null or empty group gives an empty array, meaning the entry belongs to no group.
        String[] groups = TextUtils.isEmpty(group) ? new String[0] : new String[]{group};
        try {
            roster.createEntry(jid, alias, groups);
        } catch (XMPPException e) {
            throw new ConnectionException(e.getMessage(), e);
        }
    }

    @Override
    public void removeContact(String contactJid, String name) throws ConnectionException {
        Roster roster = getRoster();
        RosterEntry entry = roster.getEntry(contactJid);
        if (entry == null) {
            // name only makes the error message readable; the lookup uses contactJid.
            throw new ConnectionException("no such contact: " + (name == null ? contactJid : name));
        }
        try {
            roster.removeEntry(entry);
        } catch (XMPPException e) {
            throw new ConnectionException(e.getMessage(), e);
        }
    }

    /**
     * 把联系人移到分组 group（先离开原来的分组）。
     */
    void moveContact(String user, String group) throws ConnectionException {
        Roster roster = getRoster();
        RosterEntry entry = roster.getEntry(user);
        if (entry == null) {
            createEntry(user, null, group);
            return;
        }
        try {
            // Leaves every current group first, so an empty group argument ends with the contact
            // in no group.
            for (RosterGroup oldGroup : entry.getGroups()) {
                oldGroup.removeEntry(entry);
            }
            if (!TextUtils.isEmpty(group)) {
                RosterGroup newGroup = roster.getGroup(group);
                // The target group is created if it does not exist yet.
                if (newGroup == null) {
                    newGroup = roster.createGroup(group);
                }
                newGroup.addEntry(entry);
            }
        } catch (XMPPException e) {
            throw new ConnectionException(e.getMessage(), e);
        }
    }

    @Override
    public boolean isConnected() {
        // Connected alone is not enough; the session must also be logged in.
        return xmppConnection.isConnected() && xmppConnection.isAuthenticated();
    }

    @Override
    public void setStatus(String statusMessage, String presence) throws ConnectionException {
        if (!isConnected()) {
            throw new ConnectionException("not connected");
        }
        Presence packet = new Presence(Presence.Type.available);
        packet.setStatus(statusMessage);
        // presence must be a Presence.Mode constant name; when it is empty, no mode is set on the
        // packet.
        if (!TextUtils.isEmpty(presence)) {
            packet.setMode(Presence.Mode.valueOf(presence));
        }
        xmppConnection.sendPacket(packet);
    }

    /**
     * 给联系人 user 改名为 name；userId 只用于日志。
     */
    @Override
    public void setContactName(String user, String name, String userId) throws ConnectionException {
        RosterEntry entry = getRoster().getEntry(user);
        if (entry == null) {
            // userId appears only in this message.
            throw new ConnectionException("no such contact: " + user + " (" + userId + ")");
        }
        entry.setName(name);
    }

    @Override
    public void reconnect() {
        try {
            // There is no login call here; restoreSession does nothing unless the connection comes
            // back authenticated.
            xmppConnection.connect();
            registerListeners();
            restoreSession();
        } catch (XMPPException e) {
            xmppConnection.setFailure(e);
            // An XMPP failure is recorded and logged but not thrown; other exceptions from connect
            // propagate to the caller.
            Logger.error(tag, "reconnect failed: " + e.getMessage());
        }
    }

    /**
     * 联系人的名字；不在联系人里时是 JID 的用户名部分。
     */
    @Override
    public String getContactName(String id) {
        if (xmppConnection.isAuthenticated()) {
            // The roster is only read when logged in; a roster entry with an empty name falls
            // through to the JID.
            RosterEntry entry = xmppConnection.getRoster().getEntry(id);
            if (entry != null && !TextUtils.isEmpty(entry.getName())) {
                return entry.getName();
            }
        }
        // Local part of the JID: "user@host/Android" gives "user".
        return org.jivesoftware.smack.util.StringUtils.parseName(id);
    }

    private Roster getRoster() throws ConnectionException {
        // Roster operations need a logged-in session and report the lack of one as a
        // ConnectionException.
        if (!xmppConnection.isAuthenticated()) {
            throw new ConnectionException("not connected");
        }
        return xmppConnection.getRoster();
    }

    /**
     * 定时 ping 服务器。
     */
    private class PingAlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An alarm that arrives while logged out does nothing but log.
            if (isConnected()) {
                sendServerPing();
            } else {
                Logger.debug(tag, "Ping: alarm received, but not connected to server.");
            }
        }
    }

    /**
     * ping 超时：报告连接失败并断开。
     */
    private class PongTimeoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug(tag, "Ping: timeout for " + pingPacketId);
            // Reports the failure first, then logout cancels the alarms and disconnects.
            service.onConnectionError(PONG_TIMEOUT_REASON);
            logout();
        }
    }
}
