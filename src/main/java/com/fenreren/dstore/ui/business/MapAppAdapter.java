/*
 * Lists map apps inside a bottom sheet dialog; each row shows an icon and name and gets a
 * MapAppClickListener that reaches the dialog and activity through this adapter.
 */
package com.fenreren.dstore.ui.business;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.MapAppUtils.MapApp;
import com.fenreren.dstore.util.MapUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class MapAppAdapter extends BaseRecyclerAdapter<MapApp> {
  MapAppAdapter(BaiduMapAct activity, Context context, int mLayoutId, List<MapApp> mDatas, BottomSheetDialog dialog) {
    super(context, mLayoutId, mDatas);
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  protected void convert(RecyclerViewHolder holder, MapApp mapApp, int position) {
    // The store name goes through MapUtils.replaceSpecialChars before it is used in route options
    // or URIs, and it is recomputed for every row bound.
    final String endName = MapUtils.replaceSpecialChars(activity.storeName);

    holder.setImageDrawable(R.id.iv_map, mapApp.getIcon());
    holder.setText(R.id.tv_map, mapApp.getName());
    holder.setOnClickListener(R.id.ll_map, new MapAppClickListener(this,mapApp,endName));
  }

  final BaiduMapAct activity;

  final BottomSheetDialog dialog;
}
