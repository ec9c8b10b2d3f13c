/*
 * Captures ResultObject of a List of MenuPicJson, so that Gson can rebuild the nested generic type
 * from getType.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.MenuPicJson;
import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MenuPicListTypeToken extends TypeToken<ResultObject<List<MenuPicJson>>> {
  MenuPicListTypeToken(MenuPicLoadCallback owner) {
    this.owner = owner;
  }


  final MenuPicLoadCallback owner;
}
