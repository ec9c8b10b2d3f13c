package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.MenuPicJson;
import com.fenreren.dstore.entity.ResultObject;

import e.h.b.c.a_2;

import java.util.List;

/**
 * Concrete type arguments keep ResultObject<List<MenuPicJson>> readable at runtime despite
 * erasure.
 */
class MenuPicListTypeToken extends a_2<ResultObject<List<MenuPicJson>>> {
  MenuPicListTypeToken(MenuPicLoadCallback owner) {
    this.owner = owner;
  }


  final MenuPicLoadCallback owner;
}
