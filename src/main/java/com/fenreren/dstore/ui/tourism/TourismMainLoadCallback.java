package com.fenreren.dstore.ui.tourism;

import com.google.gson.Gson;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.Collection;
import java.util.List;

/**
 * Takes one page of scenic spots. When refresh is set, the list is replaced rather than appended
 * to.
 */
class TourismMainLoadCallback implements SoapClient.ResultCallback {
	final TourismMainActivity activity;
	final boolean refresh;

	TourismMainLoadCallback(TourismMainActivity paramTourismMainActivity, boolean paramBoolean) {
		activity = paramTourismMainActivity;
		refresh = paramBoolean;
	}

	@Override
	public void onFail(String paramString1, String paramString2) {
		// Footer indicators are reset on failure too, so they never stay in the loading state.
		activity.RefreshLayout.finishRefresh();
		activity.loadMoreText.setVisibility(View.VISIBLE);
		activity.loadMoreBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onSuccess(String paramString1, String paramString2) {
		// Reset before the reply is checked, so an empty reply also ends the loading state.
		activity.RefreshLayout.finishRefresh();
		activity.loadMoreText.setVisibility(View.VISIBLE);
		activity.loadMoreBar.setVisibility(View.GONE);
		if ("".equalsIgnoreCase(paramString2)) {
			ToastUtil.showShortResToast(activity.context, R.string.net_error);
			return;
		}
		// The list is cleared before the flag is checked, so a refresh that returns a failure
		// leaves the list empty.
		if (refresh) {
			activity.dataList.clear();
		}
		ResultObject localResultObject = (ResultObject) new Gson().fromJson(paramString2,
				new TourismMainListToken(this).getType());
		if (localResultObject.isFlagSuccess()) {
			// An empty page shows a toast and adds nothing.
			if (((List) localResultObject.getObject()).size() == 0) {
				ToastUtil.showShortResToast(activity.context, R.string.no_more_data);
			}
			activity.dataList.addAll((Collection) localResultObject.getObject());
		} else {
			ToastUtil.showLongToast(activity.context, localResultObject.getDecription());
		}
		// Runs after both the success and the failure branch.
		activity.listAdapter.notifyDataSetChanged();
	}
}
