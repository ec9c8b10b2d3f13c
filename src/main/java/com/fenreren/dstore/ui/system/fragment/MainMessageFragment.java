package com.fenreren.dstore.ui.system.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.message.ChatFragment;
import com.fenreren.dstore.ui.message.MessageIndexFragment;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.SegmentControl;

/**
 * 首页“消息”标签：登录用户的消息中心。
 * 顶部分段切换“通知”（推送消息首页 MessageIndexFragment）与“聊天”（最近会话 ChatFragment）。
 * 通知页只在用户已登录且标签显示出来时才加入，这样未登录时不会去请求消息统计；
 * 聊天页在第一次切到“聊天”时才加入，加入后才绑定聊天服务。
 */
public class MainMessageFragment extends Fragment {

    private View rootView;
    private MessageIndexFragment indexFragment;
    private ChatFragment chatFragment;

    /**
     * 聊天服务，连接好后由 MainMessageRefreshListener 设置
     */
    XXService imService;
    MainMessageRefreshListener messageListener = new MainMessageRefreshListener(this);

    /**
     * 聊天未读数
     */
    private int messageCount = 0;
    /**
     * 推送通知未读数
     */
    private int noticeCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageListener.bind(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.main_message_frg, container, false);
        UiUtils.applyStatusBarPadding(getActivity(), R.id.topbar, rootView);
        SegmentControl tabs = (SegmentControl) rootView.findViewById(R.id.message_segment);
        tabs.setTexts(new String[]{getString(R.string.message_tab_notice), getString(R.string.message_tab_chat)});
        tabs.setOnSegmentControlClickListener(new MainMessageTabListener(this));
        if (!isHidden()) {
            showMessageIndex();
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showMessageIndex();
        }
    }

    @Override
    public void onDestroy() {
        messageListener.unbind(getActivity());
        super.onDestroy();
    }

    /**
     * 已登录时加入推送消息首页；加入一次后由它自己在重新显示时按当前用户刷新
     */
    private void showMessageIndex() {
        if (indexFragment != null || rootView == null || getActivity() == null) {
            return;
        }
        if (!CommonUtils.isLoggedIn(getActivity())) {
            return;
        }
        indexFragment = new MessageIndexFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.message_content, indexFragment);
        transaction.commit();
    }

    /**
     * 切换分段：0 通知（推送消息首页），1 聊天（最近会话）；未登录时不切换
     */
    void showTab(int index) {
        if (indexFragment == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (index == 1) {
            transaction.hide(indexFragment);
            if (chatFragment == null) {
                chatFragment = new ChatFragment();
                transaction.add(R.id.message_content, chatFragment);
            } else {
                transaction.show(chatFragment);
            }
        } else {
            if (chatFragment != null) {
                transaction.hide(chatFragment);
            }
            transaction.show(indexFragment);
        }
        transaction.commit();
    }

    /**
     * MainActivity 收到新的 Intent（如重新登录后回到首页）时调用：消息页正在显示就刷新一次
     */
    public void handleIntent(Intent intent) {
        if (indexFragment != null && indexFragment.isAdded() && !isHidden()) {
            indexFragment.onRefresh();
        }
    }

    public void setMessageCount(int count) {
        this.messageCount = count;
        updateUnreadDot();
    }

    public void setNoticeCount(int count) {
        this.noticeCount = count;
        updateUnreadDot();
    }

    /**
     * 有未读的聊天或通知时，在底部“消息”标签上显示红点
     */
    private void updateUnreadDot() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View redDot = activity.findViewById(R.id.img_redDot);
        if (redDot != null) {
            redDot.setVisibility(messageCount + noticeCount > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
