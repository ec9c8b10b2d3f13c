/*
 * Lets the user set a pay password together with one recovery route, either an email or a chosen
 * security question and answer, and sends them to the server. The two check boxes switch
 * checkPosition between email mode 0 and question mode 1. In mode 1, tapping the question text
 * opens a popup built from questionItems, and picking an item stores selectedQuestion and shows
 * the answer field. okBtn runs validateInput, copies the confirmed password into safePassword, and
 * submitSafePassword sends the encrypted body from buildRequestParams. PayPwdUpdateCallback then
 * drives loadingDialog and, on success, updates currentUser and finishes.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.stub.ProfessionPopup;
import com.fenreren.dstore.util.ClearButtonWatcher;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置支付密码
 */
public class SetPayPwdActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    /**
     * Set to this at the start of onCreate, before any helper or the callback reads it.
     */
    Context activityContext;
    @Bind(R.id.Set_bindEmail_check)
    CheckBox Set_bindEmail_check;
    @Bind(R.id.Set_PayQuest_check)
    CheckBox Set_PayQuest_check;
    @Bind(R.id.Set_bindEmail)
    EditText Set_bindEmail;
    @Bind(R.id.Set_PayQuest)
    TextView Set_PayQuest;
    @Bind(R.id.Set_payAnswer_layout)
    LinearLayout Set_payAnswer_layout;
    @Bind(R.id.Set_bindEmail_layout)
    LinearLayout Set_bindEmail_layout;
    @Bind(R.id.Set_payAnswer)
    EditText Set_payAnswer;
    //新支付密码
    private EditText newPayPwdEt;
    //确认新支付密码
    private EditText confirmPayPwdEt;
    //清空新密码
    private ImageButton cleanNewPayPwdBtn;
    //清空确认密码
    private ImageButton cleanConfirmPayPwdBtn;
    /**
     * Loaded from UserStore in onCreate. PayPwdUpdateCallback marks it as having a pay password
     * and saves it on success.
     */
    User currentUser;

    /**
     * Created in onCreate and shown or dismissed only by PayPwdUpdateCallback as the request
     * progresses.
     */
    Dialog loadingDialog = null;
    private String userNeiMa;
    /**
     * Assigned in okBtn just before submitting, because buildRequestParams reads this field.
     */
    private String safePassword;
    private String newPayPwd;
    private String confirmPayPwd;

    /**
     * 0 means email mode, the default; 1 means security question mode. It decides whether the
     * popup opens and which request fields are filled.
     */
    private int checkPosition=0;
    private ArrayList<CurrencySpeciesJsonItem> questionItems =new ArrayList<>();
    private ProfessionPopup questionPopup;
    private String[] questionOptions = {"我最喜歡吃的東西", "我畢業的小學", "我最喜歡的地方", "我的生日是哪一天"};

    /**
     * Stays empty until a popup item is picked. In mode 1 it is sent as SecurityQuestion, so
     * submitting before picking sends an empty question.
     */
    private String selectedQuestion="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        loadingDialog = DialogUtils.showLoadingDialog(SetPayPwdActivity.this);
        currentUser = UserStore.getUser(activityContext);
        userNeiMa = currentUser.getUserNeiMa();

        // The layout has to be set before ButterKnife.bind and initViews look views up; otherwise
        // the required-view lookups throw.
        setContentView(R.layout.layout_set_pay_pwd);
        ButterKnife.bind(this);

        initViews();

        topbarTitleTxt.setText(R.string.register_title_set_pay_password);
    }

    @OnClick(R.id.Set_PayQuest)
    public void OnSet_PayQuest(View view) {
        Logger.info("mCheckPosition："+checkPosition+" lists:"+questionItems.size());
        // In email mode a tap does nothing. The popup takes its width from the email layout so the
        // two rows line up.
        if (checkPosition==1) {
            questionPopup = new ProfessionPopup(activityContext, Set_bindEmail_layout.getWidth(), new QuestionItemClickListener(), questionItems);
            questionPopup.showAsDropDown(Set_PayQuest);
        }
    }

    @OnClick(R.id.Set_PayQuest_check)
    public void OnSet_PayQuest_check(View view) {
        // Switching to question mode empties the email text. The answer layout stays hidden until
        // a question is picked in the popup.
        Set_bindEmail.setText("");
        checkPosition= 1;
        Set_bindEmail_check.setChecked(false);
        Set_PayQuest_check.setChecked(true);
    }

    @OnClick(R.id.Set_bindEmail_check)
    public void OnSet_bindEmail_check(View view) {
        checkPosition =0;
        // Hiding the answer layout does not clear selectedQuestion or the answer text; mode 0
        // simply sends them as empty strings.
        Set_payAnswer_layout.setVisibility(View.GONE);
        Set_bindEmail_check.setChecked(true);
        Set_PayQuest_check.setChecked(false);
    }

    private void initViews() {
        newPayPwdEt = (EditText)findViewById(R.id.new_pay_pwd_et);
        confirmPayPwdEt = (EditText)findViewById(R.id.new_pay_pwd_et1);
        cleanNewPayPwdBtn = (ImageButton)findViewById(R.id.clean_new_pay_pwd);
        cleanConfirmPayPwdBtn = (ImageButton)findViewById(R.id.clean_new_pay_pwd1);

        cleanNewPayPwdBtn.setOnClickListener(this);
        cleanConfirmPayPwdBtn.setOnClickListener(this);
        // Each watcher gets the clear button paired with its field; onClick below empties that
        // field when the button is pressed.
        newPayPwdEt.addTextChangedListener(new ClearButtonWatcher(cleanNewPayPwdBtn));
        confirmPayPwdEt.addTextChangedListener(new ClearButtonWatcher(cleanConfirmPayPwdBtn));


        initQuestionList();
    }

    private void initQuestionList() {
        int i = 0;

        questionItems = new ArrayList<>();

        while (i < questionOptions.length) {
            CurrencySpeciesJsonItem item = new CurrencySpeciesJsonItem();
            // The pre-increment both advances the loop and gives each item a 1-based id. On the
            // first pass i becomes 1, so the id is 1 and the memo is questionOptions[0]. The last
            // item gets id 4.
            item.setCurrencyID(++i);
            item.setMemo(questionOptions[i-1]);

            questionItems.add(item);
        }
    }

    /**
     * Checks run in order and stop at the first failure with a single toast: new password,
     * confirmation, match, CommonUtils rules, then network. It also stores the trimmed texts that
     * okBtn reads.
     */
    private boolean validateInput() {
        newPayPwd = newPayPwdEt.getText().toString().trim();
        confirmPayPwd = confirmPayPwdEt.getText().toString().trim();

        if (TextUtils.isEmpty(newPayPwd)) {
            ToastUtil.showShortToast(getApplicationContext(), getString(R.string.pls_input_new_pay_pwd1_hint));
            return false;
        }

        if (TextUtils.isEmpty(confirmPayPwd)) {
            ToastUtil.showShortToast(getApplicationContext(), getString(R.string.new_pay_pwd2_hint));
            return false;
        }

        if (!newPayPwd.equals(confirmPayPwd)) {
            ToastUtil.showShortResToast(activityContext, R.string.pls_input_pay_pwd_not);
            return false;
        }

        // A null message means the password passed CommonUtils' rules; any other value is shown as
        // the toast.
        String errorMsg = CommonUtils.validatePayPassword(activityContext, newPayPwd);
        if (errorMsg != null) {
            ToastUtil.showShortToast(activityContext, errorMsg);
            return false;
        }

        // The network is checked last, so the offline error only appears once every field is
        // valid.
        MyApplication app = (MyApplication)getApplication();
        if (app.isNetworkConnected()) {
            return true;
        } else {
            app.showNetworkError(this);
            return false;
        }
    }
    private HashMap<String, String> buildRequestParams() {

        JSONObject json = new JSONObject();

        try {
            json.put("UserNeiMa", userNeiMa);
            json.put("SafePassword", safePassword);

            // Only one recovery route is sent and the other is blanked. In mode 0 the email goes
            // as typed, untrimmed, with an empty question and answer. In mode 1 the email is empty
            // and selectedQuestion and the answer text are sent.
            if (checkPosition==0) {
                json.put("Email", Set_bindEmail.getText().toString());
                json.put("SecurityQuestion", "");
                json.put("SecurityAnswer", "");
            }else {
                json.put("Email", "");
                json.put("SecurityQuestion", selectedQuestion);
                json.put("SecurityAnswer", Set_payAnswer.getText().toString());
            }

            // When encryption returns null, this method returns null and submitSafePassword sends
            // nothing and shows no message.
            String[] para = CryptoUtil.encryptToPair(json.toString());
            if (para == null) {
                return null;
            }
            HashMap<String, String> params =new HashMap<>();

            // The first element of the pair is sent as Content and the second as Key.
            params.put("Content", para[0]);
            params.put("Key", para[1]);

            return params;
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON failure also returns null, which stops the submit in the same silent way.
            return null;
        }
    }
    /**
     * 确定修改支付密码
     */
    public void okBtn(View v){
            // validateInput fills confirmPayPwd as a side effect, so it must run before the copy
            // into safePassword.
            if (validateInput()) {
                safePassword=confirmPayPwd;
                submitSafePassword(userNeiMa,safePassword);
            }
    }

    @Override
    public void onClick(View v) {
        // Only the two clear buttons are routed here; any other id falls through and nothing
        // happens.
        switch (v.getId()) {
            case R.id.clean_new_pay_pwd:
                newPayPwdEt.setText("");
                break;
            case R.id.clean_new_pay_pwd1:
                confirmPayPwdEt.setText("");
                break;

        }
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }


    /**
     *
     * 上传支付密码给后台
     *
     */
    private void submitSafePassword(String userNeiMa, String password) {
        // The base URL is set before the client is created, so the call goes to the application's
        // current SOAP address.
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient soap = new SoapClient(new PayPwdUpdateCallback(this));

        HashMap<String, String> params = buildRequestParams();
        if (params == null) {
            return;
        }

        // The same name is passed as both arguments of the call; the reply arrives in
        // PayPwdUpdateCallback.
        soap.call("User_UpdateSafePassword", "User_UpdateSafePassword", params);
    }

    private class QuestionItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            questionPopup.dismiss();
            // The position indexes questionItems, which was built in the same order as
            // questionOptions. Tapping the first row therefore selects questionOptions[0].
            selectedQuestion = questionItems.get(position).getMemo();
            Set_PayQuest.setText(selectedQuestion);
            Set_payAnswer_layout.setVisibility(View.VISIBLE);
        }
    }

}
