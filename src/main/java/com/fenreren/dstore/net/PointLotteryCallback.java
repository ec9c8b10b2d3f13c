/*
 * On a successful SOAP result, parses ResultObject<PointLottryBean> and opens BaseWebViewAct with
 * a URL built from the bean's URL plus UUID and UserNeiMa query parameters. Loading, failure and
 * an unset success flag all do nothing.
 */
package com.fenreren.dstore.net;

import android.content.Context;
import android.content.Intent;

import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.entity.PointLottryBean;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.util.TextHelper;

import com.google.gson.Gson;

final class PointLotteryCallback implements SoapClient.ResultCallback {

		final Context context;
		final User user;

		PointLotteryCallback(Context context, User user)

		{

			this.context = context;

			this.user = user;
		}

		@Override
		public void onLoading()

		{
		}

		@Override
		public void onSuccess(String action, String result)

		{
			Gson gson = new Gson();
			ResultObject<PointLottryBean> rObject = gson.fromJson(result, new PointLotteryType(this)
					.getType());
			if (rObject.isFlagSuccess()) { // 成功
				Intent intent = new Intent(context, BaseWebViewAct.class);
				String maxUrl = TextHelper.appendQuery(rObject.getObject().getURL(),
						"UUID=" + rObject.getObject().getKey());
				// Precondition: user must be non-null here, because its UserNeiMa is read to build
				// the second query parameter.
				maxUrl = TextHelper.appendQuery(maxUrl, "UserNeiMa=" + user.getUserNeiMa());
				intent.putExtra("WEB_URL", maxUrl);
				context.startActivity(intent);

			}
		}

		@Override
		public void onFail(String action, String result)

		{
		}

	}
