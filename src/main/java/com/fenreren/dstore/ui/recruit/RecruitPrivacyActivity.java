/*
 * Shows an agreement text fetched over SOAP and, when consent is needed, lets the user agree or
 * decline. onCreate picks the button bar's visibility from a stored flag and the intent's type,
 * then starts a content request. Responses come back through onRequestSuccess, which branches on
 * the API name. It either fills the text view or, for the agreement submission, stores the consent
 * flag and opens the resume screen. Once that flag is true, later visits hide the buttons.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RegisterTermsJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;

public class RecruitPrivacyActivity extends BaseActivity{
    private static final String TYPE_KEY = "type";
    private static final String TITLE_KEY = "title";

    /**
     * The type extra becomes the ContentType sent to the server, and the title extra replaces the
     * default top-bar title.
     */
    public static void start(Context context, int type, String title) {
        Intent intent = new Intent(context, RecruitPrivacyActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(TITLE_KEY, title);
        context.startActivity(intent);
    }

    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * The base URL is set before the client is built so the call goes to the app's SOAP address.
     * The int goes out as a decimal string, so type 13 is sent as "13". The reply arrives in
     * onRequestSuccess.
     */
    private void loadContent(int type) {
        showLoading();

        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        final HashMap<String, String> params = new HashMap<>();
        params.put("ContentType", type + "");
        client.call("SystemManage_SystemContent_GetInfo", "SystemManage_SystemContent_GetInfo", params);
    }

    /**
     * The request identifies the current user by UserNeiMa. No loading indicator is shown, so the
     * screen stays usable until the reply arrives.
     */
    private void submitAgreement() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("JobManageVII_User_UpdateIsAgreeJobPost", "JobManageVII_User_UpdateIsAgreeJobPost", params);
    }

    /**
     * Used when no type extra was passed. It sends the same request as loadContent but with
     * ContentType fixed at "12".
     */
    private void loadDefaultContent() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        final HashMap<String, String> params = new HashMap<>();
        params.put("ContentType", "12");
        client.call("SystemManage_SystemContent_GetInfo", "SystemManage_SystemContent_GetInfo", params);
    }

    @Override
    protected void onRequestSuccess(String apiName, String respone) {
        super.onRequestSuccess(apiName, respone);
        // Both content loaders use this API name, so this one branch handles either reply.
        if (apiName.equals("SystemManage_SystemContent_GetInfo")) {
            RegisterTermsJson registerTermsJson = JsonParser.parseJson(respone, RegisterTermsJson.class);
            // The text changes only when the flag is 1 and the list has at least one item. The
            // first item's content is then shown; otherwise the view keeps its previous text.
            if (registerTermsJson.getFlag() == 1 && registerTermsJson.getObject() != null && registerTermsJson.getObject().size() > 0) {
                tvAgreement.setText(registerTermsJson.getObject().get(0).getContentInfo());
            }
        }else if (apiName.equals("JobManageVII_User_UpdateIsAgreeJobPost")) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new RecruitPrivacyStringTypeToken(this).getType();
            ResultObject resultObject = gson.fromJson(respone,
                    type);
            // Either way the activity finishes. On success the flag is stored as true and the
            // resume screen opens; on failure the server's description is toasted and the flag is
            // stored as false.
            if (resultObject.isFlagSuccess()) {
                UserStore.putBooleanRes(context, R.string.Sp_Key_Is_Agree_Privacy, true);
                RecruitResumeActivity.launch(this);
                finish();
            } else {
                ToastUtil.showLongToast(context, (CharSequence) resultObject.getDecription());
                UserStore.putBooleanRes(context, R.string.Sp_Key_Is_Agree_Privacy, false);
                finish();
            }
        }
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        if (getIntent().hasExtra(TITLE_KEY)) {
            String title = getIntent().getStringExtra(TITLE_KEY);
            ((TextView) findViewById(R.id.topbar_title_txt)).setText(title);
        } else {
            ((TextView) findViewById(R.id.topbar_title_txt)).setText(getString(R.string.user_privacy_agreement));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A user who has already agreed gets no buttons.
        llBtn.setVisibility(UserStore.getBooleanRes(context, R.string.Sp_Key_Is_Agree_Privacy) ? View.GONE : View.VISIBLE);

        if (getIntent().hasExtra(TYPE_KEY)) {
            // Type 13 hides the buttons even when the stored flag is false. The fallback 13
            // matters only if the extra holds a non-int value.
            if (getIntent().getIntExtra(TYPE_KEY, 13) == 13) {//不需要同意
                llBtn.setVisibility(View.GONE);
            }
            loadContent(getIntent().getIntExtra(TYPE_KEY, 13));
        } else {
            loadDefaultContent();
        }
    }

    @OnClick({R.id.btn_disagree, R.id.btn_agree})
    public void onViewClicked(View view) {
        // Disagreeing just closes the screen without contacting the server. Agreeing sends the
        // submission, and the screen stays open until the reply is handled.
        switch (view.getId()) {
            case R.id.btn_disagree:
                finish();
                break;
            case R.id.btn_agree:
                submitAgreement();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_privacy;
    }
}
