/*
 * Fills the goods detail screen from the server reply: name, prices, description web page, comment
 * count, picture carousel and favourite icon. The parsed result is kept on the activity as
 * goodsDetail. Picture URLs and image views are appended to the activity's lists, which the
 * slideshow then receives. A failed request switches the status view to its error state, and a
 * flag other than 1 shows the server description as a long toast.
 */
package com.fenreren.dstore.ui.shopping;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GoodsDetail;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;

class GoodsDetailCallback implements SoapClient.ResultCallback {
  final ShoppingInfoActivity activity;

  GoodsDetailCallback(ShoppingInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onFail(String str_exception, String Exception) {
    activity.multiplestatusview.showError();
    activity.loadingDialog.dismiss();
  }

  @Override public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override public void onSuccess(String str_url, String result) {
    // A reply that arrives after the screen started finishing is ignored entirely, so no view is
    // touched and the loading dialog is left as it is.
    if(activity.isFinishing())return;
    activity.loadingDialog.dismiss();
    activity.multiplestatusview.showContent();
    activity.goodsDetail = JsonParser.parseJson(result, GoodsDetail.class);
    if(activity.goodsDetail.getFlag()==1){
      // Only the first info entry is used. With none, the name, prices and web content stay unset,
      // but the pictures and the favourite icon are still handled.
      if(activity.goodsDetail.getObject().getInfo().size()>0){
        GoodsDetail.Info info = activity.goodsDetail.getObject().getInfo().get(0);

        activity.skipButton.setVisibility(View.VISIBLE);

        activity.setupWebView(info.getGoods_descurl());
        activity.shopping_info_goods.setText(info.getGoods_name());
        /*如果是到店交易就不显示原价。*/
        if(!info.isFacetoface()&&info.getMarket_price()>info.getShop_price()){
          activity.shopping_info_price.setVisibility(View.VISIBLE);
          // The number goes through trailing-zero trimming before thousands formatting.
          SpannableString ss = new SpannableString( "MOP "+ CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(info.getMarket_price()))));
          TextAppearanceSpan appearanceSpan = new TextAppearanceSpan(activity.context, R.style.style1);
          // The span over characters 0 to 3 styles only the "MOP" prefix, not the amount.
          ss.setSpan(appearanceSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          activity.shopping_info_price.setText(ss, TextView.BufferType.SPANNABLE);
        }else{
          activity.shopping_info_price.setVisibility(View.GONE);
        }

        if(info.isFacetoface()){
          // Face-to-face goods show their face price resolved through TextHelper, which is also
          // given the price-to-be-discussed string.
          activity.shopping_info_see.setText(TextHelper.resolveText(info.getFace_price(), R.string.price_need_discuss,activity.context));
        }else{
          // Otherwise the shop price is shown, with its "MOP" prefix styled with style4 instead of
          // the style1 used on the original-price row.
          SpannableString ss = new SpannableString( "MOP "+ CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(activity.goodsDetail.getObject().getInfo().get(0).getShop_price()))));
          TextAppearanceSpan appearanceSpan = new TextAppearanceSpan(activity.context, R.style.style4);
          ss.setSpan(appearanceSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          activity.shopping_info_see.setText(ss, TextView.BufferType.SPANNABLE);
        }

        String commentcount = activity.getString(R.string.check_comment) + "(" + info.getCommentcount() +")";
        activity.checkComment.setText(commentcount);
      }

      // Each picture adds its description to imageUrls and a full-width, 200-pixel-high image view
      // loaded from its URL to imageViews. This keeps the two lists index-aligned for the
      // slideshow.
      for (int i = 0; i < activity.goodsDetail.getObject().getPictureInfo().size(); i++) {
        activity.imageUrls.add(activity.goodsDetail.getObject().getPictureInfo().get(i).getImg_desc());
        /*设置图片轮播*/
        ImageView imageView = new ImageView(activity.context);
        RelativeLayout.LayoutParams paramsSub = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 200);
        imageView.setLayoutParams(paramsSub);
        imageView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        activity.imageLoader.displayImage(activity.goodsDetail.getObject().getPictureInfo().get(i).getImg_url(), imageView);
        activity.imageViews.add(imageView);
      }

      // 动画图片轮播
      if(activity.imageViews.size()>0){
        activity.slideshowView.setData(activity.imageViews, activity.imageUrls, false,false);
      }else{
        // With no pictures a single gray placeholder view is added so the slideshow still has one
        // view to show, while imageUrls stays empty.
        ImageView imageView = new ImageView(activity.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams paramsSub = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, 200);
        imageView.setLayoutParams(paramsSub);
        imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.gray_long));
        activity.imageViews.add(imageView);
        activity.slideshowView.setData(activity.imageViews, activity.imageUrls, false,false);
      }
      /*判断是否已经收藏，1表示已收藏*/
      if (activity.goodsDetail.getObject().getInfo().size() > 0 && activity.goodsDetail.getObject().getInfo().get(0).getIs_collect() == 1) {
        // Without an info entry the icon falls back to the normal, not-collected drawable.
        activity.shopping_collect.setImageDrawable(activity.getResources().getDrawable(R.drawable.shopping_collected_press));
      } else {
        activity.shopping_collect.setImageDrawable(activity.getResources().getDrawable(R.drawable.shopping_collected_normol));
      }
    }else{
      // The description is shown, but the status view has already switched to content above.
      ToastUtil.showLongToast(activity.context,activity.goodsDetail.getDecription());
    }
  }
}
