/*
 * Lets the user request an Alipay recharge by entering an account, the account holder's name and a
 * CNY amount, and sends the request to the SOAP backend. onCreate wires the views and styles the
 * six preset amount labels. It then loads up to five recent accounts from the LitePal
 * CreditHistory table into historyList, which CreditHistoryAdapter shows as suggestions in the
 * AutoCompleteTextView. The submit button validates the fields and calls rechargeOtherPlatform,
 * whose reply goes to AliPayOrderCallback. submitPayment sends an encrypted payload with the pay
 * password and the shared payNo to a second endpoint, answered by CreditAliPayCallback.
 */
package com.fenreren.dstore.ui.credit;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * The activity itself handles the submit and help button clicks and the picks from the account
 * suggestion list.
 */
public class Credit_AliPayActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    // Context对象
    Context context = this;

    private TextView titleView;

    private EditText nameInput;

    private EditText editText;

    private AutoCompleteTextView accountInput;

    EditText moneyInput;

    private String defaultValue = "0";

    private Button submitButton;

    /**
     * One list instance shared by loadHistory, the adapter and onItemClick; when it holds stored
     * rows, its last element is an extra sentinel row.
     */
    List<CreditHistory> historyList;

    CreditHistoryAdapter historyAdapter;

    RechargeIntegralOrder.RechargeIntegralOrderItem orderItem;

    RechargeIntegralOrder rechargeOrder;

    // 保存传递过来的VIP卡信息
    private int vipCardId = 0;
    private String cardTypeName = "貴賓匯會員卡"; // 类型名称
    private float discount = (float) 0;
    private TextView vipCardNameView;

    private TextView vipAmountView;

    RechargePayDialog payDialog;

    /**
     * Starts empty and is sent as PayNo by submitPayment.
     */
    String payNo = "";

    /**
     * Holds the trimmed account text captured on the last submit click.
     */
    private String account = "";


    /**
     * 获取历史记录
     */
    final void loadHistory() {
        // The list is created lazily, so the first call from onCreate runs before the adapter
        // exists and later reloads reuse the same instance.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        // The list is cleared and refilled instead of replaced, so the adapter built on this list
        // in initAdapter sees the new rows.
        historyList.clear();
        // Fetches this user's rows of pay type 1, which is the type saveRecord writes, newest id
        // first and capped at five.
        historyList.addAll(DataSupport.where("userNeima = ? and paytype = ? ", user.getUserNeiMa(), "1").limit(5)
            .order("id DESC").find(CreditHistory.class));
        for (int i = 0; i < historyList.size(); i++) {
            Logger.debug(historyList.get(i).toString());
        }
        // The sentinel row carrying the credit_add_record text is added only when real rows exist;
        // for example, 3 stored rows give size 4, and position 3 is the row onItemClick treats as
        // the clear action.
        if (historyList.size() > 0) {
            CreditHistory _cr = new CreditHistory();
            _cr.setPhone(getString(R.string.credit_add_record));
            historyList.add(new CreditHistory(getString(R.string.credit_add_record)));
            // The adapter is still null on the first call from onCreate, because initAdapter runs
            // after loadHistory.
            if (historyAdapter != null) {
                historyAdapter.notifyDataSetChanged();
            }
        } else {
            if (historyAdapter != null) {
                historyList.clear();
            }
        }
    }

    /**
     * 设置充值金额的字体样式
     */
    private void showMoneyOptions() {
        // Each label reads "CNY <amount>" and gets style_black on characters 0 to 3 only, so just
        // the "CNY" prefix is restyled and the number keeps the TextView's own style.
        TextView tv_amount1 = (TextView) findViewById(R.id.money1);
        SpannableString spannableString1 = new SpannableString("CNY 50");
        TextAppearanceSpan style1 = new TextAppearanceSpan(context, R.style.style_black);
        spannableString1.setSpan(style1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_amount1.setText(spannableString1, TextView.BufferType.SPANNABLE);

        TextView tv_amount2 = (TextView) findViewById(R.id.money2);
        SpannableString spannableString2 = new SpannableString("CNY 100");
        TextAppearanceSpan style2 = new TextAppearanceSpan(context, R.style.style_black);
        spannableString2.setSpan(style2, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_amount2.setText(spannableString2, TextView.BufferType.SPANNABLE);

        TextView tv_amount3 = (TextView) findViewById(R.id.money3);
        SpannableString spannableString3 = new SpannableString("CNY 200");
        TextAppearanceSpan style3 = new TextAppearanceSpan(context, R.style.style_black);
        spannableString3.setSpan(style3, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_amount3.setText(spannableString3, TextView.BufferType.SPANNABLE);

        TextView tv_amount4 = (TextView) findViewById(R.id.money4);
        SpannableString spannableString4 = new SpannableString("CNY 300");
        TextAppearanceSpan style4 = new TextAppearanceSpan(context, R.style.style_black);
        spannableString4.setSpan(style4, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_amount4.setText(spannableString4, TextView.BufferType.SPANNABLE);

        TextView tv_amount5 = (TextView) findViewById(R.id.money5);
        SpannableString spannableString5 = new SpannableString("CNY 500");
        TextAppearanceSpan style5 = new TextAppearanceSpan(context, R.style.style_black);
        spannableString5.setSpan(style5, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_amount5.setText(spannableString5, TextView.BufferType.SPANNABLE);

        TextView tv_amount6 = (TextView) findViewById(R.id.money6);
        SpannableString spannableString6 = new SpannableString("CNY 1000");
        TextAppearanceSpan style6 = new TextAppearanceSpan(context, R.style.style_black);
        spannableString6.setSpan(style6, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_amount6.setText(spannableString6, TextView.BufferType.SPANNABLE);
    }

    private void initViews() {
        accountInput = (AutoCompleteTextView) findViewById(R.id.credit_alipay_account);
        nameInput = (EditText) findViewById(R.id.credit_alipay_name);
        moneyInput = (EditText) findViewById(R.id.credit_money_num);
        submitButton = (Button) findViewById(R.id.credit_alipay_quest);
        submitButton.setOnClickListener(this);
        // The top-bar skip button is reused as a help icon: its text is cleared and a drawable is
        // set as its background, and its click opens CreditAnimationActivity in onClick.
        Button skipButton = (Button) findViewById(R.id.topbar_skip_btn);
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setText("");
        skipButton.setOnClickListener(this);
        skipButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.number_descrition));

        // The watcher receives the activity so it can react to edits of the account field.
        accountInput.addTextChangedListener(new AccountTextWatcher(this));
    }

    /**
     * 初始化列表Adapter以及AutoTextView
     */
    private void initAdapter() {
        historyAdapter = new CreditHistoryAdapter(historyList, context);
        accountInput.setAdapter(historyAdapter);
        // Threshold 1 shows suggestions as soon as one character is typed.
        accountInput.setThreshold(1);
        accountInput.setOnItemClickListener(this);
    }

    /**
     * 保存充值记录
     */
    final void saveRecord() {
        // Reads the field directly; this local shadows the account field set in onClick.
        String account = accountInput.getText().toString().trim();
        // The match is by phone and user only, with no pay-type filter, so an existing row of any
        // type blocks a new insert.
        List<CreditHistory> _crs = DataSupport.where("Phone = ? and userNeiMa = ?", String.valueOf(account),
            user.getUserNeiMa()).find(CreditHistory.class);

        // A new account is stored with pay type 1 and the contact name found for that number.
        if (_crs.size() == 0) {
            CreditHistory history = new CreditHistory();
            history.setPhone(account);
            history.setUserNeiMa(user.getUserNeiMa());
            history.setPaytype(1);
            history.setName(ContactUtils.findContactName(context, account));
            history.save();
        } else {
            // A known account gets its id moved to the current max id + 1, so loadHistory's "id
            // DESC" order lists it first; for example, with ids 3, 7 and 9, reusing row 3 makes it
            // id 10.
            CreditHistory history = _crs.get(0);
            int max = DataSupport.max(CreditHistory.class, "id", int.class);
            ContentValues values = new ContentValues();
            values.put("id", max + 1);
            DataSupport.updateAll(CreditHistory.class, values, "id = ?", String.valueOf(history.getId()));
        }
    }

    /**
     * Copies the clicked view's tag into the amount field only when the tag is one of the six
     * preset amounts; any other tag leaves the field as it is.
     */
    public void creditSelectedMoney(View view) {
        String money = view.getTag().toString();
        if ("50".equalsIgnoreCase(money)) {
            moneyInput.setText("50");
        } else if ("100".equalsIgnoreCase(money)) {
            moneyInput.setText("100");
        } else if ("200".equalsIgnoreCase(money)) {
            moneyInput.setText("200");
        } else if ("300".equalsIgnoreCase(money)) {
            moneyInput.setText("300");
        } else if ("500".equalsIgnoreCase(money)) {
            moneyInput.setText("500");
        } else if ("1000".equalsIgnoreCase(money)) {
            moneyInput.setText("1000");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; cancelled returns change nothing.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // A request-1 result carries the chosen card's id, name and discount amount, and
                // the amount is shown with a leading minus sign.
                if (requestCode == 1) // 已选择优惠卡
                {
                    vipCardId = data.getIntExtra("VipCardID", 0); // 优惠卡id
                    String cardName = data.getStringExtra("VipCardName");
                    String amount = data.getStringExtra("PayAmount");
                    vipCardNameView.setText(cardName);
                    vipAmountView.setText("-" + amount);
                }
            }

            // A request-9 result needs no intent data: it only reloads the user from UserStore.
            if (requestCode == 9) {
                // 重新读取用户信息
                user = UserStore.getUser(context);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.credit_alipay_quest:
                // The checks run in order (account, name, empty amount, below 1, above 10000), and
                // the first failure shows its toast and stops the submit.
                account = accountInput.getText().toString().trim();
                if ("".equalsIgnoreCase(account)) {
                    ToastUtil.showShortResToast(context, R.string.credit_alipay_account_null);
                    return;
                } else if ("".equalsIgnoreCase(nameInput.getText().toString().trim())) {
                    ToastUtil.showShortResToast(context, R.string.credit_alipay_name_null);
                    return;
                } else if ("".equalsIgnoreCase(moneyInput.getText().toString())) {
                    ToastUtil.showShortResToast(context, R.string.credit_amount_not_null);
                    return;
                } else if (Integer.valueOf(moneyInput.getText().toString()).intValue() < 1) {
                    ToastUtil.showShortResToast(context, R.string.credit_amount_not_1);
                    return;
                } else if (Integer.valueOf(moneyInput.getText().toString()) > 10000) { // 兑换的额度(1-10000)
                    ToastUtil.showShortResToast(context, R.string.credit_amount_not_10000);
                    return;
                }
                // Account and name are passed trimmed, the amount as raw text, and the recharge
                // type as the constant "1".
                rechargeOtherPlatform(accountInput.getText().toString().trim(), nameInput.getText().toString().trim(),
                    "1", moneyInput.getText().toString());
                break;
            case R.id.topbar_skip_btn:
                // The help screen receives this class's name under the credit_help_id key, so it
                // knows which screen it was opened from.
                Intent intentCN = new Intent(context, CreditAnimationActivity.class);
                intentCN.putExtra(getString(R.string.credit_help_id), "Credit_AliPayActivity");
                startActivity(intentCN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks views up, and loadHistory must run before
        // initAdapter so the adapter receives a filled list.
        setContentView(R.layout.credit_alipay);
        setTopBarTitleRes(R.string.credit_alipay);
        initViews();
        showMoneyOptions();
        loadHistory();
        initAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last position is the sentinel row from loadHistory. Tapping it deletes this user's
        // stored CreditHistory rows of this pay type, reloads the list and clears the field
        // instead of filling in an account.
        if (position == parent.getAdapter().getCount() - 1) {
            ToastUtil.showShortToast(context, "清除歷史記錄");
            DataSupport.deleteAll(CreditHistory.class, "userNeima = ? and paytype = ? ", user.getUserNeiMa(), "1");
            loadHistory();
            // loadHistory only notifies the adapter when rows remain, so this call is what
            // refreshes the now-empty list.
            historyAdapter.notifyDataSetChanged();
            accountInput.setText("");
            return;
        }
        // Any other position copies that history row's phone into the account field.
        CreditHistory item = historyList.get(position);
        accountInput.setText(item.getPhone());
    }

    /**
     * Used as a click action that just dismisses the recharge pay dialog held in payDialog.
     */
    final class ActionClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            payDialog.dismissDialog();
        }

    }

    /**
     * Builds the JSON payload from the user, the order item, the entered pay password and payNo.
     * CryptoUtil.encryptToPair turns it into a two-element array that is sent as Content (index 0)
     * and Key (index 1).
     */
    void submitPayment(String payPassword, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        // The SOAP base URL is set from the application before every call.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CreditAliPayCallback(this));
        JSONObject jo = new JSONObject();
        try {
            jo.put("UserNeiMa", user.getUserNeiMa());
            jo.put("VipCardID", item.getVipCardID());
            jo.put("ExchangeNo", item.getExchangeNo());
            jo.put("Price", item.getPrice());
            jo.put("Operator", user.getUserNeiMa());
            jo.put("DeviceType", "1");
            jo.put("DeviceID", CommonUtils.getDeviceUuid(context));
            jo.put("PayPassword", payPassword);
            jo.put("PayNo", payNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String content = jo.toString();
        String[] result = CryptoUtil.encryptToPair(content);
        HashMap<String, String> methodParams = new HashMap<String, String>();
        methodParams.put("Content", result[0]);
        methodParams.put("Key", result[1]);
        // The same name is passed as both the SOAP method and its action.
        client.call("OtherPlatformRecharge_OtherPlatformRechargeOrder_UpdateAmount",
            "OtherPlatformRecharge_OtherPlatformRechargeOrder_UpdateAmount", methodParams);
    }

    /**
     * 请求第三方充值
     */
    public void rechargeOtherPlatform(String otherPlatformAccount, String otherPlatformName,
                                      String otherPlatformRechargeType, String value) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AliPayOrderCallback(this));

        HashMap<String, String> methodParams = new HashMap<String, String>();
        // Fresh user data from UserStore; this local shadows the inherited user field for this
        // request.
        User user = UserStore.getUser(context);
        methodParams.put("UserNeiMa", user.getUserNeiMa());
        // Mobile is the country code joined directly to the number, for example "86" + "1234"
        // gives "861234".
        methodParams.put("Mobile", user.getCountryCode() + user.getMobile());
        methodParams.put("OtherPlatformAccount", otherPlatformAccount);
        methodParams.put("OtherPlatformName", otherPlatformName);
        methodParams.put("OtherPlatformRechargeType", otherPlatformRechargeType);
        methodParams.put("Value", value);
        // Operator takes the user name, while OperUserID takes the same UserNeiMa used as the user
        // key.
        methodParams.put("Operator", user.getUserName());
        methodParams.put("OperUserID", user.getUserNeiMa());
        methodParams.put("DeviceType", "1");
        methodParams.put("DeviceID", CommonUtils.getDeviceUuid(context));

        client.call("OtherPlatformRecharge_UserAmountExchange_Insert",
            "OtherPlatformRecharge_UserAmountExchange_Insert", methodParams);

    }

}
