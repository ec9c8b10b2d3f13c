/*
 * Shows a mixed list of JobsListJson and inDustryListJson entries in one shared row layout.
 * getView inflates recruit_industry_item only for a fresh row and caches its five text views in a
 * JobViewHolder stored as the view tag. It then hands the item to the bind method that matches the
 * item's runtime type. Both bind methods fill the same fields in the same way, so a row made for
 * one entry type can be reused for the other.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JobsListJson;
import com.fenreren.dstore.entity.inDustryListJson;

import java.util.List;

public class JobListAdapter extends ArrayAdapter<Object> {


    private Context context;

    public JobListAdapter(Context context, int resource, List<Object> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    /**
     * Any non-zero getIsUrgent value, such as 1, shows the urgency badge, and 0 hides it; the
     * description slot shows the education requirement from getEduca.
     */
    private void bindJob(JobViewHolder holder, JobsListJson item) {
        if (item.getIsUrgent() == 0) {
            holder.urgencyView.setVisibility(View.GONE);
        } else {
            holder.urgencyView.setVisibility(View.VISIBLE);
        }
        holder.title.setText(item.getJobName());
        holder.officeView.setText(item.getCompanyName());
        holder.descView.setText(item.getEduca());
        holder.salaryView.setText(item.getPay());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recruit_industry_item, null);
            JobViewHolder holder = new JobViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title_txt);
            holder.urgencyView = (TextView) convertView.findViewById(R.id.is_urgency_txt);
            holder.officeView = (TextView) convertView.findViewById(R.id.office_txt);
            holder.descView = (TextView) convertView.findViewById(R.id.desc_txt);
            holder.salaryView = (TextView) convertView.findViewById(R.id.salary_txt);
            // The holder travels with the view, so a recycled row skips both inflation and the
            // findViewById lookups.
            convertView.setTag(holder);
        }

        JobViewHolder holder = (JobViewHolder) convertView.getTag();
        if (item instanceof JobsListJson) {
            bindJob(holder, (JobsListJson) item);
        }
        if (item instanceof inDustryListJson) {
            bindIndustryJob(holder, (inDustryListJson) item);
        }

        return convertView;
    }

    /**
     * Same field mapping as bindJob, applied to the industry entry type.
     */
    private void bindIndustryJob(JobViewHolder holder, inDustryListJson item) {
        if (item.getIsUrgent() == 0) {
            holder.urgencyView.setVisibility(View.GONE);
        } else {
            holder.urgencyView.setVisibility(View.VISIBLE);
        }
        holder.title.setText(item.getJobName());
        holder.officeView.setText(item.getCompanyName());
        holder.descView.setText(item.getEduca());
        holder.salaryView.setText(item.getPay());
    }

    /**
     * Caches the row's title, urgency badge, company, education and salary views.
     */
    class JobViewHolder {
        TextView title;
        TextView urgencyView;
        TextView officeView;
        TextView descView;
        TextView salaryView;
    }
}
