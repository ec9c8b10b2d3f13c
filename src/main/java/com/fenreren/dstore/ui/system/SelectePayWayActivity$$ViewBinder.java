/*
 * Binds SelectePayWayActivity's views by id into its fields and routes list item clicks and
 * back-layout clicks to the activity's handler methods. unbind clears those fields again.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class SelectePayWayActivity$$ViewBinder<T extends SelectePayWayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes this description when the id is not in
        // the layout, so the layout must contain all three views.
        view = finder.findRequiredView(source, R.id.payformat_list, "field 'payformat_list' and method 'OnItemSelected'");
        target.payformat_list = finder.castView(view, R.id.payformat_list, "field 'payformat_list'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent,
                            View itemView,
                            int position,
                            long id
                    ) {
                        // Passes all four item-click arguments unchanged, including a footer row's
                        // position, which the handler must range-check.
                        target.OnItemSelected(parent, itemView, position, id);
                    }
                });
        view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitle'");
        target.topbarTitle = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitle'");
        view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on back calls
        // onViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView
                    ) {
                        target.onViewClicked();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Clears every view reference bind set, so the activity no longer holds its views after
        // unbind.
        target.payformat_list = null;
        target.topbarTitle = null;
        target.backLayout = null;
    }
}
