/*
 * Binds MessageBillFragment's list view: bind looks up the required view and casts it into the
 * fragment's field, and unbind sets that field back to null.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class MessageBillFragment$$ViewBinder<T extends MessageBillFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description when the inflated layout has no
        // message_listview.
        target.message_listview = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.message_listview, "field 'message_listview'"), R.id.message_listview, "field 'message_listview'");
    }

    @Override
    public void unbind(T target) {
        target.message_listview = null;
    }
}
