/*
 * Click handler for the detail area of a tourism list row. It opens TourismItemActivity with only
 * the row's ScenicSpotID extra, using the owning adapter's context to build and start the intent.
 */
package com.fenreren.dstore.ui.tourism.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.TourismMainJson;
import com.fenreren.dstore.ui.tourism.TourismItemActivity;

/**
 * 点击景点详情
 */
class ScenicSpotClickListener implements View.OnClickListener{

    final TourismMainAdapter adapter;
    /**
     * The item is fixed at construction, so the adapter creates a new listener for each bind.
     */
    final TourismMainJson item;

    ScenicSpotClickListener(TourismMainAdapter tourismMainAdapter, TourismMainJson item) {
        this.adapter = tourismMainAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, TourismItemActivity.class);
        intent.putExtra("ScenicSpotID", item.getScenicSpotID());
        adapter.context.startActivity(intent);
    }
}
