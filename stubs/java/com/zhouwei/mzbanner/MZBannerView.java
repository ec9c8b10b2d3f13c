// Stand-in for MZBannerView (com.zhouwei.mzbanner.MZBannerView): a banner that pages through a
// list with a ViewPager, loops, turns pages on a timer between start() and pause(), shows dot
// indicators and reports page taps.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /** Time a page stays before the next one when playing. */
    private static final int DELAY_MILLIS = 3000;
    /** Loop length factor: a looping banner offers size * LOOP_FACTOR pager positions. */
    private static final int LOOP_FACTOR = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<ImageView> indicators = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private List<T> pages = new ArrayList<>();
    private MZHolderCreator holderCreator;
    private BannerPageClickListener pageClickListener;
    private int indicatorUnselectedRes = 0;
    private int indicatorSelectedRes = 0;
    private boolean indicatorVisible = true;
    private boolean playing = false;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (!playing || pages.size() <= 1) {
                return;
            }
            PagerAdapter adapter = viewPager.getAdapter();
            int next = viewPager.getCurrentItem() + 1;
            if (adapter != null && next >= adapter.getCount()) {
                next = startPosition();
                viewPager.setCurrentItem(next, false);
            } else {
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, DELAY_MILLIS);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager fills the whole banner and shows plain full-width pages. The library's default
        // mode instead shows the neighbouring pages shrunk at the edges.
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams indicatorLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = dp(8);
        addView(indicatorContainer, indicatorLp);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(realPosition(position));
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean loops() {
        return pages.size() > 1;
    }

    private int realPosition(int pagerPosition) {
        return pages.isEmpty() ? 0 : pagerPosition % pages.size();
    }

    /** A pager position in the middle of the loop that shows page 0. */
    private int startPosition() {
        if (!loops()) {
            return 0;
        }
        int middle = pages.size() * LOOP_FACTOR / 2;
        return middle - middle % pages.size();
    }

    /**
     * Shows the pages; each page's view comes from a holder made by creator. The banner starts
     * at the first page; call start() to turn pages on the timer.
     */
    public void setPages(List<T> datas, MZHolderCreator creator) {
        boolean wasPlaying = playing;
        pause();
        this.pages = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        this.holderCreator = creator;
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(startPosition(), false);
        buildIndicators();
        if (wasPlaying) {
            start();
        }
    }

    /** Turns pages every few seconds (only with more than one page). */
    public void start() {
        handler.removeCallbacks(nextPage);
        playing = true;
        if (pages.size() > 1) {
            handler.postDelayed(nextPage, DELAY_MILLIS);
        }
    }

    /** Stops turning pages. */
    public void pause() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicatorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Drawables for the page dots: unselected and selected. */
    public void setIndicatorRes(int unSelectRes, int selectRes) {
        indicatorUnselectedRes = unSelectRes;
        indicatorSelectedRes = selectRes;
        updateIndicators(realPosition(viewPager.getCurrentItem()));
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    /** The pager stops turning while a finger is down and goes on after, if it was playing. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(nextPage);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (playing && pages.size() > 1) {
                    handler.removeCallbacks(nextPage);
                    handler.postDelayed(nextPage, DELAY_MILLIS);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        indicators.clear();
        if (pages.size() > 1) {
            int size = dp(6);
            int margin = dp(3);
            for (int i = 0; i < pages.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams lp = indicatorUnselectedRes == 0
                        ? new LinearLayout.LayoutParams(size, size)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = margin;
                lp.rightMargin = margin;
                indicatorContainer.addView(dot, lp);
                indicators.add(dot);
            }
        }
        indicatorContainer.setVisibility(indicatorVisible ? View.VISIBLE : View.GONE);
        updateIndicators(realPosition(viewPager.getCurrentItem()));
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            ImageView dot = indicators.get(i);
            boolean on = i == selected;
            int res = on ? indicatorSelectedRes : indicatorUnselectedRes;
            if (res != 0) {
                dot.setImageResource(res);
            } else {
                // With no drawables set through setIndicatorRes, the dots are white circles drawn
                // in code, dimmer when unselected. The library falls back to its own bundled
                // indicator drawables instead.
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(on ? 0xffffffff : 0x88ffffff);
                dot.setImageDrawable(circle);
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return loops() ? pages.size() * LOOP_FACTOR : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = realPosition(position);
            MZViewHolder<T> holder = (MZViewHolder<T>) holderCreator.createViewHolder();
            if (holder == null) {
                throw new IllegalStateException("MZHolderCreator.createViewHolder() returned null");
            }
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, pages.get(real));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageClickListener != null) {
                        pageClickListener.onPageClick(v, real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
