/*
 * Shows the detail screen for one activity as two tabs, a detail page and a topic page, held in a
 * ViewPager that a SlidingTabLayout drives. It also has back, share and rank buttons. onCreate
 * binds the views and then initData reads the activity id from the intent, starts the rank icon's
 * animation and builds the pager. That order matters because initData uses the bound rankBtn,
 * viewPager and tabLayout. The two static starters build intents that carry the id and a pager
 * index, and only an index of 1 opens the topic tab. Sharing goes through a bottom dialog whose
 * listener is kept in a field.
 */
package com.fenreren.dstore.ui.activitys;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.activitys.utils.ShareBottomDialog;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailActivity extends BaseActivity {

    @Bind(R.id.back_btn)
    ImageView backBtn;
    @Bind(R.id.share_btn)
    ImageView shareBtn;
    @Bind(R.id.rank_btn)
    ImageView rankBtn;
    /**
     * Intent key for the activity id, read in initData and written by both starters.
     */
    public static final String EXTRA_ACTIVITY_ID = "ACTIVITY_ID";
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.vp_act_detail)
    ViewPager viewPager;

    private int activityId;
    ActDetailFragment detailFragment;
    /**
     * List order is the tab order: index 0 is the detail fragment and index 1 is the topic
     * fragment.
     */
    final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, which dereferences the bound views.
        ButterKnife.bind(this);
        initData();
    }

    private void initViewPager() {
        detailFragment = ActDetailFragment.newInstance(activityId);
        fragments.add(detailFragment);
        fragments.add(ActTopicFragment.newInstance(activityId));
        viewPager.setAdapter(new ActivityDetailPagerAdapter(this, getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new ActDetailPageChangeListener(this));
        // Titles are in the same order as the fragments list, so each tab label matches its page.
        String[] indicators = {
                getResources().getString(R.string.act_detail), getResources().getString(R.string.act_topic)
        };
        tabLayout.setViewPager(viewPager, indicators);
        // Any index other than 1, or a missing extra, leaves the pager on the detail tab.
        if (getIntent().hasExtra("pagerIndex") && getIntent().getIntExtra("pagerIndex", 0) == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    private void initData() {
        // A missing id falls back to 0, and both fragments are created with that value.
        activityId = getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0);
        // The cast requires the rank button's drawable to be an AnimationDrawable and throws
        // otherwise.
        final AnimationDrawable animationDrawable = (AnimationDrawable) rankBtn.getDrawable();
        animationDrawable.start();
        initViewPager();
    }

    @OnClick({R.id.back_btn, R.id.share_btn, R.id.rank_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.share_btn:
                showShareDialog();
                break;
            case R.id.rank_btn:
                // Records the analytics event before opening the ranking screen for this activity.
                MobclickAgentTool.onEvent(context, "ActivityDetail_ClockIcon");
                ClockRankingActivity.start(ActivityDetailActivity.this, activityId);
                break;
        }
    }

    public static void start2(Context context, int id, int pagerIndex) {
        Intent starter = new Intent(context, ActivityDetailActivity.class);
        starter.putExtra(EXTRA_ACTIVITY_ID, id);
        // With CLEAR_TOP, if this activity is already in the task, the activities above it are
        // removed instead of stacking another copy on top.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("pagerIndex", pagerIndex);
        context.startActivity(starter);
    }

    /**
     * Unlike start2, this logs a click event, sets no flags and passes the type as the pager
     * index.
     */
    public static void startFromClicks(Context context, int id, int type) {
        MobclickAgentTool.onEvent(context, "ActivityDetail_Clicks");
        Intent starter = new Intent(context, ActivityDetailActivity.class);
        starter.putExtra(EXTRA_ACTIVITY_ID, id);
        starter.putExtra("pagerIndex", type);
        context.startActivity(starter);
    }

    private void showShareDialog() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Any dialog still showing under the tag is removed in the same transaction, so only one
        // share dialog is on screen.
        android.app.Fragment fragment = getFragmentManager().findFragmentByTag("ShareDialogFragment");
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        ShareBottomDialog shareBottomDialog = ShareBottomDialog.newInstance(false);
        shareBottomDialog.setDialogListener(shareDialogListener);
        shareBottomDialog.show(fragmentTransaction, "ShareDialogFragment");
    }

    private void share(String type, String title, String desc, String thumbUrl) {
        ShareMainActivity.ShareParams shareParams = new ShareMainActivity.ShareParams(title, desc, type, thumbUrl);
        shareParams.buildShareText();
        ShareMainActivity.start(context, shareParams);
    }

    /**
     * The listener is created during construction, before onCreate, and is attached each time the
     * dialog is shown.
     */
    private final ShareBottomDialog.DialogListener shareDialogListener = new ActivityShareListener(this);

}
