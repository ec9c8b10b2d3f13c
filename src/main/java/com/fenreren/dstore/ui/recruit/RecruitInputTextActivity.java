/*
 * Edits one block of résumé text: self evaluation, project description or work description, as
 * chosen by the "type" extra, starting from the "Edit_Content" extra. On save, trimmed text
 * shorter than five characters is rejected, except that an empty self evaluation is allowed. A
 * self evaluation is sent to the server, and the screen closes after a successful reply; the other
 * two kinds go back to the caller in the "data" extra. A back press asks for confirmation whenever
 * the trimmed text differs from the original.
 */
package com.fenreren.dstore.ui.recruit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.j.language.LanguageUtil;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 自我描述,项目描述,工作描述界面
 * </pre>
 */
public class RecruitInputTextActivity extends BaseActivity {
    @Bind(R.id.recruit_edit_input)
    EditText editRecruitInput;
    @Bind(R.id.recruit_text_text_num)
    TextView textNum;

    /** 自我描述 */
    public static final int TYPE_SELF_EVALUATION = 0x01;
    /** 项目描述 */
    public static final int TYPE_PROJECT_DESCRIPTION = 0x02;
    /** 工作描述 */
    public static final int TYPE_WORK_DESCRIPTION = 0x03;

    /** 输入内容, 最大字数 */
    private final int maxLength = 2000;
    /** 输入内容, 最小字数 */
    private final int minLength = 5;

    /** 输入种类 */
    private int inputType = TYPE_SELF_EVALUATION;
    /** 编辑的原文本 */
    private String originalContent = "";

    /** 保存自我评价发起网络请求 */
    private void saveSelfEvaluation(String evaluation) {
        // Sends the user id, the text, and a CVType taken from the current language type. The
        // client is given this activity, whose onRequestSuccess matches the same method name.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("SelfEvaluation", evaluation);
        params.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));
        client.call("JobManageVII_UserSelfEvaluation_Update", "JobManageVII_UserSelfEvaluation_Update", params);
    }

    /**
     * Any other inputType leaves the title text unchanged.
     */
    private void updateTitle() {
        if (inputType == TYPE_SELF_EVALUATION) {
            ((TextView) findViewById(R.id.topbar_title_txt)).setText(R.string.self_evaluation);
        } else if (inputType == TYPE_PROJECT_DESCRIPTION) {
            ((TextView) findViewById(R.id.topbar_title_txt)).setText(R.string.project_description);
        } else if (inputType == TYPE_WORK_DESCRIPTION) {
            ((TextView) findViewById(R.id.topbar_title_txt)).setText(R.string.work_description);
        }
    }

    @OnClick(R.id.recruit_btn_save_resume)
    public void OnClick(View view) {
        //点击保存
        String content = editRecruitInput.getText().toString().trim();
        // An empty self evaluation skips the length check so it can be cleared; "   " trims to ""
        // and is saved as empty.
        if (inputType == TYPE_SELF_EVALUATION && content.length() == 0) {
            //自荐可以清空. 可直接访问接口保存.
            saveSelfEvaluation(content);
            return;
        }

        // Length is counted after trimming: "abcd" shows the toast and stops, while "abcde" goes
        // on.
        if (content.length() < minLength) {
            ToastUtil.showShortToast(context, getString(R.string.words_less_than_five));
            return;
        }
        //自荐走接口, 项目经验工作经验直接返回
        if (inputType == TYPE_SELF_EVALUATION) {
            saveSelfEvaluation(content);
        } else {
            // Project and work descriptions are not sent to the server here; the caller gets
            // RESULT_OK with the text under "data".
            Intent data = new Intent();
            data.putExtra("data", content);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onRequestSuccess(String url, String result) {
        Gson gson = new Gson();
        switch (url) {
            case "JobManageVII_UserSelfEvaluation_Update":
                // The reply is parsed into a ResultObject using the type from InputTextTypeToken.
                // On success the server's description is shown, RESULT_OK is set with no data, and
                // the screen closes. On failure only the description is shown, so the user stays
                // and can retry.
                ResultObject object = gson.fromJson(result, new InputTextTypeToken(this).getType());
                if (object.isFlagSuccess()) {
                    ToastUtil.showShortToast(context, object.getDecription());
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showShortToast(context, object.getDecription());
                }
                break;
        }
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        updateTitle();
        //监听返回事件,已经编辑过内容则弹出提示
        ((LinearLayout) findViewById(R.id.back_layout)).setOnClickListener(new SubmitInputClickListener(this));
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /** 内容有改动时提示是否不保存离开*/
    final void confirmExit() {
        // Both sides are trimmed, so changes only in leading or trailing spaces do not count;
        // original "abc" against "abc  " finishes at once.
        if (!originalContent.trim().equals(editRecruitInput.getText().toString().trim())) {
            //旧内容与新内容不同，则弹出提示
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.leave_without_save_info);
            builder.setCancelable(true);
            builder.setPositiveButton(getString(R.string.ok), new FinishDialogListener(this));
            builder.setNegativeButton(getString(R.string.cancel), new DismissDialogListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
            // AlertDialog hands out its buttons only after show, so the colouring has to follow
            // it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.text_red));
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing "type" extra means self evaluation.
        inputType = getIntent().getIntExtra("type", TYPE_SELF_EVALUATION);
        originalContent = getIntent().getStringExtra("Edit_Content");
        // A missing extra becomes "", so the length, setText and trim calls below work on a
        // string.
        if (originalContent == null) {
            originalContent = "";
        }
        updateTitle();
        // The counter starts at the remaining allowance: an original of 120 characters shows
        // "1880".
        textNum.setText(String.valueOf(maxLength - originalContent.length()));
        editRecruitInput.setText(originalContent);
        // Places the cursor after the existing text.
        editRecruitInput.setSelection(originalContent.length());
        editRecruitInput.addTextChangedListener(new TextLimitWatcher(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_input_text;
    }

    @Override
    public void onFail(String url, String errorMessage) {
        super.onFail(url, errorMessage);
        // The loading dialog shown in onLoading is dismissed when a request fails.
        loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        super.onLoading();
        loadingDialog.show();
    }
}
