/*
 * Click handler for one child profession row. It puts that profession bean into a result Intent
 * under the key "ChildProfessionBean", returns it with RESULT_OK to the caller of the owner
 * adapter's activity, and then closes that activity.
 */
package com.fenreren.dstore.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.ui.recruit.work.RecruitAddExperienceActivity;

class ChildProfessionClickListener implements View.OnClickListener {
    private final IndustrySelectAdapter owner;
    private final Industry_ProfessionJson.ChildProfessionBean childProfession;

    ChildProfessionClickListener(final IndustrySelectAdapter owner, final Industry_ProfessionJson.ChildProfessionBean childProfession) {
        this.owner = owner;
        this.childProfession = childProfession;
    }

    @Override
    public void onClick(View v) {
        // The caller reads the bean back from this Intent's extras in its onActivityResult.
        Intent intent = new Intent(owner.activity.context, RecruitAddExperienceActivity.class);
        intent.putExtra("ChildProfessionBean",childProfession);
        owner.activity.setResult(Activity.RESULT_OK,intent);
        owner.activity.finish();
    }
}
