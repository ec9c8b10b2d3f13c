package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ExchangeGetTicket;
import com.fenreren.dstore.entity.ResultObject;

import e.h.b.c.a_2;

    /**
     * Its type argument, ResultObject<ExchangeGetTicket>, is the shape ExchangeTicketCallback
     * parses replies into.
     */
    class ExchangeTicketTypeToken extends a_2<ResultObject<ExchangeGetTicket>> {

        final ExchangeTicketCallback callback;

        ExchangeTicketTypeToken(ExchangeTicketCallback exchangeticketcallback) {
            super();
            callback = exchangeticketcallback;
        }
    }
