/*
 * Runs payment for a recharge-integral order. showOrderDialog stores the order and shows a pay-way
 * picker; onOrderItemSelected then picks an item and payByType sends it down one path: a SOAP
 * call, a form post, an AliPayHelper payment or a WeChat prepay request. Each request gets a
 * callback object built with this instance. handleWeChatPrepayResult, queryOrder,
 * showConfirmDialog, showTradingConfirm and showMessage are package-private and are not called
 * inside this class. The fields orderItem, prepayResult, payReq, the dialog views and queryCount
 * are shared across these calls, so their order matters.
 */
package com.fenreren.dstore.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.listener.OrderSelectListener;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.pay.alipay.AliPayHelper;
import com.fenreren.dstore.j.http.HttpClient;
import com.fenreren.dstore.j.http.RequestParams;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.wxapi.WxConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeOrderPayment implements OrderSelectListener {

    /**
     * Code of the WeChat branch in payByType; the other branches compare against the bare literals
     * 1, 2, 4 and 5.
     */
    private static final int WECHAT_PAY_TYPE = 3;
    private TextView memberNameView,memberAmountView;
    /**
     * Created once in the constructor and shown by payByUnionPay and payBySignedRequest; this
     * class only shows it.
     */
    public Dialog loadingDialog = null;
    Dialog tradingDialog;
    public final String tag=RechargeOrderPayment.class.getSimpleName();
    BaseActivity context;
    /**
     * Set by onOrderItemSelected or setOrderItem and read by every pay path and by
     * showTradingConfirm, so it must be non-null before they run.
     */
    RechargeIntegralOrder.RechargeIntegralOrderItem orderItem;
    private EditText payPwdEdit;

    /**
     * Holds the parsed prepay response, stored only when return_code is SUCCESS.
     */
    private Map<String, String> prepayResult;

    private IWXAPI wxApi;
    private com.tencent.mm.opensdk.modelpay.PayReq payReq;
    private AliPayHelper.AliPayListener payResultListener=new CreditPayResultListener(RechargeOrderPayment.this);
    RechargeIntegralOrder order;
    /**
     * Counts order-status requests that queryOrder actually sent; it is never reset in this class.
     */
    int queryCount;

    /**
     * One PayReq is built per instance and overwritten by each buildWeChatPayRequest call.
     */
    public RechargeOrderPayment(BaseActivity context){
        wxApi = WXAPIFactory.createWXAPI(context, null);
        payReq = new PayReq();
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        this.context=context;
        loadingDialog=DialogUtils.showLoadingDialog(this.context);

    }

    void showMessage(String message) {
        DialogUtils.showConfirmDialog(context, message);
    }

    public void showOrderDialog(RechargeIntegralOrder order){
        this.order=order;
        DialogUtils.showPayWayDialog(context, order, this);
    }

    /**
     * The position is used both as the item index and as the pay type. For example, position 2
     * selects item 2 and takes the AliPayHelper branch.
     */
    @Override
    public void onOrderItemSelected(int position) {
        orderItem=order.getOrderItem(position);
        payByType(position);
    }

    /**
     * A type outside 1 to 5 matches no branch and does nothing.
     */
    public void payByType(int type){
        //1.移动充值  2:支付宝 3:微信支付 4:工行支付 5:银联支付
        if(type==4){
            payBySignedRequest(orderItem);
        }else if(type==2){
            AliPayHelper helper=new AliPayHelper(context);
            helper.setPayListener(payResultListener);
            float price;
            // The price is turned into a String and parsed back to a float for AliPayHelper.pay.
            price=Float.parseFloat(orderItem.getPrice()+"");
            helper.pay(orderItem.getExchangeNo(), orderItem.getExchangeObjectName(), orderItem.getExchangeObjectName(), price);
        }else if(type==WECHAT_PAY_TYPE){
            // If the support check fails, only a toast is shown and no prepay request is made.
            if(WxConfig.checkWxSupport(context, wxApi)){
                payByWeChat();
            }else{
                ToastUtil.showShortToast(context,context.getString(R.string.credit_pay_not_weichat));
            }
        }else if(type==1){
            requestMobileRechargeInfo();
        }else if(type==5){
            payByUnionPay(orderItem);
        }
    }

    private void requestMobileRechargeInfo(){
        // Every SOAP request in this class sets the base URL just before its SoapClient is built.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new VipCardCallback(RechargeOrderPayment.this));
        HashMap<String,String> param = new HashMap<String, String>();
        User user = UserStore.getUser(context);
        param.put("UserNeiMa", user.getUserNeiMa());
        param.put("PayAmount", orderItem.getPrice()+"");
        soapClient.call("VipCardManage_VipCard_GetInfoWithMobileRecharge",
                "VipCardManage_VipCard_GetInfoWithMobileRecharge",
                param);
    }

    final void showConfirmDialog() {
        Dialog dialog = DialogUtils.showMessageWithButtonsDialog(context, context.getString(R.string.credit_query_order_dlg_msg), context.getString(R.string.yes), context.getString(R.string.no));
        // Only the OK button gets a listener here: an ExchangeConfirmListener holding this
        // instance and the dialog.
        dialog.findViewById(R.id.dialog_ok_btn).setOnClickListener(new ExchangeConfirmListener(RechargeOrderPayment.this,dialog));
    }
    private void payByWeChat() {
        ProgressDialog m_ProgressDlg = ProgressDialog.show(context, context.getString(R.string.app_tip),
                context.getString(R.string.getting_prepayid));
        String xml = WxPayUtils.buildPrepayXml(context, orderItem.getExchangeObjectName(), orderItem.getExchangeNo(), orderItem.getPrice());
        Logger.debug(tag,">>>>"+xml);
        // The progress dialog goes to PrepayCallback; handleWeChatPrepayResult dismisses it when
        // it is passed in.
        HttpClient.getInstance().postText(WxConfig.PAY_URL,xml,"",new PrepayCallback(RechargeOrderPayment.this,m_ProgressDlg));
    }

    private void payByUnionPay(RechargeIntegralOrder.RechargeIntegralOrderItem orderItem) {
        loadingDialog.show();
        RequestParams params=new RequestParams();
        params.addText("orderId",orderItem.getExchangeNo());
        // txnAmt is the price in hundredths, rounded to a whole number. For example, 19.9 * 100
        // can come out as 1989.9999…, and Math.round turns it into 1990.
        params.addText("txnAmt", Math.round(orderItem.getPrice() * 100)+"");
        HttpClient.getInstance().postForm(MyApplication.unionPayPostUrl,params,new UnionPayCallback(RechargeOrderPayment.this, orderItem));
    }

    /**
     * 处理微信服务器回调结果
     * @param xmlString
     */
    void handleWeChatPrepayResult(String xmlString, ProgressDialog m_ProgressDlg) {
        // The dialog is dismissed before the result is checked, so it closes on failure too; a
        // null dialog is skipped.
        Map<String, String> map = XmlUtils.parseXmlToMap(xmlString);
        if (m_ProgressDlg != null) {
            m_ProgressDlg.dismiss();
        }
        String return_code = map.get("return_code");
        String return_msg = map.get("return_msg");
        String appid = map.get("appid");
        String mch_id = map.get("mch_id");
        String nonce_str = map.get("nonce_str");
        String sign = map.get("sign");
        String prepay_id = map.get("prepay_id");
        String trade_type = map.get("trade_type");

        // Any return_code other than SUCCESS only shows return_msg in a long toast.
        if ("SUCCESS".equals(return_code)) {
            prepayResult = map;
            buildWeChatPayRequest();
        } else {
            ToastUtil.showLongToast(context, "獲取支付訂單失敗:" + return_msg);
        }
    }

    /**
     * 生成微信支付参数
     */
    private void buildWeChatPayRequest() {
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = "YOUR_WECHAT_MCH_ID";
        // prepay_id comes from the stored response; the nonce and timestamp are new on each call.
        payReq.prepayId = prepayResult.get("prepay_id");
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = WxPayUtils.generateNonceStr();
        payReq.timeStamp = String.valueOf(WxPayUtils.getUnixTimeSeconds());

        // Keys are inserted in ascending alphabetical order, and LinkedHashMap keeps that order
        // for buildSignature.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("appid", payReq.appId);
        params.put("noncestr", payReq.nonceStr);
        params.put("package", payReq.packageValue);
        params.put("partnerid", payReq.partnerId);
        params.put("prepayid", payReq.prepayId);
        params.put("timestamp", payReq.timeStamp);

        // Signed only after every payReq field is filled, because the map holds copies of their
        // current values.
        payReq.sign = WxPayUtils.buildSignature(params);
        Logger.error(tag,params.toString());

        sendPayRequest();
    }

    private void payBySignedRequest(RechargeIntegralOrder.RechargeIntegralOrderItem orderItem){
        loadingDialog.show();
        LinkedHashMap<String,String> params= ParamSigner.buildOrderParams(context.getCurrentUser().getUserNeiMa(),orderItem);
        // The signature is computed from the same params map that is then sent as the form body.
        // It travels in the "sign" header.
        String sign=ParamSigner.signMap(params);
        HttpClient.getInstance().addHeader("sign",sign).postForm(MyApplication.icbcPostUrl,ParamSigner.toParamBuilder(params),new ICBCPayCallback(RechargeOrderPayment.this,orderItem));
    }

    private void sendPayRequest() {
        // Registers the app id again just before sending the built request.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.sendReq(payReq);
    }

    private void submitExchangeWithPassword(String password) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new ExchangeResultCallback(RechargeOrderPayment.this));
        JSONObject jo = new JSONObject();
        try {
            jo.put("UserNeiMa", UserStore.getUser(context).getUserNeiMa());
            jo.put("ExchangeNo", orderItem.getExchangeNo());
            // Reads the amount shown by showTradingConfirm, so that method must have run first.
            // The leading "-" it added is stripped, so "-50" is sent as "50".
            String value = (memberAmountView.getText().toString()).trim();
            jo.put("Value", value.replace("-",""));
            jo.put("SafePassword", password);
        } catch (JSONException e) {
            // On a JSONException only the stack trace is printed, and the request is still sent
            // with the fields added so far.
            e.printStackTrace();
        }
        HashMap<String, String> jsonArrayParam = new HashMap<String, String>();
        String jsonStr = jo.toString();
        Logger.debug("test----" + orderItem.getExchangeNo());
        // The JSON is encrypted into a two-element array: element 0 is sent as Content and element
        // 1 as Key.
        String[] encryptedData = CryptoUtil.encryptToPair(jsonStr);
        jsonArrayParam.put("Content", encryptedData[0]);
        jsonArrayParam.put("Key",encryptedData[1]);
        soapClient.call("ShoppingManage_UserAmountExchange_UpdateByPayment", "ShoppingManage_UserAmountExchange_UpdateByPayment", jsonArrayParam);
    }

    void queryOrder(String orderId) {
        // A null or blank orderId only shows a toast, and queryCount is left unchanged.
        if (orderId != null && !orderId.trim().isEmpty()) {
            ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
            SoapClient soapClient = new SoapClient(new OrderStatusCallback(RechargeOrderPayment.this));
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("ExchangeNo", orderId);
            queryCount++;
            soapClient.call("MyWallet_UserAmountExchange_GetInfoByExchangeNo", "MyWallet_UserAmountExchange_GetInfoByExchangeNo", param);
        } else {
            ToastUtil.showShortResToast(context, R.string.credit_order_not_null);
        }
    }

    /**
     * Passes its arguments unchanged to requestOtherPlatformRecharge.
     */
    public void rechargeOtherPlatform(String userName,String otherPlatformName,String otherPlatformType,String amount) {
        requestOtherPlatformRecharge(userName, otherPlatformName, otherPlatformType, amount);
    }

    class PayConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String payPassword = payPwdEdit.getText().toString();
            // An empty password only shows a toast; a password of only spaces is not rejected.
            if ("".equalsIgnoreCase(payPassword)) {
                ToastUtil.showShortResToast(context, R.string.limit_password_empty_pay);
            } else {
                submitExchangeWithPassword(payPwdEdit.getText().toString());
            }
        }
    }

    /**
     * An empty amount shows a toast and returns before any dialog is built. Otherwise this binds
     * payPwdEdit and memberAmountView, which the password submission reads later.
     */
    void showTradingConfirm(String userName,String tradingAmunt){

        if(TextUtils.isEmpty(tradingAmunt)){
            ToastUtil.showShortToast(context, context.getString(R.string.pls_input_transper_amount));
            return;
        }
        tradingDialog = DialogUtils.showPayBillPwdDelayedDialog(context, new PayConfirmClickListener());
        TextView trading_amount_tv = (TextView) tradingDialog.getWindow().getDecorView().findViewById(R.id.trading_amount_tv);
        payPwdEdit = (EditText) tradingDialog.findViewById(R.id.pay_pwd_et);
        TextView goods_name=(TextView) tradingDialog.findViewById(R.id.goods_name);
        goods_name.setText(orderItem.getExchangeObjectName());
        this.memberNameView = (TextView) tradingDialog.findViewById(R.id.trading_member_name);
        this.memberAmountView  = (TextView) tradingDialog.findViewById(R.id.trading_member_amount);
        memberNameView.setText(userName);
        // Shown with a leading "-", which submitExchangeWithPassword removes before sending.
        memberAmountView.setText("-"+tradingAmunt);
        View ll = tradingDialog.getWindow().getDecorView().findViewById(R.id.trading_amountselect_layout);
        trading_amount_tv.setText(tradingAmunt);
        tradingDialog.show();
    }

    public void requestOtherPlatformRecharge(String userName,String otherPlatformName,String otherPlatformType,String amount){
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new RechargeOrderCallback(RechargeOrderPayment.this));
        HashMap<String,String> param = new HashMap<String, String>();
        User user = UserStore.getUser(context);
        param.put("UserNeiMa",user.getUserNeiMa());
        // The country code and number are joined with no separator, so "852" and "91234567" become
        // "85291234567".
        param.put("Mobile",user.getCountryCode()+user.getMobile());
        //充值账号
        param.put("OtherPlatformAccount",userName);
        param.put("OtherPlatformName",otherPlatformName);
        param.put("OtherPlatformRechargeType",otherPlatformType);
        param.put("Value", amount);
        param.put("Operator", user.getUserName());
        param.put("OperUserID", user.getUserNeiMa());
        // DeviceType is always sent as "1", with the device UUID as DeviceID.
        param.put("DeviceType", "1");
        param.put("DeviceID", CommonUtils.getDeviceUuid(context));

        soapClient.call("OtherPlatformRecharge_UserAmountExchange_Insert",
                "OtherPlatformRecharge_UserAmountExchange_Insert",
                param);
    }

    public RechargeIntegralOrder.RechargeIntegralOrderItem getOrderItem() {
        return orderItem;
    }
    public void setOrderItem(RechargeIntegralOrder.RechargeIntegralOrderItem orderItem) {
        this.orderItem = orderItem;
    }

}
