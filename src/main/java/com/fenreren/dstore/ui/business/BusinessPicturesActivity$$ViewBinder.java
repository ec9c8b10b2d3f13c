/*
 * Finds the back button, tab layout and view pager of BusinessPicturesActivity by id and assigns
 * them to its fields. It also attaches a click listener to the back button. unbind clears the same
 * three fields. The description strings name the field or method in the error findRequiredView
 * raises when a view is missing.
 */
package com.fenreren.dstore.ui.business;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;

public class BusinessPicturesActivity$$ViewBinder<T extends BusinessPicturesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        // The listener is attached to the same back_btn view that the activity binds to
        // onViewClicked.
        view.setOnClickListener(new BusinessPicturesClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPage'");
        target.mViewPage = finder.castView(view, R.id.viewpager, "field 'mViewPage'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to views that are no longer bound.
        target.backBtn = null;
        target.mTabLayout = null;
        target.mViewPage = null;
    }
}
