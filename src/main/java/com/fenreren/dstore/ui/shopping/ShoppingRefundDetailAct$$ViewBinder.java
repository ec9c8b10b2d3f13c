/*
 * Connects the refund detail screen's seven view fields to views in its layout, and later lets go
 * of them. bind looks up each id in the source, casts the view to the field's type and stores it
 * on the target. unbind sets the same seven fields back to null, so bind has to run before the
 * activity touches any of them.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;

public class ShoppingRefundDetailAct$$ViewBinder<T extends ShoppingRefundDetailAct> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the inflated layout, and castView fails the same way when the view is not of the field's
        // type. None of these lookups is optional.
        target.applyTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.apply_time_tv, "field 'applyTimeTv'"), R.id.apply_time_tv, "field 'applyTimeTv'");
        target.refundNoTv = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.refund_no_tv, "field 'refundNoTv'"), R.id.refund_no_tv, "field 'refundNoTv'");
        target.refundMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.refund_money_tv, "field 'refundMoneyTv'"), R.id.refund_money_tv, "field 'refundMoneyTv'");
        target.refundAccountTv = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.refund_account_tv, "field 'refundAccountTv'"), R.id.refund_account_tv, "field 'refundAccountTv'");
        target.arrivalTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.arrival_time_tv, "field 'arrivalTimeTv'"), R.id.arrival_time_tv, "field 'arrivalTimeTv'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.multiplestatusview = (MultipleStatusView) finder.castView((View) finder.findRequiredView(source,
                R.id.multiplestatusview, "field 'multiplestatusview'"), R.id.multiplestatusview, "field 'multiplestatusview'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views, and any later call
        // through one of them throws a NullPointerException.
        target.applyTimeTv = null;
        target.refundNoTv = null;
        target.refundMoneyTv = null;
        target.refundAccountTv = null;
        target.arrivalTimeTv = null;
        target.recyclerView = null;
        target.multiplestatusview = null;
    }
}
