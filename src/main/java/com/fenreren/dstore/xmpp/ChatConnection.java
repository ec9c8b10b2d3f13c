/*
 * Declares the chat operations a connection offers: connecting and logging out, sending single and
 * group messages, presence and status, subscribing and unsubscribing, and adding, naming and
 * removing contacts. Connecting, subscribing, removing or naming contacts and setting status may
 * throw ConnectionException, so callers handle a failure either as a false return or as that
 * exception.
 */
package com.fenreren.dstore.xmpp;

import com.fenreren.dstore.exception.ConnectionException;

import org.jivesoftware.smack.packet.Message;

public interface ChatConnection {
   /**
    * Reports the outcome as a boolean but may also throw ConnectionException, so callers must
    * check both.
    */
   public boolean connect(String h, String u, int p) throws ConnectionException;

   public boolean logout();

   public void sendMessage(Message msg);

   public void sendMessageTo(String msg, Message message);

   public void subscribeTo(String rosterEntry) throws ConnectionException;

   public void sendPresence(String presence, String type);

   public void unsubscribeFrom(String rosterEntry);

   public void addContact(String user);

   public void removeContact(String contactJid, String name) throws ConnectionException;

   public boolean isConnected();

   public void setStatus(String statusMessage, String presence) throws ConnectionException;

   public void setContactName(String user, String name, String userId)throws ConnectionException;

   public void reconnect();

   public void sendGroupMessage(String user, Message message);

   public String  getContactName(String id);
   public void addContactWithGroup(String jid, String gn);
}
