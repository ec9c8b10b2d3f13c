/*
 * Shows a seller's comments in two tabs and lets a logged-in user go on to add one. onCreate binds
 * the views and logs an analytics event. loadSellerInfo then reads the seller from the "data"
 * extra, and setupTabs builds one CommentFragment per tab and links the pager with the tab bar.
 */
package com.fenreren.dstore.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.SellerDetail;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.business.fragment.CommentFragment;
import com.fenreren.dstore.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 评论
 */
public class BusinessCommentActivity extends BaseActivity {

    @Bind(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.vp_act_detail)
    ViewPager mViewPage;

    /**
     * Fragments in tab order, filled by setupTabs before the pager adapter is set.
     */
    final List<Fragment> fragmentList = new ArrayList<>();
    private SellerDetail.SellerInfoBean sellerInfo;


    /**
     * Two fragments for the same seller, with types 1 and 2, and only the first flagged true. The
     * titles are given in the same order as the fragments, so each tab names its page.
     */
    private void setupTabs() {
        fragmentList.add(CommentFragment.newInstance(sellerInfo.getSellerID(), 1, true));
        fragmentList.add(CommentFragment.newInstance(sellerInfo.getSellerID(), 2, false));
        mViewPage.setAdapter(new CommentPagerAdapter(this, getSupportFragmentManager()));
        mViewPage.setOnPageChangeListener(new CommentPageChangeListener(this));
        String[] mTitles = {getResources().getString(R.string.shopping_comment_title), getResources().getString(R.string.shopping_comment_title2)};
        mTabLayout.setViewPager(mViewPage, mTitles);
        mViewPage.setCurrentItem(0);
    }


    /**
     * Needs the "data" extra as set by start, because setupTabs reads its seller id.
     */
    private void loadSellerInfo() {
        sellerInfo = (SellerDetail.SellerInfoBean) getIntent().getSerializableExtra("data");
        setupTabs();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_comment_list);
        ButterKnife.bind(this);
        MobclickAgentTool.onEvent(context, "Business_MoreReviews_Click");
        loadSellerInfo();
    }


    @OnClick({R.id.back_btn, R.id.add_comment_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_comment_btn:
                //尚未登录 不能添加评论
                if (!CommonUtils.isLoggedIn(context))
                    return;
                // Reached only when logged in, so this event counts only taps that open the add
                // screen.
                MobclickAgentTool.onEvent(context, "Business_AddReviews_Click");
                // Passes the same seller bean on, so the add screen takes its seller-page branch.
                BusinessAddCommentActivity.start(context, sellerInfo);
                break;
        }
    }

    public static void start(Context context, SellerDetail.SellerInfoBean sellerInfoBean) {
        Intent starter = new Intent(context, BusinessCommentActivity.class);
        starter.putExtra("data", sellerInfoBean);
        context.startActivity(starter);
    }


}
