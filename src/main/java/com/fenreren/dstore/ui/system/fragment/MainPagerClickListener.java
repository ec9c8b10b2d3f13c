/*
 * Routes clicks from views bound by MainPagerFragment$$ViewBinder to MainPagerFragment.onClick;
 * the ButterKnife debouncing base lets only the first of rapid repeated clicks through.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainPagerClickListener extends DebouncingOnClickListener {

	final MainPagerFragment$$ViewBinder binder;
	final MainPagerFragment fragment;

	MainPagerClickListener(MainPagerFragment$$ViewBinder binder, MainPagerFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onClick(view);
	}
}
