/*
 * When a major in the search results is tapped, returns its name to the calling screen as an OK
 * result and closes the search page.
 */
package com.fenreren.dstore.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.recruitbean.RecruitMajorBean;
import com.fenreren.dstore.ui.recruit.education.RecruitAddEducationActivity;

/*
 * 描述：搜索专业的结果的item点击事件监听器
 */
class MajorItemClickListener implements View.OnClickListener {
    private final RecruitMajorBean.ChildMajorBean bean;
    private final MajorListAdapter adapter;

    MajorItemClickListener(MajorListAdapter adapter, RecruitMajorBean.ChildMajorBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity.context, RecruitAddEducationActivity.class);
        // themeIndex 1 returns the English name, and any other value returns the default name,
        // matching the label the adapter shows. The value travels under the recruit_select_major
        // extra.
        intent.putExtra("recruit_select_major", adapter.activity.themeIndex == 1 ? bean.getEnglishMajor() : bean.getMajor());
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        // finish runs after setResult, so the result is already set when the page closes.
        adapter.activity.finish();
    }
}
