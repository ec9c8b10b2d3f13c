/*
 * Builds and shows a payment confirmation dialog for a recharge order, starting with the order's
 * first payment item and filling the labels, fee row and pay-type sections from it. The dialog
 * registers on EventBus when it is shown. A RechargeIntegralOrderItem event replaces the selected
 * item and rebuilds the dialog, and an EventData of type 3 closes it. Tapping the amount row opens
 * a picker activity with all of the order's items. The confirm button does one of three things: it
 * checks a password and hands it to the PayCallback, passes the item to the callback, or starts a
 * RechargeOrderPayment by pay type.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.entity.RechargeIntegralOrder.RechargeIntegralOrderItem;
import com.fenreren.dstore.ui.setting.accountpwd.SetPayPwdActivity;
import com.fenreren.dstore.ui.system.SelectePayWayActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class RechargePayDialog implements OnCheckedChangeListener{

    /**
     * 回调
     *
     */
    public interface PayCallback {

        /**
         * 选择完成后，点击了确定
         * @param paypwd       用户输入的支付密码
         * @param selectedItem 当前选中的支付方式
         */
        void onPayPasswordConfirmed(String paypwd,RechargeIntegralOrderItem selectedItem);
        /**
         * Used by the confirm button when the selected item's pay type is 10; no password is
         * collected for it.
         */
        void onPayItemConfirmed(RechargeIntegralOrderItem selectedItem);
    }

    /** 支付小票 **/
    private Dialog payDialog;
    /** 支付密码 **/
    private EditText payPwdEt;
    /** 支付密码输入布局 **/
    private LinearLayout passwordLayout;
    /** 支付密码标题 **/
    private TextView payPwdTitle;
    /** 需要输入支付密码时显示的分隔线 **/
    private View creditLine;
    /** 当前选择的支付方式的图标 **/
    private ImageView payTypeLogo;
    /** 当前选择的支付方式名称 **/
    private TextView payTypeNameTv;
    /** 当前选择的支付方式的金额 **/
    private TextView amountTv;
    /** 当前支付方式的币值 **/
    private TextView currencyTv;
    /** 手续费 **/
    private TextView poundageTv;
    /**手续费布局**/
    private LinearLayout poundageLayout;
    /** 在支付界面显示的交易金额 **/
    private TextView tradingAmountTv;
    /** 回调 **/
    private PayCallback callback;
    /** 标题 **/
    private String title;
    /** 传给支付对话框的点击监听 **/
    private OnClickListener confirmListener;
    /** 当前选中的支付方式 **/
    private RechargeIntegralOrderItem selectedItem;
    /** 上下文**/
    private Context context;
    /**充值订单，包含可选的支付方式列表**/
    private RechargeIntegralOrder order;
    /**支付方式为 4 时显示的布局**/
    private LinearLayout icbcLayout;
    /**使用上一次支付方式**/
    private SwitchCompat useLastPaySwitch;
    /**默认货币金额**/
    private String defaultAmount ="0";
    /**进度对话框**/
    public Dialog loadingDialog = null;

    /**
     * Delegates with "MOP" as the currency, which becomes the prefix of the trading amount text.
     */
    public RechargePayDialog(Context context, String title, String memberName,String amount,RechargeIntegralOrder order,OnClickListener confirmListener) {
        this(context,title,memberName,amount,"MOP",order,confirmListener);
    }
    /**
     * Set from the constructor and shown as the pay type name until an item event replaces that
     * text with the item's own name.
     */
    private String memberName = "";
    private String currency = "";
    private String amount = "";
    @Override
    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
        // Only updates the in-memory flag of the item selected at the time of the change; the
        // stored preference read in initDialog is not written here.
        if(isChecked){
            selectedItem.setThisUseLastPay(1);
        }else{
            selectedItem.setThisUseLastPay(0);
        }
    }
    /**
     * Delivered only while registered, that is between initDialog and dismissDialog; every type
     * other than 3 is ignored.
     */
    public void onEventMainThread(EventData<Integer> data){
        // 事件类型为 3 时关闭对话框
        if(data.getType()==3){
            dismissDialog();
        }
    }
    public RechargePayDialog(Context context, String title, String memberName,String amount,String currency,RechargeIntegralOrder order,OnClickListener confirmListener) {
        this.title = title;
        this.confirmListener = confirmListener;
        this.memberName = memberName;
        this.currency = currency;
        this.amount = amount;
        // The order must hold at least one item, because the first one becomes the initial
        // selection before anything is shown.
        this.selectedItem = order.getObject().get(0);
        this.context = context;
        // Context must be an Activity, since the cast fails otherwise; initDialog and both
        // listeners rely on the same cast.
        loadingDialog = DialogUtils.showLoadingDialog((Activity)this.context);
        this.order = order;
        // With an empty or null amount only a toast appears: payDialog stays null, so
        // isDialogShowing returns false and dismissDialog has no dialog to close.
        if(!TextUtils.isEmpty(amount)){
            initDialog();
        }else{
            ToastUtil.showShortToast(this.context, this.context.getString(R.string.pls_input_transper_amount));
        }
    }

    /**
     * Creates a fresh dialog on each call and rebinds every view field to it. It registers with
     * EventBus last, after show, so callers must dismiss the previous dialog first, as the item
     * event handler does.
     */
    private void initDialog() {
        this.payDialog = DialogUtils.showPayBillPwdDialog((Activity) this.context, new ConfirmClickListener(), this.confirmListener);

        // Overwrites the item's flag with the saved value, which defaults to 1 when nothing is
        // stored, so the switch starts on.
        selectedItem.setThisUseLastPay(StorePrefs.getInt2(context, "thisUseLastPay", 1));
        tradingAmountTv = (TextView) this.payDialog.getWindow().getDecorView().findViewById(R.id.trading_amount_tv);

        payPwdEt = (EditText) this.payDialog.findViewById(R.id.pay_pwd_et);
        creditLine = this.payDialog.findViewById(R.id.credit_add_linear_line);
        payPwdTitle = (TextView) this.payDialog.findViewById(R.id.pay_pwd_title);
        payTypeLogo = (ImageView) this.payDialog.findViewById(R.id.trading_member_image);
        icbcLayout = (LinearLayout) this.payDialog.findViewById(R.id.trading_ICBC_layout);
        useLastPaySwitch = (SwitchCompat) this.payDialog.findViewById(R.id.trading_ICBC_CheckBox);
        TextView goodsName = (TextView) this.payDialog.findViewById(R.id.goods_name);
        currencyTv = (TextView) this.payDialog.findViewById(R.id.trading_member_currency);
        poundageTv = (TextView) this.payDialog.findViewById(R.id.trading_poundageamount_tv);
        payTypeLogo = (ImageView) this.payDialog.findViewById(R.id.trading_member_image);
        currencyTv.setText("- "+selectedItem.getCurrencyName());
        passwordLayout = (LinearLayout) this.payDialog.findViewById(R.id.credit_add_linear_inpupassword);
        poundageLayout = (LinearLayout) this.payDialog.findViewById(R.id.trading_poundageamount_layout);

        // The checked state is set before the listener is attached, so this initial value does not
        // trigger onCheckedChanged.
        useLastPaySwitch.setChecked(selectedItem.getThisUseLastPay()==1);
        useLastPaySwitch.setOnCheckedChangeListener(this);

        payPwdTitle.setText(this.title);
        // A fee of 0 still shows the fee row; only a null or negative fee hides it, for example -1
        // gives GONE.
        if (selectedItem.getPoundageAmount()!=null&&!(selectedItem.getPoundageAmount()<0)) {
            poundageLayout.setVisibility(View.VISIBLE);
            String strAmount = CommonUtils.formatDecimal(selectedItem.getPoundageAmount());
            strAmount = CommonUtils.trimTrailingZeros(strAmount);
            CommonUtils.setStyledPhoneText(context,"CNY " + strAmount, poundageTv, R.style.style_text_blue_14, 3);
        }else{
            poundageLayout.setVisibility(View.GONE);
        }
        // 支付方式 1 需要输入支付密码
        if (selectedItem.getPayType() == 1) {
            creditLine.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
            // When the account has no payment password yet, the set-password screen opens on top
            // while this dialog stays shown.
            if(UserStore.getUser(context).getHaveSafeOrNot()==0){ //用户尚未设置有支付密码
                Intent intent = new Intent(context, SetPayPwdActivity.class);
                ((Activity) context).startActivity(intent);
            }
        } else {
            creditLine.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
        }
        if(this.selectedItem.getPayType() == 4) {
            icbcLayout.setVisibility(View.VISIBLE);
        }else{
            icbcLayout.setVisibility(View.GONE);
        }
        com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper.loadUrl(this.context, this.selectedItem.getPayTypeLogo(), payTypeLogo);
        payTypeNameTv = (TextView) this.payDialog.findViewById(R.id.trading_member_name);
        amountTv = (TextView) this.payDialog.findViewById(R.id.trading_member_amount);

        payTypeNameTv.setText(CommonUtils.trimTrailingZeros(memberName));
        // The price is shown with thousands grouping here; an item event later replaces it with
        // the ungrouped value.
        amountTv.setText(CommonUtils.trimTrailingZeros(CommonUtils.formatThousandsDecimal(String.valueOf(this.selectedItem.getPrice()))));
        goodsName.setText(this.selectedItem.getExchangeObjectName());

        RelativeLayout selectAmountLlayout = (RelativeLayout) payDialog.getWindow().getDecorView().findViewById(R.id.trading_amountselect_layout);
        selectAmountLlayout.setOnClickListener(new SelectPayWayClickListener(defaultAmount));

        CommonUtils.setStyledPhoneText(context, this.currency+" "+amount, tradingAmountTv, R.style.style_text_blue_14, 3);
        this.payDialog.show();
        EventBus.getDefault().register(this);
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public PayCallback getCallback() {
        return this.callback;
    }

    /**
     * The null check covers the case where the constructor skipped initDialog because the amount
     * was empty.
     */
    public boolean isDialogShowing() {
        if (this.payDialog == null) return false;
        return this.payDialog.isShowing();
    }

    public void dismissDialog() {
        // Unregisters only while still registered, so a repeated call is a no-op.
        if (this.payDialog != null && this.payDialog.isShowing()) {
            this.payDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles a newly chosen item. The old dialog is dismissed and unregistered, and initDialog
     * builds a new one for the item. Then the name, currency, price, fee, logo and pay-type
     * sections are set again on the new views.
     */
    public void onEventMainThread(RechargeIntegralOrderItem selectedItem){
        this.selectedItem = selectedItem;
        dismissDialog();
        initDialog();
        String methodName = this.selectedItem.getPayTypeName();
        double price = this.selectedItem.getPrice();
        // Replaces the constructor's memberName text with the item's pay type name.
        payTypeNameTv.setText(methodName);
        currencyTv.setText("- "+this.selectedItem.getCurrencyName()+" ");
        // Unlike initDialog, this step applies no thousands grouping to the price.
        amountTv.setText(CommonUtils.trimTrailingZeros(String.valueOf(price)));

        if (selectedItem.getPoundageAmount()!=null&&!(selectedItem.getPoundageAmount()<0)) {
            poundageLayout.setVisibility(View.VISIBLE);
            String strAmount = CommonUtils.formatDecimal(selectedItem.getPoundageAmount());
            strAmount = CommonUtils.trimTrailingZeros(strAmount);
            CommonUtils.setStyledPhoneText(context, "CNY " + strAmount, poundageTv, R.style.style_text_blue_14, 3);
        }else{
            poundageLayout.setVisibility(View.GONE);
        }
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(this.selectedItem.getPayTypeLogo(), payTypeLogo);
        Logger.debug(this.selectedItem.toString());
        if (this.selectedItem.getPayType() == 1) {
            creditLine.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
            // Each invalidation requests a redraw after a visibility change; this branch also
            // hides the soft keyboard after a 300 ms delay.
            this.payDialog.getWindow().getDecorView().postInvalidate();
            Handler mHandler = new Handler();
            DialogUtils.hideKeyboardDelayed((Activity)context, mHandler, 300);
        } else {
            creditLine.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
            this.payDialog.getWindow().getDecorView().postInvalidate();
        }
        if(this.selectedItem.getPayType() == 4) {
            icbcLayout.setVisibility(View.VISIBLE);
            this.payDialog.getWindow().getDecorView().postInvalidate();
        }else{
            icbcLayout.setVisibility(View.GONE);
            this.payDialog.getWindow().getDecorView().postInvalidate();
        }
    }

    class SelectPayWayClickListener implements  OnClickListener{

        public SelectPayWayClickListener(String defaultAmount){
        }

        @Override
        public void onClick(View v) {
            // Request code 1 tags this launch for the activity's result callback.
            Intent intent = new Intent(context, SelectePayWayActivity.class);
            // The cast needs the order's item list to be an ArrayList at runtime, and the items
            // must be storable as Intent extras; the current item is passed under a separate key.
            intent.putExtra("RechargeIntegralOrderItem", (ArrayList<RechargeIntegralOrderItem>)order.getObject());
            intent.putExtra("RechargeIntegralOrderItemChecked", selectedItem);
            ((Activity)context).startActivityForResult(intent, 1);
        }
    }


    /**
     * 确定支付的监听
     *
     */
    class ConfirmClickListener  implements OnClickListener {

        @Override
        public void onClick(View v) {
            // A tap does nothing while no item is selected.
            if (selectedItem != null) {

                // The password must be non-empty and at least six characters after trimming, so
                // "12345" is rejected and "123456" passes. The field is cleared only after the
                // callback receives it, and with no callback set the tap has no effect.
                if (selectedItem.getPayType() == 1) {
                    String pwd = payPwdEt.getText().toString().trim();
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtil.showShortResToast(context, R.string.pay_pwd_title);
                        return;
                    }
                    if(pwd.length()<6 ){
                        ToastUtil.showShortResToast(context, R.string.toast_pay_password_length);
                        return;
                    }
                    if (callback != null) {
                        callback.onPayPasswordConfirmed(pwd, selectedItem);
                        payPwdEt.setText("");
                    }
                }else if(selectedItem.getPayType() == 10){
                    callback.onPayItemConfirmed(selectedItem);
                }else{

                    // Every other pay type, including 4, is paid through RechargeOrderPayment with
                    // the host as a BaseActivity, so context must be one.
                    RechargeOrderPayment payment = new RechargeOrderPayment((BaseActivity)context);

                    payment.setOrderItem(selectedItem);
                    payment.payByType(selectedItem.getPayType());
                }
            }

        }
    }

}
