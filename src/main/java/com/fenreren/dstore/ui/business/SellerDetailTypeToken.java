/*
 * Captures ResultObject<SellerDetail> as a Gson TypeToken, so its getType() can be given to
 * fromJson for a seller-detail reply. The activity reference is only stored.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerDetail;

import com.google.gson.reflect.TypeToken;

    class SellerDetailTypeToken extends TypeToken<ResultObject<SellerDetail>> {

        final BusinessInfoShopNewActivity activity;

        SellerDetailTypeToken(BusinessInfoShopNewActivity businessinfoshopnewactivity) {
            super();
            activity = businessinfoshopnewactivity;
        }
    }
