/*
 * Binds each system message to a recycler row. The image, main info, title, contents and send time
 * go to their views, and a click listener on the row layout carries the bean so a tap can reach
 * the activity with that message.
 */
package com.fenreren.dstore.ui.message;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MessageSystem;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class MessageSystemAdapter extends BaseRecyclerAdapter<MessageSystem.ObjectBean> {
    final MessageSystemActivity activity;

    MessageSystemAdapter(MessageSystemActivity messageSystemActivity, Context context, int layoutResId, List datas) {
        super(context, layoutResId, datas);
        activity = messageSystemActivity;
    }

    @Override
    protected void convert(RecyclerViewHolder cusHolder, MessageSystem.ObjectBean bean, int position) {
        cusHolder.setImage(R.id.message_images, bean.getMainInfoPicture());
        cusHolder.setText(R.id.message_title, bean.getMainInfo());
        cusHolder.setText(R.id.message_creditAmount_title, bean.getTitle());
        cusHolder.setText(R.id.message_creditAmount_text, bean.getContents());
        cusHolder.setText(R.id.merchant_time, DateFormatUtils.formatSlashMinute(bean.getSendTime()));
        // A new listener is created on each bind, so a recycled row always refers to the bean it
        // currently shows.
        cusHolder.setOnClickListener(R.id.ll_message, new MessageItemClickListener(this, bean));
    }
}
