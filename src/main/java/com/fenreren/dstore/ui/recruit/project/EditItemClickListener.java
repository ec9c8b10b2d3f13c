/*
 * Opens the add-project screen pre-filled for editing when a list row is tapped, passing along the
 * row's bean.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.recruitbean.RecruitProjectBean;

class EditItemClickListener implements View.OnClickListener {
  final ProjectListAdapter adapter;

  final RecruitProjectBean bean;
  EditItemClickListener(ProjectListAdapter adapter, RecruitProjectBean bean) {
      this.adapter = adapter;

      this.bean = bean;
  }

  @Override
  public void onClick(View view) {
      Intent mEditProjectIntent = new Intent(adapter.activity, RecruitAddProjectActivity.class);
      // The bean goes into the Intent as an extra under "Recruit_Project_Experience", so it must
      // be Serializable or Parcelable.
      mEditProjectIntent.putExtra("Recruit_Project_Experience", bean);
      // Uses the same request code 0x1004 as the add button, so a RESULT_OK reply from an edit
      // also clears and reloads the list.
      adapter.activity.startActivityForResult(mEditProjectIntent, 0x1004);
  }
}
