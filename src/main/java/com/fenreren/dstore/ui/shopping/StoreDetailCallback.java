/*
 * Fills the store detail screen from the store description reply. It sets the address text, loads
 * the description into the content view, sets the collect icon, and builds a one-slide banner from
 * the store logo and name. A loading dialog is shown during the request and dismissed on either
 * outcome.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.StoreDescriptionJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;

/**
 * 店铺详情请求回调
 */
class StoreDetailCallback implements SoapClient.ResultCallback {
	final ShoppingStoreDetailActivity activity;

	StoreDetailCallback(ShoppingStoreDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String method, String result) {
		this.activity.loadingDialog.dismiss();
		// An empty body is treated as a failed connection and only raises a toast.
		if("".equalsIgnoreCase(result)){
			ToastUtil.postResToast(activity.context,R.string.network_connection_fail);
			return;
		}
		StoreDescriptionJson json = JsonParser.parseJson(result, StoreDescriptionJson.class);
		if(json.getFlag() == 1){
			// Only the first object is used. An empty list on flag 1 leaves the screen unchanged
			// and shows no message.
			if(json.getObject().size() > 0){
				this.activity.shopping_store_adress.setText(json.getObject().get(0).getAddress());
				this.activity.shopping_store_content.loadUrl(json.getObject().get(0).getDescription());
				// The collect state is stored on the activity, not only used to pick the icon. A
				// value of 0 shows the plain icon, and any other value shows the pressed one.
				this.activity.attentionState = json.getObject().get(0).getIs_collect();
				if(this.activity.attentionState == 0){
					this.activity.topbar_skip_btn.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.shopping_collected_white));
				}else {
					this.activity.topbar_skip_btn.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.shopping_collected_press_white));
				}
				//轮播模块
				this.activity.slideImages.clear();
				// Both slide lists are cleared first, so a repeated reply replaces the banner
				// instead of appending to it. This keeps one title for each image.
				this.activity.slideTitles.clear();
				this.activity.slideTitles.add(json.getObject().get(0).getStore_name());
				ImageView imageView = new ImageView(activity.context);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// LayoutParams takes raw pixels, so the banner height is 145 pixels whatever the
				// screen density.
				imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 145));
				UiUtils.loadImage(imageView, json.getObject().get(0).getStore_logo());
				this.activity.slideImages.add(imageView);
				this.activity.slideshowView.setData(this.activity.slideImages, this.activity.slideTitles);
			}
		}else {
			ToastUtil.showShortToast(activity.context, json.getDecription());
		}
	}

	@Override
	public void onFail(String method, String error) {
		this.activity.loadingDialog.dismiss();		
	}

	@Override
	public void onLoading() {
		this.activity.loadingDialog.show();
	}

}
