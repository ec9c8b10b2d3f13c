/*
 * A dialog where the user draws a lock pattern to confirm their password against the server. The
 * constructor reads the stored user, creates a loading dialog and builds the view, attaching
 * GesturePatternListener to the pattern view. A finished pattern reaches verifyPassword, which
 * encrypts the user id and the pattern and calls User_CheckPassword. PasswordCheckCallback then
 * reads the fields of this dialog to show or hide loading, dismiss it on success, or show the
 * server's message. The forget-password link opens ForgetPWNewActivity, and cancel closes the
 * dialog.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.ui.system.ForgetPWNewActivity;
import com.fenreren.dstore.util.CryptoUtil;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证手势密码的对话框
 *
 */
public class DlgValidateGesture extends Dialog {

    @Bind(R.id.phone_number_tv) TextView phoneNumberTv;
    @Bind(R.id.gesturepwd_unlock_lockview) LockPatternView mLockPatternView;
    @Bind(R.id.forget_password) TextView forgetPassword;


    /**
     * This is public and created in the constructor because PasswordCheckCallback shows and
     * dismisses it around the request.
     */
    public Dialog loadingDialog = null;
    Context context;

    /**
     * The user is read once at construction. verifyPassword sends this object's UserNeiMa, so a
     * later change in UserStore is not seen.
     */
    public User user;

    public DlgValidateGesture(Context context, ResultCallback callback) {
        super(context, R.style.dialog);
        this.context = context;
        this.callback = callback;
        loadingDialog = DialogUtils.showLoadingDialog(context);

        user = UserStore.getUser(context);

        initView();
    }

    /**
     * Both ids also have listeners wired in the binder. Forget-password starts ForgetPWNewActivity
     * from the dialog's context and leaves the dialog open.
     */
    @OnClick({R.id.forget_password, R.id.cancel_tv}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password:
                Intent intent = new Intent(context, ForgetPWNewActivity.class);
                context.startActivity(intent);
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }

    /**
     * This field is initialised with the instance and handed to the pattern view in initView, so
     * each detected pattern leads to verifyPassword.
     */
    protected LockPatternView.PatternListener patternListener = new GesturePatternListener(this);

    //针对某些弹窗，用户完成对应操作后的回调
    ResultCallback callback;

    /**
     * 验证密码是否正确
     */
    final void verifyPassword(String strPatterm) {
        // The base URL is set before the client is created, so the check goes to the application's
        // SOAP server.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new PasswordCheckCallback(this));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserNeiMa", user.getUserNeiMa());
            jsonObject.put("Password", strPatterm);
            // The JSON holding the user id and the pattern string is encrypted into a pair. The
            // first element is sent as Content and the second as Key.
            String[] strs = CryptoUtil.encryptToPair(jsonObject.toString());
            // When encryption returns null, no request is sent and nothing is shown, so the dialog
            // stays waiting for another pattern.
            if (strs == null) {
                return;
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("Content", strs[0]);
            params.put("Key", strs[1]);
            client.call("User_CheckPassword", "User_CheckPassword", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        //获取屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dlg_validate_gesture, null);
        ButterKnife.bind(this, rootView);
        // 设置宽度和位置
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addContentView(rootView, lp);
        setContentView(rootView);

        // 设置窗口宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window takes 90% of the screen width, using integer arithmetic. For example, a width
        // of 1080 gives 972. The background is dimmed by 30%.
        params.width = screenWidth * 9 / 10;
        // 设置背景半透明
        params.dimAmount = 0.3f;
        getWindow().setAttributes(params);
        mLockPatternView.setOnPatternListener(patternListener);
        // The underline flag makes the forget-password text look like a link. It replaces the
        // paint's existing flags rather than adding to them.
        forgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }
}
