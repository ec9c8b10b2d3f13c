/*
 * Screen that shows text fetched from the server, with an optional button that opens
 * PersonalPromoteDetailActivity. onCreate reads whether the button should show, binds the views,
 * requests the text through SoapClient, and records an analytics event through MobclickAgent.
 */
package com.fenreren.dstore.ui.wallet;

import com.umeng.analytics.MobclickAgent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;

public class PersonalPromoteActivity extends BaseActivity{

    @Bind(R.id.personal_text_title)
    TextView personal_text_title;
    @Bind(R.id.personal_text_content)
    TextView personal_text_content;
    @Bind(R.id.personal_text_button)
    Button btn;

    /**
     * Assigned at construction, so it can be used in onCreate before any other setup.
     */
    Context activityContext = this;
    private boolean hasButton;

    //加载说明文本内容
    private void loadPromoteContent(){
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new TermsCallback(this));
        HashMap<String, String> param = new HashMap<>();
        // Requests system content with ContentType 2; the reply goes to TermsCallback.
        param.put("ContentType", "2");
        client.call("SystemManage_SystemContent_GetInfo", "SystemManage_SystemContent_GetInfo", param);
    }

    @OnClick(R.id.personal_text_button)
    public void OnPersonal_text_button(View v){
        // The is_promote flag is stored as true before leaving, so it is set whenever the detail
        // screen is opened from here.
        UserStore.putBooleanRes(this, R.string.is_promote, true);
        startActivity(new Intent(activityContext, PersonalPromoteDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_promote);
        // Read before initViews because the button's visibility depends on it; when the extra is
        // absent, the button shows.
        hasButton = getIntent().getBooleanExtra("isHasBtn", true);
        initViews();
        logPromoteEvent();
    }

    private void initViews(){
        // Binding comes first because btn is used at the end of this method.
        ButterKnife.bind(this);
        setTopBarTitleRes(R.string.setting_activity);
        loadPromoteContent();
        btn.setVisibility(hasButton?View.VISIBLE:View.GONE);
    }

    private void logPromoteEvent(){
        HashMap<String, String> value = new HashMap<String, String>();
        value.put("type", "1");
        MobclickAgent.onEvent(activityContext, "System_Person_Promote", value);
    }

}
