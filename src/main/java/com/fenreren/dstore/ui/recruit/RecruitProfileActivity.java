/*
 * Edits the user's recruitment profile and saves it through SOAP calls. On creation it loads the
 * saved profile for the current language type. If that list comes back empty, it falls back to
 * general user info to prefill the form. Pickers for sex, birthday and work date write into the
 * views and into the fields that are sent. An avatar is picked, cropped and uploaded through
 * activity results before it can be saved. Saving validates the form, sends one update request,
 * and closes with RESULT_OK once the server reports flag 1. Every reply arrives in
 * onRequestSuccess, keyed by the method name used for the call.
 */
package com.fenreren.dstore.ui.recruit;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.PickerActivity;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BaseObjectJson;
import com.fenreren.dstore.entity.RecruitProfile;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.UserInfoJson;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.j.language.LanguageUtil;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.clip.ClipImageActivity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;

public class RecruitProfileActivity extends PickerActivity {

    /**
     * PASS_PATH carries the source image path into ClipImageActivity. RESULT_PATH is the key read
     * back from the returned crop result.
     */
    public static final String PASS_PATH = "pass_path";
    public static final String RESULT_PATH = "result_path";
    /**
     * REQUEST_COUNTRY (0) and REQUEST_CLIP (10000) differ from each other and from the two photo
     * request codes in onActivityResult, so each result goes to its own branch.
     */
    private static final int REQUEST_COUNTRY = 0;
    private final int REQUEST_CLIP = 10000;
    @Bind(R.id.recruit_image_avatar)
    ImageView recruitImageAvatar;
    @Bind(R.id.recruit_edit_name)
    EditText recruitEditName;
    @Bind(R.id.recruit_text_sex)
    TextView recruitTextSex;
    @Bind(R.id.recruit_text_work_date)
    TextView recruitTextWorkDate;
    @Bind(R.id.recruit_text_city)
    EditText recruitTextCity;
    @Bind(R.id.recruit_edit_email)
    EditText recruitEditEmail;
    @Bind(R.id.recruit_text_birthday)
    TextView recruitTextBirthday;
    @Bind(R.id.register_first_country)
    TextView register_first_country;
    @Bind(R.id.recruit_text_phone)
    TextView recruitTextPhone;
    /**
     * Avatar path sent as UserPicture. applyProfile fills it from the loaded picture value, and
     * validateInput refuses to submit while it is empty.
     */
    String userPicturePath;
    @Bind(R.id.recruit_rl_borthday)
    LinearLayout recruitRlBirthday;
    @Bind(R.id.recruit_rl_work_date)
    LinearLayout recruitRlWorkDate;
    @Bind(R.id.recruit_rl_sex)
    LinearLayout recruitRlSex;
    /**
     * Dial prefix including its plus sign, defaulting to +853. It can be replaced by the profile's
     * code, the logged-in user's code, or a code picked in SelectCountryActivity, and it is sent
     * as CountryCode.
     */
    private String countryCode = "+853";
    private TimePickerView workDatePicker;
    private TimePickerView birthdayPicker;
    private Calendar workCalendar;
    private Calendar birthCalendar;
    /**
     * Stays null until a date is picked or a profile or user info with a birthday is loaded.
     */
    private String birthday;
    /**
     * Full formatted work date sent as WorkTime. It starts empty, so an unpicked work date is
     * submitted as an empty string.
     */
    private String workTime = "";
    private OptionsPickerView sexPicker;
    /**
     * Index 0 holds the male label and index 1 the female label. onOptionsSelect maps the picked
     * index back through this list.
     */
    private ArrayList<String> genderOptions;

    /**
     * Sends the whole form as one update request; the reply returns through onRequestSuccess under
     * the same method name. Most values are read from the views at call time. Birthday, workTime
     * and countryCode come from fields instead, because the date views show only year and month.
     * Sex is sent as "1" only when the shown text equals the male label; any other text sends "0".
     */
    private void submitProfile() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("UserPicture", userPicturePath);
        //获取姓名
        params.put("UserName", recruitEditName.getText().toString().trim());
        //获取性别
        params.put("Sex", recruitTextSex.getText().toString().equals(getString(R.string.recruit_gender_male)) ? "1" : "0");
        //获取生日
        params.put("Birthday", birthday);
        //获取上班日期
        params.put("WorkTime", workTime);
        //城市
        params.put("CityName", recruitTextCity.getText().toString().trim());
        //区号
        params.put("CountryCode", countryCode);
        //手机号码
        params.put("Mobile", recruitTextPhone.getText().toString());
        //邮箱
        params.put("Email", recruitEditEmail.getText().toString().trim());
        //语言类型
        params.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));
        // The method name is passed for both arguments. onRequestSuccess matches the reply by this
        // exact string, so the two must stay identical.
        client.call("JobManageVII_UserCV_Update", "JobManageVII_UserCV_Update", params);
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        StatusBarHelper.applyTo(this);
        ((TextView) findViewById(R.id.topbar_title_txt)).setText(R.string.recruit_profile);
    }

    /**
     * Hands the chosen photo to ClipImageActivity. Its result arrives with REQUEST_CLIP and
     * carries the cropped file under RESULT_PATH.
     */
    private void openClipImage(String path) {
        Intent intent = new Intent(this, ClipImageActivity.class);
        intent.putExtra(PASS_PATH, path);
        startActivityForResult(intent, REQUEST_CLIP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both numeric codes deliver a SELECTED_PHOTOS list, and only the first path in it is
        // passed on for cropping.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            // 获取返回的图片列表
            List<String> paths = null;
            if (intent != null) {
                paths = intent.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            Logger.debug(paths.get(0));
            openClipImage(paths.get(0));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CLIP) {
            final String resultPath = intent.getStringExtra(RESULT_PATH);
            // The crop result is a local path, so it is shown right away with a file scheme prefix
            // and then uploaded separately.
            UiUtils.loadImage(recruitImageAvatar, "file://" + resultPath);
            uploadAvatar(resultPath);
        }

        // This check sits outside the chain above. The picked code arrives without a plus sign,
        // which is added here; for example, 853 becomes +853 both in the field and on the label.
        if (requestCode == REQUEST_COUNTRY) {
            if (resultCode == RESULT_OK) {
                countryCode = "+" + intent.getExtras().getString("countrycode");
                register_first_country.setText(countryCode);
            }
        }
        // The superclass receives every result after the local handling.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * runOnUiThread runs PictureUploadResultTask on the main thread, so callers on any thread can
     * use this method.
     */
    void showAvatar(String resultPath) {
        runOnUiThread(new PictureUploadResultTask(this, resultPath));
    }

    /**
     * Shows the loading dialog first, then runs PictureUploadTask on a new thread so the main
     * thread is not blocked.
     */
    private void uploadAvatar(String resultPath) {
        loadingDialog.show();
        new Thread(new PictureUploadTask(this, resultPath)).start();
    }

    /**
     * Checks the fields in screen order and stops at the first failure, showing only that message.
     * Email is checked for emptiness before format, so each case gets its own text. Phone length
     * is checked only when countryCode is exactly +86, where the trimmed number must be 11
     * characters. Any other code accepts a phone number of any non-empty length.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(userPicturePath)) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_avatar));
            return false;
        }
        if (TextUtils.isEmpty(recruitEditName.getText().toString().trim())) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_name));
            return false;
        }
        if (TextUtils.isEmpty(recruitTextSex.getText().toString().trim())) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_gender));
            return false;
        }
        if (TextUtils.isEmpty(recruitTextBirthday.getText().toString().trim())) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_birthday));
            return false;
        }
        if (TextUtils.isEmpty(recruitTextCity.getText().toString().trim())) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_city));
            return false;
        }
        if (TextUtils.isEmpty(register_first_country.getText().toString().trim())) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_country_code));
            return false;
        }
        if (TextUtils.isEmpty(recruitTextPhone.getText().toString().trim())) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_phone));
            return false;
        }
        if (TextUtils.isEmpty(recruitEditEmail.getText().toString().trim())) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_email));
            return false;
        }
        if (!StringChecks.isEmailAddress(recruitEditEmail.getText().toString())) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_email_format));
            return false;
        }
        if (TextUtils.equals(countryCode, "+86") && recruitTextPhone.getText().toString().trim().length() != 11) {
            ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_phone_number));
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initWorkDatePicker();
        initBirthdayPicker();
        initGenderPicker();
        requestProfileInfo();
        shouldFinish = true;
    }

    /**
     * Called only when the profile reply holds an empty list. Its UserMores_GetInfo reply fills
     * the form through applyUserInfo.
     */
    private void requestUserInfo() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("UserMores_GetInfo", "UserMores_GetInfo", params);
    }

    /**
     * Sends the same CVType that submitProfile uses, so the profile loaded is the one for the
     * current language type.
     */
    private void requestProfileInfo() {
        showLoading();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));
        client.call("JobManageVII_UserCV_GetInfo", "JobManageVII_UserCV_GetInfo", params);
    }

    /**
     * The default selection is twenty years before now. Calendar months are zero-based, so month 1
     * here is February. The selectable range runs from 1920 to the current moment, and the flag
     * array turns on only the first two of six columns.
     */
    private void initBirthdayPicker() {
        birthCalendar = Calendar.getInstance();
        birthCalendar.set(birthCalendar.get(Calendar.YEAR) - 20, 1, 1);
//日期控件开始栏
        Calendar start = Calendar.getInstance();
        start.set(1920, 1, 1);
//日期控件结束栏
        Calendar end = Calendar.getInstance();
        birthdayPicker = createDatePicker(new boolean[]{true, true, false, false, false, false}, birthCalendar, start, end)
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.register_birthday)).build();
    }

    /**
     * Builds an options picker over genderOptions; the order of that list defines the index
     * onOptionsSelect receives.
     */
    private void initGenderPicker() {
        genderOptions = new ArrayList<>();
        genderOptions.add(getString(R.string.recruit_gender_male));
        genderOptions.add(getString(R.string.recruit_gender_female));

        sexPicker = newOptionsPickerBuilder().build();
        sexPicker.setPicker(genderOptions);

    }

    /**
     * The default is twenty years back, as for the birthday. The start uses month index 0, which
     * is 1 January 1920, and the end is the current moment.
     */
    private void initWorkDatePicker() {
        workCalendar = Calendar.getInstance();
        workCalendar.set(workCalendar.get(Calendar.YEAR) - 20, 1, 1);
//日期控件开始栏
        Calendar start = Calendar.getInstance();
        start.set(1920, 0, 1);
//日期控件结束栏
        Calendar end = Calendar.getInstance();
        workDatePicker = createDatePicker(new boolean[]{true, true, false, false, false, false}, workCalendar, start, end)
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.personal_join_work_time)).build();
    }

    /**
     * One handler for all six clickable views, branching on view id. The three picker rows pass
     * their own row to show, so the selection callbacks can tell the pickers apart by id. Save
     * submits only after validateInput passes.
     */
    @OnClick({R.id.recruit_rl_sex, R.id.recruit_rl_work_date, R.id.recruit_rl_borthday, R.id.recruit_rl_avatar, R.id.recruit_btn_save, R.id.recruit_rl_country_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruit_rl_sex:
                sexPicker.show(recruitRlSex);
                break;
            case R.id.recruit_rl_work_date:
                workDatePicker.show(recruitRlWorkDate);
                break;
            case R.id.recruit_rl_borthday:
                birthdayPicker.show(recruitRlBirthday);
                break;
            case R.id.recruit_rl_avatar:
                // Storage read and write permissions are requested first, and
                // PhotoPermissionCallback receives the grant result.
                RxPermissions request = new RxPermissions(this);
                request.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new PhotoPermissionCallback(this));
                break;
            case R.id.recruit_btn_save:
                if (validateInput()) {
                    submitProfile();
                }
                break;
            case R.id.recruit_rl_country_code:
                Intent intent = new Intent(context, SelectCountryActivity.class);
                startActivityForResult(intent, REQUEST_COUNTRY);
                break;
        }
    }

    /**
     * Keeps the full formatted date in a field for submission and shows only year and month. The
     * birthday display replaces dashes with dots, while the work date display keeps them.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        switch (v.getId()) {
            case R.id.recruit_rl_borthday:
                birthday = DateFormatUtils.formatDate(date);
                recruitTextBirthday.setText(DateFormatUtils.formatYearMonth(date).replace("-", "."));
                break;
            case R.id.recruit_rl_work_date:
                workTime = DateFormatUtils.formatDate(date);
                recruitTextWorkDate.setText(DateFormatUtils.formatYearMonth(date));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_profile;
    }

    /**
     * Dispatches on the method name of each call. An empty reply to the update or profile request
     * is ignored. An update with flag 1 closes the screen with RESULT_OK; any other flag only
     * shows the server message. A successful profile reply with entries fills the form from the
     * first entry, an empty list falls back to requestUserInfo, and a failure flag shows the
     * message.
     */
    @Override
    protected void onRequestSuccess(String method, String result) {
        super.onRequestSuccess(method, result);
        if (method.equals("JobManageVII_UserCV_Update")) {
            if ("".equals(result)) {
                return;
            }
            BaseObjectJson json = JsonParser.parseJson(result, BaseObjectJson.class);
            ToastUtil.showLongToast(context, json.getDecription());
            if (json.getFlag() == 1) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (method.equals("JobManageVII_UserCV_GetInfo")) {
            if ("".equals(result)) {
                return;
            }
            Gson gson = new Gson();
            // The type token keeps the generic list type, so Gson builds RecruitProfile items.
            ResultObject<List<RecruitProfile>> object = gson.fromJson(result, new RecruitProfileListTypeToken(this).getType());
            if (object.isFlagSuccess()) {
                if (object.getObject().size() > 0) {
                    applyProfile(object.getObject().get(0));
                } else {
                    requestUserInfo();
                }

            } else {
                ToastUtil.showLongToast(context, object.getDecription());
            }
        } else if (method.equals("UserMores_GetInfo")) {
            Gson gson = new Gson();
            ResultObject<List<UserInfoJson>> object = gson.fromJson(result, new UserInfoListTypeToken(this).getType());
            // A null result or an empty list leaves the form as it is.
            if (object != null && object.isSuccess()) {
                if (object.getObject().size() > 0) {
                    applyUserInfo(object.getObject().get(0));
                }
            }
        }

    }

    /**
     * Only the sex row is handled. options1 indexes genderOptions, so an index of 1 shows the
     * female label.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        super.onOptionsSelect(options1, options2, options3, v);
        switch (v.getId()) {
            case R.id.recruit_rl_sex:
                recruitTextSex.setText(genderOptions.get(options1));
                break;
        }
    }

    /**
     * Sex is set only for non-negative values, and a birthday containing 1900 is skipped. Phone
     * and country code come from the logged-in user rather than from info. The city field takes
     * info's country value.
     */
    private void applyUserInfo(UserInfoJson info) {
        if (info.getSex() >= 0) {
            recruitTextSex.setText(info.getSexStr());
        }
        if (!TextUtils.isEmpty(info.getBirthday()) && !info.getBirthday().contains("1900")) {
            birthday = DateFormatUtils.formatDateOrEmpty(info.getBirthday());
            recruitTextBirthday.setText(DateFormatUtils.formatYearMonthOrEmpty(info.getBirthday()).replace("-", "."));
        }
        if (!TextUtils.isEmpty(user.getMobile())) {
            recruitTextPhone.setText(user.getMobile());
        }
        if (!TextUtils.isEmpty(user.getCountryCode())) {
            countryCode = user.getCountryCode();
            register_first_country.setText(user.getCountryCode());
        }
        if (!TextUtils.isEmpty(info.getCountry())) {
            recruitTextCity.setText(info.getCountry());
        }
    }

    /**
     * Copies each non-empty profile value into the form and its backing field; empty values leave
     * the current contents unchanged.
     */
    private void applyProfile(RecruitProfile info) {
        String picHttpUrl = info.getUserPicture();
        if (!TextUtils.isEmpty(picHttpUrl) && picHttpUrl.length() > 8) {
            userPicturePath = picHttpUrl.substring(picHttpUrl.indexOf("/", 8) + 1);
        }
        // The image is loaded from the value as received, while only the trimmed path is kept for
        // submission.
        UiUtils.loadImage(recruitImageAvatar, picHttpUrl);
        if (!TextUtils.isEmpty(info.getUserName())) {
            recruitEditName.setText(info.getUserName());
        }
        // A value of 1 shows the male label and any other non-negative value the female label,
        // matching the "1"/"0" that submitProfile sends.
        if (info.getSex() >= 0) {
            recruitTextSex.setText(getString(info.getSex() == 1 ? R.string.recruit_gender_male : R.string.recruit_gender_female));
        }
        if (!TextUtils.isEmpty(info.getCityName())) {
            recruitTextCity.setText(info.getCityName());
        }
        if (!TextUtils.isEmpty(info.getEmail())) {
            recruitEditEmail.setText(info.getEmail());
        }
        if (!TextUtils.isEmpty(info.getBirthday())) {
            birthday = DateFormatUtils.formatDateOrEmpty(info.getBirthday());
            recruitTextBirthday.setText(DateFormatUtils.formatYearMonthOrEmpty(info.getBirthday()).replace("-", "."));
            // Assumes birthday holds year, month and day separated by dashes. For example,
            // 1990-05-20 sets the calendar to 1990, 4, 20, since Calendar months are zero-based,
            // and the picker opens on that date.
            String[] dateSplits = birthday.split("-");
            birthCalendar.set(Integer.valueOf(dateSplits[0]), Integer.valueOf(dateSplits[1]) - 1, Integer.valueOf(dateSplits[2]));
            birthdayPicker.setDate(birthCalendar);
        }
        if (!TextUtils.isEmpty(info.getWorkTimeStr())) {
            workTime = DateFormatUtils.formatDateOrEmpty(info.getWorkTimeStr());
            recruitTextWorkDate.setText(DateFormatUtils.formatYearMonthOrEmpty(info.getWorkTimeStr()).replace("-", "."));
            // The work date is split the same way, so the work-date picker opens on the loaded
            // date.
            String[] dateSplits = workTime.split("-");
            workCalendar.set(Integer.valueOf(dateSplits[0]), Integer.valueOf(dateSplits[1]) - 1, Integer.valueOf(dateSplits[2]));
            workDatePicker.setDate(workCalendar);
        }
        if (!TextUtils.isEmpty(info.getMobile())) {
            recruitTextPhone.setText(info.getMobile());
        }
        // The profile's code is used as given, with no plus sign added, unlike a code picked from
        // the country list.
        if (!TextUtils.isEmpty(info.getCountryCode())) {
            countryCode = info.getCountryCode();
            register_first_country.setText(countryCode);
        }
    }
}
