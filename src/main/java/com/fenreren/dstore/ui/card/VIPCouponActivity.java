/*
 * Shows two coupon lists as tabbed fragments, plus a drop-down for choosing among three status
 * labels. onCreate sets up the status bar, binds views and builds the tabs, opening the tab given
 * by the index extra when it is 0 or 1. Tapping ll_order toggles the drop-down. Opening rotates
 * the arrow up and builds a new popup under the tab bar. Closing plays a slide-and-fade, rotates
 * the arrow back and dismisses the popup. The label shown after dismissal comes from pendingIndex.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.card.fragment.VIPCouponBusinessItemFragment;
import com.fenreren.dstore.ui.card.fragment.VIPCouponShoppingItemFragment;
import com.fenreren.dstore.util.KeyboardUtils;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VIPCouponActivity extends BaseActivity {


    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    CustomPopupWindow popupWindow;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.vp_recruit)
    ViewPager viewPager;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    @Bind(R.id.ll_order)
    LinearLayout orderBy;
    private int dropDistance;
    private View popupView;
    private boolean keyboardVisible = false;
    int currentIndex = 0;
    /**
     * Both durations are in milliseconds; expandDuration also times the dismiss animation and the
     * delay before the popup is dismissed.
     */
    private int collapseDuration = 300;
    private int expandDuration = 300;
    /**
     * Labels for the drop-down and for tvOrderType, indexed by pendingIndex.
     */
    String[] orderTypes = new String[]{"未使用", "已使用", "已失效",};
    /**
     * Starts at 0, so the first label is shown if no choice has been recorded.
     */
    int pendingIndex;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * One title per fragment, in the order the fragments are added in initTabs.
     */
    private String[] tabTitles = {"  購物券  ", "  商家券  "};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vipcoupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setupStatusBar(this);
        ButterKnife.bind(this);
        topbarTitleTxt.setText("我的好券");
        initTabs();
    }

    private void initTabs() {
        fragments.add(VIPCouponShoppingItemFragment.newInstance(1));
        fragments.add(VIPCouponBusinessItemFragment.newInstance(1));
        viewPager.setAdapter(new CouponPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager, tabTitles);

        // An index of 0 or 1 opens that tab with a smooth scroll; larger values return early and
        // leave the pager on its first tab.
        if(getIntent().hasExtra("index")){
            int vipCardID=getIntent().getIntExtra("index",0);
            if(vipCardID>1){ //目前就2类 正常就是0 1
                return;
            }else {
                viewPager.setCurrentItem(vipCardID, true);
            }
        }


    }


    /**
     * Turns the arrow from 180 back to 0 degrees around its centre; fillAfter keeps the end angle
     * after the animation finishes.
     */
    final void restoreArrow() {
        RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(expandDuration);
        animation.setFillAfter(true);
        ivArrow.startAnimation(animation);
    }

    /**
     * Turns the arrow to -180 degrees over collapseDuration. restoreArrow starts from 180, which
     * is the same visual angle, so it undoes this without a jump.
     */
    final void rotateArrowUp() {
        RotateAnimation animation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(collapseDuration);
        animation.setFillAfter(true);
        ivArrow.startAnimation(animation);
    }

    final void dismissPopup() {
        // Plays the slide-and-fade first and dismisses only after expandDuration, 300 ms, so the
        // popup is not removed mid-animation.
        popupWindow.getContentView().startAnimation(createDismissAnimation(context, -dropDistance));
        popupWindow.getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                restoreArrow();
                popupWindow.dismiss();
            }
        }, expandDuration);
    }

    /**
     * A new popup and content view are built on each call and shown below tabLayout. Any later
     * dismissal runs the listener below, which turns the arrow back and writes
     * orderTypes[pendingIndex] to tvOrderType; for example, pendingIndex 2 shows the third label.
     */
    final void showOrderPopup() {
        popupView = View.inflate(context, R.layout.popupwindow_order_type, null);
        popupWindow = new CustomPopupWindow(popupView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopupList(popupView);
        popupWindow.setOutsideTouchable(true); //设置外面可点击
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(tabLayout);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreArrow();
                tvOrderType.setText(orderTypes[pendingIndex]);
            }
        });
    }

    /**
     * Fills the popup's list with the three labels. Item clicks go to CouponTypeClickListener with
     * the adapter, and the bottom view closes the popup through the animated dismissPopup.
     */
    private void initPopupList(View popup) {
        RecyclerView typeList = (RecyclerView) popup.findViewById(R.id.rv_type);
        RelativeLayout back = (RelativeLayout) popup.findViewById(R.id.bottomView);
        typeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        final CouponTypeAdapter typeAdapter = new CouponTypeAdapter(this,
                context, R.layout.item_order_type, Arrays.asList(orderTypes));
        typeAdapter.setOnItemClickListener(new CouponTypeClickListener(this, typeAdapter));
        typeList.setAdapter(typeAdapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.ll_order)
    public void onViewClickedOrder() {
        // Three cases. An open popup is closed. If the keyboard flag is set, the keyboard is
        // hidden and the popup opens 200 ms later through CouponMessageHandler. Otherwise the
        // popup opens at once.
        if (popupWindow != null && popupWindow.isShowing()) {
            dismissPopup();
        } else if (keyboardVisible) {
            KeyboardUtils.hideSoftInputFromWindow2(this);
            Handler h = new Handler(new CouponMessageHandler());
            h.sendEmptyMessageDelayed(0, 200);
        } else {
            rotateArrowUp();
            showOrderPopup();
        }
    }


    class CouponMessageHandler implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            rotateArrowUp();
            showOrderPopup();
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    }

    /**
     * Moves the view vertically from 0 to bottom while fading it from opaque to clear, both over
     * expandDuration. fillAfter holds the faded end state until the popup is dismissed.
     * dismissPopup passes -dropDistance, so the view moves upward by that amount.
     */
    private Animation createDismissAnimation(Context context, int bottom) {
        AnimationSet set = new AnimationSet(context, null);
        set.setFillAfter(true);
        TranslateAnimation translateAnim = new TranslateAnimation(0, 0, 0, bottom);
        translateAnim.setDuration(expandDuration);
        set.addAnimation(translateAnim);
        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
        alphaAnim.setDuration(expandDuration);
        set.addAnimation(alphaAnim);
        return set;
    }

    /**
     * Opens the screen with the index extra set to vipCardID, which initTabs uses to pick the tab
     * to show.
     */
    public static void start(Context context, int vipCardID) {
        Intent intent = new Intent(context, VIPCouponActivity.class);
        intent.putExtra("index", vipCardID);
        context.startActivity(intent);
    }
}
