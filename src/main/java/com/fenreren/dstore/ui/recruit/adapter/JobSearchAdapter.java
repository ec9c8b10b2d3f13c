/*
 * Displays search results that mix companies (RecruitOfficesJson) and jobs (JobsSearchJson) in one
 * list, each with its own row layout and holder class. getView dispatches on the item's runtime
 * type. Each bind method reuses a recycled view only when its tag is the matching holder type and
 * otherwise inflates a fresh layout, so a company row is never filled as a job row or the other
 * way round. Company logos load through the shared ImageLoader instance.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JobsSearchJson;
import com.fenreren.dstore.entity.RecruitOfficesJson;
import com.fenreren.dstore.util.ImageOptions;

import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;

public class JobSearchAdapter extends ArrayAdapter<Object> {
    private Context context;
    /**
     * Universal Image Loader singleton, fetched once at construction and used for every company
     * logo.
     */
    private ImageLoader imageLoader;

    public JobSearchAdapter(Context context, int textViewResourceId, List<Object> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if(item instanceof RecruitOfficesJson) {
            convertView = bindOffice(convertView, (RecruitOfficesJson) item);
        }
        if(item instanceof JobsSearchJson){
            convertView = bindJobSearch(convertView, (JobsSearchJson) item);
        }

        return convertView;
    }

    @NonNull
    private View bindJobSearch(View convertView, JobsSearchJson item) {
        JobSearchHolder holder;
        // A new row is inflated when there is no view, or when the recycled view carries an
        // OfficeHolder, since a company row is built from a different layout.
        if(convertView == null || !(convertView.getTag() instanceof JobSearchHolder)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recruit_industry_item, null);
            holder = new JobSearchHolder();
            holder.jobTitleView = (TextView) convertView.findViewById(R.id.title_txt);
            // The urgency slot of the shared job layout is used here to show the headcount.
            holder.jobCountView = (TextView) convertView.findViewById(R.id.is_urgency_txt);
            holder.companyView = (TextView) convertView.findViewById(R.id.office_txt);
            holder.workInfoView = (TextView) convertView.findViewById(R.id.desc_txt);
            holder.salaryView = (TextView) convertView.findViewById(R.id.salary_txt);
            convertView.setTag(holder);
        }else{
            holder = (JobSearchHolder) convertView.getTag();
        }
        holder.jobTitleView.setText(item.getJobName());
        // The headcount is wrapped in brackets: for example, a count of 5 becomes "(5", then the
        // people string, then ")".
        holder.jobCountView.setText("(" + item.getJobCount() + context.getString(R.string.people) +")");
        holder.companyView.setText(item.getCompanyName());
        // Shows the work years, then the education requirement: for example, 3 years gives "3年 "
        // followed by the education text.
        holder.workInfoView.setText(item.getWorkYear() + "年 " + item.getEduca());
        holder.salaryView.setText(item.getPay());
        return convertView;
    }

    private View bindOffice(View convertView, RecruitOfficesJson item) {
        OfficeHolder holder;
        // Mirror of the job check: a view tagged with a JobSearchHolder is never reused for a
        // company.
        if (convertView == null || !(convertView.getTag() instanceof OfficeHolder)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recruit_office_list_item, null);
            holder = new OfficeHolder();
            holder.logoView = (ImageView) convertView.findViewById(R.id.office_iv);
            holder.nameView = (TextView) convertView.findViewById(R.id.office_name_txt);
            holder.addressView = (TextView) convertView.findViewById(R.id.address_txt);
            convertView.setTag(holder);
        } else {
            holder = (OfficeHolder) convertView.getTag();
        }
        holder.nameView.setText(item.getCompanyName());
        holder.addressView.setText(item.getCompanyAdress());
        // Loads the logo into the row's image view with display options built around
        // default_avatar.
        imageLoader.displayImage(item.getCompanyLogo(), holder.logoView,
                ImageOptions.createDisplayOptions(R.drawable.default_avatar));
        return convertView;
    }


    class OfficeHolder {
        ImageView logoView;
        TextView nameView;
        TextView addressView;
    }

    class JobSearchHolder {
        TextView jobTitleView;
        TextView jobCountView;
        TextView companyView;
        TextView workInfoView;
        TextView salaryView;
    }
}
