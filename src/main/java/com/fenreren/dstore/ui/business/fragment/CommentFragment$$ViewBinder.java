/*
 * Copies the six views of CommentFragment's layout into the fragment's fields and attaches a click
 * listener to each of the three filter buttons; unbind later sets those fields back to null. bind
 * finds each id with findRequiredView, casts it with castView, then assigns it, and the string
 * given to each call names the field for the error those calls raise when a view is missing or has
 * the wrong type. The fragment calls bind from onCreateView and unbind from onDestroyView.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.comment_rv, "field 'commentRv'");
        target.commentRv = (RecyclerView) finder.castView(view, R.id.comment_rv, "field 'commentRv'");
        view = (View) finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeLayout, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
        target.btnAll = (TextView) finder.castView(view, R.id.btn_all, "field 'btnAll'");
        // The listener goes on the view that was found; each button gets its own listener, built
        // from this binder and the target.
        view.setOnClickListener(new CommentFragmentAllClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_good, "field 'btnGood' and method 'onViewClicked'");
        target.btnGood = (TextView) finder.castView(view, R.id.btn_good, "field 'btnGood'");
        view.setOnClickListener(new CommentFragmentGoodClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_bad, "field 'btnBad' and method 'onViewClicked'");
        target.btnBad = (TextView) finder.castView(view, R.id.btn_bad, "field 'btnBad'");
        view.setOnClickListener(new CommentFragmentBadClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'");
        target.filterLayout = (LinearLayout) finder.castView(view, R.id.filter_layout, "field 'filterLayout'");
    }

    /**
     * Clears the same six fields bind set; the click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.commentRv = null;
        target.refreshLayout = null;
        target.btnAll = null;
        target.btnGood = null;
        target.btnBad = null;
        target.filterLayout = null;
    }
}
