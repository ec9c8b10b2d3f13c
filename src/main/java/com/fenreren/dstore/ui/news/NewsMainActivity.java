/*
 * Shows news in tabs, one tab per category fetched from the server. onCreate sends the category
 * request. The reply reaches onRequestSuccess by its tag, which builds one
 * NewsEntertainmentFragment and one title per category into two parallel lists and then attaches
 * the pager and tab strip. The top bar's skip button asks for the seller linked to news, and if
 * exactly one comes back it opens a chat with that seller.
 */
package com.fenreren.dstore.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.NewsType;
import com.fenreren.dstore.entity.SellerStore;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ChatSessionKeys;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.PagerSlidingTabStrip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsMainActivity extends BaseActivity {

    private final Context context = this;
    /**
     * newsTitles and newsFragments are parallel lists: index i in each belongs to the same
     * category. The adapter takes its page count from newsTitles alone, so both lists must grow
     * together.
     */
    private List<String>   newsTitles = new ArrayList<String>();
    private List<Fragment> newsFragments = new ArrayList<Fragment>();

    /**
     * Serves pages and titles straight from the activity's lists by position and keeps no copies
     * of its own.
     */
    private class NewsPagerAdapter extends FragmentPagerAdapter {
        public NewsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return newsTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return newsFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsTitles.get(position);
        }
    }

    private void requestSellerNews() {
        // When not logged in, the method returns before any loading indicator or request, so the
        // skip button does nothing.
        if(!CommonUtils.isLoggedIn(context)) return;
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soap = new SoapClient(this);
        // Both arguments carry the same name, and onRequestSuccess compares the reply's tag
        // against it.
        soap.call("ChatManage_Seller_GetNewsSeller", "ChatManage_Seller_GetNewsSeller");
    }

    private void requestNewsCategories() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soap = new SoapClient(this);
        soap.call("NewsManage_Article_GetCat", "NewsManage_Article_GetCat");
    }

    private void setupTopBar() {
        setSkipButtonIcon(R.drawable.customer_service_white);
        showWebLink(109, findViewById(R.id.topbar_right_tv));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_main);
        ButterKnife.bind(this);
        setTopBarTitleRes(R.string.news_title);
        setupTopBar();
        // Categories are requested once per onCreate, and the pager is only set up when that reply
        // arrives.
        requestNewsCategories();
    }

    @Override
    protected void onSkip() {
        super.onSkip();
        requestSellerNews(); // go to customer service
    }

    @Override
    protected void onRequestSuccess(String tag, String message) {
        // Both requests reply here and are told apart by tag. Any other tag gets only the base
        // class handling.
        super.onRequestSuccess(tag, message);
        if (tag.equals("ChatManage_Seller_GetNewsSeller")) {
            SellerStore store = JsonParser.parseJson(message, SellerStore.class);
            // Only a single seller opens the chat. Zero or several sellers fall through to the
            // toast with the server's description, even when the flag is 1.
            if (store.getFlag() == 1 && store.getObject().size() == 1) { // goto chat with seller
                int sellerId = store.getObject().get(0).getSellerid();
                Intent intent = new Intent(context, MessageActivity.class);
                intent.putExtra("SELLER_USER_ENTITY", (Serializable) store.getObject().get(0));
                // The session key combines the seller ID with the user's getUserNeiMa value parsed
                // as an int. A non-numeric value throws NumberFormatException.
                intent.putExtra("chat_session_key", ChatSessionKeys.forSeller(sellerId,
                            Integer.parseInt(user.getUserNeiMa())));
                intent.putExtra("extra_newspaper_stroe", true);
                startActivity(intent);
            } else {
                ToastUtil.showLongToast(context, store.getDecription());
            }
        } else if (tag.equals("NewsManage_Article_GetCat")) {
            NewsType newsType = JsonParser.parseJson(message, NewsType.class);
            if (newsType.getFlag() == 1) {
                // Example: two categories give titles A and B and two fragments, each set to its
                // own cat_id, so the pager shows 2 pages.
                for (int i = 0; i < newsType.getObject().size(); i++) {
                    NewsEntertainmentFragment fragment = new NewsEntertainmentFragment();
                    fragment.setCategoryId(newsType.getObject().get(i).getCat_id());
                    newsTitles.add(newsType.getObject().get(i).getCat_name());
                    newsFragments.add(fragment);
                }

                ViewPager pager = (ViewPager) findViewById(R.id.pager);
                // The adapter is set only after both lists are filled, because getCount reads
                // newsTitles.size() from then on.
                pager.setAdapter(new NewsPagerAdapter(getSupportFragmentManager()));

                PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tab_strip);
                tabs.setTextColor(getResources().getColor(R.color.font_black));
                tabs.setTextSize((int) getResources().getDimension(R.dimen.text_size_middle));
                tabs.setViewPager(pager);
            } else {
                ToastUtil.showShortToast(context, newsType.getDecription());
            }
        }
    }
}
