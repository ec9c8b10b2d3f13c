/*
 * Binds VIPFragment's seller-type list, main list and status view from the inflated source, and
 * routes apply_card_btn clicks through VipFragmentClickListener to the fragment. Each lookup uses
 * findRequiredView, which fails when the id is missing from the source. unbind nulls the three
 * view fields.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class VIPFragment$$ViewBinder<T extends VIPFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.seller_type_rv, "field 'sellerTypeRv'");
        target.sellerTypeRv = finder.castView(view, R.id.seller_type_rv, "field 'sellerTypeRv'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
        target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
        // The description string names the bound method, so a missing button produces a failure
        // message that mentions onClick.
        view = finder.findRequiredView(source, R.id.apply_card_btn, "method 'onClick'");
        view.setOnClickListener(new VipFragmentClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.sellerTypeRv = null;
        target.recyclerView = null;
        target.multiplestatusview = null;
    }
}
