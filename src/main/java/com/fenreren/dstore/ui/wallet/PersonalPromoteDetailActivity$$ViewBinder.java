/*
 * Binds PersonalPromoteDetailActivity's views by looking up the list view, refresh layout and
 * top-bar button by id and assigning them to the target's fields. It then attaches a debounced
 * PromoteClickListener to the immediately_promote view, which calls promoteClick. unbind clears
 * the three fields but leaves the click listener on its view.
 */
package com.fenreren.dstore.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;

public class PersonalPromoteDetailActivity$$ViewBinder<T extends PersonalPromoteDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personal_promote_listview, "field 'personal_promote_listview'");
    target.personal_promote_listview = finder.castView(view, R.id.personal_promote_listview, "field 'personal_promote_listview'");
    view = finder.findRequiredView(source, R.id.RefreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.RefreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.topbar_skip_btn, "field 'topbar_skip_btn'");
    target.topbar_skip_btn = finder.castView(view, R.id.topbar_skip_btn, "field 'topbar_skip_btn'");
    // This view is not stored on the target; it is looked up only to receive the click listener,
    // and findRequiredView throws if the layout lacks it.
    view = finder.findRequiredView(source, R.id.immediately_promote, "method 'promoteClick'");
    view.setOnClickListener(new PromoteClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.personal_promote_listview = null;
    target.refreshLayout = null;
    target.topbar_skip_btn = null;
  }
}
