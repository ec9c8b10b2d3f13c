/*
 * Lists the photo album buckets from AlbumManager so the user can pick images in a chat. onCreate
 * first reads the selection limits from the intent. loadIntentData then fetches photoList and the
 * placeholder bitmap, and initViews builds the adapter and click listeners. That order is required
 * because the adapter is built from photoList. A child activity returning RESULT_OK closes this
 * screen as well.
 */
package com.fenreren.dstore.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.util.List;

public class PickPhotoActivity extends Activity {

	List<PhotoItem> photoList = null;
	ListView listView = null;
	ImageBucketAdapter adapter = null;
	AlbumManager albumManager = null;
	TextView cancelButton = null;

	boolean showAll = true;
	String chatSessionKey;
	private Logger logger = Logger.getLogger(PickPhotoActivity.class);
	int currentSelectCount;
	int maxSelectCount;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK finishes this screen; a cancelled child leaves the user on the album
		// list.
		if (resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		logger.debug("pic#PickPhotoActivity onCreate");
		super.onCreate(savedInstanceState);
		// If the extras are absent, the limit defaults to 6 images and the current count to 0.
		maxSelectCount = this.getIntent().getIntExtra("MAX_SELECT_IMAGE_COUNT", 6);
		currentSelectCount = this.getIntent().getIntExtra("curSelImgCount", 0);
		setContentView(R.layout.tt_activity_pick_photo);
		loadIntentData();
		initViews();
	}

	/**
	 * Static, so other classes can reach the placeholder; loadIntentData replaces it on each
	 * onCreate.
	 */
	public static Bitmap defaultBitmap = null;

	private void loadIntentData() {
		// The launching intent must carry extras, because getExtras() returns null when there are
		// none.
		chatSessionKey = this.getIntent().getExtras().getString("chat_session_key");
		albumManager = AlbumManager.getInstance(getApplicationContext());
		photoList = albumManager.getPhotoList(true);
		defaultBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.tt_default_album_grid_image);
	}

	private void initViews() {
		listView = (ListView) this.findViewById(R.id.list);
		adapter = new ImageBucketAdapter(PickPhotoActivity.this, photoList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PickPhotoItemClickListener(this));
		cancelButton = (TextView) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new PickCancelClickListener(this));
	}

}
