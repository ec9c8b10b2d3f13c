/*
 * Shows text clipped to a line limit when it runs long, with a text label below it that switches
 * between clipped and full views. setDescText loads the text and arms the next toggle to clip.
 * onLayout runs its line check once per layoutDone cycle, either hiding the label or posting an
 * ExpandToggle. A click on the label clears layoutDone so the next layout toggles again.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
	private static final int STATE_NONE = 0;
	private static final int STATE_EXPANDED = 1;
	private static final int STATE_COLLAPSED = 2;

	private static final int DEFAULT_MAX_LINES = 3;

	private TextView descTv;
	private TextView descOpTv;

	private int maxLines;
	/**
	 * COLLAPSED means the next toggle clips and shows the full_text label; EXPANDED means it shows
	 * everything and the no_spread_text label. NONE stops toggling.
	 */
	private int state;

	private int fullTextRes;
	private int noSpreadTextRes;
	/**
	 * Not cleared by setDescText; a reused view must call setFlag(false) for new text to be
	 * measured.
	 */
	private boolean layoutDone;

	public CollapsibleTextView(Context context) {
		this(context, null);
	}

	public CollapsibleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout.inflate(context, R.layout.collapsible_textview, this);
		descTv = (TextView) findViewById(R.id.desc_tv);
		descOpTv = (TextView) findViewById(R.id.desc_op_tv);
		descOpTv.setOnClickListener(this);

		// Read by position: 0 is the line limit, 1 the gravity of the label, 2 the expanded-view
		// label, 3 the clipped-view label.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView);
		this.fullTextRes = typedArray.getResourceId(3, R.string.full_text);
		this.noSpreadTextRes = typedArray.getResourceId(2, R.string.no_spread_text);
		this.maxLines = typedArray.getInteger(0, DEFAULT_MAX_LINES);
		descOpTv.setGravity(typedArray.getInteger(1, Gravity.LEFT));
		typedArray.recycle();
	}

	public final void setDescText(CharSequence text, TextView.BufferType type) {
		descTv.setText(text, type);
		state = STATE_COLLAPSED;
		requestLayout();
	}

	public TextView getDescOp() {
		return descOpTv;
	}

	public boolean getFlag(){
		return layoutDone;
	}

	@Override
	public void onClick(View v) {
		layoutDone = false;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (!layoutDone) {
			layoutDone = true;
			if (descTv.getLineCount() <= maxLines) {
				state = STATE_NONE;
				descOpTv.setVisibility(GONE);
				// A limit of maxLines + 1 (4 by default) keeps short text uncut.
				descTv.setMaxLines(maxLines + 1);
			} else {
				// Deferred with post so the line-limit change and its relayout follow the current
				// layout pass.
				post(new ExpandToggle());
			}
		}
	}


	class ExpandToggle implements Runnable {
		@Override
		public void run() {
			if (state == STATE_COLLAPSED) {
				descTv.setMaxLines(maxLines);
				descOpTv.setVisibility(VISIBLE);
				descOpTv.setText(fullTextRes);
				state = STATE_EXPANDED;
			} else if (state == STATE_EXPANDED) {
				descTv.setMaxLines(Integer.MAX_VALUE);
				descOpTv.setVisibility(VISIBLE);
				descOpTv.setText(noSpreadTextRes);
				state = STATE_COLLAPSED;
			}
		}
	}

	public void setFlag(boolean mFlag) {
		this.layoutDone = mFlag;
	}
}
