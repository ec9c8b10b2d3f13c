/*
 * Subclasses TypeToken so that getType() returns the full ResultObject<ExchangeGetTicket> type,
 * which Gson uses when CommentTicketCallback parses a reply.
 */
package com.fenreren.dstore.ui.business;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ExchangeGetTicket;
import com.fenreren.dstore.entity.ResultObject;

/**
 * 解析评价获取小票信息的Json时要用到的结构
 */
class CommentTicketTypeToken extends TypeToken<ResultObject<ExchangeGetTicket>> {
    CommentTicketTypeToken(CommentTicketCallback callback) {
        this.callback = callback;
    }

    final CommentTicketCallback callback;
}
