/*
 * Vertical index bar that draws A to Z and "#" in equal-height rows. dispatchTouchEvent maps a
 * touch's y position to a row, stores it in selectedIndex, shows the letter in an optional hint
 * view and notifies the listener; onDraw highlights that row. Lifting the finger clears the
 * selection, background and hint.
 */
package com.fenreren.dstore.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenreren.dstore.R;

/**
 * 字母索引的条
 */
public class LetterSideBar extends View {

    /**
     * Receives the entry of LETTERS that the finger has just moved onto.
     */
    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

    /**
     * 在条上显示的字母
     */
    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#"};

    /**
     * 当前选择字母的索引
     */
    private int selectedIndex = -1;

    private Paint paint = new Paint();

    private TextView hintView;

    private OnTouchingLetterChangedListener listener;


    /**
     * 显示字母提示的控件
     *
     * @param hintView
     */
    public void setTextView(TextView hintView) {
        this.hintView = hintView;
    }

    public LetterSideBar(Context context) {
        super(context);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        int action = event.getAction();

        float y = event.getY();

        final int oldSelectedIndex = selectedIndex;

        final OnTouchingLetterChangedListener aListener = listener;

        // With a bar 540 pixels tall and 27 letters, y = 110 gives (int)(110 / 540 * 27) = 5, the
        // letter "F". Touches above or below the bar give indexes outside 0 to 26, which the check
        // below ignores.
        final int newSelectedIndex = (int) (y / getHeight() * LETTERS.length);


        //按下或移动手指
        if (action != MotionEvent.ACTION_UP) {
            setBackgroundResource(R.drawable.sidebar_background);

            // The listener and hint update only when the row changes, so dragging within one
            // letter sends a single callback.
            if (oldSelectedIndex != newSelectedIndex
                    && newSelectedIndex >= 0
                    && newSelectedIndex < LETTERS.length) {
                if (null != aListener)
                    aListener.onTouchingLetterChanged(LETTERS[newSelectedIndex]);

                if (null != hintView) {
                    hintView.setText(LETTERS[newSelectedIndex]);
                    hintView.setVisibility(View.VISIBLE);

                }
                selectedIndex = newSelectedIndex;
                invalidate();
            }
        } else {//抬起手指

            setBackgroundDrawable(new ColorDrawable(0x00000000));
            selectedIndex = -1;
            invalidate();
            if (null != hintView)
                hintView.setVisibility(View.INVISIBLE);
        }


        // Every event is consumed here without calling super, so the view's own onTouchEvent and
        // touch listeners are never invoked.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();
        // Integer division: a height of 550 gives rows of 20 pixels, leaving the 10-pixel
        // remainder blank below "#".
        int singleHeight = height / LETTERS.length;


        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.rgb(33, 65, 98));

            paint.setTypeface(Typeface.DEFAULT_BOLD);

            paint.setAntiAlias(true);
            paint.setTextSize(20);


            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#3399ff"));

                paint.setFakeBoldText(true);
            }

            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;

            // The baseline sits at the bottom of row i, so row 0 draws at y = singleHeight.
            float yPos = singleHeight * i + singleHeight;

            canvas.drawText(LETTERS[i], xPos, yPos, paint);

            // reset() clears the highlight color and fake bold, which is why every paint property
            // is set again at the top of the loop.
            paint.reset();
        }
    }





    public void setOnTouchingLetterChangedListener(
                                                   OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

}
