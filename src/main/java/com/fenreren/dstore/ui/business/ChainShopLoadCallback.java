/*
 * Fills the chain-shop item screen from a network response. onLoading shows the activity's loading
 * dialog, and both onSuccess and onFail dismiss it. On success the JSON becomes the activity's
 * shopDetailJson, and the group header, seller-message slideshow and address list are written into
 * fields the activity owns. The business list adapter is then refreshed and its height recomputed.
 * A flag other than 1 shows the server's description as a toast instead.
 */
package com.fenreren.dstore.ui.business;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GetListByChainShopIDJson;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.ArrayList;

class ChainShopLoadCallback implements ResultCallback {
  ChainShopLoadCallback(BusinessItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String url, String result) {
    activity.loadingDialog.dismiss();
    // An empty body counts as a network error and returns before the list refresh at the end, so
    // the list keeps its previous state.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.mContext, R.string.net_error);
      return;
    } else {
      activity.shopDetailJson = JsonParser.parseJson(result, GetListByChainShopIDJson.class);
      // Flag 1 marks success; any other value skips all filling but still falls through to the
      // list refresh below.
      if (activity.shopDetailJson.getFlag() == 1) {
        // Only the first group entry is shown; an empty group list leaves the title, logo and
        // description as they were.
        if (activity.shopDetailJson.getObject().getGroupInfo().size() > 0) {
          activity.businessTitle.setText(activity.shopDetailJson.getObject().getGroupInfo().get(0).getGroupShortName());
          ImageLoaderHelper.loadUrlWithError(activity.context, activity.shopDetailJson.getObject().getGroupInfo().get(0).getGroupLogo(), R.drawable.base_holder_11, activity.businessImage);
          activity.contentText.setText(activity.shopDetailJson.getObject().getGroupInfo().get(0).getGroupDesc());
          // The expand control appears only for descriptions of 40 characters or more: a
          // 25-character text hides it, a 60-character one shows it, and null or empty hides it.
          if (TextUtils.isEmpty(activity.shopDetailJson.getObject().getGroupInfo().get(0).getGroupDesc())) {
            activity.showMoreLayout.setVisibility(View.GONE);
          }
          else if (activity.shopDetailJson.getObject().getGroupInfo().get(0).getGroupDesc().length() < 40) {
            activity.showMoreLayout.setVisibility(View.GONE);
          } else {
            activity.showMoreLayout.setVisibility(View.VISIBLE);
          }
          ImageLoaderHelper.loadUrlWithError(activity.context, activity.shopDetailJson.getObject().getGroupInfo().get(0).getGroupLogo(), R.drawable.base_holder_11, activity.businessImage);
        }

        //轮播图
        if (activity.shopDetailJson.getObject().getSellerMessage().size() > 0) {
          // sellerMessages is replaced with a fresh copy, while imageUrls and imageViews are
          // appended to, so a second successful load adds further slides after the existing ones.
          activity.sellerMessages = new ArrayList<>();
          activity.sellerMessages.addAll(activity.shopDetailJson.getObject().getSellerMessage());
          for (GetListByChainShopIDJson.SellerMessage message : activity.shopDetailJson.getObject().getSellerMessage()) {
            activity.imageUrls.add(message.getTitle());
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each slide spans the parent's width at a fixed height of 145 pixels, and falls back
            // to a placeholder drawable when its picture fails to load.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 145));
            ImageLoaderHelper.loadUrlWithError(activity.context, message.getPicturePath(), R.drawable.base_holder_169, imageView);
            activity.imageViews.add(imageView);
          }
          activity.slideShowView.setData(activity.imageViews, activity.imageUrls, true, true);
          activity.slideShowView.setVisibility(View.VISIBLE);
        }

        //地址
        activity.sellerInfoList.addAll(activity.shopDetailJson.getObject().getSellerInfoList());

        //底部栏目
        for (GetListByChainShopIDJson.SellerModule sellerModule : activity.shopDetailJson.getObject().getSellerModule()) {
          switch (sellerModule.getSellerModuleID()) {
            case 1:
              break;
            case 2:
              break;
            case 3:
              break;
          }
        }
      } else {
        ToastUtil.showShortToast(activity.mContext, activity.shopDetailJson.getDecription());
      }
    }
    // Reached after success and after a flag failure, but not after an empty body; the address
    // list may have grown, so the height is recomputed before the list is shown.
    activity.businessAdapter.notifyDataSetChanged();
    CommonUtils.adjustListViewHeight(activity.businessList);
    activity.businessList.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFail(String url, String msg) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  final BusinessItemActivity activity;
}
