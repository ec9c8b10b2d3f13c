/*
 * Shows and edits the signed-in user's profile. onCreate reads the stored user, builds default
 * save parameters in userInfoParams, requests UserMores_GetInfo and prepares the birthday, sex and
 * occupation pickers. onSuccess fills the portrait, nickname, sex, birthday, area and career views
 * from the first item of that reply, and also handles the UserMores_UpdateVII reply to a save. Row
 * taps open pickers, the nickname editor or a storage-permission request. onActivityResult sends a
 * picked photo to ClipImageActivity and uploads the clipped file with uploadPortrait. A successful
 * save writes sex and birthday into the local user, then either finishes or, if the nickname text
 * changed, sends it through the picture-update call.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.OptionsPickerView;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.entity.UserInfoJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ActivityHelper;
import com.fenreren.dstore.ui.stub.ImageSaver;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.clip.ClipImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AccountPwdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Results for this code are passed on to BaseActivity.onActivityResult; results for the other
     * request codes handled here never reach super.
     */
    private static final int REQUEST_CODE_PICTURE = 1;

    /**
     * 照片路径key
     */
    public static final String PASS_PATH_KEY = "pass_path";

    /**
     * Extra key under which ClipImageActivity's result carries the clipped image path, read when
     * REQUEST_CODE_CLIP returns.
     */
    public static final String RESULT_PATH_KEY = "result_path";

    public static final String CLIP_TEMP_FILE_NAME = "clip_temp.jpg";

    /**
     * Set to this in onCreate before any request is made. Every SOAP setup call in this class
     * reads it.
     */
    Context mContext;

    @Bind(R.id.image_user_center_portrait)
    ImageView imageUserCenterPortrait;
    @Bind(R.id.user_nickname)
    EditText textUserNickname;
    @Bind(R.id.edit_nickname_rl)
    RelativeLayout editNicknameRl;
    @Bind(R.id.text_user_sex)
    TextView textUserSex;
    @Bind(R.id.text_user_birthday)
    TextView textUserBirthday;
    @Bind(R.id.text_user_career)
    TextView textUserCareer;
    @Bind(R.id.text_user_area)
    TextView textUserArea;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;

    private TimePickerView birthdayPicker;

    private OptionsPickerView sexPicker;
    private OptionsPickerView<CurrencySpeciesJsonItem> occupationPicker;
    /**
     * Nothing in this class assigns it. onClick treats null as the signal to load the area list
     * instead of showing the picker.
     */
    OptionsPickerView areaPicker;

    List<String> areaNames;

    ArrayList<ArrayList<String>> areaOptions;

    /**
     * 当前用户信息
     */
    UserInfoJson userInfo;

    String pendingValue;

    /**
     * 保存用户资料时提交的请求参数
     */
    HashMap<String, String> userInfoParams;

    /**
     * Results for this code reload the stored user and copy its nickname into the nickname field.
     */
    private final int REQUEST_CODE_NICKNAME = 2;

    /**
     * Request code for ClipImageActivity. Its result carries the clipped file path under
     * RESULT_PATH_KEY.
     */
    private final int REQUEST_CODE_CLIP = 10086;

    /**
     * Each request first points ApiMethods at the application's SOAP URL and then creates a
     * SoapClient. Area_GetList is sent with no parameters, and its reply goes to
     * AccountPwdAreaLoadCallback rather than to this activity's onSuccess.
     */
    private void loadAreaList() {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        new SoapClient(new AccountPwdAreaLoadCallback(this)).call(
                "Area_GetList", "Area_GetList", new HashMap<String, String>());
    }

    /**
     * Defaults for the save request. "Sex" starts as "-1" rather than empty. onSuccess treats "-1"
     * as no choice and keeps the user's sex.
     */
    private HashMap<String, String> buildUserInfoParams() {
        HashMap<String, String> requestParam = new HashMap<>();
        // UserNeiMa comes from user, so this method needs onCreate to have read the stored user
        // first.
        requestParam.put("UserNeiMa", user.getUserNeiMa());
        requestParam.put("Name", "");
        requestParam.put("Sex", "-1");
        requestParam.put("Birthday", "");
        requestParam.put("Country", "");
        requestParam.put("Address", "");
        requestParam.put("Industry", "");

        return requestParam;
    }

    /**
     * The activity itself is the callback, so the reply arrives in onSuccess under the tag
     * UserMores_GetInfo.
     */
    private void loadUserInfo() {
        showLoadingDialog();
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient mSoapClient = new SoapClient(this);
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("UserNeiMa", user.getUserNeiMa());
        mSoapClient.call("UserMores_GetInfo", "UserMores_GetInfo",
                requestParams);
    }

    /**
     * Wraps each entry of the professions string array in a CurrencySpeciesJsonItem that holds it
     * as memo. The picker and AccountPwdIndustryPickListener share this one list, so their indexes
     * match.
     */
    private void setupOccupationPicker() {
        String[] occupation = getResources().getStringArray(R.array.professions);

        ArrayList<CurrencySpeciesJsonItem> occupations = new ArrayList<>();

        for (int i = 0; i < occupation.length; i++) {
            CurrencySpeciesJsonItem jsonItem = new CurrencySpeciesJsonItem();
            jsonItem.setMemo(occupation[i]);
            occupations.add(jsonItem);
        }

        // 选项选择器
        occupationPicker = new OptionsPickerView.Builder(this,
                new AccountPwdIndustryPickListener(this, occupations))
                .setSubmitText(getString(R.string.ok))
                .build();

        occupationPicker.setPicker(occupations);
    }

    /**
     * The picker shows two entries at indexes 0 and 1, and AccountPwdSexPickListener receives the
     * same list to map a chosen index back to its value.
     */
    private void setupSexPicker() {
        ArrayList<String> values = new ArrayList<>();
        values.add("男");
        values.add("女");

        // 选项选择器
        sexPicker = new OptionsPickerView.Builder(this,
                new AccountPwdSexPickListener(this, values))
                .setSubmitText(getString(R.string.ok))
                .build();

        sexPicker.setPicker(values);
    }

    private void setupBirthdayPicker() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 preselects the first of February, twenty
        // years before the current year.
        selectedDate.set(selectedDate.get(Calendar.YEAR) - 20, 1, 1);

        Calendar startDate = Calendar.getInstance();
        // The earliest selectable day is in 1910, using the same zero-based month 1. The latest is
        // the current moment, taken from endDate.
        startDate.set(1910, 1, 1);

        Calendar endDate = Calendar.getInstance();

        // Only the year, month and day columns are shown, because just the first three type flags
        // are true. All labels are blank, and selection is limited to the range from startDate to
        // endDate.
        birthdayPicker = new TimePickerView.Builder(this,
                new AccountPwdBirthdayPickListener(this))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(getResources().getColor(R.color.line_gay))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setContentSize(20)
                .setSubmitText(getString(R.string.ok))
                .build();
    }


   /*
   * 此函数是相片("相机拍照")返回处理
   */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 233 and 666 carry the picked photos in SELECTED_PHOTOS, and only the first path is
        // sent on for clipping. Code 9 reloads the stored user without touching any view.
        if (requestCode == REQUEST_CODE_PICTURE && resultCode == RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 9 && resultCode == RESULT_OK) {
            user = UserStore.getUser(mContext);
        } else if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            List<String> photos = null;

            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }

            Logger.debug(photos.get(0)); //字符串路径 你懂的

            startImageClip( photos.get(0) );

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CLIP) {
            // The clipped file is encoded to a string, and uploadPortrait sends that string as the
            // new portrait together with the current nickname.
            String clipImagePah = data.getStringExtra(RESULT_PATH_KEY);

            //本地文件上传到服务器
            final String path = ImageSaver.getInstance().encodeToString(new File(clipImagePah));

            uploadPortrait(path);

        } else if (requestCode == REQUEST_CODE_NICKNAME && resultCode == RESULT_OK) {
            user = UserStore.getUser(mContext);
            textUserNickname.setText(user.getNickName());
        }
    }


    @Override
    @OnClick({R.id.address_rl, R.id.born_rl, R.id.change_head_portrait_rl, R.id.save_btn, R.id.sex_rl, R.id.edit_nickname_rl, R.id.occupation_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_btn:
                // Saves whatever userInfoParams holds at that moment. Until its entries are
                // changed, it still holds the defaults from buildUserInfoParams.
                submitUserInfo(userInfoParams);
                break;
            case R.id.sex_rl:
                // Each picker row hides the soft keyboard first so the keyboard does not cover the
                // picker.
                ActivityHelper.hideSoftKeyboard(this);
                sexPicker.show();
                break;
            case R.id.born_rl:
                ActivityHelper.hideSoftKeyboard(this);
                birthdayPicker.show();
                break;
            case R.id.occupation_rl:
                ActivityHelper.hideSoftKeyboard(this);
                occupationPicker.show();
                break;
            case R.id.address_rl:
                ActivityHelper.hideSoftKeyboard(this);
                BasePickerView picker = areaPicker;
                if (picker == null) {
                    // While areaPicker is null, a tap only starts the area request, and no picker
                    // is shown on that tap.
                    loadAreaList();
                } else {
                    picker.show();
                }
                break;
            case R.id.edit_nickname_rl:
                // The nickname editor is started only when checkNetworkOrRedirect returns false.
                // Its result comes back under REQUEST_CODE_NICKNAME.
                if (!CommonUtils.checkNetworkOrRedirect(mContext, EditNickNameActivity.class)) {
                    startActivityForResult(new Intent(mContext, EditNickNameActivity.class), REQUEST_CODE_NICKNAME);
                }
                break;
            case R.id.change_head_portrait_rl:
                ActivityHelper.hideSoftKeyboard(this);
                // Storage permissions are requested before the portrait can be changed, and
                // AccountPwdPermissionCallback receives the outcome.
                new RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new AccountPwdPermissionCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_account_pwd);
        // Views are bound before any of them are used below. user is read before
        // buildUserInfoParams and loadUserInfo, because both of them read its UserNeiMa.
        ButterKnife.bind(this);
        mContext = this;
        user = UserStore.getUser(mContext);

        topbarTitleTxt.setText(R.string.person_information);

        userInfoParams = buildUserInfoParams();

        loadUserInfo();
        setupBirthdayPicker();
        setupSexPicker();
        setupOccupationPicker();
    }


    @Override
    public void onSuccess(String tag, String result) {
        super.onSuccess(tag, result);

        // Reply to a save started by submitUserInfo. It dismisses the dialog that submitUserInfo
        // showed.
        if (tag.equals("UserMores_UpdateVII")) {
            loadingDialog.dismiss();
            JSON jsonItem = JsonParser.parseJson(result, JSON.class);

            // Flag 1 means the save succeeded. Any other flag only toasts the server's description
            // and leaves the screen open.
            if (jsonItem.getFlag() == 1) {
                // 更新到本地User对象
                if (!TextUtils.isEmpty(userInfoParams.get("Sex")) && !"-1".equals(userInfoParams.get("Sex"))) {
                    // The "-1" default from buildUserInfoParams means no choice, so the stored sex is kept.
                    // An empty Birthday is skipped, so the stored birthday is kept.
                    user.setSex(Integer.valueOf(userInfoParams.get("Sex")));
                }

                if (!TextUtils.isEmpty(userInfoParams.get("Birthday"))) {
                    user.setBirthday(userInfoParams.get("Birthday"));
                }

                UserStore.saveUser(context, user);

                //判断昵称有无变化,如有则上传服务器
                if (!TextUtils.equals(userInfo.getNickName(), textUserNickname.getText().toString().trim())) {
                    Logger.debug("暱稱發生改變需要請求更新暱稱");
                    // Sends the new nickname through UserMores_UpdateUserPicture with an empty
                    // picture. This branch does not finish the screen itself.
                    uploadPortrait("");
                } else {
                    ToastUtil.showShortToast(mContext, jsonItem.getDecription());
                    finish();
                }

            } else {
                ToastUtil.showShortToast(mContext, jsonItem.getDecription());
            }
        } else if (tag.equals("UserMores_GetInfo")) {
            Gson gson = new Gson();
            // Parses through the type from AccountPwdUserInfoListType so that Gson keeps the
            // List<UserInfoJson> element type.
            ResultObject<List<UserInfoJson>> resultObject = gson.fromJson(
                    result, new AccountPwdUserInfoListType(this).getType());
            if (resultObject != null && resultObject.isSuccess()) {
                userInfo = resultObject.getObject().get(0);

                // The portrait comes from the locally stored user, not from the server reply.
                UiUtils.loadImage(imageUserCenterPortrait, user.getUserPicture());

                textUserNickname.setText(userInfo.getNickName());

                // Each empty field falls back to a placeholder string rather than showing blank
                // text.
                if (TextUtils.isEmpty(userInfo.getSexStr())) {
                    textUserSex.setText(R.string.secrecy);
                } else {
                    textUserSex.setText(userInfo.getSexStr());
                }

                if (TextUtils.isEmpty(userInfo.getBirthday())) {
                    textUserBirthday.setText(R.string.pls_select_birthday);
                } else {
                    textUserBirthday.setText(DateFormatUtils.formatDateOrEmpty(userInfo.getBirthday()));
                }

                // For country, "-1" is treated as unset just like an empty value, so both show the
                // select-area prompt.
                if (TextUtils.isEmpty(userInfo.getCountry()) || "-1".equals(userInfo.getCountry())) {
                    textUserArea.setText(R.string.pls_select_area);
                } else {
                    textUserArea.setText(userInfo.getCountry());
                }

                if (TextUtils.isEmpty(userInfo.getIndustry())) {
                    textUserCareer.setText(R.string.please_selected_camera);
                } else {
                    textUserCareer.setText(userInfo.getIndustry());
                }
            }
        }
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    //<-------------------------------ImageLoader及事件回调()----------------------------------->\\

    final void updatePortrait(User user) {
        UiUtils.loadImageWithHolder(imageUserCenterPortrait,
                user.getUserPicture(), R.drawable.default_avatar);
    }

    private void startImageClip(String imagePath) {
        // The picked path goes to ClipImageActivity under PASS_PATH_KEY, and its result returns
        // through onActivityResult with REQUEST_CODE_CLIP.
        Intent intent = new Intent(this,
                ClipImageActivity.class);
        intent.putExtra(PASS_PATH_KEY, imagePath);
        startActivityForResult(intent, REQUEST_CODE_CLIP);
    }


    //<----------------------------------------头像上传----------------------------------------->\\


    private void uploadPortrait(String file) {

        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        // One UserMores_UpdateUserPicture request carries the picture string, the nickname and a
        // fixed jpeg format. AccountPwdUpdateCallback receives the reply together with the picture
        // string.
        SoapClient soapClient = new SoapClient(new AccountPwdUpdateCallback(this, file));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("UserPicture", file);
        // Line breaks are stripped from the nickname, so "ab\ncd" is sent as "abcd".
        params.put("NickName", textUserNickname.getText().toString().replaceAll("(\r\n|\r|\n|\n\r)", ""));
        params.put("PictureFormat", "jpeg");
        soapClient.call(
                "UserMores_UpdateUserPicture", "UserMores_UpdateUserPicture", params);
    }

    private void submitUserInfo(HashMap<String, String> requestParams) {
        // The loading dialog shown here is dismissed by the UserMores_UpdateVII branch of
        // onSuccess.
        showLoadingDialog();
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        new SoapClient(this).call("UserMores_UpdateVII", "UserMores_UpdateVII",
                requestParams);
    }
}
