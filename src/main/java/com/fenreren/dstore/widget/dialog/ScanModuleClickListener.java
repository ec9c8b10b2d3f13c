package com.fenreren.dstore.widget.dialog;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.entity.SellerModuleJson;
import com.fenreren.dstore.ui.card.VIPCardDetailActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

/**
 * 点击商家的会员模块：按商家所属集团（GroupID）打开会员卡详情，标题为模块名。
 */
class ScanModuleClickListener extends MultiTypeAdapter.OnItemClickListener {
    final DlgScanPay dialog;

    ScanModuleClickListener(DlgScanPay dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        SellerModuleJson.ModuleInfoBean module = dialog.modules.get(position);
        Intent intent = new Intent(dialog.activity, VIPCardDetailActivity.class);
        intent.putExtra("GroupID", dialog.sellerInfo.getGroupID());
        intent.putExtra("cardName", module.getSellerModuleName());
        dialog.activity.startActivity(intent);
        dialog.dismiss();
    }
}
