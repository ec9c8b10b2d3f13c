package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 读取消息详情
 * 
 * @ClassName: MessageList
 * @File: MessageList.java
 * @Package com.fenreren.dstore.entity
 * 
 */
public class MessageList extends JSON {

	private static final long serialVersionUID = 8972302158662362031L;
	/**
	 * Null until setObject runs; the given list is kept, not copied.
	 */
	private List<MessageListItem> Object;

	/**
	 * @return object 读取
	 */
	public List<MessageListItem> getObject() {
		return Object;
	}

	/**
	 * @param object
	 *            写入 object
	 */
	public void setObject(List<MessageListItem> object) {
		Object = object;
	}

	/**
	 * Non-static inner class: each item holds a reference to its MessageList and can only be
	 * created through one, as outer.new MessageListItem().
	 */
	public class MessageListItem {
		private int ID;
		private String SendContent;
		private String SendTime;

		/**
		 * @return iD 读取
		 */
		public int getID() {
			return ID;
		}

		/**
		 * @return sendContent 读取
		 */
		public String getSendContent() {
			return SendContent;
		}

		/**
		 * @return sendTime 读取
		 */
		public String getSendTime() {
			return SendTime;
		}

		/**
		 * @param id
		 *            写入 iD
		 */
		public void setID(int id) {
			ID = id;
		}

		/**
		 * @param sendContent
		 *            写入 sendContent
		 */
		public void setSendContent(String sendContent) {
			SendContent = sendContent;
		}

		/**
		 * @param sendTime
		 *            写入 sendTime
		 */
		public void setSendTime(String sendTime) {
			SendTime = sendTime;
		}
	}
}
