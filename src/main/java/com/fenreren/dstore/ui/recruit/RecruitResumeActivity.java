/*
 * Runs the user's resume hub: it shows per-section completion status, collection and delivery
 * counts, and links to the editor of each section, the resume preview and the CV-type picker.
 * onCreate starts three SOAP requests, for stats, self-evaluation and CV type. Their replies all
 * arrive in onRequestSuccess, keyed by request id, and fill recruitStat, selfEvaluation and
 * cvType, which the click handler then reads. A section screen returning RESULT_OK, or an EventBus
 * event of type 5, reloads the stats, and after a section change this screen posts an event of
 * type 7. LanguageUtil's language type is sent as CVType with the stats and evaluation queries.
 */
package com.fenreren.dstore.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.app.WebWithShareAct;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RecruitStat;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitDefaultResumeBean;
import com.fenreren.dstore.entity.recruitbean.RecruitSelfEvaluationBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.education.RecruitAddEducationActivity;
import com.fenreren.dstore.ui.recruit.education.RecruitEducationListActivity;
import com.fenreren.dstore.ui.recruit.project.RecruitAddProjectActivity;
import com.fenreren.dstore.ui.recruit.project.RecruitProjectActivity;
import com.fenreren.dstore.ui.recruit.work.RecruitAddExperienceActivity;
import com.fenreren.dstore.ui.recruit.work.RecruitWorkExperienceListActivity;
import com.fenreren.dstore.util.Base64Codec;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.j.language.LanguageUtil;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.HashMap;

public class RecruitResumeActivity extends BaseActivity {

    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_right2)
    ImageView ivRight2;
    @Bind(R.id.status_upload)
    TextView statusUpload;
    @Bind(R.id.status_personal)
    TextView statusPersonal;
    @Bind(R.id.status_education)
    TextView statusEducation;
    @Bind(R.id.status_work)
    TextView statusWork;
    @Bind(R.id.status_project)
    TextView statusProject;
    @Bind(R.id.status_evaluation)
    TextView statusEvaluation;
    @Bind(R.id.tv_interest_count)
    TextView textCountCollection;
    @Bind(R.id.tv_deliver_count)
    TextView textDeliverCount;
    @Bind(R.id.rl_right2)
    RelativeLayout rlRight2;
    @Bind(R.id.btn_preview)
    Button btnPreview;
    /**
     * Each section screen gets its own request code so onActivityResult can tell which one
     * returned; all six reload the stats, and only REQUEST_EVALUATION also reloads the evaluation
     * text.
     */
    public static final int REQUEST_UPLOAD = 4096;
    public static final int REQUEST_PERSONAL_INFO = 4097;
    public static final int REQUEST_EDUCATION = 4098;
    public static final int REQUEST_WORK_EXPERIENCE = 4099;
    public static final int REQUEST_PROJECT_EXPERIENCE = 4100;
    public static final int REQUEST_EVALUATION = 4101;
    @Bind(R.id.tv_right2)
    TextView tvRight2;

    /**
     * Null until the first successful stats reply, and while it is null, taps on education, work,
     * project and preview do nothing.
     */
    private RecruitStat recruitStat;
    /**
     * Holds the saved self-evaluation text, which is handed to the editor as Edit_Content so
     * editing starts from the current text; it stays empty if the fetch fails.
     */
    private String selfEvaluation = "";
    /**
     * The CV type as last read from the server (0 or 1); it decides which radio button the picker
     * dialog shows as checked.
     */
    private int cvType = 0;

    /**
     * Resets the language type to 0 before opening the screen, so every launch through here starts
     * with type 0 no matter what the previous visit left; request code 1000 is the one the caller
     * sees when this screen finishes.
     */
    public static void launch(Activity context) {
        if (LanguageUtil.getInstance().getLanguageType () != 0) {
            LanguageUtil.getInstance ().setLanguageType (0);
        }
        context.startActivityForResult(new Intent(context, RecruitResumeActivity.class),1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_resume);
        // Binding has to come before initToolbar, because that method writes to tvRight2, rlRight2
        // and ivRight, which are null until bound.
        ButterKnife.bind(this);
        AnalyticsHelper.onEvent ( context, "Job_resume_personal_information" );

        // The isRegistered check keeps a second registration from being attempted, since
        // greenrobot EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().register(context);
        }

        initToolbar();

        // The three requests are independent, and each reply is told apart later by its request
        // id, not by arrival order.
        loadRecruitStat();
        loadSelfEvaluation();
        loadCvType();

    }

    /**
     * The right-hand text toggle is shown and the second icon area is hidden; with language type 1
     * the toggle uses the bold toolbar font and its own label, and with any other type it reads
     * En.
     */
    private void initToolbar() {
        setTitleText(R.string.my_resume_tx);

        tvRight2.setVisibility(View.VISIBLE);
        rlRight2.setVisibility(View.GONE);
        tvRight2.setTextSize(16);
        ivRight.setImageResource(R.drawable.ic_resume_setting);
        if (LanguageUtil.getInstance().getLanguageType () == 1) {
            Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
            tvRight2.setTypeface(typeface);
            tvRight2.setText("中文");
        } else {
            tvRight2.setText("En");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering mirrors the guarded register in onCreate, so a destroyed screen no longer
        // receives EventData posts.
        if (EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().unregister(context);
        }

        // When themeIndex is 1, leaving the screen also puts the language type back to 0.
        if(themeIndex ==1){
            LanguageUtil.getInstance().setLanguageType(0);
        }
    }

    /**
     * Results other than RESULT_OK, and request code 1000 from the language toggle, are ignored
     * here; any of the six section codes reloads the stats and posts EventData type 7 so other
     * subscribers can refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_UPLOAD:
                case REQUEST_PERSONAL_INFO:
                case REQUEST_EDUCATION:
                case REQUEST_WORK_EXPERIENCE:
                case REQUEST_PROJECT_EXPERIENCE:
                case REQUEST_EVALUATION:
                    loadRecruitStat();
                    EventBus.getDefault().post(new EventData<>(7));
                    break;
            }

            if (requestCode==REQUEST_EVALUATION) {
                loadSelfEvaluation();
            }
        }
    }

    /**
     * EventBus calls this on the main thread by its method name; only type 5 triggers a stats
     * reload, and every other type is dropped.
     */
    public void onEventMainThread(EventData<String> event) {

        if (event.getType() == 5) {
            loadRecruitStat();
        }
    }

    /**
     * Replies are routed by request id, which the load and update methods set equal to the SOAP
     * method name. Each branch parses msg with Gson through its own TypeToken subclass, so
     * ResultObject's payload comes back as the matching bean, and the cast that follows depends on
     * that.
     */
    @Override
    public void onRequestSuccess(String requestId, String msg) {
        ResultObject resultObject;
        Gson gson = new Gson();
        if (requestId.equals("JobManageVII_UserCV_GetStat")) {
            resultObject = gson.fromJson(msg, new ResumeStatTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                recruitStat = (RecruitStat) resultObject.getObject();
                textCountCollection.setText(String.valueOf(((RecruitStat) resultObject.getObject()).getCollectCount()));
                textDeliverCount.setText(String.valueOf(((RecruitStat) resultObject.getObject()).getJobPostingCount()));
                // Each stat flag counts as complete when it is greater than 0: for example,
                // getHaveEduca() of 0 shows not_perfect_info in text_yellow, while 1 shows
                // perfect_info in text_blue; the upload row uses already_upload and not_upload.
                statusEducation.setText(((RecruitStat) resultObject.getObject()).getHaveEduca() > 0 ? R.string.perfect_info : R.string.not_perfect_info);
                statusWork.setText(((RecruitStat) resultObject.getObject()).getHaveWork() > 0 ? R.string.perfect_info : R.string.not_perfect_info);
                statusProject.setText(((RecruitStat) resultObject.getObject()).getHaveExperience() > 0 ? R.string.perfect_info : R.string.not_perfect_info);
                statusPersonal.setText(((RecruitStat) resultObject.getObject()).getHavePersonInfo() > 0 ? R.string.perfect_info : R.string.not_perfect_info);
                statusUpload.setText(((RecruitStat) resultObject.getObject()).getHaveUserFile() > 0 ? R.string.already_upload : R.string.not_upload);
                statusEvaluation.setText(((RecruitStat) resultObject.getObject()).getHaveSelfEvaluation() > 0 ? R.string.perfect_info : R.string.not_perfect_info);

                statusEducation.setTextColor(((RecruitStat) resultObject.getObject()).getHaveEduca() > 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_yellow));
                statusWork.setTextColor(((RecruitStat) resultObject.getObject()).getHaveWork() > 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_yellow));
                statusProject.setTextColor(((RecruitStat) resultObject.getObject()).getHaveExperience() > 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_yellow));
                statusPersonal.setTextColor(((RecruitStat) resultObject.getObject()).getHavePersonInfo() > 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_yellow));
                statusUpload.setTextColor(((RecruitStat) resultObject.getObject()).getHaveUserFile() > 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_yellow));
                statusEvaluation.setTextColor(((RecruitStat) resultObject.getObject()).getHaveSelfEvaluation() > 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_yellow));
            } else {
                // Only a failed stats reply shows its description; failed self-evaluation and
                // CV-type replies leave the previous values in place without telling the user.
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
        } else if (requestId.equals("JobManageVII_UserSelfEvaluation_GetDetail")) {
            resultObject = gson.fromJson(msg, new SelfEvaluationTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                selfEvaluation = ((RecruitSelfEvaluationBean) resultObject.getObject()).getSelfEvaluation();
            }
        } else if (requestId.equals("JobManageVII_User_GetCVType")) {
            resultObject = gson.fromJson(msg, new DefaultResumeTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                cvType = ((RecruitDefaultResumeBean) resultObject.getObject()).getCVType();
            }
        } else if (requestId.equals("JobManageVII_User_UpdateCVType")) {
            resultObject = gson.fromJson(msg, new ResumeStringTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                // After a successful update the CV type is fetched again, not set locally, so
                // cvType matches what the server stored.
                loadCvType();

                ToastUtil.showShortToast(context, resultObject.getDecription());
            } else {
                ToastUtil.showShortToast(context, resultObject.getDecription());
            }
        }
    }

    /**
     * One handler serves all twelve ids listed in the annotation and branches on the id of the
     * tapped view.
     */
    @OnClick({R.id.tv_right2, R.id.ll_work_experience, R.id.ll_evaluation, R.id.deliver_ll, R.id.interest_ll, R.id.tv_agreement, R.id.iv_right, R.id.ll_project_experience, R.id.ll_education, R.id.ll_upload, R.id.ll_personal_info,R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right2:
                // toggle the resume language and reopen this screen
                if (LanguageUtil.getInstance().getLanguageType () == 0) {
                    LanguageUtil.getInstance().setLanguageType(1);
                } else {
                    LanguageUtil.getInstance().setLanguageType(0);
                }
                // The screen reopens itself with the flipped language and then finishes, so the
                // new instance runs initToolbar and the loads with the new type; this path skips
                // launch, so the flip is not reset.
                startActivityForResult(new Intent(context, RecruitResumeActivity.class),1000);

                finish();

                break;
            case R.id.iv_right:
                // show a bottom dialog to select cv type
                showLanguageDialog();
                break;
            case R.id.ll_upload:
                startActivityForResult(new Intent(context, RecruitAttachmentActivity.class), REQUEST_UPLOAD);

                AnalyticsHelper.onEvent ( context, "Job_resume_enclosure" );

                break;
            case R.id.ll_personal_info:
                startActivityForResult(new Intent(RecruitResumeActivity.this, RecruitProfileActivity.class), REQUEST_PERSONAL_INFO);

                break;
            // If recruitStat reports existing entries the list screen opens, otherwise the add
            // form opens, so the first tap on an empty section goes straight to adding one; the
            // work and project cases below follow the same rule with their own flags.
            case R.id.ll_education:
                if (recruitStat != null) {
                    startActivityForResult(new Intent(context, recruitStat.getHaveEduca() > 0 ? RecruitEducationListActivity.class : RecruitAddEducationActivity.class), REQUEST_EDUCATION);
                }
                break;
            case R.id.ll_work_experience:
                if (recruitStat != null) {
                    startActivityForResult(new Intent(context, recruitStat.getHaveWork() > 0 ? RecruitWorkExperienceListActivity.class : RecruitAddExperienceActivity.class), REQUEST_WORK_EXPERIENCE);
                }
                break;
            case R.id.ll_project_experience:
                if (recruitStat != null) {
                    startActivityForResult(new Intent(context, recruitStat.getHaveExperience() > 0 ? RecruitProjectActivity.class : RecruitAddProjectActivity.class), REQUEST_PROJECT_EXPERIENCE);
                }
                break;
            case R.id.ll_evaluation:
                // Type 1 tells the shared text-input screen which kind of text it is editing, and
                // the current evaluation comes along so it can be edited in place.
                Intent intent = new Intent(context, RecruitInputTextActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("Edit_Content", selfEvaluation);
                startActivityForResult(intent, REQUEST_EVALUATION);

                AnalyticsHelper.onEvent ( context, "Job_resume_self_evaluation" );

                break;
            case R.id.tv_agreement:
                startActivity(new Intent(RecruitResumeActivity.this, RecruitPrivacyActivity.class));
                break;
            case R.id.interest_ll:
                startActivity(new Intent (context, RecruitCollectionListActivity.class));

                AnalyticsHelper.onEvent ( context, "Job__resume_interested" );

                break;
            case R.id.deliver_ll:
                startActivity(new Intent (context, RecruitDeliveryListActivity.class));

                AnalyticsHelper.onEvent ( context, "Job_resume_haved_delivered" );

                break;
            case R.id.btn_preview:
                if (recruitStat != null) {
                    // An empty CV link means there is nothing to preview yet, so a toast asks the
                    // user to complete the resume instead.
                    if(TextUtils.isEmpty(recruitStat.getUserCVLink())){
                        ToastUtil.showLongResToast ( context, R.string.perfect_resume_reviewer );
                    }else {

                        // the part after "=" plus the language type is Base64 encoded and appended again
                        int last = recruitStat.getUserCVLink().indexOf("=");
                        // Worked example: for a link ending in =VALUE with language type 1, subStr
                        // is VALUE and the buffer becomes VALUE,1, which is run through
                        // Base64Codec.encode, URL-encoded and put back after the =. If the link
                        // has no =, last is -1, so the whole link is encoded and the prefix is
                        // empty.
                        String subStr = recruitStat.getUserCVLink().substring(last+1);

                        StringBuffer buffer = new StringBuffer (subStr);
                        buffer.append (",").append (LanguageUtil.getInstance ().getLanguageType ());

                        // getBytes uses the platform's default charset, so the bytes passed to the
                        // encoder depend on the device's charset.
                        String encodeStr = URLEncoder.encode (Base64Codec.encode (buffer.toString ().getBytes ()));
                        StringBuffer buffer1=new StringBuffer (recruitStat.getUserCVLink().substring(0,last+1));
                        buffer1.append (encodeStr);

                        Intent intentPre = new Intent (context, WebWithShareAct.class);
                        intentPre.putExtra ("WEB_URL", buffer1.toString ());

                        // The share title is built from the resume_share_title format with the
                        // user name from the stats reply.
                        intentPre.putExtra ( "SHARE_TITLE" , getString ( R.string.resume_share_title , recruitStat.getUserName () ) );
                        intentPre.putExtra ( "SHARE_DESC" , getString ( R.string.resume_share_desc ) );
                        startActivity ( intentPre );

                        AnalyticsHelper.onEvent ( context, "Job_resume_preview" );
                    }

                }
                break;
        }
    }

    /**
     * Shows a bottom sheet with two radio buttons, preselected from cvType (0 checks the first, 1
     * the second). The checked-change listener does nothing, so the choice only takes effect
     * through the click listeners. A click sends the update and closes the sheet, and the result
     * later arrives as the UpdateCVType reply. Tapping the button that is already checked still
     * sends an update.
     */
    private void showLanguageDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.dialog_resume_language_option);
        RadioGroup rgResume = (RadioGroup) dialog.findViewById(R.id.rg_resume);
        final RadioButton rbChinese = (RadioButton) dialog.findViewById(R.id.rb_chinese);
        RadioButton rbEnglish = (RadioButton) dialog.findViewById(R.id.rb_english);

        rbChinese.setChecked(cvType == 0);
        rbEnglish.setChecked(cvType == 1);

        rgResume.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

        rbChinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCvType(0);
                dialog.dismiss();
            }
        });
        rbEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCvType(1);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void loadRecruitStat() {
        // The base URL is reset before every call, so each request targets the app's current SOAP
        // URL.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // Passing this activity to SoapClient is how replies come back into onRequestSuccess.
        SoapClient soapClient = new SoapClient(RecruitResumeActivity.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        // Sending the current language type as CVType makes the stats describe the resume in the
        // language on screen, which is why the toggle reloads the whole screen.
        map.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));
        soapClient.call("JobManageVII_UserCV_GetStat", "JobManageVII_UserCV_GetStat", map);

    }

    private void loadSelfEvaluation() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(RecruitResumeActivity.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));

        soapClient.call("JobManageVII_UserSelfEvaluation_GetDetail", "JobManageVII_UserSelfEvaluation_GetDetail", map);
    }

    /**
     * Unlike the other two loads, this one sends no CVType, because it asks the server which type
     * is stored.
     */
    private void loadCvType() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(RecruitResumeActivity.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        soapClient.call("JobManageVII_User_GetCVType", "JobManageVII_User_GetCVType", map);
    }

    /**
     * Called only from the picker dialog, with type 0 or 1. A loading dialog is shown first, then
     * the chosen type is sent, and the reply is handled in the UpdateCVType branch of
     * onRequestSuccess.
     */
    final void updateCvType(int type) {
        showLoadingDialog();

        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(RecruitResumeActivity.this);

        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("CVType", String.valueOf(type));

        soapClient.call("JobManageVII_User_UpdateCVType", "JobManageVII_User_UpdateCVType", map);
    }
}
