/*
 * Shows job-type and industry categories as rows, each with a title and a nested GridView of its
 * sub-categories. Every bind copies the row's children into a fresh list. It then gives the
 * GridView a new ChildAdapter and a new ItemClickListener that share that list, so a grid click
 * resolves against the row it came from. A click returns the chosen sub-category as the hosting
 * Activity's result and finishes that Activity, so the adapter must be built with an Activity
 * context.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.JobType_ProfessionJson;
import com.fenreren.dstore.ui.recruit.RecruitIndustryActivity;
import com.fenreren.dstore.ui.recruit.RecruitTypeIndActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 职业类别及行业类别展示的adapter。
 */
public class TypeGridAdapter extends ArrayAdapter<Object> {
    /**
     * Together with currentItems, this holds the adapter of the row bound most recently; each bind
     * replaces both, while every grid keeps its own references.
     */
    private ChildAdapter childAdapter;
    private Context context;
    private ArrayList<Object> currentItems;

    public TypeGridAdapter(Context context, int resource, List<Object> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Object item = getItem(position);

        // Both category types share the adapter_recruittype layout and the TypeHolder, so a
        // recycled row of one type can be rebound as the other.
        if (item instanceof Industry_ProfessionJson) {
            convertView = bindIndustry(convertView, (Industry_ProfessionJson) item);

        } else if (item instanceof JobType_ProfessionJson){
            convertView = bindJobType(convertView, (JobType_ProfessionJson) item);
        }

        return convertView;
    }

    @NonNull
    private View bindJobType(View convertView, JobType_ProfessionJson item) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recruittype, null);
            TypeHolder holder = new TypeHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.recruit_industry_title);
            holder.gridView = (GridView) convertView.findViewById(R.id.recruit_industry_GV);
            convertView.setTag(holder);
        }

        TypeHolder holder = (TypeHolder) convertView.getTag();
        // A new list is needed on each bind because the grid's ChildAdapter and click listener
        // keep this list; refilling a shared list would change rows already on screen.
        currentItems = new ArrayList<Object>();
        currentItems.clear();
        for(JobType_ProfessionJson.ChildJobBean childProfession : item.getChildJob()){
            currentItems.add(childProfession);
        }
        holder.titleView.setText(item.getJobTypeName());
        // A new ChildAdapter on every bind rebuilds the nested grid from scratch for this row's
        // children.
        childAdapter = new ChildAdapter(context, R.layout.adapter_recruittypeitem, currentItems);
        holder.gridView.setAdapter(childAdapter);
        holder.gridView.setOnItemClickListener(new ItemClickListener(currentItems));

        return convertView;
    }

    @NonNull
    private View bindIndustry(View convertView, Industry_ProfessionJson item) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recruittype, null);
            TypeHolder holder = new TypeHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.recruit_industry_title);
            holder.gridView = (GridView) convertView.findViewById(R.id.recruit_industry_GV);
            convertView.setTag(holder);
        }

        TypeHolder holder = (TypeHolder) convertView.getTag();
        currentItems = new ArrayList<Object>();
        currentItems.clear();
        // The sub-professions are copied into an Object list so that ChildAdapter and
        // ItemClickListener can handle both category types.
        for(Industry_ProfessionJson.ChildProfessionBean childProfession : item.getChildProfession()){
            currentItems.add(childProfession);

        }
        holder.titleView.setText(item.getProfessionName());
        childAdapter = new ChildAdapter(context, R.layout.adapter_recruittypeitem, currentItems);
        holder.gridView.setAdapter(childAdapter);
        holder.gridView.setOnItemClickListener(new ItemClickListener(currentItems));

        return convertView;
    }

    class TypeHolder {
        TextView titleView;
        GridView gridView;
    }


    public class ItemClickListener implements android.widget.AdapterView.OnItemClickListener{

        /**
         * This is the same list given to the grid's ChildAdapter, so a click position indexes the
         * item shown in that cell.
         */
        private ArrayList<Object> items;

        public ItemClickListener(ArrayList<Object> items) {
            this.items = items;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //当用户点击的时候，返回所选的类别
            Intent intent = new Intent(context, RecruitIndustryActivity.class);
            //将查询结果封装到intent中
            if(items.get(position) instanceof JobType_ProfessionJson.ChildJobBean){
                // The same ResultIndustry key is used for both bean types; the Intent only carries
                // the result, and its RecruitIndustryActivity component is not started here.
                intent.putExtra("ResultIndustry", (JobType_ProfessionJson.ChildJobBean) items.get(position));
            }else if(items.get(position) instanceof Industry_ProfessionJson.ChildProfessionBean){
                intent.putExtra("ResultIndustry", (Industry_ProfessionJson.ChildProfessionBean) items.get(position));
            }
            //设置状态码
            ((Activity) context).setResult(RecruitTypeIndActivity.requestCode, intent);
            //将Activity销毁
            ((Activity) context).finish();

        }
    }

    /**
     * Activity内部适配器
     */
    public class ChildAdapter extends ArrayAdapter<Object>{
        public ChildAdapter(Context context, int resource, List<Object> objects) {
            super(context, resource, objects);
        }

        /**
         * Nested grid cells are inflated through the outer adapter's context, and the cell text is
         * rewritten on each bind without a holder.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recruittypeitem, null);

            }
            Object item = getItem(position);
            // Industry children show getProfessionName and job-type children show getJobTypeName,
            // both in the same indtypeitem_text view.
            if(item instanceof Industry_ProfessionJson.ChildProfessionBean) {
                bindProfessionItem(convertView, (Industry_ProfessionJson.ChildProfessionBean) item);
            }else if(item instanceof JobType_ProfessionJson.ChildJobBean){
                bindJobItem(convertView, (JobType_ProfessionJson.ChildJobBean) item);
            }

            return convertView;
        }

        private void bindJobItem(View convertView, JobType_ProfessionJson.ChildJobBean item) {
            TextView child = (TextView) convertView.findViewById(R.id.indtypeitem_text);
            child.setText(item.getJobTypeName());
        }

        private void bindProfessionItem(View convertView, Industry_ProfessionJson.ChildProfessionBean item) {
            TextView child = (TextView) convertView.findViewById(R.id.indtypeitem_text);
            child.setText(item.getProfessionName());
        }
    }

}
