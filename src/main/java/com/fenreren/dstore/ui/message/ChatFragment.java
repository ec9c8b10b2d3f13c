/*
 * Lists recent chat sessions and keeps them current. onCreate binds the chat service through
 * imServiceConnector, whose callback reaches onIMServiceReady; from then on the list is rebuilt
 * from RecentSessionManager into SessionAdapter on each resume, each session or unread event, and
 * on service readiness. The reconnecting flag ties a tap on the no-network bar to the next list
 * load or failure, which hides the reconnect bars. Swipe delete goes through the menu helper
 * classes, and a row tap opens MessageActivity for that peer. onDestroy unregisters from EventBus
 * if registered and unbinds the service.
 */
package com.fenreren.dstore.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.swipemenulistview.SwipeMenuListView;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.chat.NetworkUtil;
import com.fenreren.dstore.ui.chat.RecentInfo;
import com.fenreren.dstore.ui.chat.RecentSessionEvent;
import com.fenreren.dstore.ui.chat.TimeFormatter;
import com.fenreren.dstore.ui.chat.UnreadEvent;
import com.fenreren.dstore.ui.chat.a.RecentSessionManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 聊天会话列表：最近会话（头像、名称、最后一条消息、时间、未读数），左滑删除，点击进入聊天。
 * 绑定聊天服务后由 ChatConnectionListener 回调 onIMServiceReady 加载列表。
 */
public class ChatFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    Logger logger = Logger.getLogger(ChatFragment.class);

    /**
     * onResume only refreshes while this is non-null, so nothing is loaded on resume before the
     * service is bound.
     */
    XXService imService;
    /**
     * One connector per fragment, so connect in onCreate and disconnect in onDestroy act on the
     * same binding.
     */
    final ChatConnectionListener imServiceConnector = new ChatConnectionListener(this);

    /**
     * Null until onCreateView runs; refreshSessions returns early then, because the service
     * callback or an event can arrive before any view exists.
     */
    SessionAdapter sessionAdapter;
    private SwipeMenuListView sessionListView;
    private View noNetworkView;
    View reconnectingView;
    private View noChatView;
    /** 点击无网络提示后正在重连，会话列表再次到达时结束 */
    boolean reconnecting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding starts before the view is built, which is why refreshSessions tolerates a
        // missing adapter.
        imServiceConnector.connect(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is reused when the view is recreated; it is detached from its old parent
        // first because an Android view cannot be added to a second parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        sessionListView = (SwipeMenuListView) rootView.findViewById(R.id.session_list_view);
        noNetworkView = rootView.findViewById(R.id.no_network_view);
        reconnectingView = rootView.findViewById(R.id.reconnecting_view);
        noChatView = rootView.findViewById(R.id.no_chat_view);

        sessionAdapter = new SessionAdapter();
        sessionListView.setAdapter(sessionAdapter);
        sessionListView.setMenuCreator(new DeleteMenuCreator(this));
        sessionListView.setOnMenuItemClickListener(new DeleteMenuItemListener(this));
        sessionListView.setOnItemClickListener(this);
        noNetworkView.setOnClickListener(new NoNetworkClickListener(this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network the tap-to-reconnect bar shows; it hides again once a network is up.
        boolean online = NetworkUtil.isNetworkAvailable(getActivity());
        noNetworkView.setVisibility(online ? View.GONE : View.VISIBLE);
        // Each resume after binding rebuilds the list, so it matches RecentSessionManager's
        // current state.
        if (imService != null) {
            refreshSessions();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        imServiceConnector.disconnect(getActivity());
        super.onDestroy();
    }

    /**
     * 聊天服务已绑定：加载最近会话。
     */
    void onIMServiceReady() {
        logger.debug("chatfragment#onIMServiceReady");
        refreshSessions();
    }

    /** 会话列表加载完或更新时刷新 */
    public void onEventMainThread(RecentSessionEvent event) {
        // Event values not named here are ignored; a failure clears the reconnect state but leaves
        // the list and the no-network bar as they are.
        switch (event) {
            case RECENT_SESSION_LIST_SUCCESS:
            case RECENT_SESSION_LIST_UPDATE:
            case SET_SESSION_TOP:
                refreshSessions();
                break;
            case RECENT_SESSION_LIST_FAILURE:
                reconnecting = false;
                reconnectingView.setVisibility(View.GONE);
                break;
        }
    }

    /** 未读数变化时刷新 */
    public void onEventMainThread(UnreadEvent event) {
        refreshSessions();
    }

    private void refreshSessions() {
        if (sessionAdapter == null) {
            return;
        }
        // The whole list is rebuilt on every event rather than patched in place.
        List<RecentInfo> sessions = RecentSessionManager.getInstance().buildRecentList();
        sessionAdapter.setData(sessions);
        // A list arriving while reconnecting counts as a successful reconnect, so both bars are
        // hidden.
        if (reconnecting) {
            reconnecting = false;
            reconnectingView.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.GONE);
        }
        // Checked after setData, so an empty or null reply shows the no-chat view.
        noChatView.setVisibility(sessionAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecentInfo info = sessionAdapter.getItem(position);
        // MessageActivity titles the chat and loads the store from this seller.
        SellerStoreEntity seller = new SellerStoreEntity();
        seller.setSellerid(info.getPeerId());
        seller.setStore_name(info.getName());
        seller.setStore_logo(info.getAvatar());
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("SELLER_USER_ENTITY", (Serializable) seller);
        intent.putExtra("chat_session_key", info.getSessionKey());
        startActivity(intent);
    }

    /**
     * 最近会话列表的Adapter
     */
    class SessionAdapter extends BaseAdapter {
        /**
         * setData copies into this list, so removeItem changes only the adapter's rows and not the
         * list RecentSessionManager returned.
         */
        private final List<RecentInfo> sessions = new ArrayList<RecentInfo>();

        void setData(List<RecentInfo> data) {
            sessions.clear();
            if (data != null) {
                sessions.addAll(data);
            }
            notifyDataSetChanged();
        }

        /**
         * Updates the empty view at once instead of waiting for the next refresh.
         */
        void removeItem(int position) {
            sessions.remove(position);
            notifyDataSetChanged();
            noChatView.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getCount() {
            return sessions.size();
        }

        @Override
        public RecentInfo getItem(int position) {
            return sessions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is the id, so ids are not stable when rows are removed or reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every field below is set on each bind to avoid showing a
            // previous row's values.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chat_session, parent, false);
            }
            RecentInfo info = getItem(position);
            ImageView avatar = (ImageView) convertView.findViewById(R.id.session_avatar);
            TextView name = (TextView) convertView.findViewById(R.id.session_name);
            TextView message = (TextView) convertView.findViewById(R.id.session_message);
            TextView time = (TextView) convertView.findViewById(R.id.session_time);
            TextView unread = (TextView) convertView.findViewById(R.id.session_unread);

            // A null or empty avatar falls back to the placeholder, which also replaces a recycled
            // row's old image.
            if (!TextUtils.isEmpty(info.getAvatar())) {
                ImageLoader.getInstance().displayImage(info.getAvatar(), avatar);
            } else {
                avatar.setImageResource(R.drawable.base_holder_11);
            }
            name.setText(info.getName());
            message.setText(info.getLatestMsgData());
            // updateTime is in seconds.
            time.setText(TimeFormatter.formatDate(new Date(info.getUpdateTime() * 1000L)));
            int count = info.getUnReadCnt();
            if (count > 0) {
                unread.setVisibility(View.VISIBLE);
                // The badge is capped: 100 unread shows "99+", while 99 shows "99"; zero or below
                // hides it.
                unread.setText(count > 99 ? "99+" : String.valueOf(count));
            } else {
                unread.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
