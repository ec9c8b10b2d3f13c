/*
 * Captures ResultObject<List<SellerShop>> as a Gson TypeToken, so a shop-list reply can be parsed
 * with its element type kept. The BusinessSearchListActivity reference is only stored.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerShop;

import com.google.gson.reflect.TypeToken;

import java.util.List;

    class SellerShopListTypeToken extends TypeToken<ResultObject<List<SellerShop>>> {

        final BusinessSearchListActivity activity;

        SellerShopListTypeToken(BusinessSearchListActivity businesssearchlistactivity) {
            super();
            activity = businesssearchlistactivity;
        }
    }
