package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.ShopPreferentialBean;

import java.util.List;

/**
 * Its generic argument fixes the shape ResultObject<List<ShopPreferentialBean.Ticket>> for shop
 * ticket pages.
 */
class ShopTicketListTypeToken extends e.h.b.c.a_2<ResultObject<List<ShopPreferentialBean.Ticket>>> {
    final ShopTicketRequestCallback shopTicketRequest;

    ShopTicketListTypeToken(ShopTicketRequestCallback shopTicketRequest) {
        this.shopTicketRequest = shopTicketRequest;
    }
}
