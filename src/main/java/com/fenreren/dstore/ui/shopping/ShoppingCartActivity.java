/*
 * Shopping cart screen. onCreate binds the views, marks the top-bar button with tag "1" (pay
 * mode), builds CartAdapter over the shared cartItems list and requests the cart from the server.
 * Every server call goes through a SoapClient with its own callback class and first resets the API
 * base URL from the application. checkAll, deleteCheckedItems and updateTotalPrice change or read
 * cartItems and then redraw the list or the total. The tags "1" and "0" on the top-bar button and
 * the pay button choose between pay mode and delete mode; onClick switches them and shoppingPay
 * reads them.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.CartAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CartInfo;
import com.fenreren.dstore.entity.CartInfoItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 购物车Activity
 */
public class ShoppingCartActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Looked up by id in onCreate rather than bound. Its tag is "1" in pay mode and "0" in delete
     * mode, and onClick toggles it.
     */
    Button topbarEditButton;
    CartAdapter cartAdapter;
    CartInfo cartInfo;
    @Bind(R.id.shopping_checkbox_all)
    CheckBox shopping_checkbox_all;// 全选
    @Bind(R.id.shopping_button_pay)
    Button shopping_button_pay;// 支付
    @Bind(R.id.shopping_listview_cart)
    ListView shopping_listview_cart;// 购物车
    @Bind(R.id.shopping_bottom_bar)
    RelativeLayout shopping_bottom_bar;
    @Bind(R.id.shopping_all_count)
    TextView shopping_all_count;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This activity, used as the Context for the network, storage and toast helpers.
     */
    Context mycontext = this;
    /**
     * The same list instance is handed to CartAdapter in onCreate, so removals and check changes
     * made here appear in the list once notifyDataSetChanged runs.
     */
    ArrayList<CartInfoItem> cartItems = new ArrayList<>();

    // 删除
    private void deleteCartItems(String recId) {
        ApiMethods.setApiBaseUrl(mycontext, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CartJsonResultCallback(this));
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("rec_idXML", recId);
        soapClient.call("ShoppingManage_Cart_BatchDelete", "ShoppingManage_Cart_BatchDelete", map);
    }

    // 联系客服时查询商家店铺
    private void loadSellerStore(int storeId) {
        ApiMethods.setApiBaseUrl(mycontext, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CartSellerChatCallback(this));
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("StoreID", String.valueOf(storeId));
        soapClient.call("ChatManage_SellerStore_Get", "ChatManage_SellerStore_Get", map);
    }
    /**
     * Removes every checked item through the iterator, because removing through the list during
     * the loop would throw ConcurrentModificationException. Only items whose is_layout is 0 add
     * their rec_id to the request. For example, checked items with rec_ids 12 and 15 and is_layout
     * 0 produce "12;15;".
     */
    final void deleteCheckedItems() {
        Iterator<CartInfoItem> it = cartItems.iterator();
        StringBuffer delList = new StringBuffer();
        while (it.hasNext()) {
            CartInfoItem item = it.next();
            if (item.isChecked()) {
                it.remove();
                if (item.getIs_layout() == 0) {
                    delList.append(item.getRec_id());
                    delList.append(";");
                }
            }
        }
        // 删除选中
        deleteCartItems(delList.toString());
    }

    /**
     * Requests the full cart for the user identified by the stored UserNeiMa string, and
     * CartLoadCallback receives the reply. It runs from onCreate and again whenever another
     * activity returns a result.
     */
    final void loadCartInfo() {
        // 查询购物车信息
        ApiMethods.setApiBaseUrl(mycontext, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CartLoadCallback(this));
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userneima", UserStore.getStringRes(mycontext, R.string.UserNeiMa));
        soapClient.call("ShoppingManage_Cart_GetCartInfo", "ShoppingManage_Cart_GetCartInfo", map);
    }

    // 初始化
    private void initViews() {
        // Shows a zero total before any cart data arrives.
        TextHelper.showPriceString(context, "0", shopping_all_count);
        initRefresh();
    }

    /**
     * Pull-to-refresh is handed to a CartRefreshListener that holds this activity.
     */
    private void initRefresh() {
        // 下拉更新颜色初始化
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_blue);
        // 下拉更新监听设置
        swipeRefreshLayout.setOnRefreshListener(new CartRefreshListener(this));
    }

    /**
     * Copies the select-all state onto every item, redraws the list and recomputes the total. With
     * an empty cart, only the total is refreshed. The checkbox listener fires on any change,
     * including one made in code.
     */
    @OnCheckedChanged(R.id.shopping_checkbox_all)
    public void checkAll(CompoundButton checkbox, boolean checked) {
        for (int i = 0; i < cartItems.size(); i++) {
            cartItems.get(i).setChecked(checked);
        }
        cartAdapter.notifyDataSetChanged();
        updateTotalPrice();
    }

    // 从其它页面返回重读购物车
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserStore.putStringRes(mycontext, R.string.shopping_cart_store, "");
        loadCartInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topbar_skip_btn) {
            if (topbarEditButton.getTag() != null && "1".equals((String) topbarEditButton.getTag())) {
                topbarEditButton.setTag("0");// 完成
                topbarEditButton.setBackgroundResource(R.drawable.shopping_complete);
                shopping_button_pay.setTag("0");
                shopping_button_pay.setText(R.string.delete);
                shopping_button_pay.setBackgroundResource(R.color.button_red);
                shopping_all_count.setVisibility(View.VISIBLE);
            } else if (topbarEditButton.getTag() != null && "0".equals((String) topbarEditButton.getTag())) {
                topbarEditButton.setTag("1");// 编辑
                topbarEditButton.setBackgroundResource(R.drawable.shopping_edit);
                shopping_button_pay.setTag("1");
                shopping_button_pay.setText(payButtonTextRes);
                shopping_button_pay.setBackgroundResource(R.color.button_orange);
                shopping_all_count.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_cart);
        setTopBarTitleRes(R.string.shopping_cart);
        ButterKnife.bind(this);
        UserStore.putStringRes(mycontext, R.string.shopping_cart_store, "");
        topbarEditButton = (Button) findViewById(R.id.topbar_skip_btn);
        topbarEditButton.setBackgroundResource(R.drawable.shopping_edit);
        topbarEditButton.setText("");
        topbarEditButton.setTag("1");
        topbarEditButton.setOnClickListener(this);
        topbarEditButton.setVisibility(View.VISIBLE);

        cartAdapter = new CartAdapter(mycontext, cartItems);
        // 初始化
        initViews();
        // 更新列表
        loadCartInfo();
    }

    @OnItemClick(R.id.shopping_listview_cart)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CartInfoItem item = cartItems.get(position);
    }

    /**
     * Sums shop_price × cart_goods_number over the checked items whose is_layout is 0. Once any
     * checked item is face-to-face, the flag stays set for the rest of the loop, and the shown
     * total becomes that item's face_price text passed through TextHelper.resolveText. For
     * example, checked A (price 10, quantity 2) followed by face-to-face B gives count 20, but B's
     * text is displayed.
     */
    public void updateTotalPrice() {
        double count = 0;
        String count_temp = "";
        boolean isHasFaceToFaceItem = false;
        for (CartInfoItem item : cartItems) {
            if (item.isChecked()) {
                if (item.isFacetoface() || isHasFaceToFaceItem) {
                    isHasFaceToFaceItem = true;
                }
                // count_temp is filled only once, so later checked items do not overwrite the
                // first face-to-face text.
                if (isHasFaceToFaceItem && TextUtils.isEmpty(count_temp)) {
                    count_temp = TextHelper.resolveText(item.getFace_price(), R.string.price_need_discuss, context);
                }
                if (item.getIs_layout() == 0) {
                    count += (item.getShop_price() * item.getCart_goods_number());
                }
            }
        }
        if (isHasFaceToFaceItem) {
            shopping_all_count.setText(count_temp);
            // The label changes only in pay mode. In delete mode only payButtonTextRes is updated,
            // for onClick to restore later.
            if ("1".equals(topbarEditButton.getTag())) {
                shopping_button_pay.setText(R.string.contact_customer_service);
                shopping_button_pay.setBackgroundResource(R.color.button_orange);
            }
            payButtonTextRes = (R.string.contact_customer_service);
        } else {
            TextHelper.showPriceText(context, count, shopping_all_count);
            if ("1".equals(topbarEditButton.getTag())) {
                shopping_button_pay.setText(R.string.payment);
                shopping_button_pay.setBackgroundResource(R.color.button_orange);
            }
            payButtonTextRes = (R.string.payment);
        }
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Label the pay button shows in pay mode. It starts as payment and updateTotalPrice rewrites
     * it.
     */
    private int payButtonTextRes = R.string.payment;

    @OnClick(R.id.shopping_button_pay)
    public void shoppingPay(View v) {
        if (cartAdapter == null) {
            return;
        }
        // The text is compared against a string literal rather than a resource, so this branch
        // runs only when the displayed text matches that literal exactly.
        if ("1".equals(v.getTag()) && "\u806f\u7e6b\u5ba2\u670d".equals(shopping_button_pay.getText().toString())) {
            CartInfoItem item = cartAdapter.getCheckedFacetofaceItem();
            if (item != null) {
                loadSellerStore(item.getStore_id());
            }
        } else {
            // An empty cart is reported before the selection is examined.
            if (cartItems.size() == 0) {
                ToastUtil.showShortResToast(mycontext, R.string.shopping_car_number);
                return;
            }
            ArrayList<CartInfoItem> temp = new ArrayList<>();
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i).isChecked() && cartItems.get(i).getIs_layout() == 0) {
                    temp.add(cartItems.get(i));
                }
            }

            if (temp.size() == 0) {
                ToastUtil.showShortToast(mycontext, getString(R.string.shopping_car_select));
            } else {
                if (v.getTag() != null && "0".equals(v.getTag())) {
                    // 弹出框确定是否删除商品
                    CommonDialog dialog = new CommonDialog(context, getString(R.string.shoppingcard_questdelete),
                            getString(R.string.cancel), getString(R.string.ok));
                    dialog.setListener(new RightButtonClickCallback(this));
                    dialog.show();
                } else if (v.getTag() != null && "1".equals(v.getTag())) {
                    // 跳转到订单页面
                    Intent order = new Intent(mycontext, ShoppingWriteOrderActivity.class);
                    // An ArrayList goes through the Serializable overload of putExtra, so
                    // CartInfoItem must be serializable for the intent to carry it.
                    order.putExtra("CartInfo", temp);
                    startActivityForResult(order, 1);

                }
            }

        }
    }

    /**
     * Sends the record id and the new quantity, both as strings, to ShoppingManage_Cart_UpdateNum,
     * and CartResultCallback handles the reply. cartItems itself is not changed here.
     */
    public void updateGoodsNum(String recId, String number) {
        ApiMethods.setApiBaseUrl(mycontext, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new CartResultCallback(this));
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("rec_id", recId);
        map.put("goods_num", number);
        soapClient.call("ShoppingManage_Cart_UpdateNum", "ShoppingManage_Cart_UpdateNum", map);
    }

}
