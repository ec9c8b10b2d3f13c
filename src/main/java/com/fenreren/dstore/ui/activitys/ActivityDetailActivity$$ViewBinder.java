/*
 * Wires the activity detail screen's views into its fields and connects the back, share and rank
 * buttons to click listeners. bind finds each required view by id in the source, casts it and
 * stores it on the target. unbind clears the same five fields.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;

public class ActivityDetailActivity$$ViewBinder<T extends com.fenreren.dstore.ui.activitys.ActivityDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The description string names the field and the handler, and ButterKnife puts it in the
        // error it raises when the layout lacks this id.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        // Each button gets its own listener object built with this binder and the target.
        view.setOnClickListener(new ActivityDetailBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
        target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'");
        view.setOnClickListener(new ActivityDetailShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rank_btn, "field 'rankBtn' and method 'onViewClicked'");
        target.rankBtn = finder.castView(view, R.id.rank_btn, "field 'rankBtn'");
        view.setOnClickListener(new ActivityDetailRankClickListener(this, target));
        // The tab strip and pager are only stored and get no click listener.
        target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_act_detail, "field 'viewPager'"), R.id.vp_act_detail, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here.
        target.backBtn = null;
        target.shareBtn = null;
        target.rankBtn = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
