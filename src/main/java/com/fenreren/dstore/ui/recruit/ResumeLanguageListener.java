/*
 * Maps the resume language radio buttons to a CV type: Chinese selects 0 and English selects 1.
 */
package com.fenreren.dstore.ui.recruit;

import android.widget.RadioGroup;

import com.fenreren.dstore.R;

/*
 * 描述：语言选择listener
 */
class ResumeLanguageListener implements RadioGroup.OnCheckedChangeListener {
    private final RecruitResumeActivity activity;

    ResumeLanguageListener(RecruitResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, leaves the CV type
        // unchanged.
        switch (checkedId) {
            case R.id.rb_chinese:
                activity.updateCvType(0);
                break;
            case R.id.rb_english:
                activity.updateCvType(1);
                break;
        }
    }
}
