/*
 * Connects the refund screen's layout to ShoppingApplyRefundActivity through ButterKnife. bind
 * looks up seven required views by id, casts each one into the matching activity field, and
 * attaches click listeners to the reason row and the commit button. unbind clears the same seven
 * fields. bind must run after the layout is set, because every lookup is required.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.recycleview.NestRecyclerView;

public class ShoppingApplyRefundActivity$$ViewBinder<T extends ShoppingApplyRefundActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws an exception that quotes the description string when an id is not in
     * the bound view, so every id here must exist in the layout. castView gets the same
     * description, so a type mismatch is reported against the same field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T activity, Object object) {
        // The view is looked up and cast in one expression, so a wrong widget type in the layout
        // fails here rather than later in the activity.
        activity.tvReason = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
        activity.etReason = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_reason, "field 'etReason'"), R.id.et_reason, "field 'etReason'");
        activity.rvRefund = (NestRecyclerView) finder.castView((View) finder.findRequiredView(object, R.id.rv_refund, "field 'rvRefund'"), R.id.rv_refund, "field 'rvRefund'");
        activity.tvSeller = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_seller, "field 'tvSeller'"), R.id.tv_seller, "field 'tvSeller'");
        activity.tvPaid = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_paid, "field 'tvPaid'"), R.id.tv_paid, "field 'tvPaid'");
        activity.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
        activity.tvRefundPaid = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_refund_paid, "field 'tvRefundPaid'"), R.id.tv_refund_paid, "field 'tvRefundPaid'");
        ((View) finder.findRequiredView(object, R.id.rl_reason, "method 'onClick'"))
                .setOnClickListener(new RefundClickListener(this, activity));
        ((View) finder.findRequiredView(object, R.id.btn_commit, "method 'onClick'"))
                .setOnClickListener(new RefundViewClickListener(this, activity));
    }

    /**
     * Only the seven field references are nulled here; the click listeners attached in bind are
     * not removed from their views.
     */
    @Override
    public void unbind(T activity) {
        activity.tvReason = null;
        activity.etReason = null;
        activity.rvRefund = null;
        activity.tvSeller = null;
        activity.tvPaid = null;
        activity.tvNumber = null;
        activity.tvRefundPaid = null;
    }
}
