/*
 * ButterKnife binder for the experience list screen. bind finds the required recycler_view by id,
 * casts it to RecyclerView and stores it in the target's recyclerView field, failing if the id is
 * missing. unbind sets that field back to null.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitWorkExperienceListActivity$$ViewBinder<T extends RecruitWorkExperienceListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
