/*
 * Pages through a fixed list of prebuilt Views. instantiateItem adds the view at a position to the
 * container, lets the subclass fill it through bindPage, and returns the view itself as the page
 * key. That is why isViewFromObject is an identity check and destroyItem can cast the key back to
 * a View to remove it.
 */
package com.fenreren.dstore.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class PagerViewAdapter extends PagerAdapter {

    private List<View> views;

    public PagerViewAdapter(List<View> views) {
        this.views = views;
    }

    public abstract void bindPage(View view,int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        (container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        (container).addView(views.get(position));

        View view =views.get(position);
        // Binding runs each time the page is instantiated, after the view has been attached to the
        // container.
        bindPage(view, position);

        return view;
    }
}
