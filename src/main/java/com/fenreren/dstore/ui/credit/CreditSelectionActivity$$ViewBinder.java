/*
 * Binds CreditSelectionActivity's recycler view, toolbar and collapsing toolbar fields by id. It
 * also attaches a SelectionClickListener, built from this binder and the target, to the rl_back
 * view. All four lookups are required, so the layout must hold each id.
 */
package com.fenreren.dstore.ui.credit;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class CreditSelectionActivity$$ViewBinder<T extends CreditSelectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field is cast to its declared type, and the quoted text names the field if the
        // lookup or cast fails.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.collapseToolbar = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'"), R.id.collapse_toolbar, "field 'collapseToolbar'");
        ((View) finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'")).setOnClickListener(new SelectionClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        // Only the three view fields are cleared; the back button keeps its listener.
        target.mRecyclerView = null;
        target.toolbar = null;
        target.collapseToolbar = null;
    }
}
