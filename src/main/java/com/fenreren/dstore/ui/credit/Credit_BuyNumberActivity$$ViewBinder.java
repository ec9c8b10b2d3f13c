/*
 * ButterKnife binder for Credit_BuyNumberActivity. bind looks up the required et_phone view and
 * assigns it to the target's etPhone field, and sends back_btn clicks to onViewClicked. unbind
 * clears etPhone again.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class Credit_BuyNumberActivity$$ViewBinder<T extends Credit_BuyNumberActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks, so back is handled only once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.etPhone = null;
    }
}
