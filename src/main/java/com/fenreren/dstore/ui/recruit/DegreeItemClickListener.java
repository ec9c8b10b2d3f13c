/*
 * Handles a tap on a degree row. It returns the chosen degree name to the caller under
 * "recruit_select_degree" with RESULT_OK and closes the degree screen.
 */
package com.fenreren.dstore.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.j.language.LanguageUtil;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class DegreeItemClickListener
        extends MultiTypeAdapter.OnItemClickListener {
    final RecruitDegreeActivity owner;

    DegreeItemClickListener(RecruitDegreeActivity activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent();
        // Language type 1 picks the English name and any other type the default name, the same
        // rule DegreeListAdapter uses. position indexes owner.degreeList, so that list must match
        // the rows shown.
        if (LanguageUtil.getInstance().getLanguageType() == 1) {
            intent.putExtra("recruit_select_degree", owner.degreeList.get(position).getEnglishEduca());
        } else {
            intent.putExtra("recruit_select_degree", owner.degreeList.get(position).getEduca());
        }
        owner.setResult(Activity.RESULT_OK, intent);
        owner.finish();
    }
}
