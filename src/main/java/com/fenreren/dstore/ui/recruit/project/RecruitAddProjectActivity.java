/*
 * Adds a new project-experience entry to the user's CV or edits an existing one. initTitleViews
 * reads the optional project from the intent and sets the title; onCreate binds the views,
 * attaches the name watcher and fills the form from that project. Start and end times come from
 * option pickers built on first use, and the work description comes from a separate text screen
 * through onActivityResult. Saving checks the form, then makes an insert or update SOAP call whose
 * method name is also the key onRequestSuccess matches to parse the reply and close with
 * RESULT_OK.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.PickerActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitProjectBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.RecruitInputTextActivity;
import com.fenreren.dstore.util.KeyboardUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.j.language.LanguageUtil;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 添加项目经验
 */

public class RecruitAddProjectActivity extends PickerActivity {
    /**
     * Request code for the work description screen; onActivityResult accepts a result only under
     * this code.
     */
    public static final int REQUEST_WORK_DESC = 1280;
    @Bind(R.id.ll_start_time)
    LinearLayout llStartTime;
    @Bind(R.id.ll_end_time)
    LinearLayout llEndTime;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.et_project_name)
    EditText etProjectName;

    /**
     * Built on first tap and reused, so later taps keep the picker's own selection.
     */
    private OptionsPickerView startTimePicker;//开始时间
    private OptionsPickerView endTimePicker;//结束时间
    private String startTime;//开始时间
    private String endTime;//结束时间
    /**
     * Starts empty; fillForm replaces it from the project, or the description screen's result
     * does.
     */
    private String workDesc = "";//工作描述
    /**
     * Null when adding, set from the Recruit_Project_Experience extra when editing. It decides the
     * title, the form contents, and insert versus update.
     */
    private RecruitProjectBean project;
    private final int maxNameLength = 40;
    /**
     * Checked on save against the trimmed name, so names shorter than 2 characters are rejected.
     */
    private final int minNameLength = 2;

    /**
     * 更新状态为已编辑、未编辑
     *
     * @param desc 工作描述
     */
    private void updateStatus(String desc) {
        // The label text is also the save gate: btn_save requires it to equal already_edit, so an
        // empty description blocks saving.
        if (!TextUtils.isEmpty(desc)) {
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            tvStatus.setText(R.string.already_edit);
        } else {
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_yellow));
            tvStatus.setText(R.string.no_edit);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before addNameWatcher and fillForm, since both touch bound views.
        ButterKnife.bind(this);
        addNameWatcher();
        fillForm();
    }

    /**
     * 提交新增
     */
    private void submitInsert() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient mSoapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap();
        // Insert names the owner by UserNeiMa and tags the entry with the current language type as
        // CVType; update sends neither and targets the entry by UserCVExperienceID.
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("ProjectName", etProjectName.getText().toString());
        params.put("StartTime", startTime);
        params.put("EndTime", endTime);
        params.put("WorkDesc", workDesc);
        params.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));
        // onRequestSuccess matches the reply by this same method name.
        mSoapClient.call("JobManageVII_UserCVExperience_Insert", "JobManageVII_UserCVExperience_Insert", params);
    }

    /**
     * 初始化数据
     */
    private void fillForm() {
        // With no project the form stays empty and the status shows not edited.
        if (project == null) {
            updateStatus("");
            return;
        }
        startTime = project.getStartTime();
        endTime = project.getEndTime();
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        etProjectName.setText(project.getProjectName());
        // Keeping workDesc in step with the project lets an unchanged description be sent again on
        // update.
        workDesc = project.getWorkDesc();
        updateStatus(project.getWorkDesc());
    }

    /**
     * 项目名称输入监听
     */
    private void addNameWatcher() {
        etProjectName.addTextChangedListener(new ProjectNameLengthWatcher(this));
    }

    /**
     * 提交修改
     */
    private void submitUpdate() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient mSoapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap();
        params.put("UserCVExperienceID", String.valueOf(project.getUserCVExperienceID()));
        params.put("ProjectName", etProjectName.getText().toString());
        params.put("StartTime", startTime);
        params.put("EndTime", endTime);
        params.put("WorkDesc", workDesc);
        mSoapClient.call("JobManageVII_UserCVExperience_Update", "JobManageVII_UserCVExperience_Update", params);
    }

    @Override
    protected void onRequestSuccess(String url, String result) {
        super.onRequestSuccess(url, result);
        if (url.equals("JobManageVII_UserCVExperience_Insert")) {
            // Both replies parse as ResultObject. On success the description is shown, RESULT_OK
            // is set and the screen closes; on failure only the description is shown and the form
            // stays open.
            ResultObject resultObject = (ResultObject) new Gson().fromJson(result,
                    new AddProjectStringResultTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                ToastUtil.showShortToast(context, resultObject.getDecription());
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showShortToast(context, resultObject.getDecription());
            }
        } else if (url.equals("JobManageVII_UserCVExperience_Update")) {
            ResultObject resultObject = (ResultObject) new Gson().fromJson(result,
                    new ProjectStringResultTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                ToastUtil.showShortToast(context, resultObject.getDecription());
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showShortToast(context, resultObject.getDecription());
            }
        }
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        // A missing extra leaves project null, which picks the add title here and insert mode on
        // save.
        project = (RecruitProjectBean) getIntent().getSerializableExtra("Recruit_Project_Experience");
        if (project == null) {
            ((TextView) findViewById(R.id.topbar_title_txt)).setText(getString(R.string.add_project_experience));
        } else {
            ((TextView) findViewById(R.id.topbar_title_txt)).setText(getString(R.string.refresh_project_experience));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one with no data leaves the current description and status as they
        // are.
        if (requestCode == REQUEST_WORK_DESC && resultCode == RESULT_OK && data != null) {
            workDesc = data.getStringExtra("data");
            updateStatus(workDesc);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_add_project;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly; unsaved input is discarded.
        finish();
    }

    // 选择器选中回调
    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        switch (v.getId()) {
            case R.id.ll_start_time:
                // The last year entry stands for the before_nineteen_ninety text and ignores the
                // month; other rows join year and month with a dot. With 30 years, option1 29
                // gives the fixed text, while option1 2 with option2 0 gives years.get(2) + "." +
                // monthNames.get(0).
                if (option1 == years.size() - 1) {
                    startTime = getString(R.string.before_nineteen_ninety);
                } else {
                    startTime = new StringBuffer(years.get(option1))
                            .append(".")
                            .append(monthNames.get(option2))
                            .toString();
                }
                tvStartTime.setText(startTime);
                break;
            case R.id.ll_end_time:
                // For the end time, index 0 means up_to_now, the last index means
                // before_nineteen_ninety, and other rows join yearTexts with monthNames.
                if (option1 == 0) {
                    endTime = getString(R.string.up_to_now);
                } else if(option1 == years.size() - 1){
                    endTime = getString(R.string.before_nineteen_ninety);
                } else{
                    endTime = new StringBuffer(yearTexts.get(option1))
                            .append(".")
                            .append(monthNames.get(option2))
                            .toString();
                }
                tvEndTime.setText(endTime);
                break;
        }
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.ll_work_desc, R.id.back_layout, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // The soft keyboard from the name field is hidden before the picker shows.
                KeyboardUtils.hideSoftInputFromWindow2(this);
                if (startTimePicker == null) {
                    // The current startTime is passed only when the picker is first built; after
                    // that the cached picker keeps its own state.
                    startTimePicker = createOptionsPicker(years, monthsPerYear, startTime)
                            .setTitleText(getString(R.string.start_time))
                            .build();
                    startTimePicker.setPicker(years, monthsPerYear);
                }
                startTimePicker.show(llStartTime);
                break;
            case R.id.ll_end_time:
                KeyboardUtils.hideSoftInputFromWindow2(this);
                if (endTimePicker == null) {
                    // Built from yearTexts and monthTexts, whose indexes onOptionsSelect reads
                    // back for ll_end_time.
                    endTimePicker = createOptionsPicker(yearTexts, monthTexts, endTime)
                            .setTitleText(getString(R.string.end_time))
                            .build();
                    endTimePicker.setPicker(yearTexts, monthTexts);
                }
                endTimePicker.show(llEndTime);
                break;
            case R.id.ll_work_desc:
                // 跳转工作内容
                Intent intent = new Intent(context, RecruitInputTextActivity.class);
                // The current description goes as Edit_Content with type 2, and the result comes
                // back under REQUEST_WORK_DESC.
                intent.putExtra("type", 2);
                intent.putExtra("Edit_Content", workDesc);
                startActivityForResult(intent, REQUEST_WORK_DESC);
                break;
            case R.id.btn_save:
                // 保存项目经验
                if (TextUtils.isEmpty(etProjectName.getText()) ||
                        TextUtils.isEmpty(tvStartTime.getText())
                        || TextUtils.isEmpty(tvEndTime.getText())
                        || !tvStatus.getText().equals(getString(R.string.already_edit))) {//工作内容
                    // Name, both times and an edited work description are all required; the
                    // description check compares the status label with already_edit.
                    ToastUtil.showShortToast(context, getString(R.string.please_fulfill_info));
                    return;
                }
                // The trimmed length is checked, so " a " counts as one character and is rejected.
                if (etProjectName.getText().toString().trim().length() < minNameLength) {
                    ToastUtil.showShortToast(context, getString(R.string.recruit_tip_project_name_num));
                    return;
                }
                // isValidRange from the base class decides whether startTime and endTime form an
                // allowed range; a false result stops the save.
                if (!isValidRange(startTime, endTime)) {
                    ToastUtil.showShortToast(context, getString(R.string.time_to_compare));
                    return;
                }
                // Edit mode updates the existing entry and add mode inserts a new one.
                if (project != null) {
                    submitUpdate();
                } else {
                    submitInsert();
                }
                break;
            case R.id.back_layout:
                finish();
                break;
        }
    }
}
