/*
 * Gson type token for ResultObject<HomePageBean>, the same type as HomePageTypeToken, holding the
 * HomeFragment it was built with.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

class HomePageRefreshTypeToken extends TypeToken<ResultObject<HomePageBean>> {
    final HomeFragment fragment;

    HomePageRefreshTypeToken(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
