/*
 * Shows a seller's pictures in two swipeable tabs, each a BusinessPictureFragment for the seller
 * id passed to start. onCreate binds views with ButterKnife before initViews runs, because
 * setupPager uses the bound pager and tab layout. setupPager builds both fragments, attaches the
 * adapter and the page listener, then links the tab strip to the pager with two titles.
 */
package com.fenreren.dstore.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.business.fragment.BusinessPictureFragment;

import java.util.ArrayList;
import java.util.List;

public class BusinessPicturesActivity extends BaseActivity {
	@Bind(R.id.tabLayout)
	SlidingTabLayout mTabLayout;
	@Bind(R.id.viewpager)
	ViewPager mViewPage;
	@Bind(R.id.back_btn)
	ImageView backBtn;
	final List<Fragment> fragments = new ArrayList<>();

	private void setupPager() {
		// When the extra is missing this is -1, and that value is passed unchanged to both
		// fragments.
		int  sellerId=getIntent().getIntExtra("SellerID",-1);
		// The second argument differs per tab: -1 for the first tab, 2 for the second.
		fragments.add(BusinessPictureFragment.newInstance(sellerId, -1));
		// second tab: environment pictures
		fragments.add(BusinessPictureFragment.newInstance(sellerId, 2));
		
		PicturesPagerAdapter adapter = new PicturesPagerAdapter(this, getSupportFragmentManager());
		mViewPage.setAdapter(adapter);
        mViewPage.setOnPageChangeListener(new PageChangeListener(BusinessPicturesActivity.this));
		
        // Title order must match fragment order: index 0 is the "all" tab and index 1 is the
        // environment tab.
        String[] titles=new String[2];
        titles[0]=getResources().getString(R.string.act_orders_all);
        titles[1]=getResources().getString(R.string.business_comment_environment);

		mTabLayout.setViewPager(mViewPage, titles);
		mViewPage.setCurrentItem(0);
	}


	private void initViews() {
		setupPager();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_pictures);
		// Must run before initViews; otherwise mViewPage and mTabLayout are still null when
		// setupPager uses them.
		ButterKnife.bind(this);
		initViews();
	}

	@OnClick(R.id.back_btn)
	public void onViewClicked() {
		finish();
	}

	public static void  start(Context inContext, int  sellerId) {
		Intent  tIntent = new Intent(inContext, BusinessPicturesActivity.class);
		// The key must match the "SellerID" read in setupPager.
		tIntent.putExtra("SellerID", sellerId);
		inContext.startActivity(tIntent);
	}
}
