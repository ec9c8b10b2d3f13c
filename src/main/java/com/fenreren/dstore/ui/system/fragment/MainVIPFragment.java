/*
 * Hosts the VIP card screen: a top bar plus four tabs (club card, entity card, card tickets, pay)
 * whose child fragments are created on first selection and afterwards hidden and shown inside one
 * container. Every click lands in onClick, which updates index, highlights the tab through
 * highlightTab and swaps content through switchFragment; index then decides what the top bar
 * buttons do and which rules URL they open. onCreateView must bind views before initTopBar,
 * because the starting tab is chosen by simulating a click on it. The two rules URLs arrive later
 * through callbacks that write clubWebUrl and entityWebUrl.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.net.ServiceRequests;
import com.fenreren.dstore.ui.card.VIPAddInfoCardActivity;
import com.fenreren.dstore.ui.card.VIPApplyActivity;
import com.fenreren.dstore.ui.card.fragment.VIPCardTicketFragment;
import com.fenreren.dstore.ui.card.fragment.VIPFragment;
import com.fenreren.dstore.ui.card.fragment.VIPPayFragment;
import com.fenreren.dstore.ui.card.fragment.VipCardFragment;
import com.fenreren.dstore.ui.setting.accountpwd.SetPayPwdActivity;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;

public class MainVIPFragment extends Fragment {
    /**
     * Child fragment currently shown in vip_content_fl; null until the first switch, then hidden
     * by switchFragment before the next one appears.
     */
    private Fragment currentFragment;
    /**
     * The four tab fragments stay null until their tab is first opened; that null check decides
     * whether switchFragment adds them or only shows them.
     */
    private VipCardFragment payCardFg;
    private VIPFragment vipFg;
    private VIPCardTicketFragment cardTicketFg;
    private VIPPayFragment vipPay;
    private View rootView;
    /**
     * Label of the highlighted tab, turned back to gray when another tab is highlighted.
     */
    private TextView selTextV;
    public Dialog dialog = null;
    /**
     * Read once by initTopBar during onCreateView, so setBackVisible only takes effect if called
     * before the view is created.
     */
    public boolean backVisible = true;
    private Context context;
    /**
     * Selected tab: 0 club, 1 entity, 2 tickets, 3 pay. Read by the plus button, the rules button
     * and the visibility rule in switchFragment.
     */
    private int index;
    /**
     * Both URLs stay empty strings until their callbacks run.
     */
    String clubWebUrl = "";
    String entityWebUrl = "";

    private void initTopBar() {
        // The starting tab comes from the host activity's intent extra index, defaulting to 0;
        // values outside 0 to 3 select no tab and show no content.
        index = getActivity().getIntent().getIntExtra("index", 0);
        if (index == 0) {
            // 初始化"我的会员卡"
            rootView.findViewById(R.id.club_card_rl).performClick();
        } else if (index == 1) {
            // 初始化实体卡
            rootView.findViewById(R.id.entity_card_rl).performClick();
        } else if (index == 2) {
            rootView.findViewById(R.id.card_ticket_rl).performClick();
        }else if (index == 3){
            rootView.findViewById(R.id.pay_rl).performClick();
        }
        ((Button) rootView.findViewById(R.id.topbar_skip_btn)).setBackgroundResource(R.drawable.add_white_ic);
        ((Button) rootView.findViewById(R.id.topbar_skip_btn)).setText("");
        rootView.findViewById(R.id.topbar_skip_btn).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.topbar_right_tv).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.topbar_right_tv).setBackgroundResource(R.drawable.number_descrition);
        ((TextView) rootView.findViewById(R.id.title_tv)).setText(R.string.main_vip);
        // INVISIBLE rather than GONE keeps the back button's space in the bar.
        rootView.findViewById(R.id.back_btn).setVisibility(backVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Every listed view's debounced listener ends here; the branches below are keyed on the view
     * ID.
     */
    @OnClick({R.id.club_card_rl, R.id.entity_card_rl, R.id.card_ticket_rl, R.id.pay_rl,R.id.back_btn,R.id.topbar_skip_btn, R.id.topbar_right_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.club_card_rl) {
            //点击集客会员
            AnalyticsHelper.Analytics.trackEvent(context, "VipCard_Virtual");
            index = 0;
            // isVip is true only when the child fragment was just created, telling switchFragment
            // to add it rather than show it; every tab follows this pattern.
            boolean isVip = false;
            if (vipFg == null) {
                vipFg = VIPFragment.newInstance();
                isVip = true;
            }
            highlightTab((TextView) rootView.findViewById(R.id.club_card_txt));
            switchFragment(vipFg, isVip);
        } else if (v.getId() == R.id.entity_card_rl) {
            //未设置支付密码时先跳转到设置支付密码
            if (UserStore.getUser(context).getHaveSafeOrNot() == 0){
                // A haveSafeOrNot value of 0 sends the user to set a payment password instead;
                // index, highlight and content stay as they were.
                startActivity(new Intent(context,SetPayPwdActivity.class));
                return;
            }
            AnalyticsHelper.Analytics.trackEvent(context, "VipCard_Actual");
            // showEntityCard sets index to 1 itself, and the false passed here is overridden when
            // the entity fragment does not exist yet.
            showEntityCard(false);
        }else if (v.getId() == R.id.card_ticket_rl){
            index = 2;
            boolean isVip = false;
            if (cardTicketFg == null) {
                cardTicketFg = new VIPCardTicketFragment();
                isVip = true;
            }
            highlightTab((TextView) rootView.findViewById(R.id.card_ticket_txt));
            switchFragment(cardTicketFg, isVip);
        }else if (v.getId() == R.id.pay_rl){
            index = 3;
            boolean isVip = false;
            if (vipPay == null) {
                vipPay = new VIPPayFragment();
                isVip = true;
            }
            highlightTab((TextView) rootView.findViewById(R.id.pay_txt));
            switchFragment(vipPay, isVip);
        } else if (v.getId() == R.id.topbar_skip_btn) {
            // Tab 0 opens the card application screen and tab 1 the add-info screen; on tabs 2 and
            // 3 nothing happens here.
            if (index == 0) {
                AnalyticsHelper.Analytics.trackEvent(context, "VipCard_Actual_Add");
                // 跳转到实体卡申请
                VIPApplyActivity.launch(context);
            } else if (index == 1) {
                AnalyticsHelper.Analytics.trackEvent(context, "VipCard_Virtual_Add");
                // "开通会员"
                Intent intent = new Intent(context,VIPAddInfoCardActivity.class);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.back_btn) {
            // Finishes the whole host activity rather than stepping back between tabs.
            getActivity().finish();
        } else if (v.getId() == R.id.topbar_right_tv) {
            // 跳转到会员须知
            Intent intent = new Intent(context, BaseWebViewAct.class);
            // Only index 0 picks the club URL; every other tab, including 2 and 3, opens the
            // entity URL, and an empty string is passed if its callback has not run yet.
            intent.putExtra("WEB_URL", index == 0 ? clubWebUrl : entityWebUrl);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = inflater.inflate(R.layout.vip_main_frg, null);
        ((TextView) rootView.findViewById(R.id.title_tv)).setText(R.string.shopping_mycollection);
        // Binding must come before initTopBar, whose performClick calls need the listeners
        // attached here.
        ButterKnife.bind(this, rootView);
        context = getActivity();
        UiUtils.applyStatusBarPadding(getActivity(), R.id.topbar, rootView);
        dialog = DialogUtils.showLoadingDialog(getActivity());
        initTopBar();
        // Both URL requests start after initTopBar, so the first tab appears while clubWebUrl and
        // entityWebUrl are still empty.
        loadClubWebUrl();
        loadEntityWebUrl();
        return rootView;
    }

    /**
     * 创建实体卡导航的fragment
     */
    private void showEntityCard(boolean isVip) {
        // Set before switchFragment, which reads index to decide the top bar button visibility.
        index = 1;
        if (payCardFg == null) {
            payCardFg = VipCardFragment.newInstance();
            // A fresh fragment forces isVip to true so it gets added; the caller's value matters
            // only once payCardFg exists.
            isVip = true;
        }
        highlightTab((TextView) rootView.findViewById(R.id.entity_card_txt));
        switchFragment(payCardFg, isVip);
    }

    /***
     * 用于设置顶部返回按钮是否可见
     */
    public void setBackVisible(boolean v) {
        backVisible = v;
    }

    /**
     * 高亮某个Tab
     */
    private void highlightTab(final TextView tv) {
        // Null only before the first highlight, when there is no previous label to reset.
        if (selTextV != null) {
            // 恢复上一个Tab为灰色
            selTextV.setTextColor(getResources().getColor(R.color.font_gray));
        }
        // 高亮当前Tab为蓝色
        tv.setTextColor(getResources().getColor(R.color.font_blue));
        selTextV = tv;
    }

    /**
     * 加载并切换Fragement
     */
    private void switchFragment(Fragment fragment, boolean isAdd) {
        // 显示右边加号
        rootView.findViewById(R.id.topbar_skip_btn).setVisibility((index == 2 || index == 3) ? View.INVISIBLE : View.VISIBLE);
        // Tabs 2 and 3 hide both the plus button and the rules button, tabs 0 and 1 show them; the
        // caller must already have updated index.
        rootView.findViewById(R.id.topbar_right_tv).setVisibility((index == 2 || index == 3) ? View.INVISIBLE : View.VISIBLE);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Hiding the previous fragment leaves one child visible in vip_content_fl while every
        // created one stays attached and keeps its state.
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        // Adding a fragment that is already added makes the transaction fail, so isAdd must be
        // true only right after creation.
        if (isAdd) {
            ft.add(R.id.vip_content_fl, fragment);
        } else {
            ft.show(fragment);
        }
        currentFragment = fragment;
        // commit schedules the transaction on the main thread instead of running it immediately.
        ft.commit();
    }

    /**
     * 加载俱乐部会员方案
     */
    private void loadClubWebUrl() {
        // Requests the club rules URL; MainVIPClubUrlCallback writes the result into clubWebUrl.
        ServiceRequests.getSystemUrl(context, 101, new MainVIPClubUrlCallback(this));
    }

    /**
     * 加载实体卡方案
     */
    private void loadEntityWebUrl() {
        // Requests the entity card rules URL; MainVIPEntityUrlCallback writes the result into
        // entityWebUrl.
        ServiceRequests.getSystemUrl(context, 103, new MainVIPEntityUrlCallback(this));
    }
}
