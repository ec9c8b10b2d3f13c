/*
 * Span that draws its text with the paint's size replaced by DensityUtil2.textSizeToPx(context,
 * textSize), and measures its width with that same paint so layout and drawing agree.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class DpTextSpan extends ReplacementSpan {
    private int textSize;
    private Context context;

    public DpTextSpan(int textSize, Context context) {
        this.textSize = textSize;
        this.context = context;
    }

    private TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(DensityUtil2.textSizeToPx(context, textSize));
        return textPaint;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence charSequence = text.subSequence(start, end);
        Paint tPaint = createTextPaint(paint);
        Paint.FontMetricsInt fontMetricsInt = tPaint.getFontMetricsInt();
        // transY is the offset from the text's vertical midpoint, y + (ascent + descent) / 2, to
        // the line midpoint. Example: y=40, ascent=-30, descent=8, top=0, bottom=50 gives 58/2 -
        // 25 = 4, so the text is drawn at baseline 36.
        int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - (bottom + top) / 2;
        // draw text to canvas
        canvas.drawText(charSequence.toString(), x, y - transY, tPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence charSequence = text.subSequence(start, end);
        Paint textPaint = createTextPaint(paint);
        return (int) textPaint.measureText(charSequence.toString());
    }
}
