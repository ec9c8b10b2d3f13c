/*
 * Looks up the fragment's status view and pull-to-refresh list in the inflated layout and assigns
 * them to its fields, then sets both fields to null again on unbind.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class RecruitListFrg$$ViewBinder<T extends RecruitListFrg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If an id is missing or a view has the wrong type, binding stops with an error that names
        // the quoted field.
        view = finder.findRequiredView(source, R.id.multiple_status_view, "field 'multipleStatusView'");
        target.multipleStatusView = (MultipleStatusView) finder.castView(view, R.id.multiple_status_view, "field 'multipleStatusView'");
        view = finder.findRequiredView(source, R.id.content_view, "field 'recyclerView'");
        target.recyclerView = (PullLoadMoreRecyclerView) finder.castView(view, R.id.content_view, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null drops the fragment's references to the destroyed views.
        target.multipleStatusView = null;
        target.recyclerView = null;
    }
}
