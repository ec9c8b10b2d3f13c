/*
 * Click handler for the comment area of a tourism list row. It opens TourismItemActivity for the
 * row's scenic spot and adds a CommemtSpotID extra of 1, which is the only difference from
 * ScenicSpotClickListener.
 */
package com.fenreren.dstore.ui.tourism.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.TourismMainJson;
import com.fenreren.dstore.ui.tourism.TourismItemActivity;

/**
 * 点击评论列表
 */
class CommentClickListener implements View.OnClickListener{


    /**
     * The adapter is kept only for its context, which builds and starts the intent.
     */
    final TourismMainAdapter adapter;
    final TourismMainJson item;

    CommentClickListener(TourismMainAdapter tourismMainAdapter, TourismMainJson item) {
        this.adapter = tourismMainAdapter;
        this.item = item;
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, TourismItemActivity.class);
        intent.putExtra("ScenicSpotID", item.getScenicSpotID());
        intent.putExtra("CommemtSpotID", 1);
        adapter.context.startActivity(intent);
    }
}
