/*
 * Chat row view for a voice message, inflated from either a "mine" layout or an "other" layout.
 * render binds the shared message fields and shows the length. It also toggles the unread dot and
 * installs the click listener that plays the clip.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;

/**
 * 一条语音消息：点击播放/停止，显示时长；未读的收到语音带一个红点（stopView）。
 */
public class AudioRenderView extends BaseMessageView {

    /**
     * 播放开始、停止的通知。
     */
    public interface PlayListener {
        void onStart();

        void onStop();
    }

    /** 播放动画 */
    View playView;
    /** 未读标记，播放后隐藏 */
    View stopView;
    private TextView durationView;
    PlayListener listener;

    public AudioRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static AudioRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int resource = isMine ? R.layout.tt_mine_audio_message_item : R.layout.tt_other_audio_message_item;
        AudioRenderView view = (AudioRenderView) LayoutInflater.from(context).inflate(resource, viewGroup, false);
        // mine chooses the layout and later decides the unread state in render.
        view.mine = isMine;
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        playView = findViewById(R.id.audio_antt_view);
        stopView = findViewById(R.id.audio_unread_notify);
        durationView = (TextView) findViewById(R.id.audio_duration);
    }

    public void setPlayListener(PlayListener listener) {
        this.listener = listener;
    }

    /**
     * 显示语音：时长、未读标记；点击时播放（收到的未读语音 mode 1：先标为已读）。
     */
    public void render(AudioMessage audioMessage, SellerStoreEntity store, User user, Context context) {
        bind(audioMessage, store, user, context);
        // A length of 5 is shown as 5".
        durationView.setText(audioMessage.getAudiolength() + "\"");
        // Your own messages are never unread; a received one is unread unless readStatus is 2, so
        // status 1 shows the dot and passes mode 1.
        boolean unread = !mine && audioMessage.getReadStatus() != 2;
        // findViewById returns null when the layout lacks this view, hence the guard.
        if (stopView != null) {
            stopView.setVisibility(unread ? View.VISIBLE : View.GONE);
        }
        // Clicks go on message_layout when the layout has one, and on the whole row otherwise.
        View content = findViewById(R.id.message_layout);
        (content != null ? content : this).setOnClickListener(
                new AudioClickListener(this, audioMessage.getAudioPath(), context, unread ? 1 : 2));
    }
}
