/*
 * Opens ImageViewerActivity on all of a seller's pictures, with the tapped thumbnail's tag as the
 * current image.
 */
package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GetListByChainShopIDJson.SellerInfoList;
import com.fenreren.dstore.entity.GetListByChainShopIDJson.SellerPicture;
import com.fenreren.dstore.ui.system.ImageViewerActivity;

import java.util.ArrayList;

/**
 * BusinessListAdapter item中的 图片点击事件<br>
 * 通过构造函数传入展示数据
 * 
 *
 */
class SellerPictureClickListener implements OnClickListener
{
	final BusinessListAdapter adapter;
	final SellerInfoList sellerInfo;

	SellerPictureClickListener(BusinessListAdapter adapter, SellerInfoList sellerInfo)
	{
		this.adapter = adapter;
		this.sellerInfo = sellerInfo;
	}

	@Override
	public void onClick(View v)
	{
		// Clicks are ignored when the view carries no path tag or the seller has no pictures.
		if (v.getTag() == null || sellerInfo.getSellerPicture().size() <= 0)
		{
			return;
		}
		// 圖片點擊事件
		Intent intent = new Intent(adapter.context, ImageViewerActivity.class);
		// The list holds the full-size paths in the seller's order, so three pictures give three
		// URLs, and CUR_IMAG names one of them.
		ArrayList<String> imageUrlList = new ArrayList<String>();
		for (SellerPicture subImage : sellerInfo.getSellerPicture())
		{
			imageUrlList.add(subImage.getSellerPicturePath());
		}
		intent.putExtra("IMAGE_LIST", imageUrlList);
		intent.putExtra("CUR_IMAG", (String) v.getTag());
		intent.putExtra("TOPBAR_TITLE", adapter.context.getString(R.string.business_detail_picture));
		adapter.context.startActivity(intent);
	}
}
