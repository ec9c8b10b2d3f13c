/*
 * Opens the shop page for a seller tapped in BusinessCommentSucessActivity's recommendation list.
 * The application first finishes the item, shop and comment activities. The chosen entry's area,
 * ID, short name and logo are then copied into a SellerInfoList and passed as the ITEMINFO extra
 * to a new BusinessInfoShopNewActivity. Finally the current screen is closed.
 */
package com.fenreren.dstore.ui.business;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GetListByChainShopIDJson;
import com.fenreren.dstore.util.Logger;

    class RecommendSellerClickListener implements BaseQuickAdapter.OnItemClickListener {

        final BusinessCommentSucessActivity activity;

        RecommendSellerClickListener(BusinessCommentSucessActivity businesscommentsucessactivity) {
            super();
            activity = businesscommentsucessactivity;
        }

        @Override
        public void onItemClick(BaseQuickAdapter basequickadapter, View view, int i) {
            // These finishes run before the new shop activity starts, so the
            // BusinessInfoShopNewActivity finished here is an earlier one, not the one launched
            // below.
            MyApplication.getInstance().finishActivityOfClass(BusinessItemActivity.class);
            MyApplication.getInstance().finishActivityOfClass(BusinessInfoShopNewActivity.class);
            MyApplication.getInstance().finishActivityOfClass(BusinessCommentActivity.class);
            Intent intent = new Intent(activity.mContext, BusinessInfoShopNewActivity.class);
            GetListByChainShopIDJson.SellerInfoList sellerInfo = new GetListByChainShopIDJson.SellerInfoList();
            // The string joins the ID and short name with "+" only for the debug log. For ID 12
            // and name Tea it reads 12+Tea+.
            String s = (new StringBuilder()).append(activity.recommendList.get(i).getSellerID()).append("+").append(activity.recommendList.get(i).getSellerShortName()).append("+").toString();
            Logger.debug("tlw", s);
            // Position i indexes activity.recommendList directly, so that list must match the
            // adapter's items position for position.
            sellerInfo.setSellerAddress(activity.recommendList.get(i).getSellerAreaName());
            sellerInfo.setSellerID(activity.recommendList.get(i).getSellerID());
            sellerInfo.setSellerName(activity.recommendList.get(i).getSellerShortName());
            sellerInfo.setSellerLogo(activity.recommendList.get(i).getSellerLogo());
            intent.putExtra("ITEMINFO", sellerInfo);
            activity.startActivity(intent);
            // Finishing after startActivity removes this screen, so going back from the shop page
            // does not return here.
            activity.finish();
        }
    }
