package com.fenreren.dstore.ui.business;

import android.view.View;

import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.widget.XMarqueeView;

/**
 * Click on a city headline of the marquee. A headline carries only its id, name, title and logo
 * (no link), so the click is only logged.
 */
class MarqueeItemClickListener implements XMarqueeView.OnMarqueeItemClickListener {
    MarqueeItemClickListener(BusinessNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View textView) {
        Logger.debug("marquee item click:" + position);
    }

    final BusinessNewActivity activity;
}
