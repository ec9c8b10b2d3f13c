/*
 * Callback that writes the string form of its result into the resume activity's year-of-birth
 * field. A null result throws NullPointerException.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.listener.ResultCallback;

class YearOfBirthUpdater implements ResultCallback {
    private final RecruitCreateOrEditResumeActivity activity;

    YearOfBirthUpdater(final RecruitCreateOrEditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object o) {
        activity.yearOfBirthTxt.setText(o.toString());
    }
}
