/*
 * Renders one chat row whose message is either plain text or a goods card, with one layout per
 * side. inflater picks the mine or the other layout and marks the side, and onFinishInflate caches
 * the child views. render binds the common parts through bind, then shows either the text view or
 * the card. It sets the visibility of both, because one view is reused across both kinds.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 一条文字消息或商品卡片消息。文字消息点击后全屏预览（PreviewTextActivity）；
 * 商品卡片显示商品图、名称和价格。
 */
public class TextRenderView extends BaseMessageView {

    private TextView messageContent;
    private View shopCard;
    private ImageView shopLogo;
    private TextView shopName;
    private TextView shopPrice;

    public TextRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static TextRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int resource = isMine ? R.layout.tt_mine_text_message_item : R.layout.tt_other_text_message_item;
        // The layout's root must be a TextRenderView, or this cast fails.
        TextRenderView view = (TextRenderView) LayoutInflater.from(context).inflate(resource, viewGroup, false);
        // Set after inflation, which has already run onFinishInflate.
        view.mine = isMine;
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both layouts must contain all five ids; a missing one leaves a null field that render
        // dereferences.
        messageContent = (TextView) findViewById(R.id.message_content);
        shopCard = findViewById(R.id.shop_card);
        shopLogo = (ImageView) findViewById(R.id.shop_logo);
        shopName = (TextView) findViewById(R.id.shop_name);
        shopPrice = (TextView) findViewById(R.id.shop_price);
    }

    public void render(final MessageEntity msg, SellerStoreEntity store, User user, final Context context) {
        bind(msg, store, user, context);
        if (msg instanceof ShopMessage) {
            // A card is still drawn when the JSON cannot be parsed: info is null, and name and
            // price become empty.
            ShopMessage.ShopInfo info = ShopMessage.ShopInfo.fromJson(msg.getContent());
            messageContent.setVisibility(View.GONE);
            shopCard.setVisibility(View.VISIBLE);
            shopName.setText(info == null ? "" : info.getGoodsName());
            shopPrice.setText(info == null ? "" : info.getGoodsShopPrice());
            // The logo is fetched only when a logo URL exists and the global ImageLoader has been
            // initialised.
            if (info != null && info.getGoodsLogo() != null && ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().displayImage(info.getGoodsLogo(), shopLogo);
            }
            return;
        }
        shopCard.setVisibility(View.GONE);
        messageContent.setVisibility(View.VISIBLE);
        messageContent.setText(msg.getContent());
        // A new listener on each render captures this message, so a recycled view opens the right
        // content.
        messageContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PreviewTextActivity.class);
                intent.putExtra("content", msg.getContent());
                context.startActivity(intent);
            }
        });
    }
}
