/*
 * Binds each education entry to a row showing its school, date range and major. It gives the row's
 * delete button and its body click listeners, and both listeners call back into the owning list
 * activity.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RecruitEducation;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class EducationListAdapter extends BaseRecyclerAdapter<RecruitEducation> {
    final RecruitEducationListActivity activity;

    EducationListAdapter(RecruitEducationListActivity activity, Context context, int layoutId, List<RecruitEducation> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, RecruitEducation item, final int position) {
        holder.setText(R.id.tv_school, item.getSchoolName());
        // The two dates are joined with a tilde: a start of 2010 and an end of 2014 show "2010 ~
        // 2014", and a null date shows as the text null.
        holder.setText(R.id.tv_time, item.getStartTime() + " ~ " + item.getEndTime());
        holder.setText(R.id.tv_major, item.getMajor());
        holder.setOnClickListener(R.id.tv_delete, new EducationDeleteClickListener(this, position));
        holder.setOnClickListener(R.id.ll_education_item, new EducationItemClickListener(this, position));
    }
}
