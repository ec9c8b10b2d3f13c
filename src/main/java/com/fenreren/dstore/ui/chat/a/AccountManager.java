/*
 * Holds the chat login in an eagerly created singleton. The setters store the user and loginId,
 * stop clears both, and the three id getters all return loginId. relogin asks XXService to log in
 * again through its boot action, using the context inherited from BaseChatController.
 */
package com.fenreren.dstore.ui.chat.a;

import android.content.Intent;
import android.text.TextUtils;

import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.chat.Logger;

/**
 * 聊天模块的当前账号：登录用户和他的 ID（UserNeiMa）。
 */
public class AccountManager extends BaseChatController {

    private static AccountManager instance = new AccountManager();
    private Logger logger = Logger.getLogger(AccountManager.class);

    private User user;
    private int loginId;

    public static AccountManager getInstance() {
        return instance;
    }

    @Override
    public void start() {
    }

    /**
     * 登出时清除账号。
     */
    @Override
    public void stop() {
        user = null;
        // Zero is the logged-out value that the id getters return.
        loginId = 0;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        logger.d("login#setLoginId -> loginId:%d", loginId);
        this.loginId = loginId;
    }

    /**
     * 当前用户 ID；未登录时为 0。
     */
    public int getCurrentUserId() {
        return loginId;
    }

    public int getUserId() {
        return loginId;
    }

    /**
     * 用保存的账号重新登录聊天服务器（由 XXService 以开机登录的方式处理）。
     */
    public void relogin() {
        if (context == null) {
            logger.w("login#relogin before the chat service started");
            return;
        }
        // Only logs a warning and still starts the service. A null user logs nothing.
        if (user != null && TextUtils.isEmpty(user.getUserNeiMa())) {
            logger.w("login#relogin without a user");
        }
        Intent intent = new Intent(context, XXService.class);
        intent.setAction("com.way.action.BOOT_COMPLETED");
        context.startService(intent);
    }
}
