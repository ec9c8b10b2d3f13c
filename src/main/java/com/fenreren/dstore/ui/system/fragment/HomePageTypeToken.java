/*
 * Gson type token for ResultObject<HomePageBean>, so a home page reply parses with its generic
 * type; it keeps a HomeFragment reference.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

class HomePageTypeToken extends TypeToken<ResultObject<HomePageBean>> {
    final HomeFragment fragment;

    HomePageTypeToken(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
