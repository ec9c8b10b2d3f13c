/*
 * Gson type token for ResultObject<List<RecruitOfficesJson>>, built with an
 * OfficeListRequestCallback owner, so the office list deserializes with its element type.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.RecruitOfficesJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class OfficeListTypeToken extends TypeToken<ResultObject<List<RecruitOfficesJson>>> {
    private final OfficeListRequestCallback owner;

    OfficeListTypeToken(final OfficeListRequestCallback owner) {
        this.owner = owner;
    }
}
