/*
 * Shows the column page's title text only while the app bar is collapsed, and hides it when the
 * bar is fully expanded.
 */
package com.fenreren.dstore.ui.recruit;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.fenreren.dstore.ui.activitys.utils.AppBarStateChangeListener;

/*
 * 描述：职业专栏，根据 AppBar 展开/折叠状态切换标题的显示
 */
class ColumnAppBarListener extends AppBarStateChangeListener {

    private final RecruitColumnActivity activity;

    ColumnAppBarListener(RecruitColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Any state other than expanded or collapsed leaves the title's visibility as it was.
        if (state == State.EXPANDED) {
            activity.titleTv.setVisibility(View.GONE);
        } else if (state == State.COLLAPSED) {
            activity.titleTv.setVisibility(View.VISIBLE);
        }
    }
}
