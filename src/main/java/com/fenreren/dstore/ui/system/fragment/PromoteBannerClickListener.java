package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

/**
 * The promote banner of the personal center: a tap opens the promotion detail through
 * MainPersonalFragmemt.openPromoteDetail.
 */
class PromoteBannerClickListener implements View.OnClickListener {
    final MainPersonalFragmemt fragment;

    PromoteBannerClickListener(MainPersonalFragmemt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openPromoteDetail(view);
    }
}
