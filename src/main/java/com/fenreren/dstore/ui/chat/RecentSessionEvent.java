/*
 * Events for the recent-session list: load success, load failure, update, and setting a session on
 * top.
 */
package com.fenreren.dstore.ui.chat;

public enum RecentSessionEvent {
    RECENT_SESSION_LIST_SUCCESS,
    RECENT_SESSION_LIST_FAILURE,

    RECENT_SESSION_LIST_UPDATE,
    SET_SESSION_TOP
}
