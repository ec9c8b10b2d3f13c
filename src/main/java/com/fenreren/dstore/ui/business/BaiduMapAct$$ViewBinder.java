/*
 * Connects the map screen's back button and route button to their click listeners. Both views are
 * looked up as required, so bind throws if either id is missing from the layout; unbind has
 * nothing to release because no view references are kept.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class BaiduMapAct$$ViewBinder<T extends BaiduMapAct> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.act_location_iv_back, "method 'onClick'")).setOnClickListener(new BaiduMapBackClickListener
                (this, target));
        ((View) finder.findRequiredView(source, R.id.route, "method 'onClick'")).setOnClickListener(new BaiduMapRouteClickListener
                (this, target));
    }

    @Override
    public void unbind(T t) {
    }
}
