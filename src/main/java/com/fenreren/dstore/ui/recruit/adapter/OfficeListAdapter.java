/*
 * Binds RecruitCompanyBean entries into recruit_office_list_item rows of a RecyclerView through
 * BaseRecyclerAdapter, filling in the logo, name, address, the job name from getJobName and an
 * open-jobs block.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.recruitbean.RecruitCompanyBean;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

public class OfficeListAdapter extends BaseRecyclerAdapter<RecruitCompanyBean> {


    public OfficeListAdapter(Context context, List<RecruitCompanyBean> data) {
        super(context, R.layout.recruit_office_list_item, data);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, RecruitCompanyBean item, int position) {
        holder.setImageUrl(R.id.office_iv, item.getCompanyLogo());
        holder.setText(R.id.office_name_txt, item.getCompanyName());
        holder.setText(R.id.address_txt, item.getCompanyAdress());
        holder.setText(R.id.hotJobTv, item.getJobName());

        // Both blocks are set on every bind because recycled rows keep their earlier visibility: a
        // count of 3 shows ll_job with job_number_etc formatted with "3", while 0 or less shows
        // ll_no_job.
        if (item.getJobCount() > 0) {
            holder.setVisible(R.id.ll_no_job, false);
            holder.setVisible(R.id.ll_job, true);
            holder.setText(R.id.jobNumTv, String.format(context.getString(R.string.job_number_etc), String.valueOf(item.getJobCount())));
        } else {
            holder.setVisible(R.id.ll_no_job, true);
            holder.setVisible(R.id.ll_job, false);
        }
    }

}
