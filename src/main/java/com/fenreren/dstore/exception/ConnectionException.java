/*
 * Checked exception for chat-server failures. The two-argument form keeps the underlying cause,
 * and LoginThread falls back to the cause's message when this one is null.
 */
package com.fenreren.dstore.exception;

/**
 * 与聊天服务器通讯失败（连接、登录或联系人操作），message 为原因。
 */
public class ConnectionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
