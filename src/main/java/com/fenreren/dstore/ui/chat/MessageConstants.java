/*
 * Shared constants for the chat screens: session kinds, message styles, message types, display
 * kinds, jump modes, on/off flags, text tags that stand in for non-text content, and remind and
 * notify levels.
 */
package com.fenreren.dstore.ui.chat;

public interface MessageConstants {
	public static final int	SESSION_TYPE_SINGLE	= 1;
	public static final int	SESSION_TYPE_GROUP	= 2;
	public static final int	MSG_STYLE_TEXT	= 1;
	public static final int	MSG_STYLE_IMAGE_TEXT	= 2;
	public static final int	MSG_STYLE_GOODS	= 3;
	public static final int	MSG_STYLE_VOICE	= 4;
	/**
	 * The message type codes are 17 to 19, so they share no value with the style and display
	 * codes, which run from 1 to 6.
	 */
	public static final int	MSG_TYPE_TEXT	= 17;
	public static final int	MSG_TYPE_VOICE	= 18;
	public static final int	MSG_TYPE_IMAGE	= 19;
	public static final int	DISPLAY_TEXT	= 1;
	public static final int	DISPLAY_IMAGE	= 2;
	public static final int	DISPLAY_VOICE	= 3;
	public static final int	DISPLAY_IMAGE_TEXT	= 4;
	public static final int	DISPLAY_GOODS	= 5;
	public static final int	DISPLAY_GOODS_MESSAGE	= 6;

	/**
	 * JUMP_MODE_OTHER is 4 while the other two modes are 1 and 2; no jump mode uses 3.
	 */
	public static final int	JUMP_MODE_OTHER	= 4;
	public static final int	JUMP_MODE_SESSION	= 1;
	public static final int	JUMP_MODE_MESSAGE	= 2;
	/**
	 * The switch, state and status pairs all use 0 for the negative and 1 for the positive value.
	 */
	public static final int	SWITCH_OFF	= 0;
	public static final int	SWITCH_ON	= 1;
	public static final int	STATE_DISABLED	= 0;
	public static final int	STATE_ENABLED	= 1;
	public static final int	STATUS_NO	= 0;
	public static final int	STATUS_YES	= 1;

	/**
	 * 聊天文字标记
	 */
	public static final String	TAG_IMAGE	= "[图片]";
	public static final String	TAG_IMAGE_TEXT	= "[图文消息]";
	public static final String	TAG_VOICE	= "[语音]";
	public static final String	TAG_GOODS_MESSAGE	= "[商品消息]";
	public static final String	TAG_GOODS	= "[商品]";

	/**
	 * Both level scales rise with the number, from 1 for low to 3 for high.
	 */
	public static final int	REMIND_LEVEL_LOW	= 1;
	public static final int	REMIND_LEVEL_MEDIUM	= 2;
	public static final int	REMIND_LEVEL_HIGH	= 3;
	public static final int	NOTIFY_LEVEL_LOW	= 1;
	public static final int	NOTIFY_LEVEL_MEDIUM	= 2;
	public static final int	NOTIFY_LEVEL_HIGH	= 3;
}
