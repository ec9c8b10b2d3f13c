/*
 * Looks up the required no-data layout by ID and assigns it to the fragment's noDataLl field on
 * bind, then nulls that field on unbind so the fragment drops the view.
 */
package com.fenreren.dstore.ui.credit.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class HasAppliedFragment$$ViewBinder<T extends HasAppliedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.no_data_ll, "field 'noDataLl'");
        target.noDataLl = finder.castView(view, R.id.no_data_ll, "field 'noDataLl'");
    }

    @Override
    public void unbind(T target) {
        target.noDataLl = null;
    }
}
