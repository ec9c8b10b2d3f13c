/*
 * Receives taps on SlideShowView pictures for RecruitIndustryActivity; the handler is given the
 * tapped position and takes no action.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.ui.stub.SlideShowView;

class RecruitIndustryBannerListener implements SlideShowView.OnPictureClickListener {
    final RecruitIndustryActivity activity;

    RecruitIndustryBannerListener(RecruitIndustryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureClick(int position) {

    }
}
