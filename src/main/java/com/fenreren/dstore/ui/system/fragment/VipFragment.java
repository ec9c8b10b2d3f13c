/*
 * Shows a two-tab pager of VIP card lists, the user's cards and the card center, under a sliding
 * tab strip. onCreateView binds views, registers with the default EventBus and builds both pages;
 * onDestroyView unbinds and unregisters, so the two calls must stay paired. While registered,
 * posting a RefreshEvent makes both page fragments reload in place.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.card.fragment.VipCenterListFrg;
import com.fenreren.dstore.ui.card.fragment.VipListFrg;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UiUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VipFragment extends Fragment {
    @Bind(R.id.viewpager_vip)
    ViewPager viewpagerVip;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    private View rootView;
    private Context context;
    public boolean enabled = true;
    public Dialog dialog = null;
    /**
     * Filled by initPages in tab order after clearing, so a recreated view does not leave extra
     * entries.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    private VipListFrg vipListFragment;
    private VipCenterListFrg vipCenterFragment;

    /**
     * Titles are paired with pages by position, so this array and fragments need the same length
     * and order.
     */
    private String[] tabTitles = {"我的會員卡", "卡中心"};

    /**
     * 是否显示返回键；作为首页的标签页时不显示
     */
    private boolean showBack = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = inflater.inflate(R.layout.vip_frg, null);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        context = getActivity();
        UiUtils.applyStatusBarPadding(getActivity(), R.id.topbar, rootView);
        View backView = rootView.findViewById(R.id.back_layout);
        // findViewById returns null when the layout has no back_layout, and the check skips the
        // visibility change in that case.
        if (backView != null) {
            backView.setVisibility(showBack ? View.VISIBLE : View.GONE);
        }
        dialog = DialogUtils.showLoadingDialog(getActivity());
        initPages();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 注销EventBus
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this by its onEvent name for each posted RefreshEvent; both pages reload
     * without rebuilding the pager.
     */
    public void onEvent(RefreshEvent ev) {
        vipListFragment.reload();
        vipCenterFragment.reload();
    }

    /**
     * 初始化会员卡列表和卡中心页面
     */
    private void initPages() {
        fragments.clear();
        vipListFragment = VipListFrg.newInstance(1);
        vipCenterFragment = VipCenterListFrg.newInstance(1);
        fragments.add(vipListFragment);
        fragments.add(vipCenterFragment);

        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        viewpagerVip.setAdapter(new VipPagerAdapter(this, getChildFragmentManager()));
        tabLayout.setViewPager(viewpagerVip, tabTitles);
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Empty marker event; posting an instance on the default bus triggers onEvent.
     */
    public static class RefreshEvent {
    }

}
