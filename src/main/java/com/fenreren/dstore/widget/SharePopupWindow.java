/*
 * Shows a full-screen popup of share targets and sends the share data to the chosen service. show
 * inflates the layout, wires the click handlers and starts a staggered entry animation of the
 * items. onClick sends the share, logs an analytics event and runs a staggered exit that ends by
 * scheduling a dismiss. show must run before any click, because it assigns contentLayout, which
 * the exit animation walks.
 */
package com.fenreren.dstore.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.thirdutils.FacebookShareHelper;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.util.thirdutils.TencentShareHelper;
import com.fenreren.dstore.util.thirdutils.WeChatShareHelper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.umeng.analytics.MobclickAgent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 显示分享
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    /**
     * Both activity fields are assigned the same constructor argument; displayActivity is used for
     * inflating and sizing, hostActivity for share helpers, analytics and starting intents.
     */
    private Activity displayActivity;
    private Activity hostActivity;
    private RelativeLayout contentLayout;
    /**
     * Link, titles, description, optional share text, image path and title resource that every
     * share target reads.
     */
    ShareMainActivity.ShareParams shareInfo;
    private FacebookShareHelper facebookHelper;


    public SharePopupWindow(Activity parentActivity /*显示依附的父Activity*/, ShareMainActivity.ShareParams shareParams) {
        this.hostActivity = parentActivity;
        this.displayActivity = parentActivity;
        this.shareInfo = shareParams;
    }


    /**
     * 进入动画
     *
     * @param container 显示容器
     */
    private void animateItemsIn(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            // The child with the cancel id is left out, so it gets no listener, stays visible and
            // is not delayed.
            if (view.getId() == R.id.cancel) {
                continue;
            }
            view.setOnClickListener(this);

            view.setVisibility(View.INVISIBLE);
            // Each other child starts invisible and is handed to ItemShowAction after 50 ms times
            // its index, so the children follow one another in layout order.
            Observable.timer(50 * i, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ItemShowAction(this, view));
        }
    }

    /**
     * 退出动画
     *
     * @param container 显示容器
     */
    private void animateItemsOut(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            // The close row is skipped, so it is not passed to the hide action.
            if (view.getId() == R.id.ll_close) {
                continue;
            }
            // Delays run in reverse order: with 6 children, index 5 gets 0 ms and index 0 gets 150
            // ms.
            Observable.timer(30 * (container.getChildCount() - i - 1), TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ItemHideAction(this, view));


            // The dismiss is posted only from the child with the wx id, 110 ms after that child's
            // own hide delay. For a container without that child, no DismissAction is scheduled.
            if (view.getId() == R.id.wx) {
                Observable.timer(30 * (container.getChildCount() - i) + 80, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DismissAction(this));
            }
        }

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View view) {
        {
            if (view.getId() == R.id.ll_close) { //取消
                // Ignores the tap once the popup is gone, so the exit animation is not run a
                // second time.
                if (!isShowing()) {
                    return;
                }
                animateItemsOut(contentLayout);
                return;
            }

            // Every share event is logged with the same parameter map, type = 1.
            HashMap<String, String> paras = new HashMap<String, String>();
            paras.put("type", "1");
            if (view.getId() == R.id.wx) { // 微信好友
                WeChatShareHelper shareHelper = new WeChatShareHelper(hostActivity);
                shareHelper.shareToWeChat(shareInfo.link, shareInfo.title, shareInfo.subtitle, shareInfo.description);
                MobclickAgent.onEvent(hostActivity, "System_Promote_WeiChat", paras);
                animateItemsOut(contentLayout);

            }
            else if (view.getId() == R.id.pyq) { // 微信朋友圈
                // For Moments, a non-empty shareText takes the title's place.
                if(TextHelper.isEmpty(shareInfo.shareText)){
                    WeChatShareHelper shareHelper = new WeChatShareHelper(hostActivity);
                    shareHelper.shareToMoments(shareInfo.link, shareInfo.title, shareInfo.subtitle, shareInfo.description);
                }else{
                    WeChatShareHelper shareHelper = new WeChatShareHelper(hostActivity);
                    shareHelper.shareToMoments(shareInfo.link, shareInfo.shareText, shareInfo.subtitle, shareInfo.description);
                }
                MobclickAgent.onEvent(hostActivity, "System_Promote_Friend", paras);
                animateItemsOut(contentLayout); 
            }
            else if (view.getId() == R.id.qq) { // QQ
                TencentShareHelper shareHelper = new TencentShareHelper(hostActivity);
                shareHelper.shareToQQWithImage(shareInfo.title, shareInfo.link, 1, shareInfo.subtitle, shareInfo.description);
                MobclickAgent.onEvent(hostActivity, "System_Promote_QQ", paras);
                animateItemsOut(contentLayout);
            }
            else if (view.getId() == R.id.facebook_ll) { // Facebook
                // The Facebook helper is kept in a field and exposed through the getter; this
                // branch does not start the exit animation.
                facebookHelper = new FacebookShareHelper(hostActivity);
                facebookHelper.shareLink(shareInfo.link, shareInfo.title, shareInfo.subtitle, shareInfo.description);
                MobclickAgent.onEvent(hostActivity, "System_Promote_FACEBOOK", paras);
            }

            else if (view.getId() == R.id.message) { // message
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                // The body is the title in brackets, then the subtitle, then the image path if
                // non-empty, otherwise the link. For title A, subtitle B and an empty image path,
                // it is 【A】, a newline, B, a newline, then the link.
                intent.putExtra("sms_body", "【" + shareInfo.title + "】\n" + shareInfo.subtitle + "\n" + (!TextHelper.isEmpty(shareInfo.imagePath) ? shareInfo.imagePath : shareInfo.link));
                hostActivity.startActivity(intent);

                MobclickAgent.onEvent(hostActivity, "System_Promote_SMS", paras);

                animateItemsOut(contentLayout);
            }

            else if (view.getId() == R.id.ll_close) { //取消
                if (!isShowing()) {
                    return;
                }
                animateItemsOut(contentLayout);
                return;
            }
            else if (view.getId() == R.id.contentView_root) { //取消
                animateItemsOut(contentLayout);
                return;
            }

        }


    }

    public FacebookShareHelper getFacebookHelper() {
        return facebookHelper;
    }

    public void setFacebookHelper(FacebookShareHelper facebookHelper) {
        this.facebookHelper = facebookHelper;
    }

    public void show(View v) {
        LayoutInflater li = (LayoutInflater) displayActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = li.inflate(R.layout.dialog_publish, null);
        // The popup takes the full screen width and the screen height minus the status bar.
        int h = displayActivity.getWindowManager().getDefaultDisplay().getHeight();
        int w = displayActivity.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(h - UiUtils.getStatusBarHeight(displayActivity));
        contentLayout = (RelativeLayout) contentView.findViewById(R.id.contentView);
        contentView.findViewById(R.id.wx).setOnClickListener(this);
        contentView.findViewById(R.id.pyq).setOnClickListener(this);
        contentView.findViewById(R.id.qq).setOnClickListener(this);
        contentView.findViewById(R.id.facebook_ll).setOnClickListener(this);
        contentView.findViewById(R.id.message).setOnClickListener(this);
        contentView.findViewById(R.id.ll_close).setOnClickListener(this);
        contentView.findViewById(R.id.contentView_root).setOnClickListener(this);

        ((TextView) contentView.findViewById(R.id.dlg_title)).setText(shareInfo.titleResId);
        LinearLayout cancelDivider = (LinearLayout) contentView.findViewById(R.id.ll_close);
        cancelDivider.setBackgroundColor(Color.WHITE);
        cancelDivider.setOnClickListener(this);

        // Runs before showAtLocation, so the items start invisible and appear one by one.
        animateItemsIn(contentLayout);

        // The transparent background, outside touch and focus settings are applied before the
        // popup is shown at the bottom of v.
        this.setBackgroundDrawable(displayActivity.getResources().getDrawable(R.color.transparent));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }

}
