/*
 * Fills each row of the project list from a RecruitProjectBean and wires up the row's delete and
 * edit taps. The adapter holds its activity so that the row listeners can reach the activity's
 * list and its methods.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.recruitbean.RecruitProjectBean;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class ProjectListAdapter extends BaseRecyclerAdapter<RecruitProjectBean> {

  final RecruitProjectActivity activity;
  ProjectListAdapter(RecruitProjectActivity activity, Context context, int layoutId,
      List<RecruitProjectBean> datas) {
    super(context, layoutId, datas);
    this.activity = activity;
  }

  @Override protected void convert(RecyclerViewHolder holder, RecruitProjectBean bean, int position) {
    holder.setText(R.id.tv_name, bean.getProjectName());
    holder.setText(R.id.tv_desc, bean.getWorkDesc());
    // Joins the start and end times with a tilde, so a start of "A" and an end of "B" gives "A~B";
    // the start time must not be null, because StringBuffer(String) throws on null.
    holder.setText(R.id.tv_time, new StringBuffer(bean.getStartTime()).append("~").append(bean.getEndTime()).toString());
    // The position is captured when the row is bound, and later the delete reply removes projects
    // at that same index.
    holder.setOnClickListener(R.id.view_delete, new DeleteItemClickListener(this,position));
    // A tap anywhere on the row item opens the edit screen for this bean.
    holder.setOnClickListener(R.id.ll_project_item, new EditItemClickListener(this,bean));
  }
}
