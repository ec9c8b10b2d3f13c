/*
 * Fills one shop info row with up to three hardware entries from the activity's sellerDetail, each
 * shown in a fixed slot as a logo loaded by URL plus a name.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerDetail;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

class HardwareAdapter extends BaseSectionAdapter {
  final BusinessShopInfoActivity activity;

  HardwareAdapter(BusinessShopInfoActivity activity, Context context, LayoutHelper layoutHelper,
      int count) {
    super(context, layoutHelper, count);
    this.activity = activity;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // The adapter position is not used; every bind reads the whole hardware list.
    List<SellerDetail.HardwareInfoBean> tempHardInfo = activity.sellerDetail.getHardwareInfo();
    // Slots past the list's size are neither filled nor hidden below, so with two entries the
    // third slot keeps whatever the layout or an earlier bind left in it.
    ImageView imgFir = holder.getView(R.id.image_hardware_first);
    ImageView imgSec = holder.getView(R.id.image_hardware_second);
    ImageView imgThr = holder.getView(R.id.image_hardware_thrid);
    TextView textFir = holder.getView(R.id.text_hardware_first);
    TextView textSec = holder.getView(R.id.text_hardware_second);
    TextView textThr = holder.getView(R.id.text_hardware_thrid);
    // The list index picks the slot: 0, 1 and 2 fill the first, second and third, and an index of
    // 3 or more matches no case, so a list of five shows only its first three.
    for (int i = 0; i < tempHardInfo.size(); i++) {
      switch (i) {
        case 0:
          // A null entry hides its slot's container with setVisible(false), which makes it
          // invisible but keeps its space, so the other slots stay where they are.
          if (tempHardInfo.get(i) != null) {
            ImageLoaderHelper.loadUrl(activity.context, tempHardInfo.get(i).getHardWareLogo(),
                imgFir);
            textFir.setText(tempHardInfo.get(i).getHardWareName());
          } else {
            holder.setVisible(R.id.ll_hardware_first, false);
          }
          break;
        case 1:
          if (tempHardInfo.get(i) != null) {
            ImageLoaderHelper.loadUrl(activity.context, tempHardInfo.get(i).getHardWareLogo(),
                imgSec);
            textSec.setText(tempHardInfo.get(i).getHardWareName());
          } else {
            holder.setVisible(R.id.ll_hardware_second, false);
          }
          break;

        case 2:
          if (tempHardInfo.get(i) != null) {
            ImageLoaderHelper.loadUrl(activity.context, tempHardInfo.get(i).getHardWareLogo(),
                imgThr);
            textThr.setText(tempHardInfo.get(i).getHardWareName());
          } else {
            holder.setVisible(R.id.ll_hardware_thrid, false);
          }
          break;
      }
    }
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder = new BaseViewHolder(
        LayoutInflater.from(activity.context).inflate(R.layout.shop_info_mark, parent, false));
    return holder;
  }
}
