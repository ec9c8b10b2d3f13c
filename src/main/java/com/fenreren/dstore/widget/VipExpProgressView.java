/*
 * Draws an experience bar split into equal segments, one between each pair of neighbouring labels,
 * with a filled part showing the current value. setData supplies the value, the labels and the
 * thresholds paired with them, and the maximum. getOffsetForValue then turns the value into a fill
 * length by interpolating inside the segment the value falls in. onDraw draws the track, the fill,
 * the labels and the dividers, and below the bar the value text kept inside the view.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.CommonUtils;

import java.util.List;

public class VipExpProgressView extends View{
    private float currentValue;
    private float maxValue;
    private float clampedValue = 0;
    /**
     * Labels and thresholds are paired by index; setData rejects lists of different sizes.
     */
    private List<String> labels;
    private List<Float> values;
    private int barThickness = 30;
    private int viewWidth;
    private int barTop;
    private Paint paint;
    private final int baseDp = 8;
    private int textSize;

    public VipExpProgressView(Context context) {
        super(context);
        initialize(context);
    }

    public VipExpProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public VipExpProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context){
        barThickness = dpToPx(baseDp);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics());

    }

    /**
     * maxLength is the pixel width of one segment. Each threshold the value passes adds a full
     * segment, and the segment holding the value adds its proportional share. For thresholds 0,
     * 100, 300 with 200 px segments and a value of 200, this gives 200 + (200-100)*200/(300-100) =
     * 300.
     */
    private int getOffsetForValue(int maxLength){
        // A maximum of 1 or less, or a value at or above the maximum, fills the whole width.
        if(maxValue <=1|| currentValue >= maxValue){
            return viewWidth ;
        }
        int result = 0;
        for(int i =1;i < values.size() ;i++){
            if(currentValue < values.get(i)){
                result += (int)((currentValue - values.get(i-1))*maxLength/(values.get(i) - values.get(i-1)));
                break;
            }
            result += maxLength;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setData, labels is null and nothing is drawn.
        if(labels == null||labels.size() != values.size()){
            return;
        }
        // The bar sits below the label row, whose baseline is at textSize, with a 20 px gap.
        barTop = 20+textSize;

        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);

        int radius = barThickness / 2;
        paint.setColor(Color.rgb(206, 206, 206));

        RectF barRectF = new RectF(0, barTop, viewWidth , barTop + barThickness);
        canvas.drawRoundRect(barRectF, radius, radius, paint);
        // With maxValue > 0 and at least two labels the width is divided into labels.size() - 1
        // segments.
        int steps = viewWidth;
        if(maxValue > 0 && labels.size() > 1){
            steps = viewWidth/(labels.size()-1);
        }

        int maxLength = getOffsetForValue(steps);
        RectF pointRectF = new RectF(0, barTop, maxLength , barTop + barThickness);

        //进度颜色
        paint.setColor(Color.rgb(31, 163, 224));
        canvas.drawRoundRect(pointRectF, radius, radius, paint);
        paint.setStrokeWidth(4);

        for(int i = 0;i< labels.size();i++){
            // With a maximum of 0, steps equals the full width, so every label is drawn at the
            // right edge.
            int offset = (maxValue == 0)?steps:(steps*i);
            // The first label is left-aligned and the last right-aligned so they stay inside the
            // view; a single label is right-aligned.
            if(i == 0&&labels.size() != 1){
                paint.setTextAlign(Paint.Align.LEFT);
            }else if(i == (labels.size()-1)){
                paint.setTextAlign(Paint.Align.RIGHT);
            }else{
                paint.setTextAlign(Paint.Align.CENTER);
            }

            //文字颜色
            paint.setColor(Color.BLACK);
            canvas.drawText(labels.get(i),offset, textSize, paint);
            // Dividers are drawn only at inner labels, never at the two ends.
            if(i ==0 || i == (labels.size() - 1)){
                continue;
            }
            //分隔线颜色
            paint.setColor(Color.rgb(255, 0, 0));
            canvas.drawLine(offset,barTop,offset,barTop+barThickness, paint);
        }
        barTop += barThickness + 20;
        String result = CommonUtils.formatDouble(currentValue)+"("+getContext().getString(R.string.experience_value)+")";
        float textWidth = paint.measureText(result);
        // The value text is centred on the fill end, unless half its width plus a 5 px margin
        // would cross the left or right edge, in which case it is aligned to that edge.
        if(maxLength - textWidth/2 - 5 < 0){
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(result,0, barTop+textSize, paint);

        }else if(maxLength+ textWidth/2 + 5 > viewWidth){
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(result,viewWidth, barTop+textSize, paint);

        }else{
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(result,maxLength, barTop+textSize, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            viewWidth = widthSize;
        } else {
            viewWidth = 0;
        }
        // The height covers the label row, the bar, the value row and the gaps. A width spec of
        // UNSPECIFIED gives a width of 0.
        setMeasuredDimension(viewWidth,2*textSize+60+barThickness);
    }

    public void setCurExp(float value){
        currentValue = value;
        invalidate();
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 8 dp at density 2.75 gives 22.5, truncated to 22.
        return (int)(dp * density + ((dp >= 0) ? 0.5f : -0.5f));
    }

    /**
     * Lists of different sizes are ignored, leaving the previous data in place.
     */
    public void setData(float value, @NonNull List<String> vec, @NonNull List<Float> values,float max) {
        if(vec.size() != values.size()){
            return;
        }
        currentValue = value;
        maxValue = max;
        clampedValue = (currentValue > maxValue) ? maxValue : currentValue;
        labels = vec;
        this.values = values;
        invalidate();
    }
}
