/*
 * Deletes the list row that this listener was created for: it records the row's index in the
 * activity, then starts the delete request.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
  final ProjectListAdapter adapter;

  final int position;
  DeleteItemClickListener(ProjectListAdapter adapter, int position) {
      this.adapter = adapter;

      this.position = position;
  }

  @Override
  public void onClick(View view) {
      // The index must be stored first, because deleteProject reads projects.get(selectedPosition)
      // for the request ID and the delete reply later removes that same index.
      adapter.activity.selectedPosition = position;
      adapter.activity.deleteProject();
  }
}
