/*
 * Shows scenic spot comments in a RecyclerView as two row kinds, chosen by each CommentItem's
 * viewType: group title rows and comment rows. Comment rows show phone, praise count, rating,
 * date, text, an optional delete button and a horizontal photo strip. A tap on the praise area
 * flips the praised flag locally and sends an agree request. A tap on delete stores the comment id
 * in pendingDeleteId and asks for confirmation, after which CommentDeleteDialogListener calls
 * deleteComment. Each request sets the API base URL, then a SoapClient calls the named service
 * with a parameter map, and a separate callback class receives the reply.
 */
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

public class TourismCommentAdapter
		extends BaseDataRecyclerAdapter<TourismCommentAdapter.CommentItem, RecyclerView.ViewHolder>
		implements View.OnClickListener {
	/**
	 * Row type values returned by getItemViewType; TYPE_TITLE and TYPE_GROUP share the value 1, so
	 * both select the group title row.
	 */
	public static final int TYPE_ITEM = 0;
	public static final int TYPE_TITLE = 1;
	public static final int TYPE_GROUP = 1;
	ResultCallback clickListener;
	/**
	 * Id of the comment awaiting delete confirmation, -1 until a delete tap sets it;
	 * CommentDeleteDialogListener reads it when the confirm button is pressed.
	 */
	int pendingDeleteId = -1;
	/**
	 * Called with null at the end of togglePraise; it stays null until setActionListener sets it,
	 * and then nothing is notified.
	 */
	private ResultCallback actionListener;

	public TourismCommentAdapter(Activity activity, List<? extends CommentItem> items) {
		super(activity, items);
	}

	@Override
	public int getItemViewType(int position) {
		// The row type comes straight from the item, so items built with the two-argument
		// constructor decide between title and comment rows.
		return (data.get(position)).viewType;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CommentItem item = data.get(position);
		// Title rows only take their text from content; any type other than 0 or 1 binds nothing.
		switch (item.viewType) {
		default:
			return;
		case TYPE_TITLE:
			((TourismCommentAdapter.GroupViewHolder) holder).titleTv.setText(item.content);
			return;
		case TYPE_ITEM:
			break;
		}
		((ViewHolder) holder).phoneTv.setText(item.phone);
		((ViewHolder) holder).praiseNumTv.setText(String.valueOf(item.praiseCount));
		((ViewHolder) holder).praiseNumRl.setSelected(item.praised);
		((ViewHolder) holder).praiseNumRl.setTag(item);
		((ViewHolder) holder).ratingbar.setStar(item.rating);
		((ViewHolder) holder).dateTv.setText(item.date);
		((ViewHolder) holder).deleteTv.setTag(item);
		((ViewHolder) holder).deleteTv
				.setVisibility(item.deletable ? View.VISIBLE : View.GONE);
		((ViewHolder) holder).contentTv.setDescText(item.content,
				TextView.BufferType.NORMAL);
		((ViewHolder) holder).contentTv.setFlag(false);
		// A null or empty photo list hides the strip and returns before any photo adapter or click
		// listener is created.
		if ((item.photos == null) || (item.photos.size() == 0)) {
			((ViewHolder) holder).imageHl.setVisibility(View.GONE);
			return;
		}
		((ViewHolder) holder).imageHl.setVisibility(View.VISIBLE);
		// A new ImageGridAdapter and photo listener are made on every bind, so a recycled holder
		// shows the current item's photos and position.
		ImageGridAdapter imageAdapter = new ImageGridAdapter(context, item.photos);
		((ViewHolder) holder).imageHl.setAdapter(imageAdapter);
		ArrayList titles = new ArrayList();
		Iterator iterator = item.photos.iterator();
		while (iterator.hasNext()) {
			titles.add(((ImageGridAdapter.ImageItem) iterator.next()).title);
		}
		((ViewHolder) holder).imageHl
				.setOnItemClickListener(new CommentPhotoClickListener(this, titles, item,
						position));
	}

	@Override
	public void onClick(View view) {
		// The item comes from the view tag set in onBindViewHolder, so both clickable views must
		// have been bound before a tap.
		CommentItem item = (CommentItem) view.getTag();
		if (view.getId() == R.id.praise_num_rl) {
			// A praise tap does anything only when the user is logged in. The local flag is
			// flipped first, then the agree request is sent with the comment id; the count text is
			// not changed here.
			if (CommonUtils.isLoggedIn(context)) {
				togglePraise(item);
				agreeComment(item.id);
			}
		}
		// Any view other than delete_tv returns here, praise taps included; only delete_tv goes on
		// to record the id and open the confirmation dialog.
		while (view.getId() != R.id.delete_tv) {
			return;
		}
		pendingDeleteId = item.id;
		showDeleteConfirmDialog();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Only comment rows get this adapter as click listener. TYPE_TITLE falls out of the switch and
		// builds a group holder.
		switch (viewType) {
		default:
			// An unknown view type produces no holder.
			return null;
		case TYPE_ITEM:
			// Click listeners are set once per created holder, not per bind; the tag set on each
			// bind tells onClick which item was tapped.
			ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.tourism_comment_item,
					parent, false));
			holder.praiseNumRl.setOnClickListener(this);
			holder.deleteTv.setOnClickListener(this);
			return holder;
		case TYPE_TITLE:
		}
		return new TourismCommentAdapter.GroupViewHolder(inflater.inflate(R.layout.tourism_itme_commet_group,
				parent, false));
	}

	/**
	 * Builds a CommonDialog with a prompt and two button labels and sets
	 * CommentDeleteDialogListener as its listener; the delete request is sent only from that
	 * listener.
	 */
	private void showDeleteConfirmDialog() {
		CommonDialog dialog = new CommonDialog((Activity) context,
				"是否删除该条评论", "否", "是");
		dialog.setListener(new CommentDeleteDialogListener(this));
		dialog.show();
	}

	public void setActionListener(ResultCallback listener) {
		actionListener = listener;
	}

	void deleteComment(int commentId) {
		// The base URL is set before every call. The reply goes to CommentDeleteCallback.
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new CommentDeleteCallback(this));
		HashMap<String, String> params = new HashMap<>();
		// The id is sent as its decimal string, so 42 becomes "42"; this method does not change
		// the local data list.
		params.put("ScenicSpotCommentID", String.valueOf(commentId));
		client.call("CommentManage_ScenicSpotComment_Delete",
				"CommentManage_ScenicSpotComment_Delete", params);
	}

	public void setClickListener(ResultCallback listener) {
		clickListener = listener;
	}

	/**
	 * Flips praised on every item whose id matches item's, using the value read before the loop,
	 * so duplicates of one comment end with the same flag. For example, if item.praised was false,
	 * all matches, item included, become true.
	 */
	public void togglePraise(CommentItem item) {
		boolean praised = item.praised;
		Iterator iterator = data.iterator();
		while (iterator.hasNext()) {
			CommentItem other = (CommentItem) iterator.next();
			if (other.id == item.id) {
				other.praised = (!praised);
			}
		}
		if (actionListener != null) {
			actionListener.onResult(null);
		}
	}

	/**
	 * UserStore.getUser must return a user here; onClick calls this only after
	 * CommonUtils.isLoggedIn returns true.
	 */
	private void agreeComment(int commentId) {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new CommentAgreeCallback(this));
		User user = UserStore.getUser(context);
		HashMap<String, String> params = new HashMap<>();
		params.put("UserNeiMa", user.getUserNeiMa());
		params.put("ScenicSpotCommentID", String.valueOf(commentId));
		client.call("CommentManage_ScenicSpotComment_Agree",
				"CommentManage_ScenicSpotComment_Agree", params);
	}

	/**
	 * One list row: comment rows use the nine-argument constructor and keep viewType 0, and title
	 * rows use the two-argument one.
	 */
	public static class CommentItem {
		public int id;
		public String phone;
		public int praiseCount;
		public boolean praised;
		public int rating;
		public String date;
		public boolean deletable;
		/**
		 * Defaults to TYPE_ITEM, so items from the full constructor are comment rows.
		 */
		public int viewType = 0;
		public String content;
		/**
		 * May be null for comment rows, in which case onBindViewHolder hides the photo strip.
		 */
		public List<ImageGridAdapter.ImageItem> photos;

		public CommentItem(int id, String phone, int praiseCount, boolean praised,
				int rating, String date, boolean deletable, String content,
				List<ImageGridAdapter.ImageItem> photos) {
			this.id = id;
			this.phone = phone;
			this.praiseCount = praiseCount;
			this.praised = praised;
			this.rating = rating;
			this.date = date;
			this.deletable = deletable;
			this.content = content;
			this.photos = photos;
		}

		/**
		 * viewType is the row type and content is the title text. photos is an empty list, never
		 * null, for these rows.
		 */
		public CommentItem(int viewType, String content) {
			this.viewType = viewType;
			this.content = content;
			photos = new ArrayList<>();
		}
	}

	/**
	 * Holder for title rows; its single text view is looked up directly rather than through
	 * ButterKnife.
	 */
	public static class GroupViewHolder extends RecyclerView.ViewHolder {
		private TextView titleTv;

		public GroupViewHolder(View itemView) {
			super(itemView);
			this.titleTv = ((TextView) itemView.findViewById(R.id.title_tv));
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

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
