/*
 * Shows a swipeable full-screen gallery of image paths passed in the launching Intent, with a page
 * counter and an optional caption. onCreate reads the extras and uses the string array over the
 * string list when both are present. It hands imagePaths to the inner pager adapter, which loads
 * each page with Glide into a zoomable view. In comment-picture mode an empty trailing entry is
 * added after pageCount is fixed, and reaching that extra page ends the activity with RESULT_OK
 * and the caller's list position. onPageSelected keeps the counter in step with the pager.
 */
package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.util.ImageLoader.GlideApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class BusinessPhotoReviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	/**
	 * Paths shown by the pager; in comment-picture mode this also holds one empty trailing entry
	 * added in onCreate.
	 */
	private List<String> imagePaths;
	private TextView pageNumberView;
	private Logger logger = Logger.getLogger(BusinessPhotoReviewActivity.class);
	/**
	 * Number of real images, taken before the trailing entry is added so the counter never
	 * includes it.
	 */
	private int pageCount = 0;
	public static String EXTRA_INDEX="arg";
	public static String EXTRA_LIST="list";
	public static String EXTRA_ARRAY="array";
	public static String EXTRA_TEXT="text";
	public static String EXTRA_LISTVIEW_POSITION="listview_position";
	public static String EXTRA_COMMENT_PICTURE="Comment_picture";
	/**
	 * Sent back to the caller under "position" in the result Intent when the trailing page is
	 * reached.
	 */
	private int listViewPosition = 0;
	private boolean showAddItem = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_review);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		 pageNumberView =(TextView) findViewById(R.id.tvPageNum);
		 TextView comment_description_view =(TextView)findViewById(R.id.text_comment_description);
		Intent intent = getIntent();
		int position = intent.getIntExtra(EXTRA_INDEX, 0);
		imagePaths = intent.getStringArrayListExtra(EXTRA_LIST);
		String[] imagePathArray = intent.getStringArrayExtra(EXTRA_ARRAY);
		String comment_description_str=intent.getStringExtra(EXTRA_TEXT);

		comment_description_view.setVisibility(TextUtils.isEmpty(comment_description_str)?View.GONE:View.VISIBLE);
		comment_description_view.setText(TextUtils.isEmpty(comment_description_str)?"":comment_description_str);

		listViewPosition = intent.getIntExtra(EXTRA_LISTVIEW_POSITION, 0);
		showAddItem = intent.getBooleanExtra(EXTRA_COMMENT_PICTURE, false);

		Log.v("tag","listViewPosition:"+listViewPosition);

		// An array extra replaces any list extra. Copying it into an ArrayList makes it growable,
		// because the list from Arrays.asList is fixed-size and would throw on the later add("").
		if (imagePathArray != null) {
			imagePaths = new ArrayList<>(Arrays.asList(imagePathArray));
			for (String path : imagePaths) {
				logger.debug("预览图片路径 #  %s", path);
			}
		}

		pager.setAdapter(new PhotoPagerAdapter(this));
		pager.setCurrentItem(position);
		pager.setOnPageChangeListener(this);
		// The counter is 1-based: position 0 with three images shows "1/3", and an empty list
		// shows "0".
		pageNumberView.setText(imagePaths == null || imagePaths.size() == 0 ? "0" : (position + 1) + "/" + imagePaths.size());

		// Read before the trailing "" is appended below, so with three images in comment mode the
		// total still reads 3.
		pageCount = imagePaths.size();


		// The adapter reads imagePaths when it builds each page, so the entry appended here after
		// setAdapter is still seen. Outside comment mode the caption is hidden even if text was
		// supplied.
		if (showAddItem) {
			imagePaths.add("");
		}else {
			comment_description_view.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int pageNum) {
		// Divides by pageCount rather than imagePaths.size(), so the trailing page never counts
		// toward the total.
		pageNumberView.setText((pageNum + 1) + "/" + pageCount);
		
	}

    class PhotoPagerAdapter extends PagerAdapter {

		private LayoutInflater inflater;

		PhotoPagerAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			// In comment mode the count is Integer.MAX_VALUE, so the pager does not stop at the
			// last image and can reach the trailing index that closes the screen.
			return showAddItem ? Integer.MAX_VALUE : imagePaths.size();
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			View imageLayout = inflater.inflate(R.layout.layout_image, view, false);
			ImageView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
	        ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
			// Reaching the extra trailing page returns the list position to the caller
			if (position == imagePaths.size() && showAddItem) {
				Intent intent = new Intent();
				intent.putExtra("position", listViewPosition);
				BusinessPhotoReviewActivity.this.setResult(Activity.RESULT_OK, intent);
				// The layout is still added and returned below, so the pager gets a valid page
				// object while the activity finishes.
				BusinessPhotoReviewActivity.this.finish();
			} else {
				// Loads the path scaled to fit, with a placeholder and a cross-fade. The target
				// receives both the image view and this page's progress bar.
				GlideApp.with(imageView.getContext())
						.load(imagePaths.get(position))
						.fitCenter()
						.placeholder(R.drawable.app_image_defalut)
						.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
						.into(new ProgressImageTarget(this, imageView, progressBar));

			}

			// The page view itself is the key object: isViewFromObject matches it by equality and
			// destroyItem removes it.
			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// No state is saved, so after recreation the pager rebuilds its pages from imagePaths.
			return null;
		}
	}

}
