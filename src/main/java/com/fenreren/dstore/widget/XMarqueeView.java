/*
 * Shows city headline items in a flipping ticker. XML attributes are read once in the constructor
 * to set the in/out animations and the flip interval. fillItems then inflates one row per headline
 * and binds its name, title and logo. setViews replaces the flipper's children and starts
 * flipping. Each child gets a click listener built with its index and the full view list, and
 * setOnItemClickListener stores an outside callback in a package-visible field.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.BusinessHome;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单封装ViewFlipper，减少了自定义属性
 *所有的样式全部都是同一个样式
 */
public class XMarqueeView extends ViewFlipper {
    /**
     * When true, animDuration overrides the duration of both loaded animations; otherwise the
     * animation resources keep their own.
     */
    private boolean customDuration = false;
    private boolean reverse = true;
    /**
     * Milliseconds between flips, passed to setFlipInterval at the end of initAttrs.
     */
    private int flipInterval = 3000;
    private int animDuration = 1000;
    private int textSize = 14;
    private int textColor = Color.parseColor("#cdcdcd");
    private int direction = 0x02;


    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    private void setViews(List<View> views) {
        // A null or empty list leaves the current children and flipping untouched.
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setOnClickListener(new MarqueeItemClickListener(this, i, views));
            // A view already attached elsewhere is freed by clearing its old parent, since addView
            // rejects a child that still has one; this also drops that parent's other children.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null)
                parent.removeAllViews();
            addView(views.get(i));
        }
        startFlipping();
    }
    public void setData(List<BusinessHome.CityHeadLineBean> listItem) {
        fillItems(R.layout.marqueeview_item_view,listItem);
    }
    public void setOnItemClickListener(OnMarqueeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    OnMarqueeItemClickListener itemClickListener;

    public  interface OnMarqueeItemClickListener {
        void onItemClick(int position, View textView);
    }

    /**
     * load attrs
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by index into the XMarqueeView styleable array, so these indices
        // must match the attribute order declared there.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.XMarqueeView, defStyleAttr, 0);
        if (ta != null) {
            customDuration = ta.getBoolean(0, false);
            reverse = ta.getBoolean(1, false);
            flipInterval = ta.getInteger(3, flipInterval);
            animDuration = ta.getInteger(2, animDuration);
            if (ta.hasValue(5)) {
                // getDimension returns pixels, which are converted back to sp; the default of 14
                // is used as-is when the attribute is absent.
                textSize = (int) ta.getDimension(5, textSize);
                textSize = DensityUtil2.px2sp(context, textSize); // sp
            }
            textColor = ta.getColor(4, textColor);
            ta.recycle();
        }

        // reverse true gives 1, false gives 2.
        direction = reverse ? 1 : 2;
        Animation in = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out);
        if (customDuration) {
            in.setDuration(animDuration);
            out.setDuration(animDuration);
        }
        setInAnimation(in);
        setOutAnimation(out);
        setFlipInterval(flipInterval);
    }

    //热门资讯标签中的
    //marqueeview_item_view
    //填充包括自定义View创建
    public void fillItems(@LayoutRes  int layoutId,List<BusinessHome.CityHeadLineBean> listItem) {
        if(listItem.isEmpty()){
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < listItem.size(); i++) {
            // Inflated without a parent, and the cast requires the layout's root to be a
            // LinearLayout.
            LinearLayout tvLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(layoutId, null);
            TextView tv1 = (TextView) tvLayout.findViewById(R.id.marquee_tv_one);
            TextView tv2 = (TextView) tvLayout.findViewById(R.id.marquee_tv_two);
            ImageView imageView = (ImageView) tvLayout.findViewById(R.id.image_headline_icon);
            // Only the first TextView is checked; the layout must supply marquee_tv_one.
            if (tv1 == null) {
                throw new RuntimeException("Please set the first TextView Id With marquee_tv_one !");
            }
            tv1.setText(listItem.get(i).getCityHeadlinesName());
            tv2.setText(listItem.get(i).getCityHeadlinesTitle());
            // The logo is loaded without caching and shows base_holder_11 until it arrives.
            ImageLoaderHelper.loadUrlPlaceholderNoCache(getContext(),listItem.get(i).getCityHeadlinesLogo()
                    ,R.drawable.base_holder_11,imageView);
            //这里填充控件
            views.add(tvLayout);
            if (direction == 2) {
            }
        }
        // All rows are built first, then swapped in together so the old children are replaced in
        // one step.
        setViews(views);
    }

}
