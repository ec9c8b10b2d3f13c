/*
 * Drives the loading dialog for an address-delete request: onLoading shows it, and both onSuccess
 * and onFail dismiss it. On Flag 1 the address is removed from the address manager page, if that
 * page is open, and the editor finishes. Failure shows no message.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 编辑页删除收货地址的回调。成功时从仍打开的地址列表页移除该地址并关闭编辑页；服务器的描述总会提示。
 */
class EditAddressDeleteCallback implements SoapClient.ResultCallback {

	final ShoppingAddressEditActivity activity;

	EditAddressDeleteCallback(ShoppingAddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoading() {
		this.activity.loadingDialog.show();
	}

	@Override
	public void onSuccess(String method, String result) {
		this.activity.loadingDialog.dismiss();
		JSON json = JsonParser.parseJson(result, JSON.class);
		// Only Flag 1 removes the address and closes the editor. Any other flag leaves the editor
		// open, but the server's description is still shown below.
		if (json.getFlag() == 1) {
			//刷新收获地址列表页面
			if (MyApplication.getInstance().findActivity(ShoppingAddressManagerActivity.class) != null) {
				ShoppingAddressManagerActivity addressManagerActivity = (ShoppingAddressManagerActivity) MyApplication.getInstance().findActivity(ShoppingAddressManagerActivity.class);
				// Removes the address by the ID of the address being edited, so the list stays in
				// step without reloading.
				addressManagerActivity.removeAddressById(activity.addressItem.getUserDeliveryAddressID());
			}
			// Finishing comes after the list update so the manager page is already current when it
			// shows again.
			this.activity.finish();
		}
		ToastUtil.showShortToast(this.activity.context, json.getDecription());
	}

	@Override
	public void onFail(String method, String error) {
		// A failure only dismisses the dialog and leaves the editor as it was.
		this.activity.loadingDialog.dismiss();
	}
}
