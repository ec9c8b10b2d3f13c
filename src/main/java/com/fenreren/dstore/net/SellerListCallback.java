/*
 * Follows the same loading-dialog flow as the single-seller callback, but for a chain shop. The
 * result is parsed as ResultObject<List<SellerModulesBean>>, and a set flag with a non-empty list
 * opens DlgScanPay over the whole list with the given coordinates.
 */
package com.fenreren.dstore.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerModulesBean;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.dialog.DlgScanPay;

import com.google.gson.Gson;

import java.util.List;

final class SellerListCallback implements SoapClient.ResultCallback {

		final Double latitude;
		final Double longitude;
		final Context context;
		final Dialog dialog;

		SellerListCallback(Dialog dialog, Context context, Double slatitude, Double slongitude)

		{
			this.dialog = dialog;
			this.context = context;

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
       // The dialog is dismissed before parsing, so it closes even if fromJson throws.
       dialog.dismiss();
			Gson gson = new Gson();
			ResultObject<List<SellerModulesBean>> rObject = gson.fromJson(result, new SellerModulesType(this)
					.getType());
			// An unset flag and an empty list both lead to a toast of the server's description.
			if (rObject.isFlagSuccess()&&rObject.getObject().size()>0) { // 成功
				new DlgScanPay((Activity) context, rObject.getObject(), latitude, longitude).show();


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
