package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActPicBean;

import java.util.List;

import e.h.b.c.a_2;

/**
 * Holds the activity that this ResultObject<List<ActPicBean>> response belongs to.
 */
class PictureListCallback extends a_2<ResultObject<List<ActPicBean>>> {
    final PictureListActivity activity;

    PictureListCallback(PictureListActivity activity) {
        this.activity = activity;
    }

}
