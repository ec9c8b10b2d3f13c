/*
 * A vertical wheel picker that draws every item of data relative to the centre row, shifted by the
 * drag in progress. Touch moves add up in moveOffset; each time it passes half a row, selected
 * moves one step and the offset drops by one row, so selected names the row nearest the centre. On
 * release the offset is cleared, which snaps the selection to the centre, and the listener gets
 * the selected text. setData and setSelected also reset the offset.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直拖动切换选项，选中项居中放大显示，松手后对齐到最近的一项并通知监听。
 */
public class PickerView extends View {
    /**
     * The view height is split into this many rows, so rowHeight is height / 5.
     */
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<String>();
    /**
     * Index into data of the centred row; the drag loops and setSelected keep it inside 0..size-1,
     * and setData resets it to 0.
     */
    private int selected;
    /** 拖动中的偏移（px），正值表示向下拖 */
    private float moveOffset;
    private float lastY;
    private OnSelectListener onSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        selected = 0;
        moveOffset = 0;
        invalidate();
    }

    /** 选中第index项 */
    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            moveOffset = 0;
            invalidate();
        }
    }

    private float rowHeight() {
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float rowHeight = rowHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            // Example: a height of 500 gives rowHeight 100 and centerY 250; with selected 3 and
            // moveOffset 20, item 4 is drawn at 250 + 100 + 20 = 370.
            float y = centerY + (i - selected) * rowHeight + moveOffset;
            float distance = Math.abs(y - centerY);
            // Rows farther from the centre than half the height plus one row are off screen and
            // skipped.
            if (distance > getHeight() / 2f + rowHeight) {
                continue;
            }
            // scale runs from 1 at the centre down to 0 at the top or bottom edge. It drives the
            // text size (35% to 55% of a row) and the alpha (30% to 100%).
            float scale = Math.max(0f, 1f - distance / (getHeight() / 2f));
            paint.setTextSize(rowHeight * (0.35f + 0.2f * scale));
            // The darker colour is used only for the selected row, and only while moveOffset is
            // exactly 0, that is, at rest.
            paint.setColor(i == selected && moveOffset == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setAlpha((int) (255 * (0.3f + 0.7f * scale)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y, instead
            // of putting the baseline there.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Returning true on down is needed to receive the move and up events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                float rowHeight = rowHeight();
                // 拖过半行就换到相邻项
                while (moveOffset > rowHeight / 2 && selected > 0) {
                    selected--;
                    moveOffset -= rowHeight;
                }
                while (moveOffset < -rowHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    moveOffset += rowHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the offset snaps the wheel onto selected. The listener fires on every
                // up or cancel, even when selected did not change.
                moveOffset = 0;
                invalidate();
                if (onSelectListener != null && !data.isEmpty()) {
                    onSelectListener.onSelect(data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** 选中项变化 */
    public interface OnSelectListener {
        void onSelect(String text);
    }
}
