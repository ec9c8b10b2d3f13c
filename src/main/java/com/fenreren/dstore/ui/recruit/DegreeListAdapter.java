/*
 * Binds each degree entry of the degree screen's list to the tv_title text of its row.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.recruitbean.RecruitDegreeBean;
import com.fenreren.dstore.j.language.LanguageUtil;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class DegreeListAdapter extends BaseRecyclerAdapter<RecruitDegreeBean> {
    final RecruitDegreeActivity owner;

    DegreeListAdapter(RecruitDegreeActivity activity, Context context, int layoutId, List items) {
        super(context, layoutId, items);
        owner = activity;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, RecruitDegreeBean degree, int position) {
        // Language type 1 shows the English name and any other type the default name.
        // DegreeItemClickListener applies the same rule, so the value it returns matches the label
        // that was tapped.
        if (LanguageUtil.getInstance().getLanguageType() == 1) {
            holder.setText(R.id.tv_title, degree.getEnglishEduca());
        } else {
            holder.setText(R.id.tv_title, degree.getEduca());
        }
    }
}
