/*
 * List adapter that shows one comment per row: avatar, nickname, collapsible text, date, a star
 * rating and, when there are pictures, a horizontal strip of thumbnails. Points become stars by
 * integer division by 20, so 100 gives 5 and 90 gives 4. Each getView binds through a
 * CommentViewHolder kept in the view's tag. It also builds a fresh ImageGridAdapter and
 * CommentPhotoClickListener for the strip. setFragment decides where the photo viewer is started
 * from: the listener uses the fragment when one is set and the activity otherwise.
 */
package com.fenreren.dstore.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CommentList;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.CollapsibleTextView;
import com.fenreren.dstore.widget.HorizontalListView;
import com.fenreren.dstore.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter2 extends BaseAdapter {

	class CommentViewHolder {
		private ImageView icon;
		private TextView name;
		private CollapsibleTextView content;
		private TextView date;
		private HorizontalListView imageList;
		private RatingBar ratingBar;
	}

	private List<CommentList.ObjectEntity.CommentInfoEntity> comments;
	private LayoutInflater inflater;
	Activity activity;
	Fragment fragment;
	public static final int VIEW_TYPE = 1;

	public CommentAdapter2(Activity activity, List<CommentList.ObjectEntity.CommentInfoEntity> comments) {
		this.activity = activity;
		this.comments = comments;
		inflater = LayoutInflater.from(activity);
	}

	public int getCount() {
		return comments.size();
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public Object getItem(int i) {
		return comments.get(i);
	}

	public long getItemId(int i) {
		return i;
	}

	public View getView(final int position, View convertView, final ViewGroup parent) {
		CommentViewHolder holder = null;
		View view = null;

		if (convertView == null) {
			// Inflating against the parent with attachToRoot false keeps the row's layout params
			// and leaves attaching to the list.
			view = inflater.inflate(R.layout.lv_item_circle, parent, false);
			holder = new CommentViewHolder();
			holder.date = (TextView) view.findViewById(R.id.tv_comment_date);
			holder.name = (TextView) view.findViewById(R.id.tvUserName);
			holder.content = (CollapsibleTextView) view
					.findViewById(R.id.tvUserContent);
			holder.icon = (ImageView) view.findViewById(R.id.imgUserIcon);
			holder.imageList = (HorizontalListView) view
					.findViewById(R.id.multiImagView);
			holder.ratingBar = (RatingBar) view.findViewById(R.id.ratingbar);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (CommentViewHolder) view.getTag();
		}

		CommentList.ObjectEntity.CommentInfoEntity sci = comments.get(position);
		ImageLoaderHelper.loadRoundedUrlWithRadius(activity, sci.getUserPicture(), R.drawable.app_image_defalut,
				holder.icon, 10);
		holder.name.setText(sci.getNickName());

		String content = sci.getCommentContent();
		holder.content.setDescText(content, TextView.BufferType.NORMAL);
		holder.content.setFlag(false); // 收起全文

		holder.date.setText(DateFormatUtils.formatChineseDate(sci.getCommentDate()));

		// set points of the comment
		holder.ratingBar.setStar(sci.getPoints() / 20);
		List<CommentList.ObjectEntity.CommentInfoEntity.CommentPictureEntity> pics = sci.getCommentPicture();
		// The cast requires the entity to return an ArrayList; a null list passes through the cast
		// and takes the hidden-strip branch.
		ArrayList<CommentList.ObjectEntity.CommentInfoEntity.CommentPictureEntity> pictures = (ArrayList) pics;
		if (pictures != null && pictures.size() > 0) {
			holder.imageList.setVisibility(View.VISIBLE);

			// URLs and grid items are filled from the same list in one loop, so the URL at index i
			// belongs to the i-th thumbnail.
			final ArrayList pictureUrls = new ArrayList(pics.size());
			final List<ImageGridAdapter.ImageItem> pictureItems = new ArrayList<ImageGridAdapter.ImageItem>();
			for (CommentList.ObjectEntity.CommentInfoEntity.CommentPictureEntity picture : pics) {
				pictureUrls.add(picture.getSellerPicturePath());
				// Each grid item records this row position together with the full-size and small
				// picture paths.
				pictureItems.add(new ImageGridAdapter.ImageItem(position,
						picture.getSellerPicturePath(), picture
								.getSellerSmallPicturePath()));
			}
			ImageGridAdapter adapter = new ImageGridAdapter(activity, pictureItems);
			holder.imageList.setAdapter(adapter);
			holder.imageList
					.setOnItemClickListener(new CommentPhotoClickListener(this,
							pictureUrls, sci, position));
		} else {
			// Hiding the strip matters because a recycled row may still hold a previous comment's
			// pictures.
			holder.imageList.setVisibility(View.GONE);
		}

		return view;
	}

}
