/*
 * Connects CreditApplyNumberActivity's views by id. The agreement and title text views are bound
 * into its fields, and a debounced click handler on the back layout calls onViewClicked. bind must
 * run before the activity uses those fields, and unbind clears them afterwards.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class CreditApplyNumberActivity$$ViewBinder<T extends CreditApplyNumberActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView looks up the id, and the description string identifies the field in the
        // error if the view is missing.
        view = (View) finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
        target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
        view = (View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        view = (View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        // DebouncingOnClickListener passes the click to doClick, which calls the activity's back
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two bound fields are cleared. The back layout's listener stays on its view.
        target.tvAgreement = null;
        target.topbarTitleTxt = null;
    }
}
