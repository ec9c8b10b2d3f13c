/*
 * Binds each UserAmountExchangeInfo to a bill row. The row gets two images through the shared
 * universal ImageLoader, the title, description and goods name, two formatted copies of the
 * exchange time, and the exchange number, pay type and status. The exchange detail string is split
 * into up to two label:amount segments that fill a credit line and a pay line, and blackPrefix
 * styles the start of each amount. ViewHolder is filled by ButterKnife through its ViewBinder, and
 * every bind attaches a new chat listener carrying the bean.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.TextHelper;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MessageBillAdapter extends ArrayAdapter<UserAmountExchangeInfo> {

    Context context;

    /**
     * Taken once from ImageLoader.getInstance(), the library's process-wide instance.
     */
    private ImageLoader imageLoader;

    User user;

    public MessageBillAdapter(Context context, int resource, List<UserAmountExchangeInfo> objects, User user) {
        super(context, resource, objects);
        this.context = context;
        imageLoader = ImageLoader.getInstance();
        this.user = user;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserAmountExchangeInfo bean = getItem(position);

        ViewHolder holder;
        // A row is inflated only when nothing is recycled; its ViewHolder binds the views once and
        // is kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_messagebill, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The exchange picture uses rounded display options with app_image_defalut, and the pay
        // type logo uses the loader's defaults.
        imageLoader.displayImage(bean.getExchangePicture(), holder.message_images, ImageOptions.createRoundedDisplayOptions(R.drawable.app_image_defalut, 4));
        imageLoader.displayImage(bean.getPayTypeLogo(), holder.message_payimages);

        holder.message_title.setText(bean.getTitle());
        holder.message_description.setText(bean.getTitleDesc());

        // An empty detail string hides both amount areas. The other branch sets pay_amount_ll
        // visible again because a recycled row may have it hidden.
        if (TextHelper.isEmpty(bean.getExchangeDetailInfo())) {
            holder.message_creditlayout.setVisibility(View.GONE);
            holder.pay_amount_ll.setVisibility(View.GONE);
        } else {
            holder.pay_amount_ll.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regex, and a bare | would match the empty
            // string and split between every character.
            String[] detailInfo = bean.getExchangeDetailInfo().split("\\|");
            // Two or more segments fill both lines from the first two, and any further segments
            // are ignored; one segment fills only the pay line. For "Credit:100|Pay:8", the credit
            // line shows label Credit and amount 100 with all three digits styled, and the pay
            // line shows Pay and 8.
            if (detailInfo.length > 1) {

                holder.message_creditlayout.setVisibility(View.VISIBLE);
                // A segment without ':' shows an empty amount. Only the text after the first
                // colon is used, and text after any second colon is dropped.
                String[] creaditAmount = detailInfo[0].split(":", -1);
                // The first three characters of the amount get the black style. A shorter amount
                // is styled whole. For "12.50", the styled part is "12.".
                SpannableString span = blackPrefix(creaditAmount);
                holder.message_creditAmount.setText(span, TextView.BufferType.SPANNABLE);
                // The label is the text before the first colon, or the whole segment when it has
                // no colon.
                holder.message_creditAmount_text.setText(creaditAmount[0]);

                String[] payAmount = detailInfo[1].split(":", -1);
                SpannableString span1 = blackPrefix(payAmount);
                holder.message_payAmount.setText(span1, TextView.BufferType.SPANNABLE);
                holder.message_payAmount_text.setText(payAmount[0]);
            } else {

                // A single segment is taken as the pay amount, and the credit layout is hidden.
                String[] payAmount = detailInfo[0].split(":", -1);
                holder.message_creditlayout.setVisibility(View.GONE);
                SpannableString span2 = blackPrefix(payAmount);
                holder.message_payAmount.setText(span2, TextView.BufferType.SPANNABLE);
                holder.message_payAmount_text.setText(payAmount[0]);
            }
        }

        holder.message_goodsname.setText(bean.getTitle());
        // Both time views show the same exchange time in the same slash-and-minute format.
        holder.message_switchtime.setText(DateFormatUtils.formatSlashMinute(bean.getExchangeTime()));
        holder.merchant_time.setText(DateFormatUtils.formatSlashMinute(bean.getExchangeTime()));
        holder.message_switchNO.setText(bean.getExchangeNo());
        holder.message_paytype.setText(bean.getPayType());
        holder.message_exchangestatus.setText(bean.getExchangeStatusDesc());
        // A new listener on each bind keeps the chat button tied to the bean shown now.
        holder.messsage_chat.setOnClickListener(new BillChatClickListener(this, bean));
        return convertView;
    }

    /**
     * Builds the amount from parts[1], or from an empty string when the segment had no colon. It
     * applies style_black to at most the first three characters, and returns an empty amount
     * without a span.
     */
    private SpannableString blackPrefix(String[] parts) {
        SpannableString span = new SpannableString(parts.length > 1 ? parts[1] : "");
        if (span.length() > 0) {
            span.setSpan(new TextAppearanceSpan(context, R.style.style_black), 0, Math.min(3, span.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    class ViewHolder{
        @Bind(R.id.message_images)
        ImageView message_images;
        @Bind(R.id.message_payimages)
        ImageView message_payimages;
        @Bind(R.id.message_title)
        TextView message_title;
        @Bind(R.id.message_description)
        TextView message_description;
        @Bind(R.id.message_creditAmount)
        TextView message_creditAmount;
        @Bind(R.id.message_payAmount)
        TextView message_payAmount;
        @Bind(R.id.message_paytype)
        TextView message_paytype;
        @Bind(R.id.message_goodsname)
        TextView message_goodsname;
        @Bind(R.id.message_switchtime) TextView message_switchtime;
        @Bind(R.id.message_switchNO) TextView message_switchNO;
        @Bind(R.id.message_creditlayout) LinearLayout message_creditlayout;
        @Bind(R.id.merchant_time) TextView merchant_time;
        @Bind(R.id.message_creditAmount_text) TextView message_creditAmount_text;
        @Bind(R.id.message_payAmount_text) TextView message_payAmount_text;
        @Bind(R.id.message_exchangestatus) TextView message_exchangestatus;
        @Bind(R.id.messsage_chat) ImageButton messsage_chat;
        @Bind(R.id.pay_amount_ll) View pay_amount_ll;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
