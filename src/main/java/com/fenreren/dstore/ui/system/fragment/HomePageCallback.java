package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.entity.ResultObject;

/**
 * The class exists so its generic supertype carries ResultObject<HomePageBean>.
 */
class HomePageCallback extends e.h.b.c.a_2<ResultObject<HomePageBean>> {
    final HomeFragment fragment;

    HomePageCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
