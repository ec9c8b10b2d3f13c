/*
 * Acts on a choice delivered as an Integer. Choice 1 submits an application, but only when flag
 * was true at construction; choice 2 opens the resume screen; any other value does nothing.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.callback.ResultCallback;

class RecruitPositionActionListener implements ResultCallback {
    final RecruitPositionDetailActivity activity;
    final boolean flag;

    RecruitPositionActionListener(RecruitPositionDetailActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onResult(Object result) {
        int choice = (Integer) result;
        if (choice == 1 && flag) {
            //意向书
            activity.submitApplication();
        } else if (choice == 2) {
            //修改简历
            RecruitResumeActivity.launch(activity);
        }
    }
}
