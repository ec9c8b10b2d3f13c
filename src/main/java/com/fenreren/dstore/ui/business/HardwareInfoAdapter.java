/*
 * Binds each hardware entry of a seller's details to a recycler row, showing its logo and name;
 * the row layout and data list are passed straight to the base adapter.
 */
package com.fenreren.dstore.ui.business;

import android.content.Context;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerDetail;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class HardwareInfoAdapter extends BaseRecyclerAdapter<SellerDetail.HardwareInfoBean> {
  HardwareInfoAdapter(BusinessInformartionActivity activity, Context context, int mLayoutId, List<SellerDetail.HardwareInfoBean> mDatas) {
    super(context, mLayoutId, mDatas);
    this.activity = activity;
  }

  @Override
  protected void convert(RecyclerViewHolder holder, SellerDetail.HardwareInfoBean hardwareInfoBean, int position) {
    // The logo is loaded into the row's image view with the activity's context, and this call
    // repeats every time a row is bound.
    ImageLoaderHelper.loadUrl(activity.context, hardwareInfoBean.getHardWareLogo(), (ImageView) holder.getView(R.id.image_hardware_icon));
    holder.setText(R.id.image_hardware_name, hardwareInfoBean.getHardWareName());
  }

  final BusinessInformartionActivity activity;
}
