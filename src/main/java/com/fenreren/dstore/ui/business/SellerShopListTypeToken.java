package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerShop;

import e.h.b.c.a_2;

import java.util.List;

    /**
     * Its type argument, ResultObject<List<SellerShop>>, fixes the shape that seller shop list
     * replies are parsed into.
     */
    class SellerShopListTypeToken extends a_2<ResultObject<List<SellerShop>>> {

        final BusinessSearchListActivity activity;

        SellerShopListTypeToken(BusinessSearchListActivity businesssearchlistactivity) {
            super();
            activity = businesssearchlistactivity;
        }
    }
