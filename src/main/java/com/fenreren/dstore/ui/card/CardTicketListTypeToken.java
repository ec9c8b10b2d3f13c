/*
 * Gives Gson the full generic type ResultObject<List<CardTicketJson>> through getType(), so list
 * elements parse as CardTicketJson rather than generic maps.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class CardTicketListTypeToken extends TypeToken<ResultObject<List<CardTicketJson>>> {
    final TicketHistoryRequestCallback ticketHistoryRequest;

    CardTicketListTypeToken(TicketHistoryRequestCallback ticketHistoryRequest) {
        this.ticketHistoryRequest = ticketHistoryRequest;
    }
}
