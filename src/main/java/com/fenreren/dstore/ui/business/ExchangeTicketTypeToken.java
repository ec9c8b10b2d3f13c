/*
 * Captures the generic type ResultObject<ExchangeGetTicket> as a Gson TypeToken, so
 * ExchangeTicketCallback can pass getType() to fromJson. The callback reference is only stored.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ExchangeGetTicket;
import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

    class ExchangeTicketTypeToken extends TypeToken<ResultObject<ExchangeGetTicket>> {

        final ExchangeTicketCallback callback;

        ExchangeTicketTypeToken(ExchangeTicketCallback exchangeticketcallback) {
            super();
            callback = exchangeticketcallback;
        }
    }
