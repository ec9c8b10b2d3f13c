/*
 * Connects MessageCouponActivity to its layout: bind finds the list view, stores it in
 * messageListview and routes its item clicks to couponOnItemClick, while unbind clears the field
 * again.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class MessageCouponActivity$$ViewBinder<T extends com.fenreren.dstore.ui.message.MessageCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the view, so a renamed id
    // shows up as soon as bind runs.
    view = finder.findRequiredView(source, R.id.message_listview, "field 'messageListview' and method 'couponOnItemClick'");
    target.messageListview = finder.castView(view, R.id.message_listview, "field 'messageListview'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.couponOnItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override public void unbind(T target) {
    target.messageListview = null;
  }
}
