/*
 * Hosts the orders screen: a pager of three order lists filtered by activity type, with a sliding
 * tab strip above it. onCreate binds the views, sets the title, then builds the pages. The
 * fragments list is filled before the pager adapter is created, and the tab titles are given in
 * the same order as the pages.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActOrdersActivity extends BaseActivity {
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_orders;
    }

    /**
     * Page order here is tab order: all, to join, complete.
     */
    final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbar();
    }

    private void initToolbar() {
        setTitleText(getString(R.string.act_orders_title));
        initViewPager();
    }

    private void initViewPager() {
        fragments.add(AllOrderFragment.newInstance(AllOrderFragment.TYPE_ALL));
        fragments.add(AllOrderFragment.newInstance(AllOrderFragment.TYPE_TO_JOIN));
        fragments.add(AllOrderFragment.newInstance(AllOrderFragment.TYPE_COMPLETE));
        viewPager.setAdapter(new OrderPagerAdapter(this, getSupportFragmentManager()));
        // A limit of 3 covers more than the two neighbours any of the three pages has, so all
        // pages stay alive and keep their loaded lists when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // Index i of this array labels page i, so it must stay in step with the order of the
        // fragments.add calls above.
        String[] titles = new String[]{getResources().getString(R.string.act_orders_all),
                getResources().getString(R.string.act_orders_to_join),
                getResources().getString(R.string.act_orders_complete)};
        tabLayout.setViewPager(viewPager, titles);
    }
}
