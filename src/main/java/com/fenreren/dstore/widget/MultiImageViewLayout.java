/*
 * Shows up to nine image URLs as square thumbnails in rows of three, rebuilding every child on
 * each setList call. Each image is tagged under R.id.pic_layout with its index, and its click
 * listeners are built with this layout, whose dataList and itemListener hold the list and the
 * callback. A short last row is padded with empty squares so each thumbnail keeps a third of the
 * width.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：每行三张，最多九张；单击、长按图片时把位置和图片列表交给监听。
 */
public class MultiImageViewLayout extends LinearLayout {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    /**
     * Holds the caller's list itself, not a copy.
     */
    List<String> dataList = new ArrayList<>();
    OnImageClickListener itemListener;
    private final int spacing;

    public MultiImageViewLayout(Context context) {
        this(context, null);
    }

    public MultiImageViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 4dp in pixels, used between rows and between columns.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(OnImageClickListener listener) {
        this.itemListener = listener;
    }

    /** 设置图片地址并重新排版 */
    public void setList(List<String> list) {
        dataList = list == null ? new ArrayList<String>() : list;
        removeAllViews();
        // Only the first nine are shown; for example, twelve URLs give three full rows.
        int count = Math.min(dataList.size(), MAX_COUNT);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts at indices 0, 3 and 6; only rows after the first get a top margin.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = spacing;
                }
                addView(row, rowParams);
            }
            SquareImageView imageView = new SquareImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setTag(R.id.pic_layout, i);
            imageView.setOnClickListener(new PicClickListener(this));
            imageView.setOnLongClickListener(new PicLongClickListener(this));
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            if (i % COLUMNS > 0) {
                params.leftMargin = spacing;
            }
            row.addView(imageView, params);
            ImageLoaderHelper.loadUrlWithError(getContext(), dataList.get(i), R.drawable.base_holder_11, imageView);
        }
        // 最后一行不满三张时补空位，保持图片大小一致
        if (row != null) {
            // Runs only when count is not a multiple of three. Five images leave 5 % 3 = 2, so one
            // blank is added at i = 2; three or six images add none. Blanks have no listener and
            // no image.
            for (int i = count % COLUMNS; i > 0 && i < COLUMNS; i++) {
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                params.leftMargin = spacing;
                row.addView(new SquareImageView(getContext()), params);
            }
        }
    }

    /** 图片点击回调 */
    public interface OnImageClickListener {
        void onItemClick(android.view.View view, int position, List<String> list);

        void onItemLongClick(android.view.View view, int position, List<String> list);
    }

    /** 高度等于宽度的图片 */
    static class SquareImageView extends ImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width spec is passed as the height too, so each view is as tall as it is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
