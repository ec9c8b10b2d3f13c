/*
 * Parses a SOAP success result as ResultObject<HelpUrlBean> with Gson and passes the URL to the
 * listener only when the flag is set and the URL is non-empty. Loading and failure are ignored, so
 * in those cases, and when the flag or URL check fails, the listener is never called.
 */
package com.fenreren.dstore.net;

import android.text.TextUtils;

import com.fenreren.dstore.entity.HelpUrlBean;
import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.Gson;

final class HelpUrlCallback implements SoapClient.ResultCallback

	{
		final com.fenreren.dstore.callback.ResultCallback listener;

		HelpUrlCallback(com.fenreren.dstore.callback.ResultCallback listener)

		{
			this.listener = listener;
		}

		@Override
		public void onLoading()

		{
		}

		@Override
		public void onSuccess(String action, String result)

		{
			Gson gson = new Gson();
			ResultObject<HelpUrlBean> rObject = gson.fromJson(result, new HelpUrlType(this).getType());
			if (rObject.isFlagSuccess() && !TextUtils.isEmpty(rObject.getObject().getURL())) // 成功
				listener.onResult(rObject.getObject().getURL());
		}

		@Override
		public void onFail(String action, String result)

		{
		}

	}
