/*
 * Feeds pages of comments into a ShoppingCommentFragment, either as a first load behind the
 * loading dialog or as a pull-to-refresh when a refresh view is passed. Pages that succeed are
 * appended to fragment.comments and advance fragment.pageNum, and updateEmptyView runs after every
 * flag-1 reply.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ShoppingCommentListJson;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.net.SoapClient;

class ShoppingCommentCallback implements SoapClient.ResultCallback
{
	final ShoppingCommentFragment fragment;
	final int refreshType;
	final PullToRefreshBase refreshView;

	ShoppingCommentCallback(ShoppingCommentFragment fragment, int refreshType, PullToRefreshBase refreshView)
	{
		this.fragment = fragment;
		this.refreshType = refreshType;
		this.refreshView = refreshView;
	}

	@Override
	public void onLoading()
	{
		// 下拉加载使用
		if (refreshView != null)
		{
			refreshView.setRefreshing();
		} else
		{
			//一开始使用
			fragment.loadingDialog.show();
		}
	}

	@Override
	public void onSuccess(String method, String response)
	{
		fragment.loadingDialog.dismiss();
		if (refreshView != null)
			refreshView.onRefreshComplete();

		// An empty body is reported as a network error and nothing is parsed.
		if ("".equalsIgnoreCase(response))
		{
			ToastUtil.showShortResToast(fragment.getActivity(), R.string.net_error);
		} else
		{
			ShoppingCommentListJson listJson = JsonParser.parseJson(response, ShoppingCommentListJson.class);
			if (listJson.getFlag() == 1)
			{
				// 下拉刷新时清除原有数据
				if (refreshType == 1)
				{
					fragment.comments.clear();
				}

				// 停止刷新
				if (refreshView != null)
					refreshView.onRefreshComplete();
				// pageNum only advances when rows arrive, so it names the next page to fetch. An
				// empty page with pageNum 3 shows the no-more-data toast; with pageNum 1 it stays
				// silent and updateEmptyView covers it.
				if (listJson.getObject().size() > 0)
				{
					// 页码登记
					fragment.comments.addAll(listJson.getObject());
					fragment.commentAdapter.notifyDataSetChanged();
					fragment.pageNum++;
				} else if (fragment.pageNum > 1)
				{
					Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.no_more_data), Toast.LENGTH_SHORT).show();
				}
				fragment.updateEmptyView();
			} else
			{
				ToastUtil.showShortToast(fragment.getActivity(), listJson.getDecription());
			}
		}
	}

	@Override
	public void onFail(String method, String response)
	{
		fragment.loadingDialog.dismiss();
		if (refreshView != null)
			refreshView.onRefreshComplete();
	}
}
