/*
 * Image carousel: a FrameLayout holding a ViewPager whose pages are the caller's ImageViews, plus
 * a row of dots and an optional title. setData inflates the layout once, builds the dots and
 * starts auto-play. A three-thread scheduled pool then ticks every SLIDE_INTERVAL seconds,
 * advancing currentIndex on the handler and sending it MSG_SCROLL. Page selection updates
 * currentIndex, the dots and the title, and detaching from the window shuts the scheduler down.
 */
package com.fenreren.dstore.ui.stub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 自定义轮播图控件
 *
 */
public class SlideShowView extends FrameLayout {

	/**
	 * Pages are these ImageView objects themselves, so each one is moved into the pager when its
	 * page is created.
	 */
	private List<ImageView> images;
	/**
	 * Holds one dot per image, in page order; onPageSelected looks each one up by page position.
	 */
	private List<View> dotViews = new ArrayList<View>();
	ViewPager viewPager;
	private ImagePagerAdapter adapter;
	private LinearLayout dotContainer;
	private Context context;
	private TextView titleView;
	private List<String> titles;
	
	/**
	 * The one-, two- and three-argument constructors build no child views, so setData must run
	 * before setDotIsVisible, refresh, refreshAdapter or setupPager, which use them.
	 */
	public SlideShowView(Context context) {
		this(context, null);
	}

	public int getCurrentItem() {
		return currentIndex;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Logger.info("onDetachedFromWindow");
		// 停止图片自动轮播
		stopAutoSlide();
	}

	// 是否显示圆点图标
	public void setDotIsVisible(boolean vis) {
		if (vis) {
			dotContainer.setVisibility(View.VISIBLE);
		} else {
			dotContainer.setVisibility(View.GONE);
		}

	}

	public interface OnPictureClickListener {
		public void onPictureClick(int position);
	}

	// 轮播切换时间，单位是秒
	private static final int SLIDE_INTERVAL = 5;
	private static final boolean AUTO_PLAY_DEFAULT = true;
	// 当前页面下标
	int currentIndex = 0;

	// 页面定时轮播任务
	private ScheduledExecutorService scheduler = null;

	// 处理消息的静态常量值
	protected static final int MSG_SCROLL = 1200;
	public static final int MSG_REFRESH = 1201;
	protected static final int INITIAL_INDEX = 0;
	// 轮播处理逻辑
	private Handler handler = new SlideHandler(this);

	// 显示标题控件
	private TextView subtitleView = null;
	private boolean autoPlayEnabled = AUTO_PLAY_DEFAULT;
	private boolean showTitle= false;

	public void setOnPictureClickListener(OnPictureClickListener listener) {
		this.pictureClickListener = listener;
	}

	// 图片被点击时的监听
	OnPictureClickListener pictureClickListener = null;

	public SlideShowView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlideShowView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		this.context = context;
	}

	public SlideShowView(Context context, AttributeSet attrs, int defStyleAttr,
			List<ImageView> type, List<String> subtitles) {
		this(context, attrs, defStyleAttr, type, subtitles, false);
	}

	/**
	 * Unlike the shorter constructors, this one inflates the views and starts auto-play at once,
	 * but it builds no dots; only setData does.
	 */
	public SlideShowView(Context context, AttributeSet attrs, int defStyleAttr,
			List<ImageView> images, List<String> subtitles, boolean showTitle) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		this.images = images;
		this.titles = subtitles;
		this.showTitle = showTitle;
		
		initViews(context);
		viewPager.setCurrentItem(currentIndex, true);

		startAutoSlide();
	}

	public void setData(List<ImageView> images, List<String> subtitles) {
		setData(images, subtitles, autoPlayEnabled, showTitle);
	}

	/**
	 * Can be called again with new lists: the views are reused, the adapter is rebound, the dots
	 * are rebuilt and auto-play starts if it is not already running.
	 */
	public void setData(List<ImageView> images, List<String> subtitles, boolean autoplay, boolean showTitles) {
		this.images = images;
		this.titles = subtitles;
		this.autoPlayEnabled = autoplay;
		this.showTitle = showTitles;
		initViews(context);		
		// With showTitles true, subtitles must be non-null; the first entry is shown before any
		// page change.
		if(this.showTitle && subtitles.size()>0){
			this.titleView.setText(subtitles.get(0));
		}
		viewPager.setCurrentItem(currentIndex, true);

		// 设置圆点的控件
		if (images.size() > 1) {
			dotContainer.setVisibility(View.VISIBLE);
		} else {
			dotContainer.setVisibility(View.GONE);
		}

		// Old dots leave both the layout and dotViews, so dot indexes stay aligned with the new
		// images.
		dotContainer.removeAllViews();
		// 清除旧的圆点
		dotViews.clear();
		for (int i = 0; i < images.size(); i++) {
			View v = new View(context);
			if (i == 0) {
				v.setBackgroundResource(R.drawable.dot_focused);
			} else {
				v.setBackgroundResource(R.drawable.dot_normal);
			}
			// Dots are 15×15 pixels with 14 pixels between them; three images give a row 15+29+29
			// = 73 pixels wide.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					15, 15);
			if (i != 0) {
				params.leftMargin = 14;
			}
			v.setLayoutParams(params);
			dotContainer.addView(v);
			dotViews.add(v);

		}

		if (showTitle) {
			titleView.setVisibility(View.VISIBLE);
			if (subtitles.size() > 0) {
				titleView.setText(subtitles.get(0));
			}
		} else {
			titleView.setVisibility(View.GONE);
		}
		// Does nothing when autoplay is false or a scheduler already exists, so repeated setData
		// calls never add extra timers.
		startAutoSlide();
	}

	public void refresh() {
		adapter.notifyDataSetChanged();
	}

	private void clearDrawableCallbacks() {
		for (int i = 0; i < images.size(); i++) {
			Drawable drawable = images.get(i).getDrawable();
			if (drawable != null) {
				drawable.setCallback(null);
			}
		}
	}

	/**
	 * Inflates only on the first call, detected by dotContainer still being null; later calls
	 * reuse the views and adapter but set the adapter again, so the pager repopulates from the
	 * current images list.
	 */
	private void initViews(Context context) {
		if (dotContainer == null) {
			// 加载图片轮播布局
			LayoutInflater.from(context).inflate(R.layout.slide_view, this,
					true);
			viewPager = (ViewPager) findViewById(R.id.viewPager);

			// 圆点容器
			dotContainer = (LinearLayout) findViewById(R.id.ll_dot);
			titleView = (TextView) findViewById(R.id.slide_title);
			Logger.debug("isShowTitle:"+showTitle);
			titleView.setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);
			// 创建ImagePaper适配器
			adapter = new ImagePagerAdapter();
		}
		// 设置可获取焦点
		viewPager.setFocusable(true);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new PageChangeListener());

	}

	// 修改Viewpager的滚动时间，放慢动画
	private void replaceScroller() {
		// Swaps the pager's private mScroller field for a FixedDurationScroller by reflection; if
		// that fails, the exception is dropped and the default scroller stays.
		Field mField = null;
		try {
			mField = ViewPager.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			FixedDurationScroller mScroller = new FixedDurationScroller(context);
			mField.set(viewPager, mScroller);
		} catch (Exception e) {
			// 替换失败时保留默认的滚动器
		}
	}

	/**
	 * 刷新ImagePageAdapter
	 */
	public void refreshAdapter(){
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * 设置viewPager
	 */
	public void setupPager(){
		adapter = new ImagePagerAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new PageChangeListener());
	}
	
	class ImagePagerAdapter extends PagerAdapter {

		private ImagePagerAdapter() {
		}

		/**
		 * 所属的轮播控件
		 */
		SlideShowView getSlideShowView() {
			return SlideShowView.this;
		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@SuppressLint("NewApi")
		@Override
		public int getItemPosition(Object object) {
			// Keeps the PagerAdapter default, which reports every page as unchanged, so
			// notifyDataSetChanged updates the count without replacing existing pages.
			return super.getItemPosition(object);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

		@Override
		public Object instantiateItem(View view, final int position) {
			ImageView imageView = images.get(position);
			
			// A view can have only one parent, and destroyItem never removes pages, so an
			// ImageView may still be attached from an earlier binding.
			ViewParent parent0 = imageView.getParent();
			if (parent0 != null) {
				((ViewGroup) parent0).removeView(imageView);
			}
			
			// 设置图片点击事件
			imageView.setOnClickListener(new ImageClickListener(this,position));
			((ViewPager) view).addView(imageView);

			return imageView;
		}

		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			// 页面保留，不做移除
		}

		@Override
		public void finishUpdate(View arg0) {
		}
	}

	// page切换监听类
	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		boolean dragging = false;

		@Override
		public void onPageScrollStateChanged(int arg0) {
			switch (arg0) {
			case ViewPager.SCROLL_STATE_IDLE:
				// viewpager处于空闲状态
				// 如果当前页是第一张或者最后一张，对viewpager的当前页做切换处理
				if ((viewPager.getCurrentItem() == viewPager.getAdapter()
						.getCount() - 1)
						&& !dragging) {
					viewPager.setCurrentItem(0, true);
				} else if (viewPager.getCurrentItem() == 0 && !dragging) {
					viewPager.setCurrentItem(
							viewPager.getAdapter().getCount() - 1, true);
				}
				break;
			case ViewPager.SCROLL_STATE_DRAGGING:
				// viewpager处于拖动状态
				dragging = false;
				break;
			case ViewPager.SCROLL_STATE_SETTLING:
				// viewpager处于惯性滚动状态
				dragging = true;
				break;
			default:
				break;
			}
		}

		@Override
		public void onPageSelected(int arg0) {
			// Recording the page lets the next auto-slide tick continue from where the user
			// swiped.
			currentIndex = arg0;
			int len = dotViews.size();
			for (int i = 0; i < len; i++) {
				if (i == arg0) {
					dotViews.get(arg0).setBackgroundResource(
							R.drawable.dot_focused);
				} else {
					dotViews.get(i).setBackgroundResource(R.drawable.dot_normal);
				}
			}
			if(showTitle){
				// Needs titles to hold an entry for every page index whenever titles are shown.
				titleView.setText(titles.get(arg0));
			}
		}

		
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}

	}

	/**
	 * 执行轮播图切换任务
	 * 
	 */
	private class AutoSlideTask implements Runnable {

		@Override
		public void run() {
			// The pool thread only posts; currentIndex is changed and MSG_SCROLL is sent on the
			// handler's thread, where the page listener also writes currentIndex.
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Modulo wraps past the end, e.g. with 3 images index 2 becomes (2+1)%3 = 0;
					// the size check avoids dividing by zero when there are no images.
					if(images.size()!=0){
						currentIndex = (currentIndex + 1) % images.size();
					}

					Message message = handler.obtainMessage();
					// 发送消息
					message.what = MSG_SCROLL;
					handler.sendMessage(message);
				}
			});
		}
	}

	public void startAutoSlide() {
		if (!autoPlayEnabled)
			return;
		synchronized (this) {
			if (scheduler == null) {
				// Fixed-rate task with no initial delay, so the first tick fires right away and
				// then every 5 seconds; the scroller is replaced at the same time.
				scheduler = Executors.newScheduledThreadPool(3);
				scheduler.scheduleAtFixedRate(new AutoSlideTask(), 0,
						SLIDE_INTERVAL, TimeUnit.SECONDS);
				// 替换viewpager的滚动动画
				replaceScroller();
			}
		}
	}

	public void stopAutoSlide() {
		synchronized (this) {
			if (scheduler != null && !scheduler.isShutdown()) {
				// 停止轮播任务
				scheduler.shutdown();
				scheduler = null;
			}
		}
	}
	
}
