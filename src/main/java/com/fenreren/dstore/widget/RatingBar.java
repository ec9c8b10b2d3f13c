/*
 * A horizontal row of five star images whose first star entries are lit. The constructor builds
 * the five ImageViews, each holding its own StarDrawable and a RatingBarStarClickListener bound to
 * this bar, then clears the rating. setStar clamps the value and sets each drawable's fill colour.
 * The clickable field comes from the layout's android:clickable attribute or from registering a
 * listener, while the container's own click state is cleared.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 星级评分条：一排五颗星，亮起的星数即评分；可点击时点第n颗星评n分并通知监听。
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILL = Color.parseColor("#FFB400");
    private static final int COLOR_EMPTY = Color.parseColor("#DDDDDD");

    /** 是否可点击评分 */
    boolean clickable;
    OnRatingChangeListener onRatingChangeListener;
    /**
     * Current rating, kept within 0..5 by setStar.
     */
    private int star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 布局中设置了clickable的评分条可以点选；只显示分数的不可点
        clickable = attrs != null && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clickable", false);
        // Clears only the container's own click state; each star gets its own click listener
        // below.
        setClickable(false);
        // Star size of 16dp and side margins of 2dp, converted to pixels for the current density.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView starView = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(padding, 0, padding, 0);
            starView.setLayoutParams(params);
            // Each star gets its own StarDrawable so setStar can colour them one by one.
            starView.setImageDrawable(new StarDrawable());
            starView.setOnClickListener(new RatingBarStarClickListener(this));
            addView(starView);
        }
        // The bar starts with no stars lit.
        setStar(0);
    }

    /** 设了监听的评分条用于打分，可点击 */
    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
        if (listener != null) {
            clickable = true;
        }
    }

    /** 点亮前star颗星，超出范围按0或5 */
    public void setStar(int star) {
        // Example: setStar(7) stores 5 and setStar(-1) stores 0; with star 3, children 0, 1 and 2
        // are filled and 3 and 4 are empty.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        for (int i = 0; i < getChildCount(); i++) {
            ImageView starView = (ImageView) getChildAt(i);
            ((StarDrawable) starView.getDrawable()).setFilled(i < this.star);
            starView.invalidate();
        }
    }

    /** 评分变化回调 */
    public interface OnRatingChangeListener {
        void onRatingChange(int rating);
    }

    /** 五角星 */
    static class StarDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        StarDrawable() {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLOR_EMPTY);
        }

        void setFilled(boolean filled) {
            paint.setColor(filled ? COLOR_FILL : COLOR_EMPTY);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            // Draws within the bounds the ImageView assigns, centred and sized by the shorter
            // side.
            float w = getBounds().width();
            float h = getBounds().height();
            float cx = getBounds().left + w / 2f;
            float cy = getBounds().top + h / 2f;
            float outer = Math.min(w, h) / 2f;
            // The inner radius is 40% of the outer one, which sets how deep the notches between
            // the points are.
            float inner = outer * 0.4f;
            path.reset();
            // Ten vertices alternate between outer tips and inner notches, 36° apart. They start
            // at -90°, straight up, so the first point is the top tip.
            for (int i = 0; i < 10; i++) {
                double angle = Math.toRadians(-90 + i * 36);
                float r = (i % 2 == 0) ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reports translucent because everything outside the star path is left transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
