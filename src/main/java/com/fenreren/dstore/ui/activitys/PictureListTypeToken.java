/*
 * Gives Gson the full generic type ResultObject<List<ActPicBean>> so a picture-list reply can be
 * deserialized into it.
 */
package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActPicBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Holds the activity that this ResultObject<List<ActPicBean>> response belongs to.
 */
class PictureListTypeToken extends TypeToken<ResultObject<List<ActPicBean>>> {
    /**
     * As long as this token is reachable, the activity stays reachable too.
     */
    final PictureListActivity activity;

    PictureListTypeToken(PictureListActivity activity) {
        this.activity = activity;
    }

}
