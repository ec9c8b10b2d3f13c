/*
 * Full-screen pager for the image messages of a chat, with a row of dots marking the current page.
 * onCreate loads the shared ImageMessage list, reads the tapped message from the "CUR_MESSAGE"
 * extra, wires the views and binds the message listener. updatePager rebuilds one ImageGridHolder
 * fragment per message and jumps to the tapped one. onPageSelected builds the dots lazily and
 * highlights the selected one. Exceptions during setup and paging are caught and ignored, so a
 * missing view leaves the screen partly built instead of crashing.
 */
package com.fenreren.dstore.ui.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.service.XXService;

import java.util.ArrayList;

public class PreviewMessageImagesActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
	/**
	 * -1 means the tapped message has not been found in the list. updatePager moves the pager only
	 * when this is 0 or more.
	 */
	private int currentIndex = -1;
	ArrayList<ImageView> dotViews = new ArrayList<ImageView>();
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private ViewPager viewPager;
	private ArrayList<ImageMessage> messages = null;
	private LinearLayout dotContainer;
	private ImageView backButton;
	/**
	 * Bound in onCreate and unbound in onDestroy.
	 */
	ChatIMServiceBase messageListener = new MessageListenerImpl(this);
	public XXService service;
	private ImageMessage currentMessage;

	private void initViews() {
		try {
			viewPager = (ViewPager) this.findViewById(R.id.viewpager);
			viewPager.setOnPageChangeListener(this);
			dotContainer = (LinearLayout) this.findViewById(R.id.viewGroup);
			backButton = (ImageView) this.findViewById(R.id.back_btn);
			backButton.setOnClickListener(new BackClickListener(this));
		} catch (Exception e) {

		}
	}

	/**
	 * Requires initViews to have set viewPager; otherwise this returns without changing anything.
	 */
	final void updatePager() {
		if (viewPager == null || this.fragments == null) return;
		try {
			viewPager.removeAllViews();
			this.fragments.clear();
			// Pages are built in reverse list order. With 3 messages, page 0 holds messages[2] and
			// page 2 holds messages[0], so currentIndex is a page position, not a list index.
			// Nothing is added when currentMessage is null.
			if (messages != null && this.currentMessage != null) for (int i = 0; i < messages.size(); i++) {
				ImageMessage msg = messages.get(messages.size() - i - 1);
				// Null entries are skipped, so the page positions after them shift down.
				if (msg != null) {
					ImageGridHolder imageGridHolder = new ImageGridHolder();
					imageGridHolder.setImageMessage(msg);
					imageGridHolder.setService(service);
					this.fragments.add(imageGridHolder);
					if (this.currentMessage.getPacketId().equals(msg.getPacketId())) {
						this.currentIndex = i;
					}
				}
			}
			// A fresh adapter replaces the old one. It holds this same fragments list object, not
			// a copy.
			viewPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), this.fragments));
			if (currentIndex >= 0) {
				viewPager.setCurrentItem(currentIndex);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Adds one 12x12 dot with 5-unit side margins for each non-null message, in list order. The
	 * dot whose loop index equals currentIndex is drawn as selected.
	 */
	private void initDots() {
		try {
			if (messages == null || messages.size() == 0) return;
			this.dotContainer.removeAllViews();
			this.dotViews.clear();
			for (int i = 0; i < messages.size(); i++) {
				if (messages.get(i) != null) {
					ImageView iv = new ImageView(PreviewMessageImagesActivity.this);
					if (i == currentIndex) {
						iv.setBackgroundResource(com.fenreren.dstore.R.drawable.tt_default_dot_down);
					} else {
						iv.setBackgroundResource(com.fenreren.dstore.R.drawable.tt_default_dot_up);
					}
					this.dotViews.add(iv);

					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(12, 12));
					params.leftMargin = 5;
					params.rightMargin = 5;
					dotContainer.addView(iv, params);
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Serves the list it was given. Because it shares the activity's list, clearing that list
	 * changes what getCount reports.
	 */
	public class ImagePagerAdapter extends FragmentPagerAdapter {
		ArrayList<Fragment> fragments;

		public ImagePagerAdapter(FragmentManager fm, ArrayList<Fragment> pages) {
			super(fm);
			this.fragments = pages;
		}

		@Override
		public int getCount() {
			return this.fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return this.fragments.get(position);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview_message_images);
		messages = ImageMessage.getImageMessageList();
		try {
			this.currentMessage = (ImageMessage) this.getIntent().getSerializableExtra("CUR_MESSAGE");
			initViews();
			messageListener.bind(this);
		} catch (Exception e) {

		}
	}

	@Override
	protected void onDestroy() {
		this.fragments.clear();
		// Pairs with the bind in onCreate.
		messageListener.unbind(this);
		super.onDestroy();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int index) {
		try {
			// Dots are built on the first selection, while dotViews is still empty; later
			// selections only recolour the existing dots.
			if (this.dotViews.isEmpty()) this.initDots();
			// Colours dots by position, so selecting page i lights dot i and resets every other
			// dot.
			if (this.dotViews != null) for (int i = 0; i < this.dotViews.size(); i++) {
				if (i == index) {
					this.dotViews.get(i).setBackgroundResource(R.drawable.tt_default_dot_down);
				} else {
					this.dotViews.get(i).setBackgroundResource(R.drawable.tt_default_dot_up);
				}
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
