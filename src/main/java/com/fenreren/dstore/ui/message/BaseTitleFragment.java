/*
 * A base Fragment that builds a shared title bar: onCreate inflates tt_fragment_base once, looks
 * up the title, left and right buttons, right text and contact bar, and hides the optional pieces.
 * Subclasses then call the setters to show and fill only the parts they need. onCreateView hands
 * back that same root view every time. bindRightClick connects the right button through
 * BaseFragmentClickListener to onRightClick, which subclasses override. Every setter uses views
 * found in onCreate, so none may be called before onCreate has run.
 */
package com.fenreren.dstore.ui.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.util.DensityUtil;
import com.fenreren.dstore.ui.chat.TopTabButton;

public abstract class BaseTitleFragment extends Fragment {
    protected float slideProgress = 0F;
    protected ViewGroup topBar;
    protected ViewGroup rootLayout;

    /**
     * 标题
     */
    protected TextView titleText;
    /**
     * 标题栏左键
     */
    protected ImageView leftButton;

    /**
     * 标题栏右键
     */
    protected ImageView rightButton;
    /**
     * 联系人标题栏的按钮
     */
    protected TopTabButton contactTab;
    /**
     * 联系人标题栏
     */
    protected FrameLayout contactTopBar;
    protected float slideOffsetMax;
    protected float slideOffsetX;
    /**
     * 标题栏右键文字
     */
    protected TextView rightText;
    protected float slideOffsetY;
    protected static Logger log = Logger.getLogger(BaseTitleFragment.class);

    /**
     * Pads only the left button; the right button keeps its layout padding.
     */
    protected void setButtonPadding(int left, int top, int right, int bottom) {
        leftButton.setPadding(left, top, right, bottom);

    }

    protected void hideLeftButton() {
        leftButton.setVisibility(View.GONE);
    }

    /**
     * Null is ignored and leaves the current title. Titles longer than 12 characters are cut to
     * the first 11 plus "...", so a 15-character title shows as 14 characters, while a
     * 12-character title shows unchanged. Setting a title also reveals the title view that
     * onCreate hid.
     */
    protected void setTitle(String titleString) {
        if (titleString == null) {
            return;
        } else {
            if (titleString.length() > 12) {
                titleString = titleString.substring(0, 11) + "...";
            }
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same truncation as setTitle, but also turns on fake bold on the title's paint. That
     * paint belongs to the TextView, so later setTitle calls on this fragment also render bold.
     */
    protected void setBoldTitle(String titleString) {
        if (titleString == null) {
            return;
        } else {
            if (titleString.length() > 12) {
                titleString = titleString.substring(0, 11) + "...";
            }
            TextPaint tp = titleText.getPaint();
            tp.setFakeBoldText(true);
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    protected void hideTitle() {
        titleText.setVisibility(View.GONE);
    }

    /**
     * No lifecycle method in this class calls this. A subclass must call it, directly or through
     * setupListeners, or the right button does nothing.
     */
    protected void bindRightClick() {
        rightButton.setOnClickListener(new BaseFragmentClickListener(this));
    }

    protected abstract void setupContent();

    protected void setupListeners() {
        bindRightClick();
    }

    /**
     * Shows both the contact bar container and its tab; the tab starts GONE from onCreate.
     */
    protected void showContactBar() {
        contactTopBar.setVisibility(View.VISIBLE);
        contactTab.setVisibility(View.VISIBLE);
    }

    /**
     * An empty hook, like onPrepareData, onRefreshData, onTitleSet and onRetry below. Nothing in
     * this class calls them, so subclasses decide when they run.
     */
    protected void onAfterInit() {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        log.debug("Fragment onActivityCreate:" + BaseTitleFragment.class.getName());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated once per fragment instance with no parent, so the same root survives across
        // onCreateView calls. Each lookup below needs its id to exist in tt_fragment_base.
        rootLayout = (ViewGroup) LayoutInflater.from(getActivity()).inflate(
                R.layout.tt_fragment_base, null);
        topBar = (ViewGroup) rootLayout.findViewById(R.id.topbar);
        titleText = (TextView) rootLayout.findViewById(R.id.base_fragment_title);
        rightText = (TextView) rootLayout.findViewById(R.id.right_txt);
        leftButton = (ImageView) rootLayout.findViewById(R.id.left_btn);
        rightButton = (ImageView) rootLayout.findViewById(R.id.right_btn);
        contactTab = (TopTabButton) rootLayout.findViewById(R.id.contact_tile);
        contactTopBar = (FrameLayout) rootLayout.findViewById(R.id.contactTopBar);
        // The title, right icon, right text and contact tab start hidden and appear only when a
        // setter shows them. The left button and contactTopBar keep their visibility from the
        // layout.
        titleText.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        contactTab.setVisibility(View.GONE);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same rootLayout is returned each time the view is recreated. A View can have only
        // one parent, so it is first detached from its previous container; otherwise attaching it
        // again would throw.
        if (rootLayout != null) {
            ViewGroup parent = (ViewGroup) rootLayout.getParent();
            if (parent != null) {
                parent.removeView(rootLayout);
            }
        }
        return rootLayout;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    protected void onPrepareData() {
    }

    /**
     * Hides the normal top bar and gives contactTopBar a 45dp height and 10dp top padding, both
     * converted to pixels through DensityUtil. The cast requires contactTopBar's parent in the
     * layout to be a LinearLayout.
     */
    protected void setupContactBar() {
        topBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) contactTopBar.getLayoutParams();
        param.height = DensityUtil.dpToPx(getActivity(), 45);
        contactTopBar.setLayoutParams(param);
        contactTopBar.setPadding(0, DensityUtil.dpToPx(getActivity(), 10), 0, 0);

    }

    /**
     * 设置右边标题栏文字
     *
     * @param text
     */
    protected void setRightText(String text) {
        // Null leaves the current text and visibility unchanged.
        if (text == null)
            return;
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
    }

    /**
     * 设置右边图标
     *
     * @param resId
     */
    protected void setRightIcon(int resId) {
        // Ids of zero or below are ignored, so this cannot clear the icon; hideRightButton does
        // that.
        if (resId <= 0)
            return;
        rightButton.setImageResource(resId);
        rightButton.setVisibility(View.VISIBLE);
    }

    protected void hideRightButton() {
        rightButton.setVisibility(View.GONE);
    }

    protected void onRefreshData() {
    }

    protected void setTopBarBackground(int imageId) {
        // A non-positive id leaves the current background in place.
        if (imageId <= 0)
            return;
        else {
            topBar.setBackgroundResource(imageId);
        }
    }

    /**
     * 设置左边图标
     *
     * @param resId
     */
    protected void setLeftIcon(int resId) {
        // Has the same guard as setRightIcon, and also re-shows a left button that hideLeftButton
        // hid.
        if (resId <= 0)
            return;
        leftButton.setImageResource(resId);
        leftButton.setVisibility(View.VISIBLE);
    }

    protected void onTitleSet(String title) {
    }

    protected void onRetry() {
    }

    /**
     * Empty by default. Subclasses override it to react to the right button once bindRightClick
     * has attached the listener.
     */
    public void onRightClick() {
    }
}
