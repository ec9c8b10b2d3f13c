/*
 * Shows text that is clipped to a line limit when it runs long, with an arrow icon that switches
 * between clipped and full text. setDescText loads the text and arms the next toggle to clip.
 * onLayout checks the line count once per layoutDone cycle, then either hides the arrow or posts
 * an ExpandToggle. Clicking the arrow clears layoutDone, so the next layout pass toggles again.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;

public class CollapsibleArrowTextView extends LinearLayout implements View.OnClickListener {
	private static final int STATE_NONE = 0;
	private static final int STATE_EXPANDED = 1;
	private static final int STATE_COLLAPSED = 2;

	private static final int DEFAULT_MAX_LINES = 3;
	private int expandIconRes;
	private int collapseIconRes;

	private TextView descTv;
	private ImageView descOpIv;

	private int maxLines;
	/**
	 * Names the action the next ExpandToggle takes: COLLAPSED clips and moves to EXPANDED,
	 * EXPANDED shows all and moves back, NONE means the text fits and nothing toggles.
	 */
	private int state;

	/**
	 * setDescText does not clear this, so a reused view needs setFlag(false) before new text is
	 * checked.
	 */
	private boolean layoutDone;

	public CollapsibleArrowTextView(Context context) {
		this(context, null);
	}

	public CollapsibleArrowTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout.inflate(context, R.layout.collapsible_arrow_textview, this);
		descTv = (TextView) findViewById(R.id.desc_tv);
		descOpIv = (ImageView) findViewById(R.id.desc_op_iv);
		descOpIv.setOnClickListener(this);

		// Read by position in the CollapsibleTextView styleable: 0 is the line limit, 1 the
		// collapse icon, 2 the expand icon, each with a default.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView);
		this.expandIconRes = typedArray.getResourceId(2, R.drawable.arrow_down_blue_dot);
		this.collapseIconRes = typedArray.getResourceId(1, R.drawable.arrow_up_blue_dot);
		this.maxLines = typedArray.getInteger(0, DEFAULT_MAX_LINES);
		typedArray.recycle();
	}

	public final void setDescText(CharSequence text, TextView.BufferType type) {
		descTv.setText(text, type);
		state = STATE_COLLAPSED;
		requestLayout();
	}

	public TextView getDescTv() {
		return descTv;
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
				descOpIv.setVisibility(GONE);
				// Text that fits gets a limit one above maxLines, for example 4 for the default 3,
				// so it is never cut.
				descTv.setMaxLines(maxLines + 1);
			} else {
				// Posted rather than run here, so the max-lines change and the layout it requests
				// happen after this pass ends.
				post(new ExpandToggle());
			}
		}
	}


	class ExpandToggle implements Runnable {
		@Override
		public void run() {
			if (state == STATE_COLLAPSED) {
				descTv.setMaxLines(maxLines);
				descOpIv.setVisibility(VISIBLE);
				descOpIv.setImageResource(expandIconRes);
				state = STATE_EXPANDED;
			} else if (state == STATE_EXPANDED) {
				descTv.setMaxLines(Integer.MAX_VALUE);
				descOpIv.setVisibility(VISIBLE);
				descOpIv.setImageResource(collapseIconRes);
				state = STATE_COLLAPSED;
			}
		}
	}

	public void setFlag(boolean mFlag) {
		this.layoutDone = mFlag;
	}
}
