/*
 * Binds DlgPayWay's recycler view field from the inflated layout and attaches a click listener,
 * built from this binder and the dialog, to the cancel button. unbind only clears the field and
 * leaves the listener attached.
 */
package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class DlgPayWay$$ViewBinder<T extends DlgPayWay> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
        view.setOnClickListener(new PayWayClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
