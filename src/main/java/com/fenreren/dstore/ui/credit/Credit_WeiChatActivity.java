/*
 * Runs a top-up screen for pay type 2. The user types or picks an account and an amount, and
 * submitRecharge sends an order whose reply reaches WeiChatRechargeCallback. That callback saves
 * the account to history, sets payNo and shows payDialog. The password entered there returns
 * through WeiChatPayCallback and requestExchange to submitExchange, which sends the encrypted
 * order update. Past accounts are CreditHistory rows stored with LitePal; they feed the
 * autocomplete field, and a trailing row in the list clears them.
 */
package com.fenreren.dstore.ui.credit;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.CreditHistoryAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CreditHistory;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ContactUtils;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class Credit_WeiChatActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    Context mContext = this;

    private ImageView iconView;
    private LinearLayout container;
    private TextView hintView;

    private AutoCompleteTextView accountInput;
    private EditText remarkInput;
    EditText moneyInput;

    private TextView balanceView;
    private TextView vipCardView;

    private Dialog promptDialog;

    private Button queryButton;
    private TextView payAmountView;
    /**
     * loadHistory refills this list in place instead of replacing it, and initAdapter hands this
     * same list to historyAdapter.
     */
    List<CreditHistory> historyList;
    CreditHistoryAdapter historyAdapter;
    /**
     * A new payDialog is built by WeiChatRechargeCallback for each accepted order and closed by
     * WeiChatPayCancelListener.
     */
    RechargePayDialog payDialog;

    private String balance = "0";
    private int vipCardId = 0;
    private String vipCardName = "貴賓匯會員卡";
    private float payAmount = 0.0F;
    private int rechargeType = 0;

    /**
     * Both are set by WeiChatRechargeCallback from the latest accepted reply; rechargeItem is the
     * order's first item.
     */
    RechargeIntegralOrder rechargeOrder;
    RechargeIntegralOrder.RechargeIntegralOrderItem rechargeItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_weichat);
        setTopBarTitleRes(R.string.credit_weichat);
        initViews();

    }

    /**
     * Reads at most five accounts of the current user with paytype 2, highest id first, then
     * appends a row built from the clear-record text if any were found. For example, three stored
     * accounts give four rows, and position 3 is the clear row. An account reused through
     * saveHistoryRecord has the highest id, so it comes first.
     */
    final void loadHistory() {
        if (historyList == null)
            historyList = new ArrayList<CreditHistory>();
        historyList.clear();
        historyList.addAll(DataSupport.where("userNeima = ? and paytype = ? ", user.getUserNeiMa(), "2").limit(5).order("id DESC").find(CreditHistory.class));
        for (int i = 0; i < historyList.size(); i++) {
            Logger.debug(historyList.get(i).toString());

        }

        if (historyList.size() > 0) {
            CreditHistory creditHistory = new CreditHistory();
            creditHistory.setPhone(getString(R.string.credit_add_record));
            historyList.add(new CreditHistory(getString(R.string.credit_add_record)));

            // On the first call from initViews the adapter does not exist yet, so only later calls
            // notify it.
            if (historyAdapter != null)
                historyAdapter.notifyDataSetChanged();
        } else {
            if (historyAdapter != null)
                historyList.clear();
        }
    }

    private void initViews() {

        accountInput = (AutoCompleteTextView) findViewById(R.id.credit_alipay_account);
        moneyInput = (EditText) findViewById(R.id.credit_money_num);
        queryButton = (Button) findViewById(R.id.credit_alipay_quest);
        queryButton.setOnClickListener(this);

        Button skipBtn = (Button) findViewById(R.id.topbar_skip_btn);
        skipBtn.setVisibility(View.VISIBLE);
        skipBtn.setText("");
        skipBtn.setOnClickListener(this);
        skipBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.number_descrition));



        SpannableString spannableString = new SpannableString(getString(R.string.weichat_pay_prompt));
        // Characters from offset 24 up to 31 are drawn black; the prompt must be at least 31
        // characters long, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 24, 31, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        promptDialog = DialogUtils.showWeChatCopyDialog(((Activity) mContext), spannableString, this);


        // loadHistory has to run before initAdapter, because it creates historyList when null and
        // the adapter is built around that list.
        loadHistory();
        initAdapter();

        accountInput.addTextChangedListener(new AccountTextWatcher(this));

    }

    private void initAdapter() {
        historyAdapter = new CreditHistoryAdapter(historyList, mContext);
        accountInput.setAdapter(historyAdapter);
        accountInput.setThreshold(1);
        accountInput.setOnItemClickListener(this);
    }

    /**
     * Looks up the typed account by phone and user only, whatever its paytype. A new account is
     * inserted as a paytype 2 row named after a matching contact. A known one has its id moved to
     * the table maximum plus one: with ids 3, 5 and 7 and the account at 3, it becomes 8 and sorts
     * first in loadHistory.
     */
    final void saveHistoryRecord() {
        final String account = accountInput.getText().toString().trim();
        List<CreditHistory> histories = DataSupport.where("Phone = ? and userNeiMa = ?", String.valueOf(account), user.getUserNeiMa()).find(CreditHistory.class);

        if (histories.size() == 0) {
            CreditHistory creditHistory = new CreditHistory();
            creditHistory.setPhone(account);
            creditHistory.setUserNeiMa(user.getUserNeiMa());
            creditHistory.setPaytype(2);
            String memberName = ContactUtils.findContactName(mContext, account);
            creditHistory.setName(memberName);
            creditHistory.save();
        } else {
            CreditHistory creditHistory = histories.get(0);
            int id = DataSupport.max(CreditHistory.class, "id", int.class);
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", ++id);
            DataSupport.updateAll(CreditHistory.class, contentValues, "id = ?", String.valueOf(creditHistory.getId()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the help animation screen and tells it which screen asked, using an extra
            // keyed by a string resource.
            case R.id.topbar_skip_btn:
                Intent intent = new Intent(mContext, CreditAnimationActivity.class);
                intent.putExtra(getString(R.string.credit_help_id), "Credit_WeiChatActivity");
                startActivity(intent);
                break;
            // The checks run in order: login, a non-empty account, a non-empty amount, then an
            // amount from 1 to 10000 inclusive. Each failure shows a toast and stops, so 0 and
            // 10001 are refused while 1 and 10000 pass.
            case R.id.credit_alipay_quest:

                account = accountInput.getText().toString().trim();


                if (!CommonUtils.isLoggedIn(mContext)) {
                    return;
                }

                if ("".equalsIgnoreCase(account)) {
                    ToastUtil.showShortResToast(mContext, R.string.credit_weichat_account_null);
                    return;
                }

                if ("".equalsIgnoreCase(moneyInput.getText().toString())) {
                    ToastUtil.showShortResToast(mContext, R.string.credit_amount_not_null);
                    return;
                }

                if (Integer.valueOf(moneyInput.getText().toString()) < 1) {
                    ToastUtil.showShortResToast(mContext, R.string.credit_amount_not_1);
                    return;
                }

                if (Integer.valueOf(moneyInput.getText().toString()) > 10000) {
                    ToastUtil.showShortResToast(mContext, R.string.credit_amount_not_10000);
                    return;
                }

                // The platform name goes out empty and the recharge type as 2, the same value this
                // screen stores and reads as paytype in history.
                submitRecharge(accountInput.getText().toString().trim(), "", "2", moneyInput.getText().toString());

                break;

            case R.id.dialog_cancel_btn:
                CommonUtils.copyToClipboard("M--Cloud", mContext);
                promptDialog.dismiss();
                ToastUtil.showShortResToast(mContext, R.string.weichat_copy_success);
                break;
        }
    }

    /**
     * The clicked view's tag picks a preset amount; a tag other than 50, 100, 200, 300, 500 or
     * 1000 leaves the field unchanged. The tag must be set, since toString is called on it. Every
     * preset lies within the 1 to 10000 range that onClick checks.
     */
    public void creditSelectedMoney(View v) {

        String tag = v.getTag().toString();

        if ("50".equalsIgnoreCase(tag)) {
            moneyInput.setText("50");
        } else if ("100".equalsIgnoreCase(tag)) {
            moneyInput.setText("100");
        } else if ("200".equalsIgnoreCase(tag)) {
            moneyInput.setText("200");
        } else if ("300".equalsIgnoreCase(tag)) {
            moneyInput.setText("300");
        } else if ("500".equalsIgnoreCase(tag)) {
            moneyInput.setText("500");
        } else if ("1000".equalsIgnoreCase(tag)) {
            moneyInput.setText("1000");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing changes unless the result is RESULT_OK. Request code 1 keeps the returned card
        // id and shows the card name and the amount with a leading minus, so 30 shows as -30.
        // Request code 9 reloads the user from UserStore.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 1) {
                vipCardId = data.getIntExtra("VipCardID", 0);
                String vipCardName = data.getStringExtra("VipCardName");
                String PayAmount = data.getStringExtra("PayAmount");
                vipCardView.setText(vipCardName);
                payAmountView.setText("-" + PayAmount);
            }

            if (requestCode == 9) {
                user = UserStore.getUser(mContext);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last row is the clear-history entry added by loadHistory. Only the pay type 2
        // rows of the current user are removed.
        if (position == parent.getAdapter().getCount() - 1) {
            ToastUtil.showShortToast(mContext, "清除歷史記錄");
            DataSupport.deleteAll(CreditHistory.class, "userNeima = ? and paytype = ? ", user.getUserNeiMa(), "2");
            // After the delete, loadHistory finds no rows and adds no clear row, so the list ends
            // up empty.
            loadHistory();
            historyAdapter.notifyDataSetChanged();
            accountInput.setText("");
        } else {
            CreditHistory creditHistory = historyList.get(position);

            accountInput.setText(creditHistory.getPhone());

        }
    }

    // Lets the pay dialog callback reach the private exchange request.
    static void requestExchange(Credit_WeiChatActivity activity, String payPwd, RechargeIntegralOrder.RechargeIntegralOrderItem itemPayInfo) {
        activity.submitExchange(payPwd, itemPayInfo);
    }

    /**
     * payNo stays empty until WeiChatRechargeCallback assigns a new UUID for an accepted order;
     * submitExchange sends it as PayNo.
     */
    String payNo="";
    private String account="";
/**
 * Points the API at the SOAP URL from MyApplication, then sends the order with the given account,
 * type and amount plus the user's id, mobile and device id. The reply goes to
 * WeiChatRechargeCallback. The user is read again from UserStore here, not taken from the user
 * field that submitExchange uses.
 */
public void submitRecharge(String OtherPlatformAccount, String OtherPlatformName, String OtherPlatformRechargeType, final String Value) {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new WeiChatRechargeCallback(this));
        HashMap<String, String> args = new HashMap<>();
        User user = UserStore.getUser(mContext);
        args.put("UserNeiMa", user.getUserNeiMa());
        // Mobile is the country code directly followed by the number, with no separator.
        args.put("Mobile", user.getCountryCode() + user.getMobile());
        args.put("OtherPlatformAccount", OtherPlatformAccount);
        args.put("OtherPlatformName", OtherPlatformName);
        args.put("OtherPlatformRechargeType", OtherPlatformRechargeType);
        args.put("Value", Value);
        args.put("Operator", user.getUserName());
        args.put("OperUserID", user.getUserNeiMa());
        args.put("DeviceType", "1");
        args.put("DeviceID", CommonUtils.getDeviceUuid(mContext));
        client.call("OtherPlatformRecharge_UserAmountExchange_Insert", "OtherPlatformRecharge_UserAmountExchange_Insert", args);
    }

    /**
     * Builds the exchange payload from the chosen item, the pay password and payNo, turns it into
     * JSON and splits it through CryptoUtil into the Content and Key arguments. The reply goes to
     * WeiChatCallback. A JSONException is only printed, so the request still goes out with the
     * fields added before it.
     */
    private void submitExchange(String payPwd, RechargeIntegralOrder.RechargeIntegralOrderItem itemPayInfo) {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new WeiChatCallback(this));
        JSONObject content = new JSONObject();
        try {
            content.put("UserNeiMa", user.getUserNeiMa());
            content.put("VipCardID", itemPayInfo.getVipCardID());// vipId
            content.put("ExchangeNo", itemPayInfo.getExchangeNo());
            content.put("Price", itemPayInfo.getPrice());
            content.put("Operator", user.getUserNeiMa());
            content.put("DeviceType", "1");
            content.put("DeviceID", CommonUtils.getDeviceUuid(mContext));
            content.put("PayPassword", payPwd);
            content.put("PayNo", payNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> args = new HashMap<String, String>();
        String strJson = content.toString();
        String[] str = CryptoUtil.encryptToPair(strJson);
        args.put("Content", str[0]);
        args.put("Key", str[1]);
        client.call("OtherPlatformRecharge_OtherPlatformRechargeOrder_UpdateAmount", "OtherPlatformRecharge_OtherPlatformRechargeOrder_UpdateAmount", args);
    }
}
