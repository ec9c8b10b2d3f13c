package com.fenreren.dstore.ui.chat;

public enum LoginState {

    NONE, // 初始状态
    LOGINING,// 登陆中
    LOGIN_OK,// 登陆成功
    /**
     * Only LOGIN_AUTH_FAILED requires fresh user input. LOGIN_INNER_FAILED is retried
     * automatically.
     */
    LOGIN_INNER_FAILED, // 登录失败，自动尝试重连
    LOGIN_AUTH_FAILED, // 登录失败，用户密码错误，无法自动重连，需要用户再次输入
    LOGIN_OUT, // 登陆状态处于掉线状态
    LOCAL_LOGIN_SUCCESS,// 本地登陆成功
    LOCAL_LOGIN_MSG_SERVICE,// 本地登陆选取服务成功
    PC_ONLINE, //PC 在线
    PC_OFFLINE,// PC 离线
    KICK_PC_SUCCESS,  //剔除 PC 成功
    KICK_PC_FAILED //剔除 PC 失败
}
