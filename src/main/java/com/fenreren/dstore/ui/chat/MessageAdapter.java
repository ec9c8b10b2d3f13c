/*
 * Keeps one conversation's messages in memory and turns them into list rows for a ListView. Every
 * add first looks the message up by packetId to avoid duplicates, then sortAndRefresh orders
 * messages by created seconds and rebuilds the parallel rows list. While rebuilding, it inserts an
 * Integer time row before the first message and before any message more than TIME_GAP seconds
 * after the one before it. getItemViewType maps each row to one of seven view types by its class
 * and by whether loginId sent it, and getView reuses or inflates the matching render view.
 * Status-only changes skip the rebuild and only notify the list.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.ui.chat.a.MessageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 聊天记录列表：消息按发送时间排列，相隔 3 分钟以上的消息前插一行时间。
 * 行的类型：时间、文字/商品卡片、语音、图片（分自己的和对方的）。
 */
public class MessageAdapter extends BaseAdapter {

    /**
     * Type ids must stay in 0..6, because getViewTypeCount returns 7 and the list recycles views
     * per type id.
     */
    private static final int TYPE_TIME = 0;
    private static final int TYPE_MINE_TEXT = 1;
    private static final int TYPE_OTHER_TEXT = 2;
    private static final int TYPE_MINE_AUDIO = 3;
    private static final int TYPE_OTHER_AUDIO = 4;
    private static final int TYPE_MINE_IMAGE = 5;
    private static final int TYPE_OTHER_IMAGE = 6;
    /**
     * In seconds, like created. A gap of exactly 180 seconds adds no time row; 181 does.
     */
    private static final int TIME_GAP = 3 * 60;

    private final Context context;
    /**
     * Sorted by created ascending after every add, so index 0 is the earliest message.
     */
    private final List<MessageEntity> messages = new ArrayList<MessageEntity>();
    /** 显示用的行：MessageEntity 或 Integer（时间行，秒） */
    private final List<Object> rows = new ArrayList<Object>();
    /**
     * Compared with each message's fromId to choose the mine or the other layout.
     */
    private final int loginId;
    private SellerStoreEntity store;
    private User user;

    public MessageAdapter(Context context, int loginId, SellerStoreEntity store, User user) {
        this.context = context;
        this.loginId = loginId;
        this.store = store;
        this.user = user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * 最早的一条消息（加载更早的记录时用）；没有消息时为 null。
     */
    public MessageEntity getFirstMessage() {
        return messages.isEmpty() ? null : messages.get(0);
    }

    /**
     * 加入更早的消息（已有的按 packetId 跳过）。
     */
    public void addHistoryMessages(List<MessageEntity> history) {
        for (MessageEntity entity : history) {
            // Each accepted entity goes into messages at once, so duplicates inside the same batch
            // are skipped too, not only ones already shown.
            if (find(entity.getPacketId()) == null) {
                messages.add(entity);
            }
        }
        // One sort and rebuild for the whole batch rather than one per message.
        sortAndRefresh();
    }

    /**
     * 加入一条新消息；已有同 packetId 的消息时只更新它的状态。
     */
    public void addMessage(MessageEntity entity) {
        MessageEntity old = find(entity.getPacketId());
        // Only the status is copied. The rest of the incoming entity, including its content and
        // created time, is dropped.
        if (old != null) {
            old.setStatus(entity.getStatus());
        } else {
            messages.add(entity);
        }
        sortAndRefresh();
    }

    /**
     * 更新 packetId 那条消息的发送状态。
     */
    public void updateStatus(String packetId, int status) {
        // An unknown packetId is ignored. created does not change here, so the rows need no
        // rebuild and a notify is enough.
        MessageEntity old = find(packetId);
        if (old != null) {
            old.setStatus(status);
            notifyDataSetChanged();
        }
    }

    /**
     * 本会话的图片消息，按时间先后。
     */
    public ArrayList<ImageMessage> getImageMessages() {
        ArrayList<ImageMessage> images = new ArrayList<ImageMessage>();
        // Walks the sorted messages, so the result is in time order. A new list is built on each
        // call.
        for (MessageEntity entity : messages) {
            if (entity instanceof ImageMessage) {
                images.add((ImageMessage) entity);
            }
        }
        return images;
    }

    private MessageEntity find(String packetId) {
        // A null packetId never matches, so messages without one are always added as new entries.
        if (packetId == null) {
            return null;
        }
        // Linear scan, so each add costs one pass over all messages.
        for (MessageEntity entity : messages) {
            if (packetId.equals(entity.getPacketId())) {
                return entity;
            }
        }
        return null;
    }

    private void sortAndRefresh() {
        // Collections.sort is stable, so messages with equal created seconds keep their insertion
        // order.
        Collections.sort(messages, new Comparator<MessageEntity>() {
            @Override
            public int compare(MessageEntity lhs, MessageEntity rhs) {
                return Integer.compare(lhs.getCreated(), rhs.getCreated());
            }
        });
        rows.clear();
        int lastTime = 0;
        for (MessageEntity entity : messages) {
            // rows.isEmpty() forces a time row before the first message, whatever lastTime holds.
            // Example with created 1000, 1150, 1400: rows become time 1000, msg 1000, msg 1150
            // (gap 150), time 1400 (gap 250), msg 1400, so getCount is 5.
            if (rows.isEmpty() || entity.getCreated() - lastTime > TIME_GAP) {
                rows.add(Integer.valueOf(entity.getCreated()));
            }
            // Compared with the previous message, not with the last time row, so a steady stream
            // of messages under 3 minutes apart gets no new time row however long it runs.
            lastTime = entity.getCreated();
            rows.add(entity);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and change whenever rows are rebuilt.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of TYPE_ constants.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row instanceof Integer) {
            return TYPE_TIME;
        }
        // Every non-Integer row is a MessageEntity, because sortAndRefresh adds only these two
        // kinds.
        MessageEntity entity = (MessageEntity) row;
        boolean mine = entity.isSend(loginId);
        if (entity instanceof AudioMessage) {
            return mine ? TYPE_MINE_AUDIO : TYPE_OTHER_AUDIO;
        }
        if (entity instanceof ImageMessage) {
            return mine ? TYPE_MINE_IMAGE : TYPE_OTHER_IMAGE;
        }
        // Everything that is neither audio nor image, goods cards included, uses the text layout;
        // TextRenderView tells them apart.
        return mine ? TYPE_MINE_TEXT : TYPE_OTHER_TEXT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        Object row = rows.get(position);
        switch (type) {
            case TYPE_TIME: {
                // A recycled view is reused only when it has the right class. Mine versus other
                // needs no check, because they are separate type ids.
                TimeRenderView view = convertView instanceof TimeRenderView ? (TimeRenderView) convertView
                        : TimeRenderView.newInstance(context, parent);
                // Unboxes the created seconds stored in the time row.
                view.setTime((Integer) row);
                return view;
            }
            case TYPE_MINE_AUDIO:
            case TYPE_OTHER_AUDIO: {
                AudioRenderView view = convertView instanceof AudioRenderView ? (AudioRenderView) convertView
                        : AudioRenderView.inflater(context, parent, type == TYPE_MINE_AUDIO);
                view.render((AudioMessage) row, store, user, context);
                return view;
            }
            case TYPE_MINE_IMAGE:
            case TYPE_OTHER_IMAGE: {
                ImageRenderView view = convertView instanceof ImageRenderView ? (ImageRenderView) convertView
                        : ImageRenderView.inflater(context, parent, type == TYPE_MINE_IMAGE);
                // Final so that both callbacks below capture this row's message.
                final ImageMessage image = (ImageMessage) row;
                // Both handlers are set on every bind so they refer to this row's message, also
                // when the view is recycled.
                view.setUrlHandler(new ImageRenderView.UrlHandler() {
                    @Override
                    public void onUrlLoaded(String url) {
                        // 网络图片加载完：记下已加载（库里同 ImageSendTask）
                        image.setLoadStatus(ChatConstants.STATE_DONE);
                        MessageDao.updateImageStatus(image);
                    }
                });
                view.setClickCallback(new ImageRenderView.ClickCallback() {
                    @Override
                    public void onClick() {
                        // 点图片：预览本会话的全部图片，从这张开始
                        ImageMessage.setImageMessageList(getImageMessages());
                        // The image list is handed over through a static setter before the
                        // activity starts; only the current message travels in the intent.
                        context.startActivity(new Intent(context, PreviewMessageImagesActivity.class).putExtra("CUR_MESSAGE", image));
                    }
                });
                view.render(image, store, user, context);
                return view;
            }
            default: {
                TextRenderView view = convertView instanceof TextRenderView ? (TextRenderView) convertView
                        : TextRenderView.inflater(context, parent, type == TYPE_MINE_TEXT);
                view.render((MessageEntity) row, store, user, context);
                return view;
            }
        }
    }
}
