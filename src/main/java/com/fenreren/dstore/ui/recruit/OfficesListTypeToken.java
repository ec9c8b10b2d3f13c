/*
 * Gson type token for ResultObject<List<RecruitOfficesJson>>. SearchItemLoadCallback creates one
 * for each reply so that office search results deserialize as typed beans.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.RecruitOfficesJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class OfficesListTypeToken extends TypeToken<ResultObject<List<RecruitOfficesJson>>> {
    private final SearchItemLoadCallback owner;

    OfficesListTypeToken(final SearchItemLoadCallback owner) {
        this.owner = owner;
    }
}
