/*
 * Runs a two-pass gesture flow: the user records a new pattern, draws it again to confirm, and the
 * pattern is then stored locally and, depending on which screen launched this one, sent to the
 * server. The UiStage table drives the screen. applyUiStage reads a stage's message and input
 * flag, redraws the lock view and, on ChoiceConfirmed, hands off to finishWithChosenPattern.
 * handleButtonPress moves FirstChoiceValid on to NeedToConfirm, and ResetPatternTask clears the
 * lock view two seconds after a rejected drawing. The launching screen's name, read from the
 * "GesturesPwd" extra, selects the title, the save path and the screen opened after the success
 * dialog.
 */
package com.fenreren.dstore.ui.gesture;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.register.RegisterNewSecondActivity;
import com.fenreren.dstore.ui.stub.ApiClient;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.PreferenceUtils;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GestureCreatePwdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle keys that pair onSaveInstanceState with the restore branch of onCreate: the stage is
     * stored as an ordinal and the pattern as the string from ApiClient.formatPattern.
     */
    private static final String STATE_UI_STAGE = "uiStage";
    private static final String STATE_CHOSEN_PATTERN = "chosenPattern";
    /**
     * Serves as a "no resource" marker: it is the label of SideButton.Gone and the footer value of
     * every UiStage constant.
     */
    private static final int NO_RESULT = -1;

    /**
     * Set to this in onCreate; the save helpers, the request builders and NextStepListener all
     * read it, so none of them may run before onCreate.
     */
    Context activityContext;

    protected TextView messageText;// 手势密码文本信息

    /**
     * The pattern from the first drawing, kept across recreation by onSaveInstanceState.
     * saveChosenPattern calls size() on it, so it must be non-null whenever ChoiceConfirmed is
     * applied.
     */
    protected List<LockPatternView.PatternCell> chosenPattern = null;

    LockPatternView lockPatternView;

    // current configuration (ui stage and non-ui state)
    UiStage uiStage = UiStage.Introduction;

    private ImageButton imageButton;

    private Intent nextIntent;

    /**
     * Small preview views indexed [row][column]; findPreviewCells fills them from preview ids 0 to
     * 8 in row-major order.
     */
    private View[][] previewCells = new View[3][3];

    /**
     * The success dialog, held so NextStepListener can dismiss it; only finishWithChosenPattern
     * and the restore branch of onCreate assign it.
     */
    Dialog dialog;

    /**
     * When the extra is absent this is null, no name check matches, finishWithChosenPattern just
     * shows the success dialog and NextStepListener only finishes.
     */
    private String sourceActivity;

    /**
     * A single instance, so scheduleClearPattern can remove the pending clear before posting it
     * again.
     */
    Runnable clearPatternTask = new ResetPatternTask(this);

    protected LockPatternView.PatternListener patternListener = new GestureCreatePatternListener(
            this);

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("GestureCreate", "onCreate...");
        setContentView(R.layout.gesturepassword_create);
        activityContext = this;
        Intent intent = getIntent();
        // NextStepListener reads the same extra again, so both places see the same launching
        // screen.
        sourceActivity = intent.getStringExtra("GesturesPwd");
        if ("RegisterPayPwdActivity".equalsIgnoreCase(sourceActivity)) {
            setTopBarTitleRes(R.string.lockpattern_register_pwd);
        } else {
            setTopBarTitleRes(R.string.lockpattern_drew_pwd);
        }

        lockPatternView = (LockPatternView) findViewById(R.id.gesturepwd_create_lockview);
        messageText = (TextView) findViewById(R.id.gesturepwd_create_text);
        lockPatternView.setOnPatternListener(patternListener);
        lockPatternView.setTactileFeedbackEnabled(true);
        // The preview cells must exist before a restored NeedToConfirm stage calls
        // showChosenPattern.
        findPreviewCells();

        if (savedInstanceState == null) {
            // First launch
            applyUiStage(UiStage.Introduction);

        } else {
            // The pattern is restored before the stage so a restored NeedToConfirm can draw it in
            // the preview.
            final String pattern = savedInstanceState.getString(STATE_CHOSEN_PATTERN);
            if (null != pattern) {
                chosenPattern = ApiClient.parsePattern(pattern);
            }

            // The stage is stored by ordinal, so reordering or inserting UiStage constants changes
            // which stage a saved state restores to. Restoring into ChoiceConfirmed does not save
            // again; it only redraws that stage and shows the success dialog again (the manage and
            // forget branches leave that stage when their request fails).
            UiStage restoredStage = UiStage.values()[savedInstanceState.getInt(STATE_UI_STAGE)];
            if (restoredStage == UiStage.ChoiceConfirmed) {
                uiStage = restoredStage;
                messageText.setText(restoredStage.labelRes);
                lockPatternView.disableInput();
                dialog = DialogUtils.showPatternSuccessDialog(GestureCreatePwdActivity.this, new NextStepListener());
                dialog.show();
            } else {
                applyUiStage(restoredStage);
            }

        }

    }

    /**
     * 屏蔽后退键
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Consumes only the first back event (repeat count 0) and the menu key only during
     * Introduction; a repeated back event falls through and returns false. Together with the empty
     * onBackPressed, back cannot leave this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_MENU && uiStage == UiStage.Introduction) {
            return true;
        }
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("GestureCreate", "onRestart...");

        lockPatternView.setOnPatternListener(patternListener);
        lockPatternView.setTactileFeedbackEnabled(true);
        findPreviewCells();

        // The listener and preview cells are set up again and the screen goes back to
        // Introduction; chosenPattern is left as it was.
        applyUiStage(UiStage.Introduction);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("GestureCreate", "onResume...");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pattern key is written only when a pattern exists, which matches the null check in
        // onCreate.
        outState.putInt(STATE_UI_STAGE, uiStage.ordinal());
        if (null != chosenPattern) {
            outState.putString(STATE_CHOSEN_PATTERN, ApiClient.formatPattern(chosenPattern));
        }
    }

    /**
     * The states of the onScreen buttons. Not all buttons are visible in all states.
     */
    enum SideButton {
        /**
         * Each constant pairs a label resource with an enabled flag; Gone uses NO_RESULT in place
         * of a label.
         */
        Cancel(android.R.string.cancel, true), CancelDisabled(android.R.string.cancel,
                false), Retry(R.string.lockpattern_retry_button_text,
                true), RetryDisabled(R.string.lockpattern_retry_button_text,
                false), Gone(NO_RESULT, false);

        /**
         * @param text       The displayed text for this button.
         * @param enabled    Whether the button should be enabled.
         */
        SideButton(int text, boolean enabled) {
            this.labelRes = text;
            this.enabled = enabled;
        }

        final int labelRes;
        final boolean enabled;
    }

    /**
     * The states of the footer1 button.
     */
    enum ButtonState {
        /**
         * handleButtonPress acts only on Continue and Confirm; the disabled variants carry the
         * same labels, and pressing with them does nothing.
         */
        Continue(R.string.lockpattern_continue_button_text, true),
        ContinueDisabled(R.string.lockpattern_continue_button_text,
                false),
        Confirm(R.string.lockpattern_confirm_button_text, true),
        ConfirmDisabled(R.string.lockpattern_confirm_button_text,
                false);

        ButtonState(int text, boolean enased) {
            this.labelRes = text;
            this.enabled = enased;
        }

        final int labelRes;

        final boolean enabled;
    }

    /**
     * Keep track internally of where the user is in choosing a pattern.
     */
    protected enum UiStage {
        /**
         * Arguments run message, side button, next button, footer, input-enabled. Only
         * FirstChoiceValid and ChoiceConfirmed turn drawing off, and only they have an active next
         * button (Continue and Confirm respectively), which handleButtonPress checks.
         */
        Introduction(R.string.lockpattern_recording_pls_drew_new_pattern,
                SideButton.Cancel,
                ButtonState.ContinueDisabled, NO_RESULT, true),
        ChoiceTooShort(R.string.lockpattern_recording_incorrect_too_short,
                SideButton.Retry,
                ButtonState.ContinueDisabled, NO_RESULT, true),
        FirstChoiceValid(R.string.lockpattern_pattern_entered_header,
                SideButton.Retry,
                ButtonState.Continue, NO_RESULT, false),
        NeedToConfirm(R.string.lockpattern_need_to_confirm,
                SideButton.Cancel,
                ButtonState.ConfirmDisabled, NO_RESULT, true),
        ConfirmWrong(R.string.lockpattern_need_to_unlock_wrong, SideButton.Cancel,
                ButtonState.ConfirmDisabled, NO_RESULT, true),
        ChoiceConfirmed(R.string.lockpattern_pattern_confirmed_header,
                SideButton.Cancel,
                ButtonState.Confirm, NO_RESULT, false);

        /**
         * @param headerMessage       The message displayed at the top.
         * @param leftMode            The mode of the left button.
         * @param rightMode           The mode of the right button.
         * @param patternEnabled      Whether the pattern widget is enabled.
         * @param footerMessageDefault The default footer1 message if needed.
         */
        UiStage(int headerMessage, SideButton leftMode, ButtonState rightMode,
                int footerMessageDefault, boolean patternEnabled) {
            this.labelRes = headerMessage;
            this.leftAction = leftMode;
            this.nextButton = rightMode;
            this.extraRes = footerMessageDefault;
            this.patternEnabled = patternEnabled;
        }

        final int labelRes;
        final SideButton leftAction;
        final ButtonState nextButton;
        final int extraRes;
        final boolean patternEnabled;

    }

    /**
     * Click handler for the success dialog. It picks the next screen from the launching screen's
     * name, clears the lockscreen_access_error flag, then finishes this screen and dismisses the
     * dialog.
     */
    class NextStepListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            sourceActivity = GestureCreatePwdActivity.this.getIntent().getStringExtra(
                    "GesturesPwd");

            // The ForgetPWNewActivity name is the only one matched ignoring case here; the other
            // three must match exactly. Registration goes on to RegisterNewSecondActivity with a
            // LoginActivity extra naming the registration screen.
            if ("RegisterPayPwdActivity".equals(sourceActivity)) {
                nextIntent = new Intent(activityContext, RegisterNewSecondActivity.class);
                nextIntent.putExtra("LoginActivity", "RegisterPayPwdActivity");
            } else if ("GestureManagePwdActivity".equals(sourceActivity)) {
                GestureCreatePwdActivity.this.finish();
            } else if ("LoginActivity".equals(sourceActivity)) {
                nextIntent = new Intent(activityContext, MainActivity.class);
            } else if ("ForgetPWNewActivity".equalsIgnoreCase(sourceActivity)) {
                nextIntent = new Intent(activityContext, GestureLoginAcitivity.class);
            }
            // GestureManagePwdActivity shows its expired-password dialog instead of the lock view
            // while this flag is true, so clearing it re-enables that screen.
            UserStore.putBooleanRes(activityContext, R.string.lockscreen_access_error, false);
            // Coming from GestureManagePwdActivity there is no next screen: the manage screen only finishes.
            if (nextIntent != null) {
                startActivity(nextIntent);
            }
            // dialog is non-null here because this listener is only created at the points where
            // the dialog field is assigned.
            finish();
            dialog.dismiss();
        }
    }

    /**
     * 保存用户信息
     */
    final void saveAccountInfo() {
        // 保存账号信息
        UserStore.putStringRes(activityContext, R.string.Password,
                UserStore.getStringRes(activityContext, R.string.Gesture_Password)); // 密码
        // Mobile and CountryCode take the values held under the register_share keys, and Password
        // takes the digit string saved by saveChosenPattern, so that method must run first.
        UserStore.putStringRes(this, R.string.Mobile,
                UserStore.getStringRes(activityContext, R.string.register_share_Moblie));// 手机号码
        UserStore.putStringRes(this, R.string.CountryCode,
                UserStore.getStringRes(activityContext, R.string.register_share_Country));// 国际区号
        // CountryName is read and written back under the same key.
        UserStore.putStringRes(this, R.string.CountryName,
                UserStore.getStringRes(activityContext, R.string.CountryName));// 国籍
        // 清空LoginPassword
        UserStore.putStringRes(activityContext, R.string.LoginPassword, "");
    }

    /**
     * Stores the account as "1-<country>-<mobile>", so country "86" and mobile "555" give
     * "1-86-555", and stores the password as the gesture digit string. Auto start is switched off
     * in both PreferenceUtils and UserStore.
     */
    final void saveLoginPreferences() {
        // 保存LoginPreference
        PreferenceUtils.put(this, "account", "1" + "-"
                + UserStore.getStringRes(activityContext, R.string.register_share_Country) + "-"
                + UserStore.getStringRes(activityContext, R.string.register_share_Moblie));
        PreferenceUtils.put(this, "password",
                UserStore.getStringRes(activityContext, R.string.Gesture_Password));
        PreferenceUtils.put(this, "auto_start", false);
        UserStore.putIntRes(this, R.string.Service_isAutoLogin, 0);
        PreferenceUtils.put(this, "status_mode", "xa");
        PreferenceUtils.put(this, "require_tls", false);
        PreferenceUtils.put(this, "ringtone", false);
    }

    /**
     * 保存密码
     */
    private void finishWithChosenPattern() {

        // The pattern is passed to the application's ApiClient before any branch, so this happens
        // for every launching screen, including unknown ones.
        MyApplication.getInstance().getApiClient().savePattern(chosenPattern);
        Log.d("Gesture", "saveChosenPatternAndFinish");
        // The registration, manage and forget branches also write the digit form. Manage and
        // forget then return and leave the outcome to their request callbacks, so only
        // registration and unmatched screens reach the success dialog here.
        if ("RegisterPayPwdActivity".equalsIgnoreCase(sourceActivity)) {
            saveChosenPattern(chosenPattern);

        } else if ("GestureManagePwdActivity".equalsIgnoreCase(sourceActivity)) {
            saveChosenPattern(chosenPattern);
            // 修改密码操作
            String password = getIntent().getStringExtra("updata_code");// 旧手势
            String npassword = UserStore.getStringRes(activityContext, R.string.Gesture_Password);// 新手势
            updatePasswordByOldPassword(password, npassword);
            return;
        } else if ("ForgetPWNewActivity".equalsIgnoreCase(sourceActivity)) {
            saveChosenPattern(chosenPattern);
            String password = UserStore.getStringRes(activityContext, R.string.Gesture_Password);// 新手势
            updatePasswordByMobile(password);
            return;
        }

        dialog = DialogUtils.showPatternSuccessDialog(GestureCreatePwdActivity.this, new NextStepListener());
        dialog.show();
    }

    /**
     * 构造修改密码参数
     *
     * @param password 登陆密码
     * @return
     */
    private HashMap<String, String> buildUpdatePasswordParams(String oldpassword, String password) {
        // The plain JSON is encrypted with CryptoUtil.encryptToPair and sent as Content (index 0)
        // and Key (index 1). Returns null on a null encryption result or a JSONException, and the
        // caller then sends nothing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserNeiMa", user.getUserNeiMa());// 用户内码
            jsonObject.put("OldPassword", oldpassword);
            jsonObject.put("Password", password);
            String[] keyPair = CryptoUtil.encryptToPair(jsonObject.toString());
            if (keyPair == null) {
                return null;
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("Content", keyPair[0]);
            params.put("Key", keyPair[1]);
            return params;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 修改密码
     */
    private void updatePasswordByOldPassword(String oldpassword, String password) {
        // The base URL is reset from the application's SOAP URL on every call, before the client
        // is built.
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new UpdatePasswordCallback(this, password));
        HashMap<String, String> params = buildUpdatePasswordParams(oldpassword, password);
        // With no params no request is made and no dialog appears, so the screen stays in
        // ChoiceConfirmed with input disabled.
        if (params == null) {
            return;
        }
        // The SOAP operation name is passed as both arguments.
        client.call("User_UpdatePasswordByOldPassword", "User_UpdatePasswordByOldPassword", params);
    }

    /**
     * 构造设置密码参数
     *
     * @param password 登陆密码
     * @return
     */
    private HashMap<String, String> buildResetPasswordParams(String password) {
        // Uses the same encryption and Content/Key layout as buildUpdatePasswordParams, but the
        // body carries the country code, mobile and SMS check code held under the register_share
        // keys instead of UserNeiMa and OldPassword.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CountryCode", UserStore.getStringRes(activityContext, R.string.register_share_Country));// 手机区号
            jsonObject.put("Mobile", UserStore.getStringRes(activityContext, R.string.register_share_Moblie));// 用户手机号码
            jsonObject.put("CheckCode", UserStore.getStringRes(activityContext, R.string.register_share_Code));// 短信验证码
            jsonObject.put("Password", password);
            String[] keyPair = CryptoUtil.encryptToPair(jsonObject.toString());
            if (keyPair == null) {
                return null;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("Content", keyPair[0]);
            params.put("Key", keyPair[1]);
            return params;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置密码
     */
    private void updatePasswordByMobile(String password) {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new UpdatePasswordByMobileCallback(this));
        HashMap<String, String> params = buildResetPasswordParams(password);
        // As in updatePasswordByOldPassword, a null result sends nothing and leaves the screen in
        // ChoiceConfirmed.
        if (params == null) {
            return;
        }
        client.call("User_UpdatePasswordByMobile", "User_UpdatePasswordByMobile", params);
    }

    // 保存手势密码不处理返回数据
    private void saveChosenPattern(List<LockPatternView.PatternCell> pattern) {
        // Writes one digit per cell, row*3 + column + 1: cells (0,0), (1,1), (2,2) give "159", and
        // (1,2) alone gives "6". An empty list stores an empty string.
        StringBuffer mPattern = new StringBuffer();
        int len = pattern.size();
        for (int i = 0; i < len; i++) {
            // 九宫格按行编号为 1-9
            mPattern.append((pattern.get(i).getRow() * 3 + pattern.get(i).getColumn()) + 1);
        }
        UserStore.putStringRes(activityContext, R.string.Gesture_Password, mPattern.toString());
    }

    /**
     * Updates the message text and the pattern view for the new ui stage.
     * This will be called when the ui stage changes.
     *
     * @param newStage The new stage.
     */
    final void applyUiStage(UiStage newStage) {
        // The field is set first because the switch below reads uiStage rather than newStage.
        this.uiStage = newStage;

        if (newStage == UiStage.ChoiceTooShort) {
            // Only ChoiceTooShort's message takes a format argument, and 4 is substituted into it.
            messageText.setText(getResources().getString(newStage.labelRes,
                    4));
        } else {
            messageText.setText(newStage.labelRes);
        }
        final SideButton left = newStage.leftAction;
        final SideButton right = SideButton.Gone;

        if (newStage.patternEnabled) {
            lockPatternView.enableInput();
        } else {
            lockPatternView.disableInput();
        }

        // Every stage resets the view to Correct, and the switch then switches the two error
        // stages to Wrong.
        lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);

        switch (uiStage) {
            case Introduction:
                lockPatternView.clearPattern();
                break;
            case ChoiceTooShort:
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                // The rejected drawing stays visible for two seconds before ResetPatternTask
                // clears it.
                scheduleClearPattern();
                break;
            case FirstChoiceValid:
                break;
            case NeedToConfirm:
                // The lock view is emptied for the second drawing while the small preview keeps
                // showing the first.
                lockPatternView.clearPattern();
                showChosenPattern();
                break;
            case ConfirmWrong:
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                scheduleClearPattern();
                break;
            case ChoiceConfirmed:
                Log.d("Gesture", "ChoiceConfirmed");
                // Entering this stage saves straight away, with no button press needed.
                finishWithChosenPattern();
                break;
        }
    }

    /**
     * Displays the chosen pattern.
     */
    final void showChosenPattern() {
        // Marks only the chosen cells as selected; other cells keep their current background.
        // Needs findPreviewCells to have run and every row and column to be in 0-2.
        List<LockPatternView.PatternCell> pattern = chosenPattern;
        if (pattern == null) {
            return;
        }
        for (LockPatternView.PatternCell cell : pattern) {
            previewCells[cell.getRow()][cell.getColumn()]
                    .setBackgroundResource(R.drawable.gesture_create_grid_selected);
        }
    }

    private void findPreviewCells() {
        // Builds a fresh array on each call, so onRestart drops the references to the old cell
        // views.
        previewCells = new View[3][3];
        previewCells[0][0] = findViewById(R.id.gesturepwd_setting_preview_0);
        previewCells[0][1] = findViewById(R.id.gesturepwd_setting_preview_1);
        previewCells[0][2] = findViewById(R.id.gesturepwd_setting_preview_2);
        previewCells[1][0] = findViewById(R.id.gesturepwd_setting_preview_3);
        previewCells[1][1] = findViewById(R.id.gesturepwd_setting_preview_4);
        previewCells[1][2] = findViewById(R.id.gesturepwd_setting_preview_5);
        previewCells[2][0] = findViewById(R.id.gesturepwd_setting_preview_6);
        previewCells[2][1] = findViewById(R.id.gesturepwd_setting_preview_7);
        previewCells[2][2] = findViewById(R.id.gesturepwd_setting_preview_8);
    }

    final void handleButtonPress() {
        // The disabled states match neither branch, so a press in any drawing stage does nothing.
        // The exceptions catch a UiStage table whose button no longer matches its stage.
        ButtonState state = uiStage.nextButton;

        if (state == ButtonState.Continue) {
            if (uiStage != UiStage.FirstChoiceValid) {
                throw new IllegalStateException("expected ui stage " + UiStage.FirstChoiceValid
                        + " when button is " + ButtonState.Continue);
            }
            // 提示重新输入,可以进行确认
            applyUiStage(UiStage.NeedToConfirm);
        } else if (state == ButtonState.Confirm) {
            if (uiStage != UiStage.ChoiceConfirmed) {
                throw new IllegalStateException("expected ui stage " + UiStage.ChoiceConfirmed
                        + " when button is " + ButtonState.Confirm);
            }
            // 保存密码,设置密码完成
            finishWithChosenPattern();
        }
    }

    /**
     * Clears the pattern view.
     */
    private void scheduleClearPattern() {
        // Removing the task first keeps at most one clear pending, so a second error restarts the
        // two-second wait instead of clearing early.
        lockPatternView.removeCallbacks(clearPatternTask);
        lockPatternView.postDelayed(clearPatternTask, 2000);
    }

}
