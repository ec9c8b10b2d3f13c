/*
 * Gson type token that keeps the generic type ResultObject<String>, so AgreeCallback can parse
 * replies into it.
 */
package com.fenreren.dstore.ui.shopping.upload;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

class AgreeResultType extends TypeToken<ResultObject<String>> {
  final AgreeCallback owner;
  AgreeResultType(AgreeCallback owner) { this.owner = owner; }
}
