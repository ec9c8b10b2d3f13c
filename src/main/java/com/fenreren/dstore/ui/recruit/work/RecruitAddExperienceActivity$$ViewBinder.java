/*
 * ButterKnife binder for the add-experience screen. bind looks up each required view by id in the
 * source, casts it into the matching field of the target, and attaches debounced click listeners
 * that all forward to the single onViewClicked method. unbind nulls the same ten fields.
 * findRequiredView fails when an id is absent and castView fails on a type mismatch, with the
 * quoted text naming the field or method involved.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class RecruitAddExperienceActivity$$ViewBinder<T extends RecruitAddExperienceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each anonymous listener captures target, which is
        // why the parameter is declared final.
        View view;
        view = (View) finder.findRequiredView(source, R.id.recruit_edit_company_name, "field 'recruitEditCompanyName'");
        target.recruitEditCompanyName = (EditText) finder.castView(view, R.id.recruit_edit_company_name, "field 'recruitEditCompanyName'");
        view = (View) finder.findRequiredView(source, R.id.recruit_text_start_time, "field 'recruitTextStartTime'");
        target.recruitTextStartTime = (TextView) finder.castView(view, R.id.recruit_text_start_time, "field 'recruitTextStartTime'");
        view = (View) finder.findRequiredView(source, R.id.recruit_text_finish_date, "field 'recruitTextFinishDate'");
        target.recruitTextFinishDate = (TextView) finder.castView(view, R.id.recruit_text_finish_date, "field 'recruitTextFinishDate'");
        // This row, the industry row, the start-date row and the save button are both stored in
        // fields and given click listeners; the plain text views are only stored.
        view = (View) finder.findRequiredView(source, R.id.recruit_rl_finish_date, "field 'recruitRlFinishDate' and method 'onViewClicked'");
        target.recruitRlFinishDate = (RelativeLayout) finder.castView(view, R.id.recruit_rl_finish_date, "field 'recruitRlFinishDate'");
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // runs, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.recruit_rl_industry, "field 'recruitRlIndustry' and method 'onViewClicked'");
        target.recruitRlIndustry = (RelativeLayout) finder.castView(view, R.id.recruit_rl_industry, "field 'recruitRlIndustry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field named recruitEditName is bound to the recruit_text_name view and is a
        // TextView, not an EditText.
        view = (View) finder.findRequiredView(source, R.id.recruit_text_name, "field 'recruitEditName'");
        target.recruitEditName = (TextView) finder.castView(view, R.id.recruit_text_name, "field 'recruitEditName'");
        view = (View) finder.findRequiredView(source, R.id.recruit_rl_start_date, "field 'recruitRlStartDate' and method 'onViewClicked'");
        target.recruitRlStartDate = (RelativeLayout) finder.castView(view, R.id.recruit_rl_start_date, "field 'recruitRlStartDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.recruit_btn_save, "field 'recruitBtnSave' and method 'onViewClicked'");
        target.recruitBtnSave = (Button) finder.castView(view, R.id.recruit_btn_save, "field 'recruitBtnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.recruit_text_industry, "field 'recruitTextIndustry'");
        target.recruitTextIndustry = (TextView) finder.castView(view, R.id.recruit_text_industry, "field 'recruitTextIndustry'");
        view = (View) finder.findRequiredView(source, R.id.recruit_job_name, "field 'recruitJobName'");
        target.recruitJobName = (EditText) finder.castView(view, R.id.recruit_job_name, "field 'recruitJobName'");
        // The work-description row and the back button have no field; they are looked up only to
        // receive a click listener, which is also why unbind does not touch them.
        view = (View) finder.findRequiredView(source, R.id.recruit_rl_work_description, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views once it is unbound; the
        // listeners stay attached to the views themselves.
        target.recruitEditCompanyName = null;
        target.recruitTextStartTime = null;
        target.recruitTextFinishDate = null;
        target.recruitRlFinishDate = null;
        target.recruitRlIndustry = null;
        target.recruitEditName = null;
        target.recruitRlStartDate = null;
        target.recruitBtnSave = null;
        target.recruitTextIndustry = null;
        target.recruitJobName = null;
    }
}
