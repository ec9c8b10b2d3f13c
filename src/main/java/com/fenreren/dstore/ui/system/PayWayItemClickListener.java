/*
 * Forwards list item clicks to SelectePayWayActivity.OnItemSelected with the same parent, view,
 * position and id. Unlike the click listeners in this package, item clicks are passed through
 * without debouncing. The binder is stored but unused.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;
import android.widget.AdapterView;

class PayWayItemClickListener implements AdapterView.OnItemClickListener {
  final SelectePayWayActivity$$ViewBinder binder;
  final SelectePayWayActivity activity;

  PayWayItemClickListener(SelectePayWayActivity$$ViewBinder binder, SelectePayWayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.OnItemSelected(parent, view, position, id);
  }
}
