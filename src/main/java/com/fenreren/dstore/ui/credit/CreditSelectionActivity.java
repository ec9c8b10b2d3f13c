/*
 * Screen that, after binding views, styles the collapsing toolbar, colours part of the tip text
 * red, and requests the recharge seller list. The reply to that request is handled by
 * SelectionRequestCallback, and the back view closes the screen.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;

import java.util.HashMap;

/**
 * 兑换点卡界面类
 */
public class CreditSelectionActivity extends BaseActivity {
    private Context mContext = this;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;

    /**
     * Sets the API base URL to the app's SOAP URL first, then sends an empty-parameter SOAP call
     * named MobileRecharge_Seller_GetList. The result is handed to SelectionRequestCallback, which
     * receives this activity.
     */
    private void loadRechargeSellers() {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        new SoapClient(new SelectionRequestCallback(this)).call(
                "MobileRecharge_Seller_GetList", "MobileRecharge_Seller_GetList", new HashMap<String, String>());
    }

    /**
     * Same setup as in CreditMainActivity: no home arrow, title shown, and the bold
     * toolbar_font_type typeface for both title states. It needs toolbar and collapseToolbar bound
     * first.
     */
    private void initToolbar() {
        StatusBarHelper.init(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(typeface);
        collapseToolbar.setCollapsedTitleTypeface(typeface);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_selection);
        ButterKnife.bind(this);

        initToolbar();

        TextView tipsTv = (TextView) findViewById(R.id.prompt_tv);
        // setSpan below needs credit_tips to be at least 24 characters long, or it throws.
        // INCLUSIVE_EXCLUSIVE over 3..24 colours the 21 characters at indices 3 to 23.
        String tips = getString(R.string.credit_tips);
        // 创建一个 SpannableString对象
        SpannableString sp = new SpannableString(tips);
        //设置高亮样式一
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_red)), 3, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //将提示中第3到第24个字符设置为红字显示在TextView上
        tipsTv.setText(sp);

        loadRechargeSellers();
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
