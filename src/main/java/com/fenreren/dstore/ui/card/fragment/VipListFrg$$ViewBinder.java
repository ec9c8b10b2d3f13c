/*
 * Binds VipListFrg's views: bind finds the cardList and swipeLayout views in source and casts them
 * into recyclerView and refreshLayout, and unbind nulls both.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class VipListFrg$$ViewBinder<T extends VipListFrg> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the field description when an id is missing from the layout,
        // so no field is left null.
        view = finder.findRequiredView(source, R.id.cardList, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.cardList, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.swipeLayout, "field 'refreshLayout'");
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
