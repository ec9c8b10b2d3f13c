/*
 * Binds each SellerModuleJson.ModuleInfoBean to a row, with its logo in recycler_IV and its name
 * in recycler_TV.
 */
package com.fenreren.dstore.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerModuleJson;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class ScanModuleAdapter extends BaseRecyclerAdapter<SellerModuleJson.ModuleInfoBean> {
  final DlgScanPay dialog;

  ScanModuleAdapter(DlgScanPay dialog, Context context, int layoutId, List<SellerModuleJson.ModuleInfoBean> data) {
    super(context, layoutId, data);
    this.dialog = dialog;
  }

  @Override
  protected void convert(RecyclerViewHolder holder, SellerModuleJson.ModuleInfoBean module, int position) {
    // A null or empty logo URL skips the image call, so the view keeps whatever image it already
    // holds; the name is set on every bind.
    if (!TextUtils.isEmpty(module.getSellerModuleLogo())) {
      holder.setImageUrl(R.id.recycler_IV, module.getSellerModuleLogo());
    }
    holder.setText(R.id.recycler_TV, module.getSellerModuleName());
  }
}
