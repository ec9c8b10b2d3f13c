/*
 * Shows one shopping order read from the launching intent. bindShopList turns the order's goods
 * into GoodsItem entries, gathers them with the contact and store data in an OrderInfo, and
 * inflates one row view per item. bindOrderInfo then fills the remaining labels, the comment
 * button and the payment countdown from that OrderInfo and the raw order. Both steps share
 * orderJson and orderInfo, so bindShopList must run first. Clicks on rows, the store area and the
 * copy, comment and contact views all come back to onClick, which opens the product, store or
 * comment screen, copies the order number, or asks the server for the seller's chat details.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GetListByPageChirdItemJson;
import com.fenreren.dstore.entity.GetListByPageChirdJson;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.SellerStore;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.Anticlockwise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情页面
 */
public class ShoppingOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Beyond filling orderInfo, the order object passed in the intent is still read directly for
     * status, payment, discount and countdown values, and it is forwarded whole to the comment
     * screen.
     */
    private GetListByPageChirdJson orderJson; //订单数据
    private OrderInfo orderInfo;

    private class OrderInfo {
        public String consignee;
        public String mobile;
        public String address;
        public String storeLogo, storeName;
        public String remark;
        public String orderSn, orderTime;
        public int goodsCount = 0;
        public double totalPrice = 0;
        public boolean hasCommentable = false; //是否有可评价的商品
        public List<GoodsItem> items;

        /**
         * Totals are gathered while constructing. goodsCount adds each item's count, and
         * totalPrice adds each item's price once rather than price times count. For items (price
         * 5.0, count 2) and (price 3.0, count 1) this gives goodsCount 3 and totalPrice 8.0.
         */
        public OrderInfo(String consignee, String mobile, String address, String storeLogo, String storeName, String remark,
                         List<GoodsItem> items) {
            this.consignee = consignee;
            this.mobile = mobile;
            this.address = address;
            this.storeLogo = storeLogo;
            this.storeName = storeName;
            this.remark = remark;
            this.items = items == null ? new ArrayList<GoodsItem>() : items;
            for (GoodsItem item : items) {
                goodsCount += item.count;
                totalPrice += item.price;
                // hasCommentable turns true at the first item that can still be commented and
                // stays true, because the OR keeps the earlier result.
                hasCommentable = item.canComment || hasCommentable;
            }
        }
    }

    public class GoodsItem {
        public String imageUrl;
        public String name;
        public double price;
        public int count;
        public boolean canComment; //是否能被评价
        public int goodsId;

        public GoodsItem(String imageUrl, String name, double price, int count, boolean canComment, int goodsId) {
            this.imageUrl = imageUrl;
            this.name = name;
            this.price = price;
            this.count = count;
            this.canComment = canComment;
            this.goodsId = goodsId;
        }

    }

    /**
     * The generated ViewBinder fills these fields during ButterKnife.bind in onCreate, which is
     * why they are package-private; they must not be read before that call.
     */
    @Bind(R.id.consignee)
    TextView consignee;

    @Bind(R.id.phone)
    TextView phone;

    @Bind(R.id.address)
    TextView address;

    @Bind(R.id.shop_name)
    TextView shopName;

    @Bind(R.id.shop_layout)
    LinearLayout shopLayout;

    @Bind(R.id.goods_count)
    TextView goodsCount;

    @Bind(R.id.total_price)
    TextView totalPrice;

    @Bind(R.id.comment)
    Button comment;

    @Bind(R.id.remark)
    TextView remark;

    @Bind(R.id.tv_payMethod)
    TextView tvPayMethod;

    @Bind(R.id.discount_style)
    TextView discountStyle;

    @Bind(R.id.remain_time)
    Anticlockwise remainTime; //剩余时间

    @Bind(R.id.exchange_state)
    TextView exchangeState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters. Views must be bound before bindShopList writes to
        // shopName and shopLayout, and bindShopList must come before bindOrderInfo because it
        // creates orderJson and orderInfo, which bindOrderInfo reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_order_detail);
        ButterKnife.bind(this);
        bindShopList();
        bindOrderInfo();
    }

    /**
     * 绑定商品列表
     */
    private void bindShopList() {
        // The order arrives as a Serializable extra under "GetListByPageChirdJson", the same key
        // the comment screen reads. The screen cannot be built without it, because its goods list
        // is iterated right away.
        orderJson = (GetListByPageChirdJson) getIntent().getSerializableExtra("GetListByPageChirdJson");
        List<GoodsItem> items = new ArrayList<>();
        for(GetListByPageChirdItemJson json:orderJson.getGoods_info()){
            // An item counts as commentable only if the server has not marked it as already
            // commented.
            items.add(new GoodsItem(json.getGoods_img(), json.getGoods_name(), json.getGoods_price().doubleValue(), json.getGoods_number(), !json.isAlreadyComment(),
                    json.getGoods_id()));
        }
        // Delivery orders show the address and pickup orders show the shipping name; bindOrderInfo
        // picks the matching label from the same flag.
        String address = orderJson.isdelivery() ? orderJson.getAddress() : orderJson.getShipping_name();
        orderInfo = new OrderInfo(orderJson.getConsignee(), orderJson.getMobile(), address, orderJson.getStore_logo(),
                orderJson.getStore_name(), orderJson.getPostscript(), items);
        orderInfo.orderSn = String.valueOf(orderJson.getOrder_sn());
        orderInfo.orderTime = DateFormatUtils.formatChineseDateMinute(orderJson.getAdd_time());
        shopName.setText(orderInfo.storeName);
        // Clearing first keeps rows from piling up if this method runs again on the same layout.
        shopLayout.removeAllViews();
        int index = 0;
        for (GoodsItem item : orderInfo.items) {
            View view = createGoodsView(item);
            // Every row except the last shows its divider: with three items, indices 0 and 1 keep
            // the line and index 2 hides it.
            view.findViewById(R.id.line).setVisibility(index == orderInfo.items.size() - 1 ? View.GONE : View.VISIBLE);
            shopLayout.addView(view);
            ++index;
        }

    }

    /**
     * 创建商品ItemView
     */
    private View createGoodsView(GoodsItem item) {
        View view = LayoutInflater.from(this).inflate(R.layout.adapter_shoppingitem, null);
        ImageView header = (ImageView) view.findViewById(R.id.shopping_item_header);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.imageUrl, header,
                ImageOptions.createDisplayOptions(R.drawable.logo_default));
        TextView name = (TextView) view.findViewById(R.id.shopping_item_title);
        name.setText(item.name);
        TextView price = (TextView) view.findViewById(R.id.shopping_item_price);
        TextHelper.showPriceText(this.context,item.price,price);
        TextView state = (TextView) view.findViewById(R.id.shopping_item_paystate);
        // Shows the quantity as "x" followed by the count, for example "x2".
        state.setText("x" + item.count);
        // onClick reads back the goods id stored as the tag, but it opens the product page only
        // when the clicked view's id is shopping_order_detail_item, so that id has to be on the
        // root of adapter_shoppingitem.
        view.setOnClickListener(this);
        view.setTag(item.goodsId);
        return view;
    }

    /**
     * 绑定订单信息
     */
    private void bindOrderInfo() {
        setTopBarTitleRes(R.string.order_detail);
        consignee.setText(getString(R.string.shipping_address_recepise) + orderInfo.consignee);
        exchangeState.setText(orderJson.getOrderStatusRes());
        phone.setText(orderInfo.mobile);
        String addressColon = getString(orderJson.isdelivery()?
                R.string.delivery_address_colon:R.string.get_himself_address_colon);
        address.setText(addressColon + orderInfo.address);
        goodsCount.setText("x" + orderInfo.goodsCount);
        // The displayed total is the order amount from the server, not orderInfo.totalPrice.
        TextHelper.showPriceString(context,orderJson.getOrder_amount(),totalPrice);
        remark.setText(orderInfo.remark);
        // Pay type 1 selects the online-payment text and 2 the pay-on-arrival text; any other
        // value leaves the label as the layout defines it.
        if(orderJson.getPaytype() == 1){
            tvPayMethod.setText(getString(R.string.pay_online));
        }else if(orderJson.getPaytype() == 2){
            tvPayMethod.setText(getString(R.string.pay_arrive));
        }
        if(TextUtils.isEmpty(orderJson.getPreferentialStr())){
            discountStyle.setText(R.string.no_description);
        }else {
            // The larger text style spans indices 1 to 3 (the end index 4 is exclusive), so the
            // discount text needs at least four characters; in "A123B" the style would apply to
            // "123".
            SpannableString spanStr = new SpannableString(orderJson.getPreferentialStr());
            spanStr.setSpan(new TextAppearanceSpan(context,R.style.style_mop_txt_size),1,4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            discountStyle.setText(spanStr, TextView.BufferType.SPANNABLE);
        }

        // The comment button appears only when at least one item is still commentable and the
        // order itself allows commenting; otherwise it is removed from the layout.
        comment.setVisibility(orderInfo.hasCommentable && orderJson.isCanComment() ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.order_number)).setText(orderInfo.orderSn);
        ((TextView)findViewById(R.id.order_time)).setText(orderInfo.orderTime);
        findViewById(R.id.copy).setOnClickListener(this);
        findViewById(R.id.comment).setOnClickListener(this);
        findViewById(R.id.contact_customer).setOnClickListener(this);
        findViewById(R.id.store_layout).setOnClickListener(this);
        // Only unpaid orders (pay_status 0) get a countdown to end_time, and its completion is
        // reported to OrderTimeCompleteListener; any other status hides the countdown view.
        if(orderJson.getPay_status() == 0){
            remainTime.setTargetTime(orderJson.getEnd_time());
            remainTime.setOnTimeCompleteListener(new OrderTimeCompleteListener(this));
            remainTime.start();
        }else{
            remainTime.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the automatic-cancel toast when a countdown ends.
     */
    private class TimeComplete implements TimeListener{
        @Override
        public void onTimeComplete() {
            ToastUtil.showShortResToast(context, R.string.cancel_order_auto);
        }
    }

    @Override
    public void onClick(View view) {
        // This branches by view id because the same listener serves the views registered in
        // bindOrderInfo and every goods row.
        if(view.getId() == R.id.contact_customer){
            requestSellerStore(orderJson.getStore_id());
        }else if(view.getId() == R.id.comment){
            // The comment screen receives the whole order and itself picks out the items not yet
            // commented.
            Intent intent = new Intent(this, ShoppingPublishCommentActivity.class);
            intent.putExtra("GetListByPageChirdJson", orderJson);
            startActivity(intent);
        }else if(view.getId() == R.id.copy){ //复制订单号
            CommonUtils.copyToClipboard(orderInfo.orderSn,this);
            ToastUtil.showShortResToast(this,R.string.weichat_copy_success);
        }else if(view.getId() == R.id.shopping_order_detail_item){
            // The item handed to the product page carries only the goods id.
            GoodsChirdItem item = new GoodsChirdItem();
            item.setGoods_id((Integer) view.getTag());
            Intent intent = new Intent(this, ShoppingInfoActivity.class);
            intent.putExtra("ShoppingInfo", item);
            startActivity(intent);
        }else if(view.getId() == R.id.store_layout){
            Intent intent = new Intent(this, ShoppingShopsStoreActivity.class);
            // The store page receives an entity holding just the order's store id and name.
            ShoppingStore.ObjectEntity objectentity = new ShoppingStore.ObjectEntity();
            objectentity.setStore_id(orderJson.getStore_id());
            objectentity.setStore_name(orderJson.getStore_name());
            intent.putExtra("ShoppingInfo", objectentity);
            startActivity(intent);
        }
    }

    /**
     * 获取商家客服信息
     */
    private void requestSellerStore(int store_id) {
        // The base URL is set before the client is built so that the call goes to the app's SOAP
        // address. The store id is sent as decimal text under "StoreID", and
        // OrderSellerChatCallback handles the reply.
        ApiMethods.setApiBaseUrl(this,MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new OrderSellerChatCallback(this));
        HashMap<String,String> params = new HashMap<>();
        params.put("StoreID", String.valueOf(store_id));
        client.call("ChatManage_SellerStore_Get","ChatManage_SellerStore_Get",params);

    }





}
