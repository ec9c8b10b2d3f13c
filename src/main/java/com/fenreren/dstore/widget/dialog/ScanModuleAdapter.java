package com.fenreren.dstore.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerModuleJson;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

/**
 * Binds one seller module per row, showing its logo and name.
 */
class ScanModuleAdapter extends BaseRecyclerAdapter<SellerModuleJson.ModuleInfoBean> {
  final DlgScanPay dialog;

  ScanModuleAdapter(DlgScanPay paramDlgScanPay, Context paramContext, int paramInt, List<SellerModuleJson.ModuleInfoBean> paramList) {
    super(paramContext, paramInt, paramList);
    this.dialog = paramDlgScanPay;
  }

  @Override
  protected void convert(RecyclerViewHolder paramRecyclerViewHolder, SellerModuleJson.ModuleInfoBean paramModuleInfoBean, int paramInt) {
    // The logo is loaded only when its URL is non-empty. Otherwise the image view is not touched
    // and keeps its earlier content. The name is always set.
    if (!TextUtils.isEmpty(paramModuleInfoBean.getSellerModuleLogo())) {
      paramRecyclerViewHolder.setImageUrl(R.id.recycler_IV, paramModuleInfoBean.getSellerModuleLogo());
    }
    paramRecyclerViewHolder.setText(R.id.recycler_TV, paramModuleInfoBean.getSellerModuleName());
  }
}
