/*
 * Carries an untyped payload and a type; MSG_RECEIVED_MESSAGE is the only type.
 */
package com.fenreren.dstore.ui.chat;

public class MessageEvent {
	public enum MessageType {
		MSG_RECEIVED_MESSAGE
	}

	/** 事件内容 */
	public Object		payload;
	/** 事件类型 */
	public MessageType	type;
}
