/*
 * Fills a list view with shopping comments. Each row shows the author's picture, text (in full or
 * in a collapsible view), grade, date, agree count and a thumbnail strip. Each row's agree area
 * carries its comment item as a tag and sends taps to this adapter. The adapter records the tapped
 * view and, for a logged-in user, calls the SOAP service; AgreeCallback later reads that recorded
 * view to update the row. Tapping a thumbnail opens a photo review screen through
 * CommentPhotoClickListener.
 */
package com.fenreren.dstore.ui.shopping.upload;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ShoppingCommentListJson.CommentImgPath;
import com.fenreren.dstore.entity.ShoppingCommentListJson.ShoppingCommentItem;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.CollapsibleTextView;
import com.fenreren.dstore.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentListAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Grade values compared by bindGrade. RANK_DEFAULT equals RANK_BAD, so a default grade renders
	 * as bad.
	 */
	public static final int RANK_GOOD = 5;
	public static final int RANK_MID = 3;
	public static final int RANK_BAD = 1;
	public static final int RANK_DEFAULT = 1;
	private LayoutInflater inflater;
	private List<ShoppingCommentItem> comments;
	/**
	 * Overwritten on every agree tap; whichever view was tapped last is the one that AgreeCallback
	 * updates.
	 */
	View clickedView;
	Activity activity;
	/**
	 * Created once in the constructor and shown or dismissed by AgreeCallback around each agree
	 * request.
	 */
	Dialog loadingDialog;
	/**
	 * True puts the whole comment in the plain text view; false uses the collapsible view instead.
	 * It is read on every getView, so a change applies from the next bind.
	 */
	private boolean showFullText = true;
	/**
	 * When set, photo review is started from this fragment rather than the activity, so the result
	 * is delivered to the fragment.
	 */
	Fragment fragment;

	/**
	 * The list is kept by reference and must not be null, because getCount calls size on it.
	 */
	public CommentListAdapter(Activity context, List<ShoppingCommentItem> comments) {
		this.activity = context;
		this.comments = comments;
		this.inflater = LayoutInflater.from(context);
		loadingDialog = DialogUtils.showLoadingDialog(context);
	}
	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are recycled: child lookups and the click listener are set up only when a row is
		// first inflated, while all data below is rebound on every call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.shopping_item_newestcomment, parent, false);
			holder = new ViewHolder();
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_comment_date);
			holder.userName = (TextView) convertView.findViewById(R.id.tvUserName);
			holder.contentText = (TextView) convertView.findViewById(R.id.tvUserContent);
			holder.contentLayout = (CollapsibleTextView) convertView.findViewById(R.id.tvUserContentLayout);
			holder.contentText.setMaxLines(2);
			holder.userIcon = (ImageView) convertView.findViewById(R.id.imgUserIcon);
			holder.imageList = (HorizontalListView) convertView.findViewById(R.id.multiImagView);
			holder.gradeIcon = (ImageView) convertView.findViewById(R.id.comment_grade_im);
			holder.gradeText = (TextView) convertView.findViewById(R.id.comment_grade_tv);
			// This adapter handles agree taps for every row; the item is found from the tag set
			// below, not from the position.
			convertView.findViewById(R.id.praise_rl).setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final ShoppingCommentItem commentItem = comments.get(position);
		// Selected state, count text and tag are reset on every bind, because a recycled row still
		// holds the previous item's values.
		convertView.findViewById(R.id.praise_rl).setSelected(commentItem.isAgree());
		TextView tv = (TextView)convertView.findViewById(R.id.praise_tv);
		tv.setText("(" + commentItem.getAgreecount() + ")");
		convertView.findViewById(R.id.praise_rl).setTag(commentItem);
		//设置头像
		ImageLoaderHelper.loadUrlWithError(activity, commentItem.getUserPicture(), R.drawable.base_holder_11, holder.userIcon);
		// The value from getMobile is shown in the user name field.
		holder.userName.setText(commentItem.getMobile());
		String comment = commentItem.getContent();
		// 显示全部评论内容
		if (showFullText) {
			holder.contentText.setText(comment);
			holder.contentText.setVisibility(View.VISIBLE);
			holder.contentLayout.setVisibility(View.GONE);
		} else {
			holder.contentLayout.setVisibility(View.VISIBLE);
			holder.contentText.setVisibility(View.GONE);
			holder.contentLayout.setDescText(comment, TextView.BufferType.NORMAL);
			holder.contentLayout.setFlag(false);
		}

		//设置评价是好，中，差
		bindGrade(holder, commentItem.getComment_rank());

		holder.dateText.setText(DateFormatUtils.formatChineseDateTime(commentItem.getAdd_time()));
		// The cast requires the picture list to be an ArrayList or null; any other List type
		// throws ClassCastException.
		ArrayList<CommentImgPath> items = (ArrayList<CommentImgPath>) commentItem.getCommentPicture();
		if(items != null && items.size() > 0) {
			holder.imageList.setVisibility(View.VISIBLE);
			ArrayList<String> previewList = new ArrayList<>(items.size());
			// imgList collects the full-size paths that the review screen receives, while the
			// strip itself shows small paths through CommentImageAdapter.
			ArrayList<String> imgList = new ArrayList<>(items.size());
			for(CommentImgPath item:items){
				previewList.add(item.getCommentpicturepath());
				imgList.add(item.getCommentpicturepath());
			}
			// A new thumbnail adapter and click listener are made on every bind, so a recycled row
			// never keeps the previous item's images or row position.
			CommentImageAdapter adapter = new CommentImageAdapter(items);
			holder.imageList.setAdapter(adapter);
			holder.imageList.setOnItemClickListener(new CommentPhotoClickListener(this, imgList, commentItem, position));
		} else {
			// The strip is hidden when the picture list is null or empty.
			holder.imageList.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Child views of one row, stored as the row's tag so they are looked up only at inflate.
	 */
	class ViewHolder {
		private TextView userName;
		private TextView contentText;
		private ImageView userIcon;
		private ImageView gradeIcon;
		private TextView gradeText;
		private TextView dateText;
		private HorizontalListView imageList;
		private CollapsibleTextView contentLayout;
	}

	/**
	 * Thumbnail strip for one comment; it uses the outer adapter's inflater and activity.
	 */
	public class CommentImageAdapter extends BaseAdapter {
		private List<CommentImgPath> images;

		public CommentImageAdapter(List<CommentImgPath> images) {
			this.images = images;
			// The list must not be null, since size is called on it. An empty list is replaced by
			// a new empty one, which still yields zero items.
			if (this.images.size() == 0) this.images = new ArrayList<CommentImgPath>();
		}
		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object getItem(int position) {
			return images.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView iv;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.circle_imageview_item, parent, false);
				iv = (ImageView) convertView.findViewById(R.id.item_iv);
				// Each thumbnail is a square one third of the screen width less 50 px; on a 1080
				// px wide screen that is 1080/3 - 50 = 310 px per side. The cast requires item_iv
				// to sit in a RelativeLayout.
				int[] sizes = DensityUtil2.getScreenSize(activity);
				int widtnTill = sizes[0];
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
				params.width = widtnTill /3 - 50;
				params.height = params.width;
				iv.setLayoutParams(params);
			} else {
				iv = (ImageView) convertView.findViewById(R.id.item_iv);
			}
			// The strip loads the small picture path, with the holder image shown on error.
			ImageLoaderHelper.loadUrlWithError(activity, images.get(position).getCommentsmallpicturepath(), R.drawable.base_holder_11, iv);
			return convertView;
		}
	}

	@Override
	public void onClick(View v) {
		// Only the agree area is wired to this listener; the id check ignores any other view.
		if(v.getId() == R.id.praise_rl) {
			// Stored before the request so AgreeCallback can update this exact view when the reply
			// arrives.
			clickedView = v;
			ShoppingCommentItem item = (ShoppingCommentItem) v.getTag();
			agreeComment(item.getComment_id());
		}

	}

	private void agreeComment(int commentId) {
		// When the user is not logged in, nothing is sent and no message is shown.
		if(CommonUtils.isLoggedIn(activity)) {
			ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
			SoapClient client = new SoapClient(new AgreeCallback(this));
			User user = UserStore.getUser(activity);
			// Parameters are the current user's userneima and the comment id as text.
			HashMap<String, String> par = new HashMap<>();
			par.put("userneima", user.getUserNeiMa());
			par.put("comment_id", String.valueOf(commentId));
			client.call("ShoppingComment_Comment_Agree", "ShoppingComment_Comment_Agree", par);
		}
	}

	public void setShowFullText(boolean b) {
		showFullText = b;
	}
	public void setFragment(Fragment fragment){
		this.fragment = fragment;
	}

	/**
	 * Maps a grade to its icon and label: 1 shows bad, 3 shows mid, and every other value, such as
	 * 5 or 0, shows good.
	 */
	private void bindGrade(ViewHolder holder, int gradeValue) {
		if (gradeValue == RANK_BAD) {
			holder.gradeIcon.setImageResource(R.drawable.bad_comment_black);
			holder.gradeText.setText(R.string.bad_comment);
		} else if (gradeValue == RANK_MID) {
			holder.gradeIcon.setImageResource(R.drawable.mid_comment_black);
			holder.gradeText.setText(R.string.mid_comment);
		} else {
			holder.gradeIcon.setImageResource(R.drawable.good_comment_black);
			holder.gradeText.setText(R.string.good_comment);
		}
	}
}
