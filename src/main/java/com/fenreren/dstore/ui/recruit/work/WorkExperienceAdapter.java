/*
 * Binds each RecruitJob of the work-experience list to a row showing its date range, company and
 * job title. Each row also gets two click targets whose listeners capture the row position and
 * reach back into the owning list activity to edit or delete.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.content.Context;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RecruitJob;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class WorkExperienceAdapter extends BaseRecyclerAdapter<RecruitJob> {
    final RecruitWorkExperienceListActivity activity;

    WorkExperienceAdapter(RecruitWorkExperienceListActivity activity, Context context, int layoutResId,
                          List<RecruitJob> datas) {
        super(context, layoutResId, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, RecruitJob item, int position) {
        // Shown as start, tilde, end, for example "2015 ~ 2018".
        viewHolder.setText(R.id.recruit_experience_time, item.getStartTime() + " ~ " + item.getEndTime());
        //如果未填写工作单位，则显示为“未知”
        String workUnit = TextUtils.isEmpty(item.getCompanyName()) ? "未知" : item.getCompanyName();
        viewHolder.setText(R.id.recruit_experience_company, workUnit);
        viewHolder.setText(R.id.recruit_experience_job, item.getJobName());
        // New listeners are made on every bind, so each carries the position of the row it
        // currently shows.
        viewHolder.setOnClickListener(R.id.recruit_linear_experience, new ExperienceItemClickListener(this, position));
        viewHolder.setOnClickListener(R.id.view_delete, new ExperienceDeleteClickListener(this, position));
    }
}
