/*
 * Shows a delivery list screen with a topbar title over one RecruitListFrg placed in the
 * content_fl frame. onCreate calls showListFragment, which reuses a fragment already in that frame
 * when there is one, so a recreated activity shows its restored list instead of adding a second.
 */
package com.fenreren.dstore.ui.recruit;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.recruit.fragment.RecruitListFrg;

public class RecruitDeliveryListActivity extends BaseActivity {
	/**
	 * Null until showListFragment either finds a fragment in content_fl or creates one.
	 */
	private Fragment listFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.recruit_delivery_list_activity;
	}

	@Override
	protected void initTitleViews() {
		super.initTitleViews();
		((TextView) findViewById(R.id.topbar_title_txt))
				.setText(R.string.delivery_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showListFragment();
	}

	private void showListFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		if (listFragment == null) {
			// After recreation the FragmentManager has already restored the previous fragment into
			// content_fl, so looking it up first keeps two lists from being stacked in the frame.
			listFragment = fm.findFragmentById(R.id.content_fl);
		}
		if (listFragment == null) {
			listFragment = RecruitListFrg.newInstance(4);
			ft.add(R.id.content_fl, listFragment);
		} else {
			ft.show(listFragment);
		}
		ft.commit();
	}
}
