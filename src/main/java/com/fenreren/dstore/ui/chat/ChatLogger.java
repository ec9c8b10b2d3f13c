/*
 * Logger subclass tagged with the simple name of the given class; every getLogger call creates a
 * new instance.
 */
package com.fenreren.dstore.ui.chat;

/**
 * 主界面用的聊天日志，与 Logger 相同。
 */
public class ChatLogger extends Logger {

    private ChatLogger(String tag) {
        super(tag);
    }

    public static ChatLogger getLogger(Class<?> cls) {
        return new ChatLogger(cls.getSimpleName());
    }
}
