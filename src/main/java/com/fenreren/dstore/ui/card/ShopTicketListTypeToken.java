/*
 * Hands Gson the type ResultObject<List<ShopPreferentialBean.Ticket>> through getType(), so each
 * element parses as a Ticket; the callback is only stored.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.ShopPreferentialBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class ShopTicketListTypeToken extends TypeToken<ResultObject<List<ShopPreferentialBean.Ticket>>> {
    final ShopTicketRequestCallback shopTicketRequest;

    ShopTicketListTypeToken(ShopTicketRequestCallback shopTicketRequest) {
        this.shopTicketRequest = shopTicketRequest;
    }
}
