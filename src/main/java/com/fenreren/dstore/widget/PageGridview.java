/*
 * Splits grid items into pages of eight, each a four-column GridView, and shows them in this
 * ViewPager through an adapter over that fixed page list. Every page shares the caller's click
 * listener. onMeasure sizes the pager to its tallest attached page, so it can wrap its content.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenreren.dstore.ui.news.adapter.NewsMacauGridAdapter;
import com.fenreren.dstore.ui.news.adapter.NewsMacauGroupAdapter.NewsGridItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页宫格：每页4列2行，左右滑动翻页；每格的tag是它的{@link NewsGridItem}，点击交给调用方。
 */
public class PageGridview extends ViewPager {
    private static final int COLUMNS = 4;
    private static final int PAGE_SIZE = 8;

    public PageGridview(Context context) {
        super(context);
    }

    public PageGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<NewsGridItem> items, AdapterView.OnItemClickListener listener) {
        final List<GridView> pages = new ArrayList<GridView>();
        // 19 items give pages of 8, 8 and 3; an empty list gives no pages.
        for (int start = 0; start < items.size(); start += PAGE_SIZE) {
            GridView grid = new GridView(getContext());
            grid.setNumColumns(COLUMNS);
            grid.setAdapter(new NewsMacauGridAdapter(getContext(),
                    new ArrayList<NewsGridItem>(items.subList(start, Math.min(items.size(), start + PAGE_SIZE)))));
            grid.setOnItemClickListener(listener);
            pages.add(grid);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are reused rather than rebuilt: a position's view is added on instantiate,
                // removed on destroy, and serves as its own key.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度取最高一页宫格的高度
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each attached page is measured with the given width and a height bounded only by the
            // largest MeasureSpec size, so it reports its full content height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // 未有宫格页时不占高度(包裹内容时)
        if (height > 0 || (getAdapter() == null || getAdapter().getCount() == 0) && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
