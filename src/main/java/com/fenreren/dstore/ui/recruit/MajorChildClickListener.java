/*
 * Child-click handler for the major list. It takes the clicked major from the activity's
 * expandable adapter, returns its name as a RESULT_OK extra, and finishes RecruitMajorActivity.
 */
package com.fenreren.dstore.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.fenreren.dstore.ui.recruit.education.RecruitAddEducationActivity;

class MajorChildClickListener implements ExpandableListView.OnChildClickListener {
    private final RecruitMajorActivity activity;

    MajorChildClickListener(final RecruitMajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // When themeIndex is 1 the English major name is returned; for any other value the plain
        // major name is returned. The caller reads it under "recruit_select_major".
        Intent intent = new Intent(activity.context, RecruitAddEducationActivity.class);
        //返回名称给上一个页面
        String result = activity.themeIndex == 1 ? activity.expandAdapter.getChild(groupPosition, childPosition).getEnglishMajor() : activity.expandAdapter.getChild(groupPosition, childPosition).getMajor();
        intent.putExtra("recruit_select_major", result);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return false;
    }
}
