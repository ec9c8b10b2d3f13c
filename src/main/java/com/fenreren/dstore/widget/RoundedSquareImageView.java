/*
 * A RoundedImageView that is measured square: the width spec is passed as both width and height,
 * so the height follows the available width.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆角正方形图片：高度等于宽度。
 */
public class RoundedSquareImageView extends RoundedImageView {

    public RoundedSquareImageView(Context context) {
        super(context);
    }

    public RoundedSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec twice ignores the height spec entirely.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
