/*
 * Type token that keeps ResultObject<BusinessPreferentialWay> at runtime, so Gson can build the
 * generic result that PreferentialWayCallback reads.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.BusinessPreferentialWay;
import com.fenreren.dstore.entity.ResultObject;

class PreferentialWayType extends TypeToken<ResultObject<BusinessPreferentialWay>> {
  
  final PreferentialWayCallback owner;
  
  PreferentialWayType(PreferentialWayCallback owner) {
    this.owner = owner;
  }
}
