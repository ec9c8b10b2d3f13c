/*
 * Shows the pay screen for one merchant store, where the user types an amount, gets the best
 * coupon or VIP card applied, and submits a payment. Choosing a store fills the store header and
 * sends a coupon-list request for that store. The first store is chosen automatically in
 * setStoreList, and later ones come from a drop-down. setPreferentialWay takes a
 * BusinessPreferentialWay holding coupons and VIP cards, stores it and enables the matching rows.
 * Each amount edit passes through AmountTextWatcher and applyPreferentialWay into
 * refreshPreferentialViews and updateActualPay, which fill the discount and actual-pay texts. The
 * confirm button sends the actual-pay text with the chosen coupon or card ids over SoapClient, and
 * the VIP discount screen reports back through onActivityResult.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BusinessPreferentialWay;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.IPreferentialWay;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.entity.StoreInfoJson;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.PreferentialHelper;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.ui.setting.accountpwd.SetPayPwdActivity;
import com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity;
import com.fenreren.dstore.ui.shopping.ShoppingSelectTicketActivity;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.DegreeDropDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class BusinessPayItemFragment extends BaseFragment implements View.OnClickListener,AdapterView.OnItemClickListener{

    /**
     * Request code for the VIP discount screen started from the VIP row; onActivityResult acts
     * only on this code, so the pay-password screen's request code 9 is not handled there.
     */
    public static final int PREFERENTIAL_REQUEST_CODE = 1000;
    /**
     * VIP卡减免金额
     */
    private double vipPayMoney;
    /**
     * 选中的门店
     */
    private StoreInfoJson.StoreInfo selectedStore;
    /**
     * Stores offered in the drop-down; set only by setStoreList and searched by seller id in
     * findStoreById.
     */
    private List<StoreInfoJson.StoreInfo> storeList;
    /**
     * 用户选中的优惠方式
     */
    private IPreferentialWay selectedPreferentialWay;
    /**
     * All coupons and VIP cards for the selected store, or null until setPreferentialWay runs;
     * onClick and applyPreferentialWay check it for null before use.
     */
    private BusinessPreferentialWay preferentialWay;

    /**
     * Kept across onCreateView calls so that a previous root can be detached from its old parent
     * before a new one is inflated.
     */
    private View rootView = null;
    Dialog dialog;
    /**
     * Initialised before the fragment is attached, when getActivity() still returns null;
     * onCreateView, setStoreList and setSelectedStore each reassign it from getActivity().
     */
    Context fragmentContext = getActivity();
    private DegreeDropDown storeSelectPopup;

    @Bind(R.id.business_image_shop_logo)
    ImageView businessImageShopLogo;

    @Bind(R.id.business_text_shop_name)
    TextView businessTextShopName;

    @Bind(R.id.business_text_shop_address)
    TextView businessTextShopAddress;
    @Bind(R.id.business_text_shop_phone)
    TextView businessTextShopPhone;
    @Bind(R.id.business_text_shop_amount)
    EditText businessTextShopAmount;
    @Bind(R.id.business_pay_type_text)
    TextView businessPayTypeText;

    @Bind(R.id.store_select_layout)
    RelativeLayout storeSelectLayout;

    @Bind(R.id.store_select)
    TextView storeSelect;
    @Bind(R.id.use_rule)
    TextView useRuleTxt;

    @Bind(R.id.discount_value)
    TextView discountValue;

    /**
     * Holds the final amount as formatted by updateActualPay; the confirm button submits this
     * text, not the typed amount.
     */
    @Bind(R.id.actual_pay)
    TextView actualPay;
    @Bind(R.id.pay_type2)
    TextView payType2;

    @Bind(R.id.pay_type3)
    TextView payType3;

    /**
     * Visible only while a coupon is the selected offer, which onActivityResult relies on to tell
     * whether a coupon is in use.
     */
    @Bind(R.id.content_view)
    RelativeLayout ticketView;
    /**
     * 优惠方式上显示卡券
     */

    @Bind(R.id.preferential_way_tv)
    TextView preferentialWayTv;

    @Bind(R.id.card_img_iv)
    ImageView cardImgIv;

    @Bind(R.id.vip_preferential_ll)
    LinearLayout vipPreferentialLl;

    @Bind(R.id.ticket_ll)
    LinearLayout ticketLl;

    @Bind(R.id.vip_preferential_value_tv)
    TextView vipPreferentialValueTv;

    RechargePayDialog rechargePayDialog;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }


    /**
     * tag is the request code and flag the result code; only PREFERENTIAL_REQUEST_CODE with result
     * 200 or 100 is handled, and any other combination leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int tag, int flag, Intent data) {
        super.onActivityResult(tag, flag, data);
        if (tag == PREFERENTIAL_REQUEST_CODE) {
            if(flag == 200 || flag == 100){
                IPreferentialWay way = (IPreferentialWay) data
                        .getSerializableExtra("curPerentialWay");
                if(way != null){
                    // A returned VIP card brings its own reduction in vipPayMoney, read before
                    // refreshing because refreshPreferentialViews and updateActualPay both use it;
                    // a missing extra gives 0.
                    if(way instanceof BusinessPreferentialWay.VipCard){
                        vipPayMoney =  data.getDoubleExtra("vipPayMoney", 0);
                    }
                    refreshPreferentialViews(way, getInputAmount(), false);
                }
                if(way == null && flag ==200){
                    // Result 200 with no offer clears the selection only when the extra select is
                    // true; otherwise the current choice stays.
                    if(data.hasExtra("select") && data.getBooleanExtra("select", false)){
                        // With a null way and updateText false, refreshPreferentialViews clears
                        // the selection without writing its gray labels, so the ticket label is
                        // set to can_not_use_ticket here instead.
                        refreshPreferentialViews(way, getInputAmount(), false);
                        preferentialWayTv.setText(R.string.can_not_use_ticket);
                    }
                }else if(way == null && flag == 100){
                    // ticketView is visible only while a coupon is selected, so declining a VIP
                    // card clears the selection unless a coupon is in use, which is then kept.
                    if(ticketView.getVisibility() !=View.VISIBLE){
                        refreshPreferentialViews(way, getInputAmount(), false);
                    }

                    vipPreferentialValueTv.setText(R.string.can_not_use_vip_card);
                    vipPreferentialValueTv.setTextColor(getResources().getColor(R.color.text_gray));
                }

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The ticket and VIP rows start disabled in onCreateView and are enabled by setPreferentialWay
     * only when it has offers; a disabled view does not report clicks.
     */
    @OnClick({R.id.store_select_layout,R.id.ticket_ll,R.id.business_button_shop_comfirm,R.id.vip_preferential_ll})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.store_select_layout) {
            // Each store becomes a drop-down item carrying its name and seller id; this fragment
            // is the item listener, so picks arrive in onItemClick.
            List<DegreeDropDown.DegreeItem> degreeItems = new ArrayList<DegreeDropDown.DegreeItem>();
            for (StoreInfoJson.StoreInfo storeinfo : storeList) {
                degreeItems.add(new DegreeDropDown.DegreeItem(storeinfo.getSellerName(), storeinfo.getSellerID()));
            }
            // The drop-down is as wide as the store row and opens under it.
            storeSelectPopup = new DegreeDropDown(getActivity(),
                    storeSelectLayout.getWidth(), this, degreeItems,R.color.theme_gay);

            storeSelectPopup.showAsDropDown(storeSelectLayout);

        }else if(v.getId() == R.id.ticket_ll) {
            if (preferentialWay != null) {

                // Nothing opens until the offer list has loaded; the coupon list and the current
                // amount go to the ticket selection screen.
                ShoppingSelectTicketActivity.startForCardTickets(
                        this,
                        context,
                        preferentialWay.getUserCoupon(),
                        getInputAmount()
                );

            }

        } else if (v.getId() == R.id.business_button_shop_comfirm) {

            // Nothing happens when the user is not logged in. A user without a pay password
            // (getHaveSafeOrNot() == 0) is sent to set one first, and no payment is made on that
            // tap.
            if(CommonUtils.isLoggedIn(getActivity())){
                if (UserStore.getUser(getActivity()).getHaveSafeOrNot() == 0) {
                    Intent intent = new Intent(getActivity(),SetPayPwdActivity.class);
                    startActivityForResult(intent,9);
                    return;
                }else if(TextUtils.isEmpty(businessTextShopAmount.getText().toString())){
                    ToastUtil.showShortResToast(getActivity(),R.string.pls_input_pay_amount_null);

                }else if(Float.parseFloat(businessTextShopAmount.getText().toString()) <=0){
                    ToastUtil.showShortResToast(getActivity(),R.string.pls_input_pay_amount_null);
                }else{
                    // Sends the discounted figure shown in actualPay, not the raw input, e.g. 90
                    // when 100 was typed and a coupon takes off 10.
                    submitVipPayment(actualPay.getText().toString());
                }
            }

        }else if(v.getId() == R.id.vip_preferential_ll){
            if(preferentialWay != null){
                // The screen gets all VIP cards and the current amount; when a VIP card is already
                // chosen, its id and vipPayMoney go too. The result comes back to onActivityResult
                // with PREFERENTIAL_REQUEST_CODE.
                Intent intent = new Intent(context, ShoppingDiscountActivity.class);
                intent.putExtra("vipCards", preferentialWay.getVipCard());
                intent.putExtra("curInputMoney", getInputAmount());
                Logger.debug("vipcards:" + selectedPreferentialWay);
                if(selectedPreferentialWay != null
                        && selectedPreferentialWay instanceof BusinessPreferentialWay.VipCard){
                    Logger.debug("vipcards+++" + selectedPreferentialWay);
                    intent.putExtra("vipPayMoney", vipPayMoney);
                    intent.putExtra("selVipCardId",((BusinessPreferentialWay.VipCard)selectedPreferentialWay).getVipCardID() );
                }
                startActivityForResult(intent, PREFERENTIAL_REQUEST_CODE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        fragmentContext = getActivity();
        // A root left from an earlier view creation is removed from its parent; a new root is
        // inflated every time regardless.
        if (rootView != null && rootView.getParent() != null){
            ((ViewGroup)rootView.getParent()).removeView(rootView);
        }
        // Inflated with a null parent, so no layout parameters from a container are applied to the
        // root.
        rootView = inflater.inflate(R.layout.fragment_business_pay_item,null);
        ButterKnife.bind(this,rootView);
        // The watcher is added after binding because it needs businessTextShopAmount; from then on
        // each edit recomputes the offer and the actual pay.
        businessTextShopAmount.addTextChangedListener(new AmountTextWatcher());

        // Both offer rows start disabled so they cannot be used before setPreferentialWay has
        // supplied offers.
        vipPreferentialLl.setEnabled(false);
        ticketLl.setEnabled(false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null until onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Expects each drop-down row's tag to hold its DegreeItem; the popup closes before the
        // store switches.
        storeSelectPopup.dismiss();
        onStoreSelected((DegreeDropDown.DegreeItem) view.getTag());
    }

    /**
     * Asks the server for an exchange record by its number; a null or blank number only shows a
     * toast. The reply goes to ExchangeCompleteCallback, which receives this fragment.
     */
    final void queryExchangeInfo(String exchangeNo){
        if(exchangeNo == null || exchangeNo.trim().isEmpty()){
            ToastUtil.showShortResToast(fragmentContext,R.string.credit_order_not_null);
            return;
        }
        // The base URL is set before each SoapClient is built, as in every request method here;
        // the same name is passed as both method and action.
        ApiMethods.setApiBaseUrl(fragmentContext, MyApplication.getInstance().getSoapUrl());
        SoapClient sc = new SoapClient(new ExchangeCompleteCallback(this));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ExchangeNo", exchangeNo);
        sc.call("MyWallet_UserAmountExchange_GetInfoByExchangeNo",
                "MyWallet_UserAmountExchange_GetInfoByExchangeNo", params);
    }

    /**
     * Linear search returning the first store with this seller id, or null when none matches.
     */
    private StoreInfoJson.StoreInfo findStoreById(int id) {
        for (StoreInfoJson.StoreInfo t : storeList) {
            if (t.getSellerID() == id) {
                return t;
            }
        }
        return null;
    }


    /**
     * Example: input 100 with a coupon taking off 10 shows 90; a VIP card whose iGetActualSubPrice
     * gives 5, plus vipPayMoney 15, shows 80, while discountValue shows only the 5.
     */
    private void updateActualPay() {
        double inputAmount = getInputAmount();
        double preferentialSubAmount = 0;
        double actualPayPrice = 0;
        // With no offer, discountValue keeps the "0" that refreshPreferentialViews wrote, and the
        // actual pay equals the input.
        if (selectedPreferentialWay == null) {
            preferentialSubAmount = 0;
            actualPayPrice = inputAmount;
            actualPay.setText(CommonUtils.formatDecimal(actualPayPrice));
        } else {
            preferentialSubAmount = selectedPreferentialWay.iGetActualSubPrice(inputAmount);
            actualPayPrice = inputAmount - preferentialSubAmount;
            if (selectedPreferentialWay instanceof BusinessPreferentialWay.VipCard) {
                actualPayPrice -= vipPayMoney;
            }
            discountValue.setText(TextHelper.formatPrice(preferentialSubAmount));
            actualPay.setText(CommonUtils.formatDecimal(actualPayPrice));

        }

    }

    private void onStoreSelected(DegreeDropDown.DegreeItem item) {
        // The label is a fixed prefix followed by the store name; the store object is then looked
        // up by the item's id rather than taken from the item.
        storeSelect.setText("\u5e97\u94fa\u9078\u64c7:    " + item.name);
        selectedStore = findStoreById(item.id);
        setSelectedStore(selectedStore);
    }


    private double getInputAmount() {

        // Empty text counts as 0, so an empty box gives an actual pay of 0.
        String amount = businessTextShopAmount.getText().toString();
        return amount.length() > 0 ? Double.parseDouble(amount) : 0;
    }

    /**
     * Expects a non-empty list, since get(0) throws on an empty one; the first store is selected
     * at once, which fills the header and requests that store's offers.
     */
    public void setStoreList(List<StoreInfoJson.StoreInfo> data) {
        fragmentContext = getActivity();
        storeList = data;
        storeSelectLayout.setVisibility(View.VISIBLE);
        onStoreSelected(new DegreeDropDown.DegreeItem(storeList.get(0).getSellerName(), storeList.get(0).getSellerID()));

    }

    public void setSelectedStore(StoreInfoJson.StoreInfo data) {
        fragmentContext = getActivity();
        this.selectedStore = data;
        businessTextShopName.setText(data.getSellerName());
        String emptyPlaceHolder = getString(R.string.temporary_not);
        // Phone and address fall back to the temporary_not text when empty.
        String phone = TextHelper.isEmpty(data.getSellerTel()) ? emptyPlaceHolder : data.getSellerTel();
        String address = TextHelper.isEmpty(data.getSellerAddress()) ? emptyPlaceHolder : data.getSellerAddress();
        businessTextShopPhone.setText(getString(R.string.phone_colon) + phone);
        businessTextShopAddress.setText(getString(R.string.scan_adress)+ address);
        // The store memo is shown in three places: the pay-type text and both payType views.
        businessPayTypeText.setText(data.getMemo());
        payType3.setText(data.getMemo());
        payType2.setText(data.getMemo());
        ImageLoaderHelper.loadUrlPlaceholderNoCache(context,data.getSellerLogo(), R.drawable.base_holder_43, businessImageShopLogo);
        // Offers depend on the store, so every store change sends a new request; preferentialWay
        // is not cleared here, so the previous store's offers remain in place until
        // setPreferentialWay is called again.
        loadUserCoupons();
    }


    /**
     * Normalises the amount text on every edit and then reapplies the best offer for the new
     * amount.
     */
    public class AmountTextWatcher implements TextWatcher {

        /**
         * Set while the watcher changes the text itself, so the nested afterTextChanged calls that
         * setText triggers return at once.
         */
        private boolean isUpdatingText = false;

        public AmountTextWatcher() {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (isUpdatingText){
                    return;
                }
                // A leading zero not followed by '.' is deleted, e.g. '05' becomes '5' and '0.5'
                // stays; the delete re-enters this method with the flag still false, so that
                // nested call processes the shorter text.
                if (s.length() > 1){
                    char ch = s.charAt(0);
                    if (ch == '0'){
                        char ch2 = s.charAt(1);
                        if (ch2 != '.'){
                            s.delete(0, 1);
                            return;
                        }
                    }
                }
                String sc = s.toString();
                isUpdatingText = true;
                // A lone '.' is cleared; the nested call returns early because of the flag, so no
                // offer is reapplied for this edit.
                if (".".equals(sc)) {
                    businessTextShopAmount.setText("");
                    isUpdatingText = false;
                    return;
                }
                String[] parts = sc.split("\\.");
                double amount;
                // Two or more decimals are cut to two, e.g. '12.345' becomes '12.34'; the cursor
                // returns to its old position, or to the end if that position is now past the
                // text.
                if (parts.length > 1 && parts[1].length() >= 2) {
                    int pos = businessTextShopAmount.getSelectionEnd();
                    String cf = parts[0] + "." + parts[1].substring(0, 2);
                    businessTextShopAmount.setText(cf);
                    businessTextShopAmount
                            .setSelection((pos) > cf.length() ? cf
                                    .length() : pos);
                    amount = Double.parseDouble(cf);
                } else if ((sc.length() > 0) && (Double.parseDouble(sc) > 10000)) {
                    int pos = businessTextShopAmount.getSelectionEnd();
                    String cf = sc.substring(0, sc.length() - 1);
                    ToastUtil.showLongResToast(getActivity(), R.string.a_exchange_not_10000);
                    businessTextShopAmount.setText(cf);
                    businessTextShopAmount.setSelection((pos) > cf.length() ? cf.length() : pos);
                    amount = Double.parseDouble(sc.substring(0, sc.length() - 1));
                } else {
                    // A trailing point such as '12.' takes this path and parses as 12.
                    amount = sc.length() > 0 ? Double.parseDouble(sc) : 0;
                }
                applyPreferentialWay(amount);
                isUpdatingText = false;
            } catch (Exception e) {
                e.printStackTrace();
                isUpdatingText = false;
                ToastUtil.showLongResToast(context,R.string.net_error);

            }
        }



    }



    /**
     * Rows are enabled only when there is something to pick, e.g. no coupons keeps the ticket row
     * disabled; the best offer is then applied to the amount already typed.
     */
    void setPreferentialWay(BusinessPreferentialWay p) {
        this.preferentialWay = p;
        ticketLl.setEnabled(preferentialWay.getUserCoupon().size() > 0);
        vipPreferentialLl.setEnabled(preferentialWay.getVipCard().size() > 0);
        applyPreferentialWay(getInputAmount());
    }




    // 按输入金额选出最优的优惠方式并刷新显示
    private void applyPreferentialWay(double amount) {
        // Without an offer list there is nothing to choose; updateText is false because the null
        // branch of refreshPreferentialViews reads preferentialWay only when updateText is true.
        if (preferentialWay == null) {
            refreshPreferentialViews(null, amount, false);
            return;
        }
        // The best offer depends on the amount and the store's group id; a VIP card's extra
        // reduction is computed for this amount before the views refresh, since they read
        // vipPayMoney.
        IPreferentialWay way = PreferentialHelper.pickBestPreferential(
                preferentialWay,
                amount,
                selectedStore.getGroupID()
        );

        if(way != null && way instanceof BusinessPreferentialWay.VipCard){
            vipPayMoney = ((BusinessPreferentialWay.VipCard) way).getBestPayMoney(amount);
        }
        // pickBestPreferential runs again with the same arguments, and this second result is what
        // gets shown, replacing any offer the user picked earlier.
        updatePreferentialView(PreferentialHelper.pickBestPreferential(
                preferentialWay,
                amount,
                selectedStore.getGroupID()
        ),amount);


    }

    private void updatePreferentialView(IPreferentialWay way, double amount) {
        refreshPreferentialViews(way, amount,true);
    }

    /**
     * Makes way the current selection and fills the offer views for one of three cases: none, a
     * coupon (CardTicketJson) or, for anything else, a VIP card; every case ends with
     * updateActualPay.
     */
    private void refreshPreferentialViews(IPreferentialWay way, double amount, boolean updateText){
        selectedPreferentialWay = way;
        // With no offer, updateText decides whether the rows say nothing is available, and only
        // rows that have entries get that text.
        if(selectedPreferentialWay == null){
            discountValue.setText("0");
            cardImgIv.setVisibility(View.GONE);
            ticketView.setVisibility(View.GONE);
            useRuleTxt.setText("");
            if(updateText && preferentialWay.getUserCoupon().size() > 0){
                preferentialWayTv.setTextColor(getResources().getColor(R.color.text_gray));
                preferentialWayTv.setText(R.string.not_available_card);
            }
            if(updateText && preferentialWay.getVipCard().size() > 0){
                vipPreferentialValueTv.setTextColor(getResources().getColor(R.color.text_gray));
                vipPreferentialValueTv.setText(R.string.no_available_coupon);
            }
        }else if(selectedPreferentialWay instanceof CardTicketJson){
            ticketView.setVisibility(View.VISIBLE);
            cardImgIv.setVisibility(View.GONE);
            PreferentialHelper.bindVipCouponView(
                    fragmentContext,
                    ticketView,
                    new CouponListAdapter.CouponItem((CardTicketJson)selectedPreferentialWay)
            );
            useRuleTxt.setText(Html.fromHtml(selectedPreferentialWay.iGetUseRules()));
            vipPreferentialValueTv.setTextColor(getResources().getColor(R.color.text_gray));
            if(preferentialWay.getVipCard().size() > 0){
                vipPreferentialValueTv.setText(R.string.can_not_be_shared_with_the_vip_card);
            }
            preferentialWayTv.setText("");
        }else{
            // Any way that is not a coupon is cast to a VIP card here.
            BusinessPreferentialWay.VipCard card = (BusinessPreferentialWay.VipCard)selectedPreferentialWay;
            ticketView.setVisibility(View.GONE);
            cardImgIv.setVisibility(View.VISIBLE);
            UiUtils.loadImageWithHolder(cardImgIv, card.getVipCardPicture(), R.drawable.gray_long);
            useRuleTxt.setText(Html.fromHtml(selectedPreferentialWay.iGetUseRules()));
            preferentialWayTv.setTextColor(getResources().getColor(R.color.text_gray));
            if(preferentialWay.getUserCoupon().size() > 0){
                preferentialWayTv.setText(R.string.can_not_be_shared_with_the_ticket);
            }
            vipPreferentialValueTv.setTextColor(getResources().getColor(R.color.text_red));
            // The VIP row shows both reductions together, e.g. vipPayMoney 15 and a card reduction
            // of 5 give '-' and the formatted 20 followed by ' MOP'.
            double vipPayPrice = vipPayMoney + card.iGetActualSubPrice(amount) ;
            vipPreferentialValueTv.setText("-" + TextHelper.formatPrice(vipPayPrice) + " MOP");

        }
        updateActualPay();

    }

    /**
     * Requests the offer list for the current user and the selected store; the reply is handed to
     * PreferentialWayCallback with this fragment.
     */
    private void loadUserCoupons() {
        ApiMethods.setApiBaseUrl(fragmentContext, MyApplication.getInstance().getSoapUrl());
        SoapClient sc = new SoapClient(new PreferentialWayCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", UserStore.getUser(fragmentContext).getUserNeiMa());
        params.put("SellerID",String.valueOf(selectedStore.getSellerID()));
        sc.call("LotteryManage_UserCoupon_GetListBySellerIDVII", "LotteryManage_UserCoupon_GetListBySellerIDVII", params);
    }


    /**
     * payMoney is the actual-pay text, while PrimeCost carries the typed amount as a double
     * string, e.g. '100.0'; the loading dialog is shown first, and the outcome goes to
     * PayOrderCallback with payMoney.
     */
    private void submitVipPayment(String payMoney) {

        loadingDialog.show();
        User userMine = UserStore.getUser(fragmentContext);
        ApiMethods.setApiBaseUrl(fragmentContext, MyApplication.getInstance().getSoapUrl());
        SoapClient sc = new SoapClient(new PayOrderCallback(this,payMoney));
        // A fresh random PayNo is made on each call, so two taps send two different pay numbers.
        String payNo = UUID.randomUUID().toString();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", userMine.getUserNeiMa());
        // Mobile is the country code and the number joined with no separator.
        params.put("Mobile",userMine.getCountryCode()+userMine.getMobile());
        params.put("Value", payMoney);
        // 原价
        params.put("PrimeCost", String.valueOf(getInputAmount()));
        // 普通卡id
        params.put("UserCouponID", "-1");
        // vip卡id
        params.put("VipCardID", "-1");
        // 减免金额
        params.put("ReduceAmount", "0");
        // The defaults above stand for no offer; a coupon fills only UserCouponID, and a VIP card
        // fills VipCardID and ReduceAmount, which carries only vipPayMoney and not the card's
        // iGetActualSubPrice part.
        if(selectedPreferentialWay != null){
            if (selectedPreferentialWay instanceof CardTicketJson) {
                params.put("UserCouponID",String.valueOf(((CardTicketJson)selectedPreferentialWay).getUserCouponID()));
            }else if(selectedPreferentialWay instanceof BusinessPreferentialWay.VipCard){
                params.put("ReduceAmount", TextHelper.formatPrice(vipPayMoney));
                params.put("VipCardID",String.valueOf(((BusinessPreferentialWay.VipCard)selectedPreferentialWay).getVipCardID()));
            }

        }
        params.put("PayNo",payNo);
        params.put("SellerID",String.valueOf(selectedStore.getSellerID()));
        // The transfer target is the store's own user code.
        params.put("TransferUserNeiMa",String.valueOf(selectedStore.getUserNeiMa()));
        params.put("Memo","");
        params.put("DeviceType", "1");
        params.put("DeviceID", CommonUtils.getDeviceUuid(fragmentContext));
        sc.call("MyWallet_UserAmountExchange_InsertVIV","MyWallet_UserAmountExchange_InsertVIV",params);

    }

    /**
     * Pays an existing exchange order with the user's safe password; the order supplies the
     * exchange number, VIP card id and price, and the reply goes to RechargePayCallback with that
     * order.
     */
    void submitExchangeWithPassword(
            String safePassword,
            RechargeIntegralOrder.RechargeIntegralOrderItem orderInfo) {
        loadingDialog.show();
        ApiMethods.setApiBaseUrl(fragmentContext, MyApplication.getInstance().getSoapUrl());
        SoapClient sc = new SoapClient(new RechargePayCallback(this,orderInfo));
        String payNo = UUID.randomUUID().toString();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", UserStore.getUser(fragmentContext)
                .getUserNeiMa());
        params.put("ExchangeNo", orderInfo
                .getExchangeNo());
        params.put("VipCardID", String.valueOf(orderInfo.getVipCardID()));
        params.put("SafePassword", safePassword);
        params.put("Value", String.valueOf(orderInfo.getPrice()));
        params.put("PayNo", payNo);
        params.put("DeviceType", "1");
        params.put("DeviceID", CommonUtils.getDeviceUuid(fragmentContext));
        sc.call("MyWallet_UserAmountExchange_InsertWithPayNoPaymentVIII",
                "MyWallet_UserAmountExchange_InsertWithPayNoPaymentVIII", params);

    }

    /**
     * Settles an existing exchange order as a cash payment with a new PayNo; unlike the other
     * submit methods it shows no loading dialog, and the reply goes to RechargeResultCallback with
     * the order.
     */
    void submitCashPayment(RechargeIntegralOrder.RechargeIntegralOrderItem orderInfo){
        ApiMethods.setApiBaseUrl(fragmentContext, MyApplication.getInstance().getSoapUrl());

        SoapClient sc = new SoapClient(new RechargeResultCallback(this,orderInfo));
        String payNo = UUID.randomUUID().toString();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa",user.getUserNeiMa());
        params.put("ExchangeNo",orderInfo.getExchangeNo());
        params.put("Value",String.valueOf(orderInfo.getPrice()));
        params.put("PayNo",payNo);
        params.put("DeviceType", "1");
        params.put("DeviceID", CommonUtils.getDeviceUuid(fragmentContext));
        sc.call("MyWallet_UserAmountExchange_InsertWithCash", "MyWallet_UserAmountExchange_InsertWithCash", params);
    }

}
