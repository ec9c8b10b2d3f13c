/*
 * Captures ResultObject<List<BusinessSellerRecommedBean>> as a Gson TypeToken, so
 * SellerListCallback can parse the list with its element type kept. The callback reference is only
 * stored.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.BusinessSellerRecommedBean;
import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

import java.util.List;

    class SellerListTypeToken extends TypeToken<ResultObject<List<BusinessSellerRecommedBean>>> {

        final SellerListCallback callback;

        SellerListTypeToken(SellerListCallback sellerlistcallback) {
            super();
            callback = sellerlistcallback;
        }
    }
