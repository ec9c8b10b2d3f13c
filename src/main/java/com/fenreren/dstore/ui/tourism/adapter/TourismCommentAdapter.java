package com.fenreren.dstore.ui.tourism.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ImageGridAdapter;
import com.fenreren.dstore.app.BaseDataRecyclerAdapter;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.CollapsibleTextView;
import com.fenreren.dstore.widget.HorizontalListView;
import com.fenreren.dstore.widget.RatingBar;
import com.fenreren.dstore.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Mixes comment rows (viewType 0) and group title rows (viewType 1) in one list. It handles clicks
 * on praise and delete in comment rows.
 */
public class TourismCommentAdapter
		extends BaseDataRecyclerAdapter<TourismCommentAdapter.CommentItem, RecyclerView.ViewHolder>
		implements View.OnClickListener {
	public static final int TYPE_ITEM = 0;
	public static final int TYPE_TITLE = 1;
	/**
	 * TYPE_TITLE and TYPE_GROUP share the value 1; both select the group row.
	 */
	public static final int TYPE_GROUP = 1;
	ResultCallback clickListener;
	/**
	 * The id of the comment whose delete dialog is open. CommentDeleteDialogListener reads it when
	 * the right button is pressed. It is -1 until a delete is clicked.
	 */
	int pendingDeleteId = -1;
	private ResultCallback actionListener;

	public TourismCommentAdapter(Activity paramActivity, List<? extends CommentItem> paramList) {
		super(paramActivity, paramList);
	}

	@Override
	public int getItemViewType(int paramInt) {
		// The type comes from the item, so the two-argument CommentItem constructor decides which
		// rows are titles.
		return (data.get(paramInt)).viewType;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
		CommentItem localCommentItem = data.get(paramInt);
		// Unknown types bind nothing; onCreateViewHolder returns null for them.
		switch (localCommentItem.viewType) {
		default:
			return;
		// Title rows show content as the heading text.
		case 1:
			((TourismCommentAdapter.GroupViewHolder) paramViewHolder).titleTv.setText(localCommentItem.content);
			return;
		case 0:
			// The item is set as the tag on praise and delete so onClick can recover it without a
			// position.
			break;
		}
		((ViewHolder) paramViewHolder).phoneTv.setText(localCommentItem.phone);
		((ViewHolder) paramViewHolder).praiseNumTv.setText(String.valueOf(localCommentItem.praiseCount));
		((ViewHolder) paramViewHolder).praiseNumRl.setSelected(localCommentItem.praised);
		((ViewHolder) paramViewHolder).praiseNumRl.setTag(localCommentItem);
		((ViewHolder) paramViewHolder).ratingbar.setStar(localCommentItem.rating);
		((ViewHolder) paramViewHolder).dateTv.setText(localCommentItem.date);
		((ViewHolder) paramViewHolder).deleteTv.setTag(localCommentItem);
		((ViewHolder) paramViewHolder).deleteTv
				.setVisibility(localCommentItem.deletable ? View.VISIBLE : View.GONE);
		((ViewHolder) paramViewHolder).contentTv.setDescText(localCommentItem.content,
				TextView.BufferType.NORMAL);
		((ViewHolder) paramViewHolder).contentTv.setFlag(false);
		// Null or empty photos hide the strip and skip adapter setup.
		if ((localCommentItem.photos == null) || (localCommentItem.photos.size() == 0)) {
			((ViewHolder) paramViewHolder).imageHl.setVisibility(View.GONE);
			return;
		}
		((ViewHolder) paramViewHolder).imageHl.setVisibility(View.VISIBLE);
		ImageGridAdapter localImageGridAdapter = new ImageGridAdapter(context, localCommentItem.photos);
		((ViewHolder) paramViewHolder).imageHl.setAdapter(localImageGridAdapter);
		// Photo titles are collected in order on each bind. The click listener captures them
		// together with the bind position.
		ArrayList localArrayList = new ArrayList();
		Iterator localIterator = localCommentItem.photos.iterator();
		while (localIterator.hasNext()) {
			localArrayList.add(((ImageGridAdapter.ImageItem) localIterator.next()).title);
		}
		((ViewHolder) paramViewHolder).imageHl
				.setOnItemClickListener(new CommentPhotoClickListener(this, localArrayList, localCommentItem,
						paramInt));
	}

	@Override
	public void onClick(View paramView) {
		// Both clickable views carry the CommentItem tag set in onBindViewHolder.
		CommentItem localCommentItem = (CommentItem) paramView.getTag();
		if (paramView.getId() == R.id.praise_num_rl) {
			// Logged-out users get no feedback. The local toggle runs before the request, so the
			// row changes at once.
			if (CommonUtils.isLoggedIn(context)) {
				togglePraise(localCommentItem);
				agreeComment(localCommentItem.id);
			}
		}
		// Returns for any view other than delete_tv, including right after a praise click.
		while (paramView.getId() != R.id.delete_tv) {
			return;
		}
		// The id is stored because the dialog answers later through CommentDeleteDialogListener.
		pendingDeleteId = localCommentItem.id;
		showDeleteConfirmDialog();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
		// Only comment rows get this adapter as click listener. Case 1 falls out of the switch and
		// builds a group holder.
		switch (paramInt) {
		default:
			return null;
		case 0:
			ViewHolder localViewHolder = new ViewHolder(inflater.inflate(R.layout.tourism_comment_item,
					paramViewGroup, false));
			localViewHolder.praiseNumRl.setOnClickListener(this);
			localViewHolder.deleteTv.setOnClickListener(this);
			return localViewHolder;
		case 1:
		}
		return new TourismCommentAdapter.GroupViewHolder(inflater.inflate(R.layout.tourism_itme_commet_group,
				paramViewGroup, false));
	}

	/**
	 * The right button of this dialog triggers deleteComment; any other button does nothing.
	 */
	private void showDeleteConfirmDialog() {
		CommonDialog localCommonDialog = new CommonDialog((Activity) context,
				"是否删除该条评论", "否", "是");
		localCommonDialog.setListener(new CommentDeleteDialogListener(this));
		localCommonDialog.show();
	}

	public void setActionListener(ResultCallback paramResultCallback) {
		actionListener = paramResultCallback;
	}

	void deleteComment(int paramInt) {
		// The base URL is set before every call. The reply goes to CommentSubmitCallback.
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient localSoapClient = new SoapClient(new CommentSubmitCallback(this));
		HashMap<String, String> localHashMap = new HashMap<>();
		localHashMap.put("ScenicSpotCommentID", String.valueOf(paramInt));
		localSoapClient.call("CommentManage_ScenicSpotComment_Delete",
				"CommentManage_ScenicSpotComment_Delete", localHashMap);
	}

	public void setClickListener(ResultCallback paramResultCallback) {
		clickListener = paramResultCallback;
	}

	/**
	 * Every item with the same id is set to the negation of the passed item's value. That value is
	 * read once before the loop, so all copies end equal. praiseCount is not changed.
	 */
	public void togglePraise(CommentItem paramCommentItem) {
		boolean bool = paramCommentItem.praised;
		Iterator localIterator = data.iterator();
		while (localIterator.hasNext()) {
			CommentItem localCommentItem = (CommentItem) localIterator.next();
			if (localCommentItem.id == paramCommentItem.id) {
				localCommentItem.praised = (!bool);
			}
		}
		// Called with null, only as a signal that praise state changed.
		if (actionListener != null) {
			actionListener.onResult(null);
		}
	}

	/**
	 * onClick calls this only after the login check, so UserStore is expected to hold a user.
	 */
	private void agreeComment(int paramInt) {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient localSoapClient = new SoapClient(new CommentAgreeCallback(this));
		User localUser = UserStore.getUser(context);
		HashMap<String, String> localHashMap = new HashMap<>();
		localHashMap.put("UserNeiMa", localUser.getUserNeiMa());
		localHashMap.put("ScenicSpotCommentID", String.valueOf(paramInt));
		localSoapClient.call("CommentManage_ScenicSpotComment_Agree",
				"CommentManage_ScenicSpotComment_Agree", localHashMap);
	}

	/**
	 * Either a comment row (nine-argument constructor, viewType 0) or a title row (two-argument
	 * constructor).
	 */
	public static class CommentItem {
		public int id;
		public String phone;
		public int praiseCount;
		public boolean praised;
		public int rating;
		public String date;
		public boolean deletable;
		public int viewType = 0;
		public String content;
		public List<ImageGridAdapter.ImageItem> photos;

		public CommentItem(int paramInt1, String paramString1, int paramInt2, boolean paramBoolean1,
				int paramInt3, String paramString2, boolean paramBoolean2, String paramString3,
				List<ImageGridAdapter.ImageItem> paramList) {
			id = paramInt1;
			phone = paramString1;
			praiseCount = paramInt2;
			praised = paramBoolean1;
			rating = paramInt3;
			date = paramString2;
			deletable = paramBoolean2;
			content = paramString3;
			photos = paramList;
		}

		/**
		 * paramInt becomes viewType and content is the title text. photos is an empty list, never
		 * null, for these rows.
		 */
		public CommentItem(int paramInt, String paramString) {
			viewType = paramInt;
			content = paramString;
			photos = new ArrayList<>();
		}
	}

	public static class GroupViewHolder extends RecyclerView.ViewHolder {
		private TextView titleTv;

		/**
		 * Looked up directly rather than through ButterKnife.
		 */
		public GroupViewHolder(View paramView) {
			super(paramView);
			this.titleTv = ((TextView) paramView.findViewById(R.id.title_tv));
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind({ R.id.phone_tv })
		TextView phoneTv;
		@Bind({ R.id.praise_num_tv })
		TextView praiseNumTv;
		@Bind({ R.id.praise_num_iv })
		ImageView praiseNumIv;
		@Bind({ R.id.praise_num_rl })
		RelativeLayout praiseNumRl;
		@Bind({ R.id.ratingbar })
		RatingBar ratingbar;
		@Bind({ R.id.date_tv })
		TextView dateTv;
		@Bind({ R.id.delete_tv })
		TextView deleteTv;
		@Bind({ R.id.content_tv })
		CollapsibleTextView contentTv;
		@Bind({ R.id.image_hl })
		HorizontalListView imageHl;

		public ViewHolder(View paramView) {
			super(paramView);
			// Fills the @Bind fields. Every id must exist in tourism_comment_item.
			ButterKnife.bind(this, paramView);
		}
	}
}
