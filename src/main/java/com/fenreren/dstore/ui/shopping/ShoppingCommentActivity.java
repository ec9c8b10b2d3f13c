/*
 * Comment list screen with five fragments declared in the layout, switched by radio buttons.
 * onCreate reads GOODSID from the intent and stores it. initFragments then fetches the fragments,
 * passes the id to each through setSellerId and hides them all, and performClick on the all button
 * shows the first one. currentFragment tracks the visible fragment, so each handler hides it and
 * shows its own in a single transaction.
 */
package com.fenreren.dstore.ui.shopping;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragmentActivity;
import com.fenreren.dstore.ui.shopping.fragment.ShoppingCommentFragment;

/**
 * 评论列表Activity
 */
public class ShoppingCommentActivity extends BaseFragmentActivity {
    /**
     * Indexes 0 to 4 map to fragment_all, fragment_pic, fragment_good, fragment_mid and
     * fragment_bad, and the handlers depend on this order.
     */
    private ShoppingCommentFragment[] mFragments;
    /**
     * Null until the first handler shows a fragment, which means nothing is visible yet.
     */
    private ShoppingCommentFragment currentFragment;
    @Bind(R.id.business_radio_all)
    RadioButton business_radio_all;
    private int goodsId = 0;

    /**
     * findFragmentById finds these fragments only after setContentView has inflated the layout. A
     * missing id leaves a null entry, which throws NullPointerException at setSellerId.
     */
    private void initFragments() {
        mFragments = new ShoppingCommentFragment[5];
        mFragments[0] = (ShoppingCommentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_all);
        mFragments[1] = (ShoppingCommentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_pic);
        mFragments[2] = (ShoppingCommentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_good);
        mFragments[3] = (ShoppingCommentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_mid);
        mFragments[4] = (ShoppingCommentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bad);
        mFragments[0].setSellerId(goodsId);
        mFragments[1].setSellerId(goodsId);
        mFragments[2].setSellerId(goodsId);
        mFragments[3].setSellerId(goodsId);
        mFragments[4].setSellerId(goodsId);

        // All five fragments are hidden in one transaction, so none appears until a radio handler
        // picks one.
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        trx.hide(mFragments[0]);
        trx.hide(mFragments[1]);
        trx.hide(mFragments[2]);
        trx.hide(mFragments[3]);
        trx.hide(mFragments[4]);
        trx.commit();
    }

    public int getGoodsId() {
        return goodsId;
    }

    @OnCheckedChanged(R.id.business_radio_all)
    public void onAllCheckedListener(boolean ischecked) {
        if (ischecked) {
            if (currentFragment == null || !mFragments[0].equals(currentFragment)) {
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                if (currentFragment != null) {
                    trx.hide(currentFragment);
                }
                trx.show(mFragments[0]).commit();
                currentFragment = mFragments[0];
            }
        }
    }

    @OnCheckedChanged(R.id.business_radio_bad)
    public void onBadCheckedListener(boolean ischecked) {
        if (ischecked) {
            if (currentFragment == null || !mFragments[4].equals(currentFragment)) {
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                if (currentFragment != null) {
                    trx.hide(currentFragment);
                }
                trx.show(mFragments[4]).commit();
                currentFragment = mFragments[4];
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_comment_list);
        // 注册
        ButterKnife.bind(this);
        // getExtras() returns null when the intent has no extras, and getInt gives 0 when GOODSID
        // is absent.
        int goodsid = getIntent().getExtras().getInt("GOODSID");// 获得商品id
        // The id must be stored before initFragments, which copies it into every fragment.
        setGoodsId(goodsid);
        setTopBarTitleRes(R.string.business_title);
        initFragments();
        // performClick checks the all button, which fires onAllCheckedListener and shows fragment
        // 0, so it must come after initFragments. If the layout already marks the button as
        // checked, no change event fires.
        business_radio_all.performClick();
    }

    @OnCheckedChanged(R.id.business_radio_good)
    public void onGoodCheckedListener(boolean ischecked) {
        if (ischecked) {
            if (currentFragment == null || !mFragments[2].equals(currentFragment)) {
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                if (currentFragment != null) {
                    trx.hide(currentFragment);
                }
                trx.show(mFragments[2]).commit();
                currentFragment = mFragments[2];
            }
        }
    }

    @OnCheckedChanged(R.id.business_radio_mid)
    public void onMidCheckedListener(boolean ischecked) {
        if (ischecked) {
            if (currentFragment == null || !mFragments[3].equals(currentFragment)) {
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                if (currentFragment != null) {
                    trx.hide(currentFragment);
                }
                trx.show(mFragments[3]).commit();
                currentFragment = mFragments[3];
            }
        }
    }

    @OnCheckedChanged(R.id.business_radio_pic)
    public void onPicCheckedListener(boolean ischecked) {
        if (ischecked) {
            if (currentFragment == null || !mFragments[1].equals(currentFragment)) {
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                if (currentFragment != null) {
                    trx.hide(currentFragment);
                }
                trx.show(mFragments[1]).commit();
                currentFragment = mFragments[1];
            }
        }
    }

    /**
     * Affects the fragments only if called before initFragments, because that method reads goodsId
     * once.
     */
    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
