/*
 * Base row view for a chat message, holding the sender portrait, an optional sender name and two
 * status indicators: a failure icon and a progress spinner. onFinishInflate finds these child
 * views by id, so bind and the show methods work only after inflation. bind fills the avatar,
 * shows the store name for messages from the other side, and calls one of the four show methods
 * based on the message status. Of those, loading shows only the spinner, failed shows only the
 * icon, and done and normal hide both.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.util.LogUtil;

public abstract class BaseMessageView extends RelativeLayout {

    protected IMBaseImageView portrait;
    protected TextView name;
    // 内容view的container
    protected ViewGroup contentContainer;
    // 消息状态
    protected ImageView messageFailed;
    protected ProgressBar loadingProgressBar;

    /**
     * Read by bind to choose the avatar source, the default avatar drawable and whether the store
     * name is shown.
     */
    protected boolean mine;

    protected MessageEntity message;

    protected BaseMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showFailed(MessageEntity msg) {
        messageFailed.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    public void showLoading(MessageEntity msg) {
        messageFailed.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    public void showNormal(MessageEntity msg) {
        messageFailed.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    public void showDone(MessageEntity msg) {
        messageFailed.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    public ProgressBar getLoadingProgressBar() {
        return loadingProgressBar;
    }

    public ImageView getMessageFailed() {
        return messageFailed;
    }

    public TextView getName() {
        return name;
    }

    public ImageView getPortrait() {
        return portrait;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null when the inflated layout has no view with that id, and bind or
        // the show methods would then throw NullPointerException.
        portrait = (IMBaseImageView) this.findViewById(R.id.user_portrait);
        messageFailed = (ImageView) this.findViewById(R.id.message_state_failed);
        loadingProgressBar = (ProgressBar) this.findViewById(R.id.progressBar1);
        name = (TextView) this.findViewById(R.id.name);
    }

    public void bind(final MessageEntity msg, SellerStoreEntity store, User user, Context mContext) {

        this.message = msg;
        // Own messages use the user's picture and peer messages use the portrait on the message,
        // so user must be non-null when mine is true. store is dereferenced for every message, so
        // it must be non-null too.
        String avatar = mine ? user.getUserPicture() : msg.getPeerPortrait();
        LogUtil.debug("BaseMessageView", "avatar\uff1a" + avatar + "isMine\uff1a" + mine);
        int status = message.getStatus();
        portrait.setDefaultImageRes(mine ? R.drawable.default_user_avatar_corner
                : R.drawable.default_seller_avatar_corner);
        portrait.setCorner(5);
        portrait.setImageUrl(avatar);

        // For own messages the name view's text and visibility are left as they already were.
        if (!mine) {
            name.setText(store.getStore_name());
            name.setVisibility(View.VISIBLE);
        }

        store.getSellerid();

        portrait.setOnClickListener(new EmptyClickListener(this));
        // Status 1 shows the spinner, 2 the failure icon and 3 hides both; any other value, for
        // example 0, falls to showNormal, which also hides both.
        switch (status) {
        case 1:
            showLoading(message);
            break;
        case 2:
            showFailed(message);
            break;
        case 3:
            showDone(message);
            break;
        default:
            showNormal(message);
            break;
        }
    }
}
