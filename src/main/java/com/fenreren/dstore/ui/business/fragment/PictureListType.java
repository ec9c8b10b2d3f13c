/*
 * Subclassing TypeToken keeps the full type ResultObject<List<BusinessPicturesBean>> at runtime,
 * so getType() gives Gson the parameterized type instead of a raw ResultObject.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.BusinessPicturesBean;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class PictureListType extends TypeToken<ResultObject<List<BusinessPicturesBean>>> {
  
  final BusinessPictureFragment fragment;
  
  PictureListType(BusinessPictureFragment fragment) {
    this.fragment = fragment;
  }
}
