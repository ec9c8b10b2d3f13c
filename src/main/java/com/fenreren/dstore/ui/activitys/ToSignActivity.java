/*
 * Collects a user's name, phone, sex and country code to sign up for one activity. onCreate binds
 * the views, fills the country code and the other fields from the inherited user object, and reads
 * the ActivityDetailBean passed in by start. Tapping next logs an event and runs submit, which
 * validates the form and calls signUp only when every check passes. signUp posts the form under a
 * tag equal to its method name. On a success flag, onRequestSuccess opens SignSuccessActivity,
 * posts an ActDetailUpdateEvent and closes this screen.
 */
package com.fenreren.dstore.ui.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActDetailUpdateEvent;
import com.fenreren.dstore.entity.activitys.ActivityDetailBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.ui.activitys.utils.SexSelectDialog;
import com.fenreren.dstore.ui.recruit.RecruitPrivacyActivity;

import de.greenrobot.event.EventBus;

import com.google.gson.Gson;

import java.util.HashMap;

public class ToSignActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to recognise the country picker's reply.
     */
    private static final int countryRequestCode = 0;

    private ActivityDetailBean activityDetail;
    /**
     * Sent as CountryCode. It starts empty, takes the user's code in onCreate and is replaced by
     * the picker's result afterwards.
     */
    private String countryCode = "";

    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.name_edit)
    EditText nameEdit;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.sex_text)
    TextView sexText;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.text_area)
    TextView textArea;

    public static void start(Context context, ActivityDetailBean activityDetail) {
        Intent intent = new Intent(context, ToSignActivity.class);
        intent.putExtra("DATA_BEAN", activityDetail);
        context.startActivity(intent);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops, e.g. an empty
     * name and an empty phone only report the name. Values are trimmed, so input of only spaces
     * counts as empty.
     */
    private void submit() {
        final String name = nameEdit.getText().toString().trim();
        final String phone = phoneEdit.getText().toString().trim();
        final String sex = sexText.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showLongResToast(this, R.string.act_sign_name_null);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showLongResToast(this, R.string.act_sign_phone_null);
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtil.showLongResToast(this, R.string.act_sign_sex_null);
            return;
        }
        if (ActivityUtils.containSpecialChar(name)) {
            ToastUtil.showLongResToast(this, R.string.act_sign_name_unregular);
            return;
        }
        if (!checkbox.isChecked()) {
            ToastUtil.showLongResToast(this, R.string.act_sign_read_protocol);
            return;
        }
        signUp();
    }

    private void loadProtocol() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("ContentType", "13");
        client.call("SystemManage_SystemContent_GetInfo", "SystemManage_SystemContent_GetInfo", map);
    }

    private void initViews() {
        initTopbar();
    }

    private void initTopbar() {
        topbarTitleTxt.setTypeface(Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD));
        topbarTitleTxt.setTextColor(getResources().getColor(R.color.text_black));
        topbarTitleTxt.setText(getString(R.string.act_sign_title));
        fillUserInfo();
    }

    /**
     * Prefills the form: the nickname goes into name, the user name into phone and the sex string
     * into sex, all editable before submitting.
     */
    private void fillUserInfo() {
        nameEdit.setText(user.getNickName());
        phoneEdit.setText(user.getUserName());
        sexText.setText(user.getSexStr());
    }

    /**
     * Reads the fields again rather than reusing submit's values, and takes the activity id from
     * the first info entry. Sex is 0 only when the text equals the female string; any other text,
     * such as the male one, sends 1.
     */
    private void signUp() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("ActivityID", "" + activityDetail.getActivityInfo().get(0).getActivityID());
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("UserName", nameEdit.getText().toString().trim());
        map.put("CountryCode", countryCode);
        map.put("Mobile", phoneEdit.getText().toString().trim());
        if (sexText.getText().toString().trim().equals(getString(R.string.recruit_gender_female))) {
            map.put("Sex", String.valueOf(0));
        } else {
            map.put("Sex", String.valueOf(1));
        }
        client.call("ActivityManage_UserActivity_Insert", "ActivityManage_UserActivity_Insert", map);
    }

    @Override
    protected void onRequestSuccess(String tag, String response) {
        // A failed flag leaves the screen open with the server's description toasted. The update
        // event is posted on the default EventBus for any subscribers.
        if (tag.equals("ActivityManage_UserActivity_Insert")) {
            Gson gson = new Gson();
            ResultObject<String> resultObject = gson.fromJson(response, new ToSignTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                SignSuccessActivity.start(this, activityDetail);
                EventBus.getDefault().post(new ActDetailUpdateEvent());
                finish();
            } else {
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
        } else if (tag.equals("SystemManage_SystemContent_GetInfo")) {

        }
    }

    /**
     * Every failure, whatever its tag, is only toasted.
     */
    @Override
    protected void onRequestFail(String tag, String error) {
        ToastUtil.showToast(this, error, Toast.LENGTH_SHORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply to the country request is used. The code gets a plus prefix,
        // e.g. 86 becomes +86, and is shown in the area text.
        if (requestCode == countryRequestCode && resultCode == Activity.RESULT_OK) {
            Bundle data1 = data.getExtras();
            countryCode = "+" + data1.getString("countrycode");
            textArea.setText(countryCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_sign);
        ButterKnife.bind(this);
        // The user's code is stored and shown as returned. The views must be bound before this
        // point, and activityDetail must be set before any sign-up.
        countryCode = user.getCountryCode();
        textArea.setText(countryCode);
        activityDetail = getIntent().getParcelableExtra("DATA_BEAN");
        initViews();
    }

    @OnClick({R.id.back_layout, R.id.next_btn, R.id.agreement_text, R.id.sex_text, R.id.text_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            // The analytics event is logged before validation, so it is sent even when submit
            // rejects the form.
            case R.id.next_btn:
                MobclickAgentTool.onEvent(context, "ActivityDetail_SignUp_Next");
                submit();
                break;
            case R.id.agreement_text:
                RecruitPrivacyActivity.start(context, 13, getString(R.string.act_sign_protocol2));
                break;
            // The dialog's choice comes back through ToSignSexSelectListener, which writes it into
            // sexText.
            case R.id.sex_text:
                new SexSelectDialog().showView(this, new ToSignSexSelectListener(this));
                break;
            case R.id.text_area:
                Intent intent = new Intent(context, SelectCountryActivity.class);
                startActivityForResult(intent, countryRequestCode);
                break;
        }
    }
}
