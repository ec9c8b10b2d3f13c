/*
 * Hosts the subscription screen: a ViewPager with an EasyIndicator tab strip over the recommend
 * and subscribed fragments, plus a top-bar button that opens SubscriptionSearchActivity.
 */
package com.fenreren.dstore.ui.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.EasyIndicator;

public class SubscriptionMainActivity extends BaseActivity {
    public static final String TAG = "SubscriptionMainActivity";
    private ViewPager viewPager;
    private EasyIndicator indicator;

    @Override
    public void onClick(View v) {
        // BaseActivity's handling runs first, then the search button is matched by id; other ids
        // get nothing more.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.topbar_skip_btn:
                Intent intent = new Intent(context, SubscriptionSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_main);

        setTopBarTitleRes(R.string.title_subscribe);
        UiUtils.addStatusBarPadding(this, R.id.topbar);

        viewPager = (ViewPager) findViewById(R.id.vp);
        indicator = (EasyIndicator) findViewById(R.id.easy_indicator);

        // Titles follow the order of the fragment array below: index 0 for SubscriptionFragment,
        // index 1 for SubscribedFragment.
        indicator.setTabTitles(new String[]{"推薦", "已訂閱"});
        // Both fragments are built once here, and the adapter hands out these same instances by
        // position.
        SubscriptionPagerAdapter pagerAdapter = new SubscriptionPagerAdapter(this.getSupportFragmentManager(), new Fragment[]{
                SubscriptionFragment.newInstance("", ""),
                SubscribedFragment.newInstance()
        });
        indicator.setViewPager(viewPager, pagerAdapter);
        indicator.setOnTabClickListener(new IndicatorListener(this));

        // The top bar's skip button is reused as the search button; its clicks go to onClick
        // above.
        Button btn = (Button) findViewById(R.id.topbar_skip_btn);
        btn.setBackgroundResource(R.drawable.search_white);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(this);
    }
}
