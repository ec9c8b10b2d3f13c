/*
 * Wraps a loading dialog around a SOAP request for one seller's modules: onLoading shows it, and
 * onSuccess and onFail dismiss it. On success the result is parsed as
 * ResultObject<SellerModuleJson>. A set flag with a non-null object holding at least one seller
 * info entry opens a DlgScanPay dialog for that seller and location. An unset flag shows the
 * server's description as a long toast.
 */
package com.fenreren.dstore.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerModuleJson;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.dialog.DlgScanPay;

import com.google.gson.Gson;

final class SellerDialogCallback implements SoapClient.ResultCallback {

		final Double latitude;
		final Double longitude;
		final Context context;
		final int sellerId;
		final Dialog dialog;

	SellerDialogCallback(Dialog dialog, Context context, int ssellerId, Double slatitude, Double slongitude)

	{
			this.dialog = dialog;
			this.context = context;
			this.sellerId = ssellerId;
			this.latitude = slatitude;
			this.longitude = slongitude;
		}

		@Override
		public void onLoading()

		{
			dialog.show();
		}

		@Override
		public void onSuccess(String action, String result)

		{
       		dialog.dismiss();
			Gson gson = new Gson();
			ResultObject<SellerModuleJson> rObject = gson.fromJson(result, new SellerModuleType(this)
					.getType());
			if (rObject.isFlagSuccess()) { // 成功
				// With the flag set but no object or no seller info, nothing further is shown
				// after the loading dialog closes.
				if (rObject.getObject() != null && rObject.getObject().getSellerInfo().size() > 0) {
					SellerModuleJson sellerName = rObject.getObject();
					try {
						// The context is cast to Activity; any exception while building or showing
						// DlgScanPay, including a failed cast, is only printed.
						new DlgScanPay((Activity) context, sellerName, sellerId, latitude, longitude).show();
					} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else { // 失败
				ToastUtil.showLongToast(context, rObject.getDecription());
			}
		}

		@Override
		public void onFail(String action, String result)

		{
        dialog.dismiss();
		}

	}
