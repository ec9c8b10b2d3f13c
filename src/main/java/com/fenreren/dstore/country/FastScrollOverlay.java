/*
 * Draws a section index bar over a ListView and turns touches on it into list jumps; the host view
 * must forward its draw, touch and size-change calls here. Visibility is a four-state machine run
 * by a Handler. Showing fades the alpha in; the bar then stays at full alpha for about three
 * seconds, then fades out. Holding a finger on the bar keeps it shown until release. Every fade
 * step invalidates the list so that draw repaints with the new alphaRate.
 */
package com.fenreren.dstore.country;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * 列表右侧的字母索引条：画出各分区字母，按住或滑动时跳到对应分区，并在中间显示当前字母；
 * 一段时间不操作后淡出。
 */
public class FastScrollOverlay {

	private static final int STATE_HIDDEN = 0;
	private static final int STATE_SHOWING = 1;
	private static final int STATE_SHOWN = 2;
	private static final int STATE_HIDING = 3;

	private float indexbarWidth;
	private float indexbarMargin;
	private float previewPadding;
	private float density;
	private float scaledDensity;
	private float alphaRate;
	private int state = STATE_HIDDEN;
	private int listViewWidth;
	private int listViewHeight;
	/**
	 * -1 means no section is picked; draw shows the center preview only for 0 or above.
	 */
	private int currentSection = -1;
	private boolean isIndexing = false;
	private ListView listView;
	private SectionIndexer indexer = null;
	private String[] sections = null;
	private RectF indexbarRect;

	public FastScrollOverlay(Context context, ListView listView) {
		density = context.getResources().getDisplayMetrics().density;
		scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		this.listView = listView;
		setAdapter(listView.getAdapter());

		// Sizes are in dp: at density 2 the bar is 40 px wide with 20 px margins.
		indexbarWidth = 20 * density;
		indexbarMargin = 10 * density;
		previewPadding = 5 * density;
		// Before layout the width is 0 and indexbarRect stays null, so draw and contains do
		// nothing until onSizeChanged runs.
		if (listView.getWidth() > 0) {
			onSizeChanged(listView.getWidth(), listView.getHeight(), 0, 0);
		}
	}

	/** 画出索引条，以及正在选择时中间的大字母 */
	public void draw(Canvas canvas) {
		if (state == STATE_HIDDEN || indexbarRect == null)
			return;

		Paint indexbarPaint = new Paint();
		indexbarPaint.setColor(Color.BLACK);
		// The background follows the fade: alpha 64 when fully shown, 32 halfway.
		indexbarPaint.setAlpha((int) (64 * alphaRate));
		indexbarPaint.setAntiAlias(true);
		canvas.drawRoundRect(indexbarRect, 5 * density, 5 * density, indexbarPaint);

		if (sections != null && sections.length > 0) {
			if (currentSection >= 0) {
				Paint previewPaint = new Paint();
				previewPaint.setColor(Color.BLACK);
				previewPaint.setAlpha(96);
				previewPaint.setAntiAlias(true);

				Paint previewTextPaint = new Paint();
				previewTextPaint.setColor(Color.WHITE);
				previewTextPaint.setAntiAlias(true);
				previewTextPaint.setTextSize(50 * scaledDensity);

				float previewTextWidth = previewTextPaint.measureText(sections[currentSection]);
				// The preview is a square, one text line tall plus padding on both sides, centered
				// in the list.
				float previewSize = 2 * previewPadding + previewTextPaint.descent() - previewTextPaint.ascent();
				RectF previewRect = new RectF((listViewWidth - previewSize) / 2,
						(listViewHeight - previewSize) / 2,
						(listViewWidth - previewSize) / 2 + previewSize,
						(listViewHeight - previewSize) / 2 + previewSize);

				canvas.drawRoundRect(previewRect, 5 * density, 5 * density, previewPaint);
				canvas.drawText(sections[currentSection], previewRect.left + (previewSize - previewTextWidth) / 2 - 1,
						previewRect.top + previewPadding - previewTextPaint.ascent() + 1, previewTextPaint);
			}

			Paint indexPaint = new Paint();
			indexPaint.setColor(Color.WHITE);
			indexPaint.setAlpha((int) (255 * alphaRate));
			indexPaint.setAntiAlias(true);
			indexPaint.setTextSize(12 * scaledDensity);

			// The inner height is split evenly, e.g. (1000 - 2*20) / 24 = 40 px per section;
			// paddingTop centers each letter in its slot.
			float sectionHeight = (indexbarRect.height() - 2 * indexbarMargin) / sections.length;
			float paddingTop = (sectionHeight - (indexPaint.descent() - indexPaint.ascent())) / 2;
			for (int i = 0; i < sections.length; i++) {
				float paddingLeft = (indexbarWidth - indexPaint.measureText(sections[i])) / 2;
				canvas.drawText(sections[i], indexbarRect.left + paddingLeft,
						indexbarRect.top + indexbarMargin + sectionHeight * i + paddingTop - indexPaint.ascent(), indexPaint);
			}
		}
	}

	/** 索引条上的按下与滑动由这里处理，返回true表示已消费 */
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A press claims the gesture only if the bar is not hidden and the press lands on
				// it.
				if (state != STATE_HIDDEN && contains(ev.getX(), ev.getY())) {
					setState(STATE_SHOWN);
					isIndexing = true;
					currentSection = getSectionByPoint(ev.getY());
					jumpToSection();
					return true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (isIndexing) {
					if (contains(ev.getX(), ev.getY())) {
						currentSection = getSectionByPoint(ev.getY());
						jumpToSection();
					}
					// While indexing, moves are consumed even off the bar, but the section changes
					// only on it.
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (isIndexing) {
					isIndexing = false;
					currentSection = -1;
				}
				// Release starts the three-second hide countdown after a hold.
				if (state == STATE_SHOWN)
					setState(STATE_HIDING);
				break;
		}
		return false;
	}

	private void jumpToSection() {
		if (indexer != null) {
			// getPositionForSection maps the section index to an adapter position; invalidate
			// repaints the preview even without an indexer.
			listView.setSelection(indexer.getPositionForSection(currentSection));
		}
		listView.invalidate();
	}

	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		listViewWidth = w;
		listViewHeight = h;
		indexbarRect = new RectF(w - indexbarMargin - indexbarWidth, indexbarMargin,
				w - indexbarMargin, h - indexbarMargin);
	}

	public void show() {
		// From HIDING this resets alpha to 1 and restarts the three-second delay.
		if (state == STATE_HIDDEN)
			setState(STATE_SHOWING);
		else if (state == STATE_HIDING)
			setState(STATE_HIDING);
	}

	public void hide() {
		if (state == STATE_SHOWN)
			setState(STATE_HIDING);
	}

	public void setAdapter(Adapter adapter) {
		// Other adapters leave indexer and sections unchanged, so draw shows only the bar.
		if (adapter instanceof SectionIndexer) {
			indexer = (SectionIndexer) adapter;
			Object[] labels = indexer.getSections();
			sections = new String[labels.length];
			for (int i = 0; i < labels.length; i++) {
				sections[i] = String.valueOf(labels[i]);
			}
		}
	}

	/** 点(x, y)是否落在索引条上 */
	public boolean contains(float x, float y) {
		return indexbarRect != null && x >= indexbarRect.left && y >= indexbarRect.top
				&& y <= indexbarRect.top + indexbarRect.height();
	}

	private int getSectionByPoint(float y) {
		if (sections == null || sections.length == 0)
			return 0;
		if (y < indexbarRect.top + indexbarMargin)
			return 0;
		if (y >= indexbarRect.top + indexbarRect.height() - indexbarMargin)
			return sections.length - 1;
		// Example: top 20, margin 20, height 1000, 24 sections gives 40 px each, so y=150 maps to
		// (150-40)/40 = 2.75, which is section 2.
		return (int) ((y - indexbarRect.top - indexbarMargin) / ((indexbarRect.height() - 2 * indexbarMargin) / sections.length));
	}

	/**
	 * Earlier pending steps are removed first, so at most one is queued.
	 */
	private void fade(long delay) {
		handler.removeMessages(0);
		handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delay);
	}

	/**
	 * SHOWING and HIDING reset alpha and schedule a step; HIDDEN and SHOWN cancel any pending
	 * step.
	 */
	private void setState(int newState) {
		state = newState;
		switch (state) {
			case STATE_HIDDEN:
				handler.removeMessages(0);
				break;
			case STATE_SHOWING:
				alphaRate = 0;
				fade(0);
				break;
			case STATE_SHOWN:
				handler.removeMessages(0);
				break;
			case STATE_HIDING:
				alphaRate = 1;
				fade(3000);
				break;
		}
	}

	/** 淡入淡出动画 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (state) {
				case STATE_SHOWING:
					// Each 10 ms step closes 20% of the gap to 1 (0.2, 0.36, 0.488...), passing
					// 0.9 after 11 steps.
					alphaRate += (1 - alphaRate) * 0.2;
					if (alphaRate > 0.9) {
						alphaRate = 1;
						setState(STATE_SHOWN);
					}
					listView.invalidate();
					// After switching to SHOWN, this queued step hits the SHOWN case and starts
					// hiding.
					fade(10);
					break;
				case STATE_SHOWN:
					setState(STATE_HIDING);
					break;
				case STATE_HIDING:
					// Alpha drops 20% per step (0.8, 0.64...) and falls below 0.1 after 11 steps.
					alphaRate -= alphaRate * 0.2;
					if (alphaRate < 0.1) {
						alphaRate = 0;
						setState(STATE_HIDDEN);
					}
					listView.invalidate();
					// A step queued after reaching hidden matches no case and does nothing.
					fade(10);
					break;
			}
		}
	};
}
