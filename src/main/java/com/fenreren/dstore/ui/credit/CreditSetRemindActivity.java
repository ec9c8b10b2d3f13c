/*
 * Lets the user create or edit a monthly top-up reminder: a name, a phone number, an operator
 * picked from a list fetched from the server, a pay day and a remind day. onCreate binds views,
 * hooks text watchers, fills the day list, prefills the form from a CreditRemindListInfo extra
 * when one is passed, and requests the seller list. Every text change reruns checkInput, which
 * both gates the submit button and caches the field texts that insertReminder or updateReminder
 * later send. Picker choices arrive in onOptionPicked, and server replies come back through
 * onRequestSuccess, keyed by action name.
 */
package com.fenreren.dstore.ui.credit;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CreditRemindListInfo;
import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ActivityHelper;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.picker.options.OptionPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreditSetRemindActivity extends BaseActivity implements OptionPicker.OptionPickerListener,TextWatcher {

    @Bind(R.id.tv_name)
    EditText etName;
    @Bind(R.id.tv_operator)
    TextView tvOperator;
    @Bind(R.id.tv_pay_date)
    TextView tvPayDate;
    @Bind(R.id.tv_remind_date)
    TextView tvRemindDate;
    @Bind(R.id.rl_pay_date)
    RelativeLayout rlPayDate;
    @Bind(R.id.rl_remind_date)
    RelativeLayout rlRemindDate;
    @Bind(R.id.rl_operator)
    RelativeLayout rlOperator;
    @Bind(R.id.tv_phone)
    EditText etPhone;
    @Bind(R.id.btn_summit)
    Button btnSummit;

    /**
     * Days 1 to 31 shown by both date pickers; position n in this list is day n + 1, which
     * onOptionPicked relies on.
     */
    private List<Integer> dayOptions = new ArrayList<>();
    private List<OperatorInfo> operators = new ArrayList<OperatorInfo>();
    /**
     * Seller names kept parallel to operators by index; the operator picker shows this list, and
     * an empty list keeps the picker from opening.
     */
    private List<String> operatorNames = new ArrayList<>();
    private String reminderName;
    private String phone;
    private String operatorName;
    private String payDateText;
    private String remindDateText;
    private boolean nameEmpty;
    private boolean phoneEmpty;
    private boolean operatorEmpty;
    private boolean payDateEmpty;
    private boolean remindDateEmpty;
    /**
     * Chosen days and seller id. A new reminder sends these defaults of 1 unless the user picks
     * otherwise, and each picker opens at its value minus one.
     */
    private int payDay = 1;
    private int remindDay = 1;
    private int sellerId = 1;
    /**
     * Non-null only when editing; it decides whether submit calls update (with its RID) or insert.
     */
    private CreditRemindListInfo remindInfo;
    private OptionPicker picker;
    /**
     * Chooses which list showPicker uses: true for the day list (both date rows), false for seller
     * names.
     */
    private boolean isPayDatePicker;
    /**
     * Once true, picking a pay day no longer overwrites the remind day. It turns true when the
     * user picks a remind day directly, and it is loaded from and saved to StorePrefs under
     * "Remind" plus the phone number.
     */
    private boolean remindDateLinked = false;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_set_remind);
        ButterKnife.bind(this);
        topbarTitleTxt.setText(R.string.set_bill_remind_detail);
        // Watchers are attached before loadReminderInfo, so its prefilled setText calls rerun the
        // submit check. The updateSubmitButton call just below starts the button disabled because
        // all fields are still empty.
        bindTextWatchers();
        fillDayOptions();
        updateSubmitButton();
        createPicker();
        loadReminderInfo();
        loadSellers();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before the change lands, so it sees the old text; onTextChanged repeats the
        // check with the new text.
        updateSubmitButton();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onRequestSuccess(String action, String info) {
        super.onRequestSuccess(action, info);
        // Replies are dispatched by the action name that was passed to SoapClient.call.
        if (action.equals("MobileRecharge_Seller_GetList")) {
            Gson gson = new Gson();
            // The type token carries the generic ResultObject<List<OperatorInfo>> type, which Gson
            // needs in order to build the list elements.
            ResultObject<List<OperatorInfo>> result = gson.fromJson(info, new CreditSetRemindOperatorTypeToken(this).getType());
            if (result.isFlagSuccess()) {
                operators.clear();
                operatorNames.clear();
                // operators and operatorNames are rebuilt together, so one picker position indexes
                // both the same way.
                operators.addAll(result.getObject());
                for (int i = 0; i < result.getObject().size(); i++) {
                    operatorNames.add(result.getObject().get(i).getSellerName());
                }
                // Undoes the disable that onViewClicked applies when the list was still empty.
                rlOperator.setClickable(true);
            }
        } else if (action.equals("MobileRecharge_MobileReminder_Insert")) {
            Gson gson = new Gson();
            ResultObject<String> result = gson.fromJson(info, new CreditSetRemindInsertTypeToken(this).getType());
            if (result.isFlagSuccess()) {
                ToastUtil.showShortToast(context, result.getDecription());
                // RESULT_OK tells the calling screen the reminder was saved; on failure the
                // activity stays open and shows the server's message.
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtil.showShortToast(context, result.getDecription());
            }
        } else if (action.equals("MobileRecharge_MobileReminder_Update")) {
            Gson gson = new Gson();
            ResultObject<String> result = gson.fromJson(info, new CreditSetRemindUpdateTypeToken(this).getType());
            if (result.isFlagSuccess()) {
                ToastUtil.showShortToast(context, result.getDecription());
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtil.showShortToast(context, result.getDecription());
            }
        }
    }

    @Override
    public void onLoading() {
        super.onLoading();
    }

    @Override
    protected void onRequestFail(String action, String msg) {
        super.onRequestFail(action, msg);
    }

    /**
     * Builds a fresh builder with the shared colors and OK label; callers add the title and the
     * list. The listener is this activity, so picks arrive in onOptionPicked.
     */
    private OptionPicker.OptionPickerBuilder createPicker() {
        OptionPicker.OptionPickerBuilder builder = new OptionPicker.OptionPickerBuilder(context, this);
                builder.setTitleColor(ContextCompat.getColor(context, R.color.font_blue))

                .setSubmitColor(ContextCompat.getColor(context, R.color.font_blue))

                .setCancelColor(ContextCompat.getColor(context, R.color.font_blue))

                .setSubmitText(getString(R.string.ok));
        return builder;
    }

    private void loadSellers() {
        // The SOAP base URL is set from the application before each call, and the empty param map
        // sends the request with no arguments.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soap = new SoapClient(this);
        HashMap<String, String> param = new HashMap<String, String>();
        soap.call("MobileRecharge_Seller_GetList", "MobileRecharge_Seller_GetList", param);
    }

    private void fillDayOptions() {
        for (int i = 1; i <= 31; i++) {
            dayOptions.add(i);
        }
    }

    /**
     * Keeps clickable, enabled and text color in step: the button is white and enabled only when
     * all five fields have text.
     */
    private void updateSubmitButton() {
        boolean canModify = checkInput();
        if (canModify) {
            btnSummit.setClickable(true);
            btnSummit.setTextColor(getResources().getColor(R.color.white));
            btnSummit.setEnabled(true);
        } else {
            btnSummit.setClickable(false);
            btnSummit.setTextColor(getResources().getColor(R.color.text_gray));
            btnSummit.setEnabled(false);
        }
    }

    private void bindTextWatchers() {
        etName.addTextChangedListener(CreditSetRemindActivity.this);
        etPhone.addTextChangedListener(CreditSetRemindActivity.this);
        // The operator and date fields are set only from code, and the watcher on them is what
        // lets those setText calls update the submit button.
        tvOperator.addTextChangedListener(CreditSetRemindActivity.this);
        tvPayDate.addTextChangedListener(CreditSetRemindActivity.this);
        tvRemindDate.addTextChangedListener(CreditSetRemindActivity.this);
    }

    /**
     * Besides reporting whether all five texts are non-empty, this stores them in the fields that
     * insertReminder and updateReminder send. Submit therefore uses the texts read by the latest
     * check.
     */
    private boolean checkInput() {
        reminderName = etName.getText().toString();
        phone = etPhone.getText().toString();
        operatorName = tvOperator.getText().toString();
        payDateText = tvPayDate.getText().toString();
        remindDateText = tvRemindDate.getText().toString();
        nameEmpty = TextUtils.isEmpty(reminderName);
        phoneEmpty = TextUtils.isEmpty(phone);
        operatorEmpty = TextUtils.isEmpty(operatorName);
        payDateEmpty = TextUtils.isEmpty(payDateText);
        remindDateEmpty = TextUtils.isEmpty(remindDateText);
        return !nameEmpty && !phoneEmpty && !operatorEmpty && !payDateEmpty && !remindDateEmpty;
    }

    private void loadReminderInfo() {
        // A missing extra means a new reminder and leaves the defaults in place, but the intent
        // must still carry an extras bundle.
        remindInfo = (CreditRemindListInfo) getIntent().getExtras().getSerializable("CreditRemindListInfo");
        if (remindInfo != null) {
            payDay = remindInfo.getRechargeTime();
            remindDay = remindInfo.getPushTime();
            etName.setText(remindInfo.getReminderName());
            etPhone.setText(remindInfo.getMobile());
            // A seller id of 0 is treated as none chosen, which leaves sellerId at 1 and the
            // operator text empty.
            if (remindInfo.getSellerID() != 0) {
                sellerId = remindInfo.getSellerID();
                tvOperator.setText(remindInfo.getSellerName());
            }
            // Both day labels are filled only when both days are non-zero. A stored 0 leaves the
            // dates empty, so submit stays disabled until the user picks them.
            if (!(remindDay == 0 || payDay == 0)) {
                tvRemindDate.setText(new StringBuffer().append("每月").append(remindDay).append("日"));
                tvPayDate.setText(new StringBuffer().append("每月").append(payDay).append("日"));
            }
            // The link flag is read using the stored mobile number, matching the key written at
            // submit.
            remindDateLinked = StorePrefs.getBoolean2(context,"Remind"+remindInfo.getMobile());

        }
    }

    /**
     * Sends the cached form values plus the user's code; the reply is handled under the same
     * action name in onRequestSuccess.
     */
    private void insertReminder() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soap = new SoapClient(this);

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("UserNeiMa",user.getUserNeiMa());
        param.put("Mobile", phone);
        param.put("ReminderName", reminderName);
        param.put("SellerID", String.valueOf(sellerId));
        param.put("SellerName", operatorName);
        param.put("RechargeTime", String.valueOf(payDay));
        param.put("PushTime", String.valueOf(remindDay));
        soap.call("MobileRecharge_MobileReminder_Insert", "MobileRecharge_MobileReminder_Insert", param);
    }

    /**
     * Like insertReminder, but it identifies the record by remindInfo's RID instead of the user
     * code, so it must only run when remindInfo is set.
     */
    private void updateReminder() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soap = new SoapClient(this);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("RID",String.valueOf(remindInfo.getRID()));
        param.put("Mobile", phone);
        param.put("ReminderName", reminderName);
        param.put("SellerID", String.valueOf(sellerId));
        param.put("SellerName", operatorName);
        param.put("RechargeTime", String.valueOf(payDay));
        param.put("PushTime", String.valueOf(remindDay));
        soap.call("MobileRecharge_MobileReminder_Update", "MobileRecharge_MobileReminder_Update", param);
    }

    private void showPicker(View attach, String title, int initialSelectedOption) {
        // Only the day list wraps around, because setCyclic gets isPayDatePicker for the first
        // column.
        picker = createPicker()
                .setTitleText(title)
                .setCyclic(isPayDatePicker,false,false)
                .build();
        picker.setPicker(isPayDatePicker ? dayOptions : operatorNames);
        picker.show(attach);
        // The selection is applied after show. initialSelectedOption is a zero-based index, so
        // payDay 15 opens at position 14.
        picker.setSelectOptions(initialSelectedOption);
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onOptionPicked(int position1, int position2, int position3, View from) {
        // from is the row passed to show, so its id tells which picker made the choice.
        switch (from.getId()) {
            case R.id.rl_operator:
                // The seller id is taken as the position plus one; for example, the third name
                // gives id 3.
                sellerId = position1 + 1;
                tvOperator.setText(operatorNames.get(position1));
                break;

            case R.id.rl_pay_date:
                payDay = position1 + 1;
                if(!remindDateLinked) {
                    // The remind day is set three days before the pay day, wrapping to the 28th
                    // for the first three days. Pay day 10 gives 7, and pay day 2 gives 28.
                    remindDay = (payDay  < 4) ? 28 : payDay  - 3;
                    tvRemindDate.setText(new StringBuffer().append("每月").append(remindDay).append("日"));
                }
                tvPayDate.setText(new StringBuffer().append("每月").append(payDay).append("日"));
                break;

            case R.id.rl_remind_date:
                remindDay  = position1 + 1;
                tvRemindDate.setText(new StringBuffer().append("每月").append(remindDay).append("日"));
                // After a direct choice, later pay-day picks leave the remind day alone.
                remindDateLinked = true;
                break;
        }

    }

    @OnClick({R.id.rl_name, R.id.rl_operator, R.id.rl_pay_date, R.id.rl_remind_date, R.id.btn_summit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_remind_date:
                ActivityHelper.hideKeyboard(this);
                // Both date rows use the day list; the attach view's id later decides which field
                // is updated.
                isPayDatePicker = true;
                showPicker(rlRemindDate, getString(R.string.set_remind_date_title), remindDay - 1);
                break;
            case R.id.rl_pay_date:
                ActivityHelper.hideKeyboard(this);
                isPayDatePicker = true;
                showPicker(rlPayDate, getString(R.string.set_remind_pay_date_title), payDay - 1);
                break;
            case R.id.rl_operator:
                ActivityHelper.hideKeyboard(this);
                // With no operators loaded yet, the row is made unclickable until the seller list
                // arrives.
                if (operatorNames.size() > 0) {
                    isPayDatePicker = false;
                    showPicker(rlOperator, getString(R.string.set_remind_operator_title), sellerId - 1);
                } else {
                    rlOperator.setClickable(false);
                }
                break;
            case R.id.btn_summit:
                if (remindInfo != null) {
                    updateReminder();
                } else {
                    insertReminder();
                }
                // The link flag is saved under the phone number just sent, as soon as the request
                // starts, whatever the server replies.
                StorePrefs.putBoolean2(context,"Remind"+phone,remindDateLinked);
                break;
        }
    }


}
