/*
 * Draws a 3x3 grid of circles and turns one touch gesture into an ordered list of cells.
 * onTouchEvent resets the state on DOWN and passes every DOWN, MOVE and UP point to handleMove,
 * which hit-tests the point and adds any cell not yet selected through addCell. addCell also
 * inserts a middle cell that was jumped over, and appendCell records the cell in both pattern and
 * selected, gives haptic feedback and notifies the listener. On UP the finished pattern goes to
 * onPatternDetected, and CANCEL discards it. onDraw reads the same state to draw connecting lines,
 * a trailing line to the finger while a gesture is in progress, and circles coloured by
 * displayMode.
 */
package com.fenreren.dstore.ui.stub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 九宫格手势密码控件：手指划过的格子按顺序连成图案，松开后把图案交给监听器
 */
public class LockPatternView extends View {

	/**
	 * COLOR_NORMAL is used for unselected circles; selected circles and all lines use
	 * COLOR_CORRECT or COLOR_WRONG, depending on displayMode.
	 */
	private static final int COLOR_NORMAL = Color.rgb(0xC9, 0xC9, 0xCE);
	private static final int COLOR_CORRECT = Color.rgb(0x1E, 0x90, 0xFF);
	private static final int COLOR_WRONG = Color.rgb(0xF4, 0x43, 0x36);

	/**
	 * 九宫格中的一格，行列从0开始
	 */
	public static final class PatternCell {

		/**
		 * All nine cells are built once, so every lookup through of() returns a shared instance.
		 */
		private static final PatternCell[][] CELLS = new PatternCell[3][3];

		static {
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					CELLS[i][j] = new PatternCell(i, j);
				}
			}
		}

		private final int row;
		private final int column;

		private PatternCell(int row, int column) {
			this.row = row;
			this.column = column;
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}

		/**
		 * @return 指定行列的格子（同一格总是同一个对象）
		 */
		public static PatternCell of(int row, int column) {
			// A row or column outside 0..2 throws ArrayIndexOutOfBoundsException.
			return CELLS[row][column];
		}

		@Override
		public String toString() {
			return "(row=" + row + ",clmn=" + column + ")";
		}
	}

	/**
	 * 显示模式：正确（蓝色）、错误（红色）
	 */
	public enum DisplayMode {
		Correct, Wrong
	}

	/**
	 * 手势过程的监听
	 */
	public interface PatternListener {

		/** 开始绘制 */
		void onPatternStart();

		/** 图案被清除 */
		void onPatternCleared();

		/** 加入了新的格子 */
		void onPatternCellAdded(List<PatternCell> pattern);

		/** 绘制完成 */
		void onPatternDetected(List<PatternCell> pattern);
	}

	/**
	 * pattern keeps the order of the cells and selected gives a constant-time membership test;
	 * appendCell updates both together, so no cell appears twice, and the capacity of 9 covers the
	 * full grid.
	 */
	private final ArrayList<PatternCell> pattern = new ArrayList<PatternCell>(9);
	private final boolean[][] selected = new boolean[3][3];
	private PatternListener listener;
	private DisplayMode displayMode = DisplayMode.Correct;
	private boolean inputEnabled = true;
	private boolean tactileFeedbackEnabled = true;
	private boolean inProgress = false;
	/**
	 * -1 means there is no current touch point; onDraw checks touchX >= 0 before drawing the
	 * trailing line.
	 */
	private float touchX = -1;
	private float touchY = -1;
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockPatternView(Context context) {
		this(context, null);
	}

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		circlePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
		linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setOnPatternListener(PatternListener listener) {
		this.listener = listener;
	}

	public void setTactileFeedbackEnabled(boolean enabled) {
		this.tactileFeedbackEnabled = enabled;
	}

	public void enableInput() {
		inputEnabled = true;
	}

	public void disableInput() {
		inputEnabled = false;
	}

	public void setDisplayMode(DisplayMode displayMode) {
		this.displayMode = displayMode;
		invalidate();
	}

	/**
	 * 清除图案，恢复正确模式
	 */
	public void clearPattern() {
		resetPattern();
	}

	private void resetPattern() {
		pattern.clear();
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				selected[i][j] = false;
			}
		}
		// Going back to Correct here means a red Wrong display disappears as soon as the next
		// gesture starts or the pattern is cleared.
		displayMode = DisplayMode.Correct;
		invalidate();
	}

	private float cellWidth() {
		// Each cell is a third of the padded area; a width of 330 with 15px padding on each side
		// gives cells 100px wide.
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
	}

	private float cellHeight() {
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
	}

	private float centerX(int column) {
		// Continuing that example, column 2 has its centre at 15 + 200 + 50 = 265.
		return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
	}

	private float centerY(int row) {
		return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
	}

	/**
	 * @return 触点所在格子的命中区（格子中心附近），不在任何格子上时返回null
	 */
	private PatternCell hitCell(float x, float y) {
		// The hit radius is 0.35 of the smaller cell side, against 0.3 for the drawn circle, so
		// with 100px cells a touch up to 35px from the centre counts while the ring has a radius
		// of 30px; points between circles return null.
		float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				float dx = x - centerX(column);
				float dy = y - centerY(row);
				if (dx * dx + dy * dy <= radius * radius) {
					return PatternCell.of(row, column);
				}
			}
		}
		return null;
	}

	private void addCell(PatternCell cell) {
		// 跨过中间格子时，中间的格子也加入图案
		if (!pattern.isEmpty()) {
			PatternCell last = pattern.get(pattern.size() - 1);
			int dRow = cell.getRow() - last.getRow();
			int dColumn = cell.getColumn() - last.getColumn();
			// This matches only when each delta is 0 or ±2, which is a straight or diagonal jump
			// over exactly one cell: (0,0) to (0,2) adds (0,1), and (0,0) to (2,2) adds (1,1),
			// while (0,0) to (2,1) adds nothing. The middle cell is appended before the target so
			// the order follows the stroke.
			if ((Math.abs(dRow) == 2 || dRow == 0) && (Math.abs(dColumn) == 2 || dColumn == 0)) {
				int middleRow = last.getRow() + dRow / 2;
				int middleColumn = last.getColumn() + dColumn / 2;
				if (!selected[middleRow][middleColumn]) {
					appendCell(PatternCell.of(middleRow, middleColumn));
				}
			}
		}
		appendCell(cell);
	}

	private void appendCell(PatternCell cell) {
		selected[cell.getRow()][cell.getColumn()] = true;
		pattern.add(cell);
		if (tactileFeedbackEnabled) {
			performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
					HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
		}
		if (listener != null) {
			// The listener receives a read-only copy, so the list it holds does not change as more
			// cells are added.
			listener.onPatternCellAdded(Collections.unmodifiableList(new ArrayList<PatternCell>(pattern)));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false when input is off leaves the gesture unconsumed, so the view receives no
		// further events from it.
		if (!inputEnabled || !isEnabled()) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The reset comes before the cleared and start callbacks, and the first point is then
			// processed so that pressing right on a circle selects it at once.
			resetPattern();
			if (listener != null) {
				listener.onPatternCleared();
			}
			inProgress = true;
			if (listener != null) {
				listener.onPatternStart();
			}
			handleMove(x, y);
			return true;
		case MotionEvent.ACTION_MOVE:
			handleMove(x, y);
			return true;
		case MotionEvent.ACTION_UP:
			// The lift point is processed before the gesture ends, so a cell under the finger at
			// release is still included. The touch point is reset so the trailing line disappears,
			// and only a non-empty pattern is reported, as a mutable copy.
			handleMove(x, y);
			inProgress = false;
			touchX = -1;
			touchY = -1;
			if (!pattern.isEmpty() && listener != null) {
				listener.onPatternDetected(new ArrayList<PatternCell>(pattern));
			}
			invalidate();
			return true;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture discards the pattern without calling onPatternDetected.
			inProgress = false;
			resetPattern();
			if (listener != null) {
				listener.onPatternCleared();
			}
			return true;
		default:
			return false;
		}
	}

	private void handleMove(float x, float y) {
		touchX = x;
		touchY = y;
		PatternCell cell = hitCell(x, y);
		// Cells that are already selected are ignored, so passing over a cell again never repeats
		// it.
		if (cell != null && !selected[cell.getRow()][cell.getColumn()]) {
			addCell(cell);
		}
		// The view is redrawn on every move, even when no cell was added, so the trailing line
		// follows the finger.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int activeColor = displayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
		float radius = Math.min(cellWidth(), cellHeight()) * 0.3f;
		linePaint.setColor(activeColor);
		for (int i = 1; i < pattern.size(); i++) {
			PatternCell a = pattern.get(i - 1);
			PatternCell b = pattern.get(i);
			canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), linePaint);
		}
		if (inProgress && !pattern.isEmpty() && touchX >= 0) {
			PatternCell last = pattern.get(pattern.size() - 1);
			canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, linePaint);
		}
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				boolean on = selected[row][column];
				// The style is reset on each pass because a selected circle leaves the paint in
				// FILL; selected circles also get a filled dot with a third of the radius.
				circlePaint.setStyle(Paint.Style.STROKE);
				circlePaint.setColor(on ? activeColor : COLOR_NORMAL);
				canvas.drawCircle(centerX(column), centerY(row), radius, circlePaint);
				if (on) {
					circlePaint.setStyle(Paint.Style.FILL);
					canvas.drawCircle(centerX(column), centerY(row), radius / 3f, circlePaint);
				}
			}
		}
	}
}
