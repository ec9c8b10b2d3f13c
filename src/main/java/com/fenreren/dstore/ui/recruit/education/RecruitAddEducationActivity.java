/*
 * Form screen for adding a new education record or editing one passed in through the intent.
 * Degree and major are picked on separate screens and come back through onActivityResult, while
 * the enrolment and graduation times come from two lazily built option pickers through
 * onOptionsSelect. The Add button checks that every field is filled and that the time range is
 * valid, then sends either an insert or an update SOAP call. When the server answers with flag 1,
 * the screen returns RESULT_OK and finishes, so the screen that started it can reload.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.PickerActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.entity.RecruitEducation;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.j.language.LanguageUtil;
import com.fenreren.dstore.ui.recruit.RecruitDegreeActivity;
import com.fenreren.dstore.ui.recruit.RecruitMajorActivity;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.HashMap;

/**
 * 添加教育经历界面
 */

public class RecruitAddEducationActivity extends PickerActivity {

    @Bind(R.id.topbar_back_img)
    ImageView topbarBackImg;
    @Bind(R.id.topbar_back_txt)
    TextView topbarBackTxt;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.topbar_title_img)
    ImageView topbarTitleImg;
    @Bind(R.id.topbar_right_img)
    ImageView topbarRightImg;
    @Bind(R.id.topbar_right_txt)
    TextView topbarRightTxt;
    @Bind(R.id.right_btn_layout)
    LinearLayout rightBtnLayout;
    @Bind(R.id.tv_degree)
    TextView tvDegree;
    @Bind(R.id.ll_degree)
    LinearLayout llDegree;
    @Bind(R.id.tv_enrolment)
    TextView tvEnrolment;
    @Bind(R.id.tv_graduation)
    TextView tvGraduation;
    @Bind(R.id.tv_professional)
    TextView tvProfessional;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.ll_enrolment)
    LinearLayout llEnrolment;
    @Bind(R.id.ll_graduation)
    LinearLayout llGraduation;
    @Bind(R.id.recruit_school_name)
    EditText recruitSchoolName;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitle;

    /**
     * Request codes for the major and degree screens. onActivityResult uses them to choose which
     * text view gets the returned value.
     */
    public static final int REQUEST_CODE_MAJOR = 8192;
    public static final int REQUEST_CODE_DEGREE = 4096;

    /**
     * Each picker is built the first time its row is tapped and then reused, which keeps the last
     * selection when it is shown again.
     */
    private OptionsPickerView enrolmentPicker;
    private OptionsPickerView graduationPicker;

    /**
     * 修改时传过来的数据
     */
    private RecruitEducation education;

    /**
     * The chosen times are kept in fields, not read back from the text views, and these fields are
     * what validation and the request parameters use.
     */
    private String enrolmentTime;//入学时间
    private String graduationTime;//毕业时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // When this extra is present the screen is in edit mode, so Add later sends an update for
        // that record's id instead of an insert.
        education = (RecruitEducation) getIntent().getSerializableExtra("RecruitEducation");

        // The list screen's Add button starts this activity without the extra, so on that path the
        // form opens empty and in insert mode.
        if (null != education) {
            fillFromEducation();
        }

        topbarTitle.setText(R.string.education_experience);
        shouldFinish = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_add_education;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {

        // The view passed to show() comes back here, and its id tells which picker produced the
        // selection.
        switch (view.getId()) {
            case R.id.ll_enrolment:
                //入学时间
                if (options1 == (years.size() - 1)) {
                    enrolmentTime = getString(R.string.before_nineteen_ninety);
                } else {
                    // Otherwise the year and month labels are joined with a dot, so a year label
                    // "2015" and a month label "09" give "2015.09".
                    enrolmentTime = new StringBuffer(years.get(options1))
                            .append(".").append(monthNames.get(options2)).toString();
                }
                tvEnrolment.setText(enrolmentTime);
                break;

            case R.id.ll_graduation:
                //毕业时间
                if (options1 == (yearLabels.size() - 1)) {
                    graduationTime = getString(R.string.before_nineteen_ninety);
                } else if (options1 == 0) {
                    graduationTime = getString(R.string.up_to_now);//至今
                } else {
                    graduationTime = new StringBuffer(yearLabels.get(options1))
                            .append(".").append(monthNames.get(options2)).toString();
                }
                tvGraduation.setText(graduationTime);
                break;

            default:
                break;
        }

    }


    @OnClick({R.id.back_layout, R.id.btn_add, R.id.ll_degree,
            R.id.ll_enrolment, R.id.ll_graduation, R.id.ll_professional})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.btn_add:

                // Each required field is checked, with school, degree and major read from their
                // views and the two times read from the fields. An empty or blank value shows the
                // fill-in prompt and sends nothing.
                if (TextUtils.isEmpty(recruitSchoolName.getText().toString().trim()) ||
                        TextUtils.isEmpty(tvDegree.getText().toString().trim()) ||
                        TextUtils.isEmpty(enrolmentTime) ||
                        TextUtils.isEmpty(graduationTime) ||
                        TextUtils.isEmpty(tvProfessional.getText().toString())) {
                    ToastUtil.showShortToast(context, getString(R.string.please_fulfill_info));
                } else {
                    // The enrolment and graduation pair must pass isValidRange before any request
                    // is made. Otherwise a toast about the admission and graduation times is
                    // shown.
                    if (isValidRange(enrolmentTime, graduationTime)) {
                        if (null == education) {
                            insertEducation();
                        } else {
                            updateEducation();
                        }
                    } else {
                        ToastUtil.showShortToast(context, getString(R.string.recruit_tip_admission_graduation_time));
                    }
                }

                break;
            case R.id.ll_degree:
                intent = new Intent(context, RecruitDegreeActivity.class);
                startActivityForResult(intent, REQUEST_CODE_DEGREE);
                break;
            case R.id.ll_enrolment:
                if (enrolmentPicker == null) {
                    // The enrolment picker uses years with monthsPerYear, while the graduation
                    // picker below uses yearLabels with monthLabels. Each is seeded with the
                    // currently chosen time.
                    enrolmentPicker = createOptionsPicker(years, monthsPerYear, enrolmentTime)
                            .setTitleText(getString(R.string.enrolment_time))
                            .build();
                    enrolmentPicker.setPicker(years, monthsPerYear);
                }
                // Showing the picker anchored to llEnrolment makes that view the one
                // onOptionsSelect receives.
                enrolmentPicker.show(llEnrolment);
                break;
            case R.id.ll_graduation:
                if (graduationPicker == null) {
                    graduationPicker = createOptionsPicker(yearLabels, monthLabels, graduationTime)
                            .setTitleText(getString(R.string.graduation_time))
                            .build();
                    graduationPicker.setPicker(yearLabels, monthLabels);
                }
                graduationPicker.show(llGraduation);
                break;
            case R.id.ll_professional:
                intent = new Intent(context, RecruitMajorActivity.class);
                startActivityForResult(intent, REQUEST_CODE_MAJOR);
                break;
        }

    }

    /**
     * 修改此学习经历
     */
    private void updateEducation() {
        // Sends the record's existing id together with the edited fields. The response is handled
        // in onRequestSuccess under the same method name.
        showLoading();
        // Points the API at the application's SOAP URL before each call, the same as in
        // insertEducation.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserCVEducaID", String.valueOf(education.getUserCVEducaID()));
        params.put("SchoolName", recruitSchoolName.getText().toString().trim());
        params.put("Educa", tvDegree.getText().toString().trim());
        params.put("StartTime", enrolmentTime);
        params.put("EndTime", graduationTime);
        params.put("Major", tvProfessional.getText().toString().trim());
        client.call("JobManageVII_UserCVEduca_Update", "JobManageVII_UserCVEduca_Update", params);
    }

    /**
     * 使用现有的教育经历填充
     */
    private void fillFromEducation() {
        // The stored start and end strings go straight into the time fields, so an unchanged
        // record passes validation with its saved values.
        enrolmentTime = education.getStartTime();
        graduationTime = education.getEndTime();//结束时间

        recruitSchoolName.setText(education.getSchoolName());//学校名称
        tvDegree.setText(education.getEduca());//学历
        tvEnrolment.setText(enrolmentTime);//入学时间
        tvGraduation.setText(graduationTime);//毕业时间
        tvProfessional.setText(education.getMajor());//专业
    }

    // 请求添加教育经历
    private void insertEducation() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        // An insert identifies the owner by the user's inner code and tags the record with the
        // current language type as CVType, while an update needs only the record id.
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("SchoolName", recruitSchoolName.getText().toString().trim());
        params.put("Educa", tvDegree.getText().toString().trim());
        params.put("StartTime", enrolmentTime);
        params.put("EndTime", graduationTime);
        params.put("Major", tvProfessional.getText().toString().trim());
        params.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));

        client.call("JobManageVII_UserCVEduca_Insert", "JobManageVII_UserCVEduca_Insert", params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selection screen changes nothing, and a null data intent is also ignored
        // below.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case REQUEST_CODE_DEGREE:
                if (data != null) {
                    tvDegree.setText(data.getStringExtra("recruit_select_degree"));
                }
                break;

            case REQUEST_CODE_MAJOR:
                if (data != null) {
                    tvProfessional.setText(data.getStringExtra("recruit_select_major"));
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onRequestSuccess(String methodName, String result) {
        super.onRequestSuccess(methodName, result);

        if (methodName.equals("JobManageVII_UserCVEduca_Insert")) {
            // An empty response is dropped without a toast, and the screen stays open.
            if ("".equals(result)) return;

            BaseObjectJson educationObj = JsonParser.parseJson(result, BaseObjectJson.class);
            // The server's description is always shown, but only flag 1 ends the screen with
            // RESULT_OK, which tells the list screen to reload.
            ToastUtil.showLongToast(context, educationObj.getDecription());

            if (educationObj.getFlag() == 1) {
                setResult(RESULT_OK);
                finish();
            }

        } else if (methodName.equals("JobManageVII_UserCVEduca_Update")) {
            // The update response is handled the same way as the insert response.
            if ("".equals(result)) return;

            BaseObjectJson educationObj = JsonParser.parseJson(result, BaseObjectJson.class);
            ToastUtil.showLongToast(context, educationObj.getDecription());

            if (educationObj.getFlag() == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }


}
