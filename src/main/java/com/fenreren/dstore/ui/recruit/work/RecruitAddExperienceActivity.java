/*
 * Screen for adding a work-experience entry, or editing one passed in the launching intent. A
 * RecruitJob extra switches it into edit mode: its values fill the form, and saving sends an
 * update instead of an insert. Dates come from two lazily built option pickers, and industry and
 * description come back from child activities through onActivityResult. Typed names are capped by
 * a shared watcher. Save validates every field, then issues a SOAP call; a success response sets
 * RESULT_OK and closes the screen.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.app.Activity;
import android.content.Intent;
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

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.PickerActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.RecruitJob;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.RecruitInputTextActivity;
import com.fenreren.dstore.ui.recruit.RecruitSelectedIndustryActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.KeyboardUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.HashMap;

public class RecruitAddExperienceActivity extends PickerActivity {
    @Bind(R.id.recruit_edit_company_name)
    EditText recruitEditCompanyName;
    @Bind(R.id.recruit_text_start_time)
    TextView recruitTextStartTime;
    @Bind(R.id.recruit_text_finish_date)
    TextView recruitTextFinishDate;
    @Bind(R.id.recruit_rl_finish_date)
    RelativeLayout recruitRlFinishDate;
    @Bind(R.id.recruit_rl_industry)
    RelativeLayout recruitRlIndustry;
    @Bind(R.id.recruit_text_name)
    TextView recruitEditName;
    @Bind(R.id.recruit_rl_start_date)
    RelativeLayout recruitRlStartDate;
    @Bind(R.id.recruit_btn_save)
    Button recruitBtnSave;
    @Bind(R.id.recruit_text_industry)
    TextView recruitTextIndustry;
    @Bind(R.id.recruit_job_name)
    EditText recruitJobName;
    /**
     * Non-null only in edit mode. It is read from the intent in initTitleViews and checked again
     * on save to choose update over insert.
     */
    private RecruitJob job;
    private OptionsPickerView startDatePicker;
    private OptionsPickerView finishDatePicker;
    /**
     * Set by the start picker or from the edited job; save requires it to be non-empty.
     */
    private String startTime;
    /**
     * Set by the finish picker or from the edited job. Besides year.month it can hold the
     * up_to_now or before_nineteen_ninety strings.
     */
    private String endTime;
    /**
     * Starts empty rather than null. It is replaced when a non-empty description comes back from
     * the text screen, or when an edited job is loaded.
     */
    private String wordDesc = "";
    /**
     * Character bounds for company and job names: the watcher trims text above 40, and save
     * rejects trimmed text below 2.
     */
    private final int maxInputLength = 40;
    private final int minInputLength = 2;

    private void insertExperience() {
        // Points the API base URL at the application's SOAP endpoint before each call.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("CompanyName", recruitEditCompanyName.getText().toString().trim());
        // The time fields hold exactly the strings shown in the date labels.
        map.put("StartTime", startTime);
        map.put("EndTime", endTime);
        // The tag is set from the edited entry or the industry picker result, so a new entry with
        // no pick sends "1". A tag of any type other than Integer throws on the cast.
        map.put("ProfessionID", recruitTextIndustry.getTag() == null ? "1" : String.valueOf((int) (Integer) recruitTextIndustry.getTag()));
        map.put("JobName", recruitJobName.getText().toString().trim());
        map.put("WordDesc", wordDesc);
        // Only the insert sends CVType. It is taken from themeIndex, the same value that chooses
        // English or local industry names.
        map.put("CVType", String.valueOf(themeIndex));
        client.call("JobManageVII_UserCVWork_Insert", "JobManageVII_UserCVWork_Insert", map);
    }

    private void populateIfEditing() {
        if (job != null) {
            populateFields();
        }
    }

    private void populateFields() {
        wordDesc = job.getWordDesc();
        startTime = job.getStartTime();
        endTime = job.getEndTime();
        recruitEditCompanyName.setText(job.getCompanyName());
        recruitTextStartTime.setText(startTime);
        recruitTextFinishDate.setText(endTime);
        // A themeIndex of 1 shows the English profession name; any other value shows the local
        // name.
        recruitTextIndustry.setText(themeIndex == 1 ? job.getEnglishProfessionName() : job.getProfessionName());
        recruitTextIndustry.setTag(job.getProfessionID());
        recruitJobName.setText(job.getJobName());
        // An empty or null description shows the yellow no_edit label; otherwise the blue
        // already_edit label. Save checks this label text, so an edited job without a description
        // must get one before it can be saved.
        recruitEditName.setText(TextUtils.isEmpty(wordDesc) ? R.string.no_edit : R.string.already_edit);
        recruitEditName.setTextColor(ContextCompat.getColor(context, TextUtils.isEmpty(wordDesc) ? R.color.text_yellow : R.color.text_blue));
    }

    private void updateExperience() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        // The update keys the row by the edited job's id. It reads the times back from the labels,
        // which populateFields and onOptionsSelect keep equal to startTime and endTime.
        map.put("UserCVWordID", String.valueOf(job.getUserCVWordID()));
        map.put("CompanyName", recruitEditCompanyName.getText().toString().trim());
        map.put("StartTime", recruitTextStartTime.getText().toString().trim());
        map.put("EndTime", recruitTextFinishDate.getText().toString().trim());
        map.put("ProfessionID", recruitTextIndustry.getTag() == null ? "1" : String.valueOf((int) (Integer) recruitTextIndustry.getTag()));
        map.put("JobName", recruitJobName.getText().toString().trim());
        map.put("WordDesc", wordDesc);
        client.call("JobManageVII_UserCVWork_Update", "JobManageVII_UserCVWork_Update", map);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_internship_experience;
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        // A missing extra leaves job null, which means add mode.
        job = (RecruitJob) getIntent().getSerializableExtra("RecruitExperience");
        StatusBarHelper.setStatusBarStyle(this);
        TextView title = (TextView) findViewById(R.id.topbar_title_txt);
        title.setText(getString(R.string.work_experience));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null data are ignored, leaving the form as it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                // Request 100 is the industry picker. The child profession id goes into the
                // label's tag, which both requests send as ProfessionID.
                Industry_ProfessionJson.ChildProfessionBean child = (Industry_ProfessionJson.ChildProfessionBean) data.getExtras().getSerializable("ChildProfessionBean");
                recruitTextIndustry.setText(themeIndex == 1 ? child.getEnglishProfessionName() : child.getProfessionName());
                recruitTextIndustry.setTag(child.getChildProfessionID());
            } else if (requestCode == 101) {
                // Request 101 is the description editor. An empty result resets the label to
                // no_edit but leaves wordDesc unchanged.
                if (TextUtils.isEmpty(data.getStringExtra("data"))) {
                    recruitEditName.setText(R.string.no_edit);
                    recruitEditName.setTextColor(ContextCompat.getColor(context, R.color.text_yellow));
                } else {
                    wordDesc = data.getStringExtra("data");
                    recruitEditName.setText(R.string.already_edit);
                    recruitEditName.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller receives Activity.RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the form is filled and before watchers are attached; until
        // then the fields are null.
        ButterKnife.bind(this);
        populateIfEditing();
        // One watcher serves both name fields, because it checks both on every change.
        InputLengthWatcher watcher = new InputLengthWatcher();
        recruitEditCompanyName.addTextChangedListener(watcher);
        recruitJobName.addTextChangedListener(watcher);
    }

    class InputLengthWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only one field is trimmed per event, company name first. Example: pasting 45
            // characters into the job name shows the tip with 40 appended, keeps characters 0 to
            // 39 and puts the cursor at 40. The setText call re-enters this method, but the length
            // is now 40, so no second trim happens.
            if (recruitEditCompanyName.getText().toString().length() > maxInputLength) {
                ToastUtil.showShortToast(context, new StringBuffer(getString(R.string.recruit_tip_input_num)).append(maxInputLength));
                recruitEditCompanyName.setText(recruitEditCompanyName.getText().subSequence(0, maxInputLength));
                recruitEditCompanyName.setSelection(maxInputLength);
            } else if (recruitJobName.getText().toString().length() > maxInputLength) {
                ToastUtil.showShortToast(context, new StringBuffer(getString(R.string.recruit_tip_input_num)).append(maxInputLength));
                recruitJobName.setText(recruitJobName.getText().subSequence(0, maxInputLength));
                recruitJobName.setSelection(maxInputLength);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onOptionsSelect(int i, int j, int k, View view) {
        // view is the row the picker was shown from, which tells which picker produced the year
        // index i and month index j.
        switch (view.getId()) {
            case R.id.recruit_rl_finish_date:
                // For the finish date, index 0 maps to up_to_now and the last index of years to
                // before_nineteen_ninety. Any other index builds the year text at i, a dot, then
                // the month name at j.
                if (i == 0)
                    endTime = getString(R.string.up_to_now);
                else if (i == years.size() - 1)
                    endTime = getString(R.string.before_nineteen_ninety);
                else
                    endTime = new StringBuffer(yearTexts.get(i)).append(".").append(monthNames.get(j)).toString();
                recruitTextFinishDate.setText(endTime);
                break;
            case R.id.recruit_rl_start_date:
                // The start date has no up-to-now option, so only the last year index is special.
                if (i == years.size() - 1)
                    startTime = getString(R.string.before_nineteen_ninety);
                else
                    startTime = new StringBuffer(years.get(i)).append(".").append(monthNames.get(j)).toString();
                recruitTextStartTime.setText(startTime);
                break;
        }
    }

    @Override
    protected void onRequestSuccess(String apiName, String soap) {
        super.onRequestSuccess(apiName, soap);
        if (apiName.equals("JobManageVII_UserCVWork_Insert")) {
            // An empty response is ignored, which leaves the screen open for another attempt.
            if ("".equals(soap)) {
                return;
            }
            BaseObjectJson baseJsons = JsonParser.parseJson(soap, BaseObjectJson.class);
            ToastUtil.showLongToast(context, baseJsons.getDecription());
            // Flag 1 means success: RESULT_OK goes back to the caller and the screen closes. Any
            // other flag leaves the form open after the toast.
            if (baseJsons.getFlag() == 1) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (apiName.equals("JobManageVII_UserCVWork_Update")) {
            if ("".equals(soap)) {
                return;
            }
            BaseObjectJson baseJsons = JsonParser.parseJson(soap, BaseObjectJson.class);
            ToastUtil.showLongToast(context, baseJsons.getDecription());
            if (baseJsons.getFlag() == 1) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @OnClick({R.id.back_layout, R.id.recruit_rl_finish_date, R.id.recruit_rl_industry, R.id.recruit_rl_work_description, R.id.recruit_rl_start_date, R.id.recruit_btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.recruit_rl_finish_date:
                // The keyboard is hidden so it does not cover the picker.
                KeyboardUtils.hideSoftInputFromWindow2(this);
                // The picker is built on the first tap and reused afterwards, so the endTime
                // passed in is only the value at that moment.
                if (finishDatePicker == null) {
                    finishDatePicker = createOptionsPicker(yearTexts, monthTexts, endTime).setTitleText(getString(R.string.enrolment_time)).build();
                    finishDatePicker.setPicker(yearTexts, monthTexts);
                }
                finishDatePicker.show(recruitRlFinishDate);
                break;
            case R.id.recruit_rl_industry:
                // Request codes 100 and 101 must match the branches in onActivityResult.
                startActivityForResult(new Intent(context, RecruitSelectedIndustryActivity.class), 100);
                break;
            case R.id.recruit_rl_work_description:
                Intent intent = new Intent(context, RecruitInputTextActivity.class);
                intent.putExtra("type", 3);
                // The current description is passed along so the editor can start from it.
                intent.putExtra("Edit_Content", wordDesc);
                startActivityForResult(intent, 101);
                break;
            case R.id.recruit_rl_start_date:
                KeyboardUtils.hideSoftInputFromWindow2(this);
                if (startDatePicker == null) {
                    startDatePicker = createOptionsPicker(years, monthsPerYear, startTime).setTitleText(getString(R.string.start_time)).build();
                    startDatePicker.setPicker(years, monthsPerYear);
                }
                startDatePicker.show(recruitRlStartDate);
                break;
            case R.id.recruit_btn_save:
                // Every field must be filled, and the description label must read already_edit,
                // meaning a description was returned or loaded.
                if (TextUtils.isEmpty(recruitEditCompanyName.getText().toString().trim()) || TextUtils.isEmpty(startTime) ||
                        TextUtils.isEmpty(endTime) || TextUtils.isEmpty(recruitTextIndustry.getText().toString().trim()) ||
                        TextUtils.isEmpty(recruitJobName.getText().toString().trim()) ||
                        !recruitEditName.getText().equals(getString(R.string.already_edit))) {
                    ToastUtil.showShortToast(context, getString(R.string.please_fulfill_info));
                    return;
                }
                if (recruitEditCompanyName.getText().toString().trim().length() < minInputLength) {
                    ToastUtil.showShortToast(context, getString(R.string.recruit_tip_company_name_num));
                    return;
                }
                if (recruitJobName.getText().toString().trim().length() < minInputLength) {
                    ToastUtil.showShortToast(context, getString(R.string.recruit_tip_position_name_num));
                    return;
                }
                // isValidRange, from the base class, decides whether the start and end strings
                // form an allowed pair; nothing is sent unless it passes.
                if (!isValidRange(startTime, endTime)) {
                    ToastUtil.showShortToast(context, getString(R.string.time_to_compare));
                    return;
                }
                // Edit mode updates the existing row; add mode inserts a new one.
                if (job != null) {
                    updateExperience();
                } else {
                    insertExperience();
                }
                break;
        }
    }
}
