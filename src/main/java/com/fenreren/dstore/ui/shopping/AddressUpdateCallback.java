/*
 * Handles the reply to saving an address from the editor screen. A loading dialog is shown while
 * the request runs and dismissed on success or failure.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class AddressUpdateCallback implements SoapClient.ResultCallback {

	final ShoppingAddressEditActivity activity;
	
	AddressUpdateCallback(ShoppingAddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String method, String result) {
		this.activity.loadingDialog.dismiss();
		JSON json = JsonParser.parseJson(result,com.fenreren.dstore.entity.JSON.class);
		// On flag 1, reloads the open list screen so that it shows the edited address, then
		// closes the editor.
		if(json.getFlag() == 1){
			//刷新收获地址列表页面
			if( MyApplication.getInstance().findActivity( ShoppingAddressManagerActivity.class ) != null ){
				// The list screen is reloaded only if it is still among the activities the
				// application tracks.
				ShoppingAddressManagerActivity addressManagerActivity = (ShoppingAddressManagerActivity)MyApplication.getInstance().findActivity(ShoppingAddressManagerActivity.class);
				addressManagerActivity.reload();
			}
			//当前页面结束回退到收获地址列表页面
			this.activity.finish();
		}
		// Shown for every reply, so the server's description is the only feedback on failure. It
		// runs after finish(), which does not end this method.
		ToastUtil.showShortToast(this.activity.context, json.getDecription());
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
