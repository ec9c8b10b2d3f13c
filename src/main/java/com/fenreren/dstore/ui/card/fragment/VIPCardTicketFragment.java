/*
 * Builds a two-page pager of coupon lists, business first and shopping second, under a sliding tab
 * strip whose titles come from tabTitles. onCreateView refills the fragments list each time the
 * view is created. The inner adapter reads that same list for both page lookup and page count, so
 * titles and pages line up by index.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡钱包的"卡券"页：商家券和购物券两个列表。
 */
public class VIPCardTicketFragment extends Fragment {
    /** 与 fragments 顺序一致：商家券在前，购物券在后 */
    private final String[] tabTitles = {"  商家券  ", "  購物券  "};
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vip_card_ticket_frg, null);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabLayout);
        // Clearing first stops a recreated view from appending a second pair of pages to a list
        // that survives view recreation.
        fragments.clear();
        fragments.add(VIPCardTicketListFrg.newInstance(VIPCardTicketListFrg.TYPE_BUSINESS));
        fragments.add(VIPCardTicketListFrg.newInstance(VIPCardTicketListFrg.TYPE_SHOPPING));
        // The child fragment manager is used because the two list pages are nested inside this
        // fragment.
        viewPager.setAdapter(new TicketPagerAdapter(getChildFragmentManager()));
        // setViewPager 读取 pager 的页面，所以放在 setAdapter 之后
        tabLayout.setViewPager(viewPager, tabTitles);
        return rootView;
    }

    private class TicketPagerAdapter extends FragmentPagerAdapter {
        TicketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
