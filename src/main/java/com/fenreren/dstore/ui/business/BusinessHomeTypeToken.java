/*
 * A TypeToken subclass whose fixed type argument lets Gson read the full
 * ResultObject<BusinessHome> type at runtime; the activity reference is only stored.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.BusinessHome;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

/**
 * 解析商家首页(Banner、分类、头条)Json时要用到的结构: ResultObject<BusinessHome>.
 */
class BusinessHomeTypeToken extends TypeToken<ResultObject<BusinessHome>> {
    BusinessHomeTypeToken(BusinessNewActivity activity) {
        this.activity = activity;
    }

    final BusinessNewActivity activity;
}
