package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.BusinessSellerRecommedBean;
import com.fenreren.dstore.entity.ResultObject;

import e.h.b.c.a_2;

import java.util.List;

    /**
     * Its type argument, ResultObject<List<BusinessSellerRecommedBean>>, is the shape
     * SellerListCallback parses replies into.
     */
    class SellerListTypeToken extends a_2<ResultObject<List<BusinessSellerRecommedBean>>> {

        final SellerListCallback callback;

        SellerListTypeToken(SellerListCallback sellerlistcallback) {
            super();
            callback = sellerlistcallback;
        }
    }
