/*
 * Finds the title text view and recycler view of BusinessRecommendActivity by id and assigns them
 * to its fields, then attaches a click listener to the back area. unbind clears the two fields.
 */
package com.fenreren.dstore.ui.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class BusinessRecommendActivity$$ViewBinder<T extends BusinessRecommendActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
        // The back area is looked up only to attach the listener, so it has no field and unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view.setOnClickListener(new RecommendClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.topbarTitleTxt = null;
        target.recyclerView = null;
    }
}
