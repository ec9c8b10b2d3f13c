/*
 * Serves VipFragment's pager pages straight from its fragments list, so page count and order
 * follow that list; FragmentPagerAdapter calls getItem only for positions it has not yet added.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class VipPagerAdapter extends FragmentPagerAdapter {

	final VipFragment vipFragment;

	VipPagerAdapter(VipFragment vipFragment, FragmentManager fm) {
		super(fm);
		this.vipFragment = vipFragment;
	}

	@Override
	public int getCount() {
		return vipFragment.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return vipFragment.fragments.get(position);
	}
}
