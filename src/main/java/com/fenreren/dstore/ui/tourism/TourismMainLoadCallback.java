/*
 * Handles the scenic spot list reply for both refresh and load-more. Every outcome first ends the
 * pull-to-refresh and shows the load-more text in place of its progress bar. A success reply adds
 * the returned spots to dataList, which is cleared first when refresh is true, and then the
 * adapter is notified.
 */
package com.fenreren.dstore.ui.tourism;

import com.google.gson.Gson;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.Collection;
import java.util.List;

class TourismMainLoadCallback implements SoapClient.ResultCallback {
	final TourismMainActivity activity;
	/**
	 * True for a first-page reload, which replaces the list; false appends the next page.
	 */
	final boolean refresh;

	TourismMainLoadCallback(TourismMainActivity tourismMainActivity, boolean isRefresh) {
		activity = tourismMainActivity;
		refresh = isRefresh;
	}

	@Override
	public void onFail(String method, String result) {
		activity.RefreshLayout.finishRefresh();
		activity.loadMoreText.setVisibility(View.VISIBLE);
		activity.loadMoreBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onSuccess(String method, String result) {
		activity.RefreshLayout.finishRefresh();
		activity.loadMoreText.setVisibility(View.VISIBLE);
		activity.loadMoreBar.setVisibility(View.GONE);
		if ("".equalsIgnoreCase(result)) {
			ToastUtil.showShortResToast(activity.context, R.string.net_error);
			return;
		}
		// Clearing happens after the empty-reply check but before parsing. On refresh, an empty
		// reply keeps the old list, while a failure flag leaves the list empty, and
		// notifyDataSetChanged shows that.
		if (refresh) {
			activity.dataList.clear();
		}
		ResultObject resultObject = (ResultObject) new Gson().fromJson(result,
				new TourismMainListToken(this).getType());
		if (resultObject.isFlagSuccess()) {
			// The no-more-data toast is shown but addAll still runs; adding an empty list changes
			// nothing.
			if (((List) resultObject.getObject()).size() == 0) {
				ToastUtil.showShortResToast(activity.context, R.string.no_more_data);
			}
			activity.dataList.addAll((Collection) resultObject.getObject());
		} else {
			ToastUtil.showLongToast(activity.context, resultObject.getDecription());
		}
		activity.listAdapter.notifyDataSetChanged();
	}
}
