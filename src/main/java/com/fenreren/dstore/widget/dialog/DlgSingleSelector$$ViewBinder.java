/*
 * Binds the dialog's title text view from the layout, failing with the quoted field description if
 * tv_title is missing, and clears that field on unbind.
 */
package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class DlgSingleSelector$$ViewBinder<T extends DlgSingleSelector> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
    }
}
