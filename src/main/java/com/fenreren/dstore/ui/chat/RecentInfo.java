/*
 * Holds one entry of the recent-conversation list: session key, peer, the latest message's type,
 * id and text, update time, unread count, name, avatar, and pinned and forbidden flags. Values
 * arrive through setters or through the constructor that copies them from a session entity and an
 * optional unread entity.
 */
package com.fenreren.dstore.ui.chat;

public class RecentInfo
{
	private String		sessionKey;
	private int			peerId;
	private int			sessionType;
	private int			latestMsgType;
	private int			latestMsgId;
	private String		latestMsgData;
	private int			updateTime;
	private int			unReadCnt;
	private String		name;
	private String		avatar;

	/**
	 * Both flags start false. The session constructor may set top, and the setters can change
	 * either flag.
	 */
	private boolean		top					= false;
	private boolean		forbidden			= false;

	public void setLatestMsgId(int latestMsgId)
	{
		this.latestMsgId = latestMsgId;
	}

	public void setLatestMsgType(int latestMsgType)
	{
		this.latestMsgType = latestMsgType;
	}

	public void setPeerId(int peerId)
	{
		this.peerId = peerId;
	}

	public void setSessionKey(String sessionKey)
	{
		this.sessionKey = sessionKey;
	}

	public void setUnReadCnt(int unReadCnt)
	{
		this.unReadCnt = unReadCnt;
	}

	public int getPeerId()
	{
		return peerId;
	}

	public String getSessionKey()
	{
		return sessionKey;
	}

	public int getSessionType()
	{
		return sessionType;
	}

	public int getUnReadCnt()
	{
		return unReadCnt;
	}

	public int getUpdateTime()
	{
		return updateTime;
	}

	public boolean isForbidden()
	{
		return forbidden;
	}

	public boolean isTop()
	{
		return top;
	}

	@Override
	public String toString()
	{
		// Lists every field, but labels the two flags isTop and isForbidden.
		return "RecentInfo [sessionKey=" + sessionKey + ", peerId=" + peerId + ", sessionType=" + sessionType + ", latestMsgType="
				+ latestMsgType + ", latestMsgId=" + latestMsgId + ", latestMsgData=" + latestMsgData + ", updateTime=" + updateTime
				+ ", unReadCnt=" + unReadCnt + ", name=" + name + ", avatar=" + avatar + ", isTop=" + top + ", isForbidden="
				+ forbidden + "]";
	}

	public String getAvatar()
	{
		return avatar;
	}

	public String getLatestMsgData()
	{
		return latestMsgData;
	}

	public int getLatestMsgId()
	{
		return latestMsgId;
	}

	public void setSessionType(int sessionType)
	{
		this.sessionType = sessionType;
	}

	public String getName()
	{
		return name;
	}

	public void setUpdateTime(int updateTime)
	{
		this.updateTime = updateTime;
	}

	public void setAvatar(String avatar)
	{
		this.avatar = avatar;
	}

	public void setLatestMsgData(String latestMsgData)
	{
		this.latestMsgData = latestMsgData;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getLatestMsgType()
	{
		return latestMsgType;
	}

	/**
	 * Leaves all fields at their defaults: null strings, zero numbers and both flags false.
	 */
	public RecentInfo()
	{

	}

	/**
	 * Copies the session's fields, except sessionType, which is always set to 1, the value of
	 * SESSION_TYPE_SINGLE, whatever the session holds.
	 */
	public RecentInfo(SessionEntity session, UnreadEntity unreadEntity)
	{
		this.sessionKey = session.getSessionKey();
		this.peerId = session.getPeerId();
		this.sessionType = 1;
		this.latestMsgType = session.getLatestMsgType();
		this.latestMsgId = session.getLatestMsgId();
		this.latestMsgData = session.getLatestMsgData();
		this.updateTime = session.getUpdated();
		this.name = session.getChatName();
		this.avatar = session.getChatPortrait();
		// 对方ID为952的会话始终置顶
		if (session.getPeerId() == 952)
		{
			this.top = true;
		}

		// With no unread entity, unReadCnt keeps its default of 0.
		if (unreadEntity != null)
		{
			this.unReadCnt = unreadEntity.getUnReadCnt();
		}
	}

	public void setForbidden(boolean forbidden)
	{
		this.forbidden = forbidden;
	}

	public void setTop(boolean top)
	{
		this.top = top;
	}
}
