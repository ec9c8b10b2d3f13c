/*
 * Chains a second animation onto ivRight2 of RecruitPositionDetailActivity: when the first
 * animation ends, the image is swapped to the stored drawable and then grown back in.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

class RecruitImageScaleAnimationListener implements Animation.AnimationListener {
    final RecruitPositionDetailActivity activity;
    final int imageRes;

    RecruitImageScaleAnimationListener(RecruitPositionDetailActivity activity, int drawableRes) {
        this.activity = activity;
        this.imageRes = drawableRes;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        activity.ivRight2.setImageResource(imageRes);

        // Scales from 60% to full size about the view's centre over 200 ms and plays once;
        // fillAfter false leaves no transform afterwards.
        Animation  am = new ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        am.setDuration(200);
        am.setRepeatCount(0);
        am.setFillAfter(false);
        activity.ivRight2.startAnimation(am);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
